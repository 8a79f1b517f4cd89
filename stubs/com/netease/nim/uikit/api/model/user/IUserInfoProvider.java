// Stand-in for the NetEase IM UIKit (a source module, never published): where the UIKit gets user infos from.
package com.netease.nim.uikit.api.model.user;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public interface IUserInfoProvider<T extends UserInfo> {
    T getUserInfo(String account);
}

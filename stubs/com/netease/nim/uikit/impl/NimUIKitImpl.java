// Stand-in for the NetEase IM UIKit: the implementation side of NimUIKit; answers from the same providers.
package com.netease.nim.uikit.impl;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.user.IUserInfoProvider;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public final class NimUIKitImpl {

    public static IUserInfoProvider<UserInfo> getUserInfoProvider() {
        return NimUIKit.getUserInfoProvider();
    }
}

// Stand-in for the NetEase IM SDK (nimlib): the full user info the IM service keeps.
package com.netease.nimlib.sdk.uinfo.model;

import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;

public interface NimUserInfo extends UserInfo {
    GenderEnum getGenderEnum();

    String getEmail();
}

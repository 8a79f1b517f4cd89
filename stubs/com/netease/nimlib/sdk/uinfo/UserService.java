// Stand-in for the NetEase IM SDK (nimlib): the user infos the IM service keeps, and updates of one's own.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.ImServer;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.Map;

public class UserService {

    /** The cached info of an account, null for an account the service knows nothing of. */
    public NimUserInfo getUserInfo(String account) {
        return ImServer.get().getUserInfo(account);
    }

    public InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
        return ImServer.get().updateUserInfo(fields);
    }
}

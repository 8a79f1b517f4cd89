// Stand-in for the NetEase IM SDK (nimlib): login, logout and the other clients of the account.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.ImServer;
import com.netease.nimlib.sdk.InvocationFuture;

public class AuthService {

    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        return ImServer.get().login(info);
    }

    public void logout() {
        ImServer.get().logout();
    }

    public InvocationFuture<Void> kickOtherClient(OnlineClient client) {
        return ImServer.get().kickOtherClient(client);
    }
}

// Stand-in for the NetEase IM SDK (nimlib): registers observers of the online status and of the other clients.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.ImServer;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

import java.util.List;

public class AuthServiceObserver {

    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        ImServer.get().observeOnlineStatus(observer, register);
    }

    public void observeOtherClients(Observer<List<OnlineClient>> observer, boolean register) {
        ImServer.get().observeOtherClients(observer, register);
    }
}

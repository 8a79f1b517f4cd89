// Stand-in for the NetEase IM SDK (nimlib): registers observers of changes to the logged-in account's friend list.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.ImServer;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;

public class FriendServiceObserver {

    public void observeFriendChangedNotify(Observer<FriendChangedNotify> observer, boolean register) {
        ImServer.get().observeFriendChangedNotify(observer, register);
    }
}

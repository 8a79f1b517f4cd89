// Stand-in for the NetEase IM SDK (nimlib): the friend relations of the logged-in account.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.ImServer;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.friend.model.AddFriendData;

import java.util.List;

/**
 * A concrete class in this stub, unlike the SDK's interface; every call goes to ImServer.
 */
public class FriendService {

    public InvocationFuture<Void> addFriend(AddFriendData data) {
        return ImServer.get().addFriend(data);
    }

    public InvocationFuture<Void> deleteFriend(String account) {
        return ImServer.get().deleteFriend(account);
    }

    public boolean isMyFriend(String account) {
        return ImServer.get().isMyFriend(account);
    }

    public List<String> getFriendAccounts() {
        return ImServer.get().getFriendAccounts();
    }
}

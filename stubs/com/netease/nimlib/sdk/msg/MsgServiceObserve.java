// Stand-in for the NetEase IM SDK (nimlib): registers observers of the recent contacts, which hear of the sessions
// that change (a message sent or received, unread counts cleared).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.ImServer;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public class MsgServiceObserve {

    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        ImServer.get().observeRecentContact(observer, register);
    }
}

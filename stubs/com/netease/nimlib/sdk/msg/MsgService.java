// Stand-in for the NetEase IM SDK (nimlib): sending and looking up messages, the recent contacts and their unread
// counts.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.ImServer;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public class MsgService {

    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        return ImServer.get().sendMessage(message);
    }

    public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        return ImServer.get().queryMessageListByUuid(uuids);
    }

    /** All messages of one session of the logged-in account, oldest first. */
    public List<IMMessage> querySessionMessagesBlock(String sessionId, SessionTypeEnum sessionType) {
        return ImServer.get().querySessionMessages(sessionId, sessionType);
    }

    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        return ImServer.get().queryRecentContacts();
    }

    public void clearUnreadCount(String sessionId, SessionTypeEnum sessionType) {
        ImServer.get().clearUnreadCount(sessionId, sessionType);
    }

    public void clearAllUnreadCount() {
        ImServer.get().clearAllUnreadCount();
    }
}

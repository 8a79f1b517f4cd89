/*
 * Process-wide holder for one unread count, created eagerly and starting at zero; callers read and
 * write it through the single shared instance.
 */
package com.calverex.social.circle.main.helper;

/**
 * 系统消息（好友申请等）未读数
 */
public class SystemMessageUnreadManager {
    private static final SystemMessageUnreadManager instance = new SystemMessageUnreadManager();
    private int sysMsgUnreadCount;

    public static SystemMessageUnreadManager getInstance() {
        return instance;
    }

    public int getSysMsgUnreadCount() {
        return sysMsgUnreadCount;
    }

    public synchronized void setSysMsgUnreadCount(int unreadCount) {
        this.sysMsgUnreadCount = unreadCount;
    }
}

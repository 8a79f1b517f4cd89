package com.calverex.social.circle.main.reminder;

public class ReminderId {
    /**
     * Marks no reminder; fromReminderId returns null for it.
     */
    public static final int INVALID = -1;
    // 最近联系人(会话)
    public static final int SESSION = 0;

    // 动态
    public static final int ACTION = 1;

    // 我的
    public static final int MINE = 2;

    // 好友联系人
    public static final int CONTACT = 3;

}

package com.calverex.social.circle.main.reminder;

public class ReminderSettings {

    public static final int MAX_UNREAD_SHOW_NUMBER = 99;

    /**
     * Caps the shown count at 99, e.g. 150 becomes 99; smaller values, including negatives, pass
     * unchanged.
     */
    public static int unreadMessageShowRule(int unread) {
        return Math.min(MAX_UNREAD_SHOW_NUMBER, unread);
    }

}

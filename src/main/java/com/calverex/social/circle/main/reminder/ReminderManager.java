/*
 * Lazily created singleton that passes the session unread count to every registered callback, in
 * registration order, under ReminderId.SESSION.
 */
package com.calverex.social.circle.main.reminder;

import java.util.ArrayList;
import java.util.List;

/**
 * 页签上的未读数提醒
 */
public class ReminderManager {

    public interface UnreadNumChangedCallback {
        void onUnreadNumChanged(int reminderId, int unread);
    }

    private static ReminderManager instance;
    private final List<UnreadNumChangedCallback> callbacks = new ArrayList<>();

    public static synchronized ReminderManager getInstance() {
        if (instance == null) {
            instance = new ReminderManager();
        }
        return instance;
    }

    public void updateSessionUnreadNum(int unreadNum) {
        for (UnreadNumChangedCallback cb : callbacks) {
            // Each callback receives the value after ReminderSettings.unreadMessageShowRule has
            // been applied, not the raw count.
            cb.onUnreadNumChanged(ReminderId.SESSION, ReminderSettings.unreadMessageShowRule(unreadNum));
        }
    }

    public void registerUnreadNumChangedCallback(UnreadNumChangedCallback cb) {
        // Registering the same callback twice keeps one entry, so it is notified once per update.
        if (!callbacks.contains(cb)) {
            callbacks.add(cb);
        }
    }

    public void unregisterUnreadNumChangedCallback(UnreadNumChangedCallback cb) {
        callbacks.remove(cb);
    }
}

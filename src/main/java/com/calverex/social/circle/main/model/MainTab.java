package com.calverex.social.circle.main.model;

import com.calverex.social.circle.R;
import com.calverex.social.circle.main.fragment.CircleFragment;
import com.calverex.social.circle.main.fragment.MainTabFragment;
import com.calverex.social.circle.main.fragment.MineFragment;
import com.calverex.social.circle.main.fragment.SessionListFragment;
import com.calverex.social.circle.main.reminder.ReminderId;

public enum MainTab {

    /**
     * Each tab's index equals its reminder id, so both lookups agree.
     */
    RECENT_CONTACTS(0, ReminderId.SESSION, SessionListFragment.class, R.string.main_tab_session,
            R.layout.session_list),

    ACTION(1, ReminderId.ACTION, CircleFragment.class, R.string.main_tab_circle,
            R.layout.action_list),

    MINE(2, ReminderId.MINE, MineFragment.class, R.string.main_tab_pcenter,
            R.layout.mine_tab);

    public final int tabIndex;

    public final int reminderId;

    public final int fragmentId;

    public final Class<? extends MainTabFragment> clazz;

    public final int resId;

    public final int layoutId;

    MainTab(int tabIndex, int reminderId, Class<? extends MainTabFragment> clazz, int resId, int layoutId) {
        this.tabIndex = tabIndex;
        this.reminderId = reminderId;
        this.clazz = clazz;
        this.resId = resId;
        // fragmentId is the tab index, so containers are 0, 1 and 2, not resource ids.
        this.fragmentId = tabIndex;
        this.layoutId = layoutId;
    }

    /**
     * Returns null for ids with no tab, e.g. ReminderId.CONTACT (3) or INVALID (-1).
     */
    public static final MainTab fromReminderId(int reminderId) {
        for (MainTab tab : values()) {
            if (tab.reminderId == reminderId) {
                return tab;
            }
        }

        return null;
    }

    /**
     * Returns null for any index outside 0 to 2.
     */
    public static final MainTab fromTabIndex(int tabIndex) {
        for (MainTab tab : values()) {
            if (tab.tabIndex == tabIndex) {
                return tab;
            }
        }

        return null;
    }
}

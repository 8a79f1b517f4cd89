/*
 * Shared singleton that forwards a placeholder state to a PlaceholderLayout and ignores a null
 * layout.
 */
package com.calverex.social.circle.common.ui;

/**
 * 按占位状态切换 PlaceholderLayout 的显示
 */
public class PlaceholderHelper {
    private static final PlaceholderHelper INSTANCE = new PlaceholderHelper();

    public static PlaceholderHelper getInstance() {
        return INSTANCE;
    }

    public void setStatus(PlaceholderLayout layout, int state) {
        if (layout != null) {
            layout.setStatus(state);
        }
    }
}

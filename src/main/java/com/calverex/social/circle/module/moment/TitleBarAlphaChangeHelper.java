/*
 * Makes a title bar fade in as a list scrolls. On each scroll event it divides the list's vertical
 * offset by the distance to the avatar's bottom, then paints the bar white with that alpha and
 * fades the bar's left text to match. Each call to handle adds another scroll listener to the
 * list.
 */
package com.calverex.social.circle.module.moment;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calverex.social.circle.module.moment.widgets.TitleBar;

/**
 * 列表上滑时标题栏渐显：头部头像滑到标题栏下方的过程中，透明度从 0 变到 1。
 */
public class TitleBarAlphaChangeHelper {

    public interface OnTitleBarAlphaColorChangeListener {
        void onChange(float alpha, int color);
    }

    public static void handle(final TitleBar titleBar, RecyclerView rv, final View anchorAvatar,
                              final OnTitleBarAlphaColorChangeListener l) {
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // 头像底部到达标题栏底部时完全不透明
                int range = anchorAvatar.getTop() + anchorAvatar.getHeight() - titleBar.getHeight();
                // Keeps the division below from dividing by zero. If the avatar already ends above
                // the bar's bottom, range becomes 1, so any scroll of one pixel or more gives full
                // opacity.
                if (range <= 0) {
                    range = 1;
                }
                int offset = recyclerView.computeVerticalScrollOffset();
                // Offset 150 over range 300 gives 0.5, and 450 clamps to 1. The avatar geometry is
                // read again on every event, so layout changes are picked up.
                float alpha = Math.max(0f, Math.min(1f, offset / (float) range));
                // Alpha 0.5 becomes 127 after the cast truncates 127.5.
                int color = Color.argb((int) (alpha * 255), 255, 255, 255);
                titleBar.setBackgroundColor(color);
                titleBar.getLeftTextView().setAlpha(alpha);
                if (l != null) {
                    // The listener receives white as the colour on every call, and only the alpha
                    // varies.
                    l.onChange(alpha, Color.WHITE);
                }
            }
        });
    }
}

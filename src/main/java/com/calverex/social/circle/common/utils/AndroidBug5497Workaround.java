/*
 * Listens for layout changes on the first child of the activity's content frame and resizes that
 * child to the area left visible above the soft keyboard. It must be attached after
 * setContentView, because that child has to exist.
 */
package com.calverex.social.circle.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * 解决沉浸式状态栏下 adjustResize 失效、输入框被软键盘遮挡的问题：
 * 软键盘弹出时把页面内容的高度缩到可见区域，收起时恢复。
 */
public class AndroidBug5497Workaround {
    private final View content;
    private final View child;
    private int lastUsableHeight;

    public static void assistActivity(Activity activity, Context context) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        content = activity.findViewById(android.R.id.content);
        child = ((ViewGroup) content).getChildAt(0);
        child.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                resize();
            }
        });
    }

    private void resize() {
        Rect visible = new Rect();
        child.getWindowVisibleDisplayFrame(visible);
        int usableHeight = visible.bottom;
        // requestLayout below triggers another global layout; skipping unchanged heights stops
        // that from looping.
        if (usableHeight == lastUsableHeight) {
            return;
        }
        lastUsableHeight = usableHeight;
        int fullHeight = child.getRootView().getHeight();
        ViewGroup.LayoutParams params = child.getLayoutParams();
        // More than a quarter hidden counts as the keyboard being open. With root 2000 and visible
        // bottom 1200, 800 > 500, so height = 1200 minus the content's top, e.g. 1200 - 80 = 1120.
        // A closed keyboard hides 0 and gets MATCH_PARENT.
        if (fullHeight - usableHeight > fullHeight / 4) {
            // 软键盘弹出：内容只占可见区域
            int[] location = new int[2];
            content.getLocationOnScreen(location);
            params.height = usableHeight - location[1];
        } else {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        child.requestLayout();
    }
}

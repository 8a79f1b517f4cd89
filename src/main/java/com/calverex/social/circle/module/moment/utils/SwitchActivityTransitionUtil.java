/*
 * Slides a closing activity out to the bottom, with no enter animation.
 */
package com.calverex.social.circle.module.moment.utils;

import android.app.Activity;

import com.calverex.social.circle.R;

/**
 * 页面切换动画
 */
public class SwitchActivityTransitionUtil {

    /**
     * 关闭页面时向下滑出
     */
    public static void transitionVerticalOnFinish(Activity activity) {
        // Call right after finish() for the override to take effect.
        activity.overridePendingTransition(0, R.anim.moment_slide_out_bottom);
    }
}

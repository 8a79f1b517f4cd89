/*
 * Shows short toasts through the application context, so ContextHolder.init must run before any
 * call.
 */
package com.calverex.social.circle.common.utils;

import android.widget.Toast;

/**
 * 短提示。
 */
public class ToastUtil {

    private ToastUtil() {
    }

    public static void toast(String msg) {
        Toast.makeText(ContextHolder.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void toast(int resId) {
        Toast.makeText(ContextHolder.getContext(), resId, Toast.LENGTH_SHORT).show();
    }
}

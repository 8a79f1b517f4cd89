/*
 * Keeps the application context in a static field so code without a context can reach one;
 * getContext returns null before init.
 */
package com.calverex.social.circle.common.utils;

import android.content.Context;

/**
 * 全局 Application Context，由 Application 在启动时设置
 */
public class ContextHolder {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}

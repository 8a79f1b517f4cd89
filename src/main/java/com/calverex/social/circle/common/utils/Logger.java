/*
 * Thin wrapper that sends warnings to Android's Log with the given tag.
 */
package com.calverex.social.circle.common.utils;

import android.util.Log;

/**
 * 日志输出
 */
public class Logger {

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}

// Stand-in for the NetEase IM UIKit: short and long toasts.
package com.netease.nim.uikit.common;

import android.content.Context;
import android.widget.Toast;

import com.netease.nim.uikit.api.NimUIKit;

public class ToastHelper {

    public static void showToast(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, int resId) {
        show(context, appContext(context).getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showToastLong(Context context, String text) {
        show(context, text, Toast.LENGTH_LONG);
    }

    public static void showToastLong(Context context, int resId) {
        show(context, appContext(context).getString(resId), Toast.LENGTH_LONG);
    }

    private static void show(Context context, String text, int duration) {
        Toast.makeText(appContext(context), text, duration).show();
    }

    private static Context appContext(Context context) {
        return context == null ? NimUIKit.getContext() : context.getApplicationContext();
    }
}

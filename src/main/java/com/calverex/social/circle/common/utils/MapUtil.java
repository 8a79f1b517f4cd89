/*
 * Opens a location in one of two map apps through their URI schemes, with the intent limited to
 * that app's package.
 */
package com.calverex.social.circle.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * 调起第三方地图
 */
public class MapUtil {
    private static final String GAODE_PKG = "com.autonavi.minimap";
    private static final String BAIDU_PKG = "com.baidu.BaiduMap";

    /**
     * 是否安装了指定包名的应用
     */
    public static boolean checkMapAppsIsExist(Context context, String pkg) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, and that
            // becomes false.
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 高德地图中显示该位置（高德坐标）
     */
    public static void openGaoDe(Context context, double lat, double lng) {
        Uri uri = Uri.parse("androidamap://viewMap?sourceApplication=" + context.getPackageName()
                + "&lat=" + lat + "&lon=" + lng + "&dev=0");
        start(context, uri, GAODE_PKG);
    }

    /**
     * 百度地图中显示该位置（传入高德坐标）
     */
    public static void openBaidu(Context context, double lat, double lng) {
        Uri uri = Uri.parse("baidumap://map/marker?location=" + lat + "," + lng
                + "&title=位置&coord_type=gcj02&src=" + context.getPackageName());
        start(context, uri, BAIDU_PKG);
    }

    private static void start(Context context, Uri uri, String pkg) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // With the package set and that app missing, startActivity throws
        // ActivityNotFoundException, so whether the app is installed has to be known first.
        intent.setPackage(pkg);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

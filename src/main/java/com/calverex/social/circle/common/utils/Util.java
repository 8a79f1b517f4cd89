/*
 * Static helpers for views, URIs, bitmaps and files.
 */
package com.calverex.social.circle.common.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * 通用工具
 */
public class Util {

    /**
     * 取得 View 所在的 Activity
     */
    public static Activity getActivity(View view) {
        Context context = view.getContext();
        // Unwraps ContextWrapper layers through getBaseContext until an Activity appears; a chain
        // that ends without one, such as the application context, returns null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * 在地址后拼接参数
     */
    public static String appendParams(String baseUrl, Map<String, String> params) {
        // Existing query parameters stay and each added value is encoded, e.g. "page?p=1" with
        // q="a b" gives "page?p=1&q=a%20b". Parameters are added in the map's iteration order.
        Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }

    /**
     * 取得地址中某个参数的值，没有时为空
     */
    public static String getParamByUrl(String url, String key) {
        try {
            String value = Uri.parse(url).getQueryParameter(key);
            return value == null ? "" : value;
        } catch (UnsupportedOperationException e) {
            return "";
        }
    }

    public static Uri getUriFromDrawableRes(Context context, int id) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getResources().getResourcePackageName(id)
                + "/" + context.getResources().getResourceTypeName(id) + "/" + context.getResources().getResourceEntryName(id));
    }

    /**
     * View 截图
     */
    public static Bitmap getViewBitmap(View view) {
        // Each side is at least 1 because createBitmap rejects zero sizes, so a view not yet laid
        // out gives a blank 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 保存图片，返回保存的路径，失败时为空
     */
    public static String saveFile(Activity activity, Bitmap bitmap) {
        File dir = activity.getExternalFilesDir("Pictures");
        if (dir == null) {
            // getExternalFilesDir returns null when external storage is unavailable, so internal
            // storage is used instead.
            dir = activity.getFilesDir();
        }
        dir.mkdirs();
        // Files are named by the current millisecond, so two saves in the same millisecond write
        // the same file.
        File file = new File(dir, System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return "";
        }
    }

    public static void hideKeyBoard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}

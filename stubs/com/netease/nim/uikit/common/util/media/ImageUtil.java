// Stand-in for the NetEase IM UIKit: a bitmap of a drawable resource (drawn onto a bitmap when it is not one).
package com.netease.nim.uikit.common.util.media;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.netease.nim.uikit.api.NimUIKit;

public class ImageUtil {

    public static Bitmap getBitmapFromDrawableRes(int res) {
        Drawable drawable = ContextCompat.getDrawable(NimUIKit.getContext(), res);
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}

// Stand-in for the NetEase IM UIKit: tinting drawables, random colours.
package com.netease.nim.uikit.api;

import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;

import java.util.Random;

public class DrawableTintUtil {
    private static final Random random = new Random();

    /** A random opaque colour as "#rrggbb". */
    public static String getRandColor() {
        return String.format("#%02x%02x%02x", random.nextInt(256), random.nextInt(256), random.nextInt(256));
    }

    public static Drawable tintDrawable(Drawable drawable, int color) {
        Drawable wrapped = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }
}

/*
 * A view whose measured height is the system status bar height, read from the platform dimension
 * resource, and whose width follows the parent's spec.
 */
package com.calverex.social.circle.module.moment.widgets.systembar;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * 占位视图：高度等于系统状态栏高度，用于沉浸式标题栏下垫出状态栏的位置。
 */
public class StatusBarViewPlaceHolder extends View {

    public StatusBarViewPlaceHolder(Context context) {
        this(context, null);
    }

    public StatusBarViewPlaceHolder(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        // Looked up by name in the android package; when the resource is missing, the id is 0 and
        // the height stays 0. The parent's height spec is ignored.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            height = getResources().getDimensionPixelSize(id);
        }
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }
}

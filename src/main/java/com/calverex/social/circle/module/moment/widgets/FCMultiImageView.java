/*
 * Adds nothing to MultiImageView beyond two constructors that pass straight to the parent, so
 * loading, sizing and clicks all come from there.
 */
package com.calverex.social.circle.module.moment.widgets;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

/**
 * 朋友圈列表用的九宫格图片，排布与点击同 {@link MultiImageView}。
 */
public class FCMultiImageView extends MultiImageView {

    public FCMultiImageView(Context context) {
        super(context);
    }

    public FCMultiImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * A title bar built in code inside a FrameLayout, with an icon and a single-line label on the left
 * and an icon on the right. Icon visibility comes from the bit flags in mode, while the label
 * shows only when it has text. applyMode recomputes all three and runs after each change made
 * through setMode or setLeftText. Getters expose the raw views for callers that need listeners or
 * extra styling.
 */
package com.calverex.social.circle.module.moment.widgets;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 标题栏：左侧图标 + 左侧文字，右侧图标。mode 按位决定显示哪些图标：
 * {@link #MODE_LEFT_ICON}、{@link #MODE_RIGHT_ICON}（18 = 两侧图标都显示）。文字有内容就显示。
 */
public class TitleBar extends FrameLayout {

    public static final int MODE_LEFT_ICON = 1 << 1;
    public static final int MODE_RIGHT_ICON = 1 << 4;

    private final ImageView leftIcon;
    private final TextView leftText;
    private final ImageView rightIcon;
    /**
     * The default value 18 shows both icons; bits other than 2 and 16 are ignored.
     */
    private int mode = MODE_LEFT_ICON | MODE_RIGHT_ICON;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        int pad = dp(12);
        // Icons are 44 dp squares with 12 dp padding on each side, leaving a 20 dp area for the
        // image.
        int iconSize = dp(44);

        LinearLayout left = new LinearLayout(context);
        left.setOrientation(LinearLayout.HORIZONTAL);
        left.setGravity(Gravity.CENTER_VERTICAL);
        leftIcon = new ImageView(context);
        leftIcon.setPadding(pad, pad, pad, pad);
        leftIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        left.addView(leftIcon, new LinearLayout.LayoutParams(iconSize, iconSize));
        leftText = new TextView(context);
        leftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        leftText.setTextColor(Color.WHITE);
        leftText.setSingleLine(true);
        left.addView(leftText, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(left, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

        rightIcon = new ImageView(context);
        rightIcon.setPadding(pad, pad, pad, pad);
        rightIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        addView(rightIcon, new LayoutParams(iconSize, iconSize, Gravity.END | Gravity.CENTER_VERTICAL));
        applyMode();
    }

    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private void applyMode() {
        // Example: setMode(MODE_LEFT_ICON) gives mode 2, and 2 & 16 is 0, so the right icon
        // becomes GONE while the left one stays VISIBLE; setMode(0) hides both icons.
        leftIcon.setVisibility((mode & MODE_LEFT_ICON) != 0 ? VISIBLE : GONE);
        rightIcon.setVisibility((mode & MODE_RIGHT_ICON) != 0 ? VISIBLE : GONE);
        // Text set directly through getLeftTextView does not pass through here, so the label's
        // visibility changes only on the next setMode or setLeftText call.
        leftText.setVisibility(TextUtils.isEmpty(leftText.getText()) ? GONE : VISIBLE);
    }

    public void setMode(int mode) {
        this.mode = mode;
        applyMode();
    }

    public TextView getLeftTextView() {
        return leftText;
    }

    public View getLeftIconView() {
        return leftIcon;
    }

    public View getRightIconView() {
        return rightIcon;
    }

    public void setLeftText(String text) {
        leftText.setText(text);
        // Runs again so that empty text hides the label and non-empty text shows it.
        applyMode();
    }

    public void setLeftTextColor(int color) {
        leftText.setTextColor(color);
    }

    public void setLeftIcon(int resId) {
        leftIcon.setImageResource(resId);
    }

    public void setRightIcon(int resId) {
        rightIcon.setImageResource(resId);
    }
}

/*
 * Edit text that shows a clear icon in the right compound-drawable slot only while it has focus
 * and contains text, and empties the field when that icon is tapped. The tap arrives through the
 * base class's right-drawable listener, and updateClearIcon runs again on every focus change and
 * text change to add or remove the icon.
 */
package com.calverex.social.circle.common.views;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

/**
 * 带清除图标的输入框：获得焦点且有内容时右侧显示清除图标，点击清空
 */
public class ClearEditText extends EditTextWithDrawable {
    private Drawable clearIcon;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        clearIcon = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        // The icon is 1.2 times the text size in px, so 40px text gives a 48px icon; setBounds is
        // required because setCompoundDrawables draws with the bounds as given.
        int size = (int) (getTextSize() * 1.2f);
        clearIcon.setBounds(0, 0, size, size);
        setRightListener(new DrawableRightListener() {
            @Override
            public void onDrawableRightClick(View view) {
                // setText("") fires onTextChanged, which then hides the icon again.
                setText("");
            }
        });
        updateClearIcon();
    }

    private void updateClearIcon() {
        // Ignores calls that arrive before init has created the icon, such as text callbacks
        // during construction.
        if (clearIcon == null) {
            return;
        }
        // Index 2 is the right slot of the left, top, right, bottom array.
        boolean show = hasFocus() && length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        // Swaps drawables only when the shown state actually differs, and keeps the left, top and
        // bottom drawables as they are.
        if ((drawables[2] == clearIcon) != show) {
            setCompoundDrawables(drawables[0], drawables[1], show ? clearIcon : null, drawables[3]);
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearIcon();
    }
}

/*
 * Password field built on the right-drawable listener of its base class. init places an eye icon
 * in the right slot while keeping any other compound drawables, and each tap on the icon calls
 * showPassword with the opposite state. showPassword switches between plain and masked text and
 * changes the icon's alpha.
 */
package com.calverex.social.circle.common.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;

/**
 * 密码输入框：右侧图标点击切换明文/密文，默认密文
 */
public class PasswordToggleEditText extends EditTextWithDrawable {
    private Drawable toggleIcon;
    private boolean visible;

    public PasswordToggleEditText(Context context) {
        super(context);
        init();
    }

    public PasswordToggleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // mutate() gives this view its own drawable state, so the alpha changes below do not
        // affect other users of the same system drawable.
        toggleIcon = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_view).mutate();
        // The icon is sized to 1.2 times the text size in px and must have bounds before
        // setCompoundDrawables.
        int size = (int) (getTextSize() * 1.2f);
        toggleIcon.setBounds(0, 0, size, size);
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], toggleIcon, drawables[3]);
        setRightListener(new DrawableRightListener() {
            @Override
            public void onDrawableRightClick(View view) {
                showPassword(!visible);
            }
        });
        // Applies the masked state explicitly, whatever transformation the layout attributes set.
        showPassword(false);
    }

    private void showPassword(boolean show) {
        visible = show;
        // HideReturnsTransformationMethod shows the characters as typed.
        setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // 明文时图标高亮
        toggleIcon.setAlpha(show ? 255 : 110);
        // Puts the cursor at the end of the text after every switch.
        setSelection(length());
    }
}

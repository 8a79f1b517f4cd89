/*
 * Text view whose click listener is wrapped in NoDoubleClickButton.NoDoubleClickListener, so a
 * click within INTERVAL of the last accepted one is dropped; passing null clears the listener.
 */
package com.calverex.social.circle.common.views;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 防重复点击的文字：间隔内的第二次点击被丢弃（同 NoDoubleClickButton）
 */
public class NoDoubleClickTextView extends AppCompatTextView {

    public NoDoubleClickTextView(Context context) {
        super(context);
    }

    public NoDoubleClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l == null ? null : new NoDoubleClickButton.NoDoubleClickListener(l));
    }
}

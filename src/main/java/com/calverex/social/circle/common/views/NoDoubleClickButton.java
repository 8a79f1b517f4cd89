/*
 * Button that wraps any click listener it is given in NoDoubleClickListener, which drops clicks
 * that arrive less than INTERVAL ms after the last accepted one; the image and text variants reuse
 * the same wrapper.
 */
package com.calverex.social.circle.common.views;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.View;

/**
 * 防重复点击的按钮：间隔内的第二次点击被丢弃
 */
public class NoDoubleClickButton extends AppCompatButton {
    /**
     * Minimum gap in milliseconds between two accepted clicks.
     */
    public static final long INTERVAL = 1000;

    public NoDoubleClickButton(Context context) {
        super(context);
    }

    public NoDoubleClickButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(final OnClickListener l) {
        // Null is passed through so the listener can still be cleared; each new listener gets a
        // fresh wrapper with its own timing.
        super.setOnClickListener(l == null ? null : new NoDoubleClickListener(l));
    }

    static class NoDoubleClickListener implements View.OnClickListener {
        private final View.OnClickListener listener;
        /**
         * Uptime of the last accepted click; 0 means no click has been accepted yet.
         */
        private long last;

        NoDoubleClickListener(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            long now = android.os.SystemClock.uptimeMillis();
            // Uses the uptime clock, which does not jump with wall-clock changes; with clicks at
            // 5000 and 5600 ms the second is dropped, while one at 6000 is accepted, and dropped
            // clicks do not move last.
            if (last != 0 && now - last < INTERVAL) {
                return;
            }
            last = now;
            listener.onClick(v);
        }
    }
}

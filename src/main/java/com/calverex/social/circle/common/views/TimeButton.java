/*
 * Countdown button: runTimer disables it and shows the seconds left, updating every second. stop
 * restores the saved text and re-enables the button, and it runs when the countdown finishes or
 * the view is detached.
 */
package com.calverex.social.circle.common.views;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * 获取验证码按钮：runTimer() 后 60 秒内不可点并显示剩余秒数，结束后恢复原文字
 */
public class TimeButton extends AppCompatButton {
    private static final long TOTAL = 60 * 1000;
    private CountDownTimer timer;
    private CharSequence originalText;

    public TimeButton(Context context) {
        super(context);
    }

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void runTimer() {
        // A restart cancels the running timer but keeps the text saved on the first run, so a
        // countdown label is never saved as the original.
        if (timer != null) {
            timer.cancel();
        } else {
            originalText = getText();
        }
        setEnabled(false);
        setText(TOTAL / 1000 + "秒");
        timer = new CountDownTimer(TOTAL, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so 59400 ms remaining shows 60 and 1 ms shows 1 rather than 0.
                setText((millisUntilFinished + 999) / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                stop();
            }
        }.start();
    }

    private void stop() {
        // Does nothing when no countdown is running, so detaching an idle button leaves its text
        // alone.
        if (timer != null) {
            timer.cancel();
            timer = null;
            setText(originalText);
            setEnabled(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling on detach stops the timer from updating a view that has left the window.
        stop();
        super.onDetachedFromWindow();
    }
}

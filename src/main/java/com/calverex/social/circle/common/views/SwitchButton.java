/*
 * Custom-drawn toggle: a rounded track whose color blends from grey to green, with a white knob
 * that slides as progress goes from 0 to 1. When a listener is set, a click does not change the
 * state; it asks the listener through toggleToOn or toggleToOff, and the listener must call
 * toggleSwitch or setOpened to apply it. toggleSwitch animates progress over 200 ms while
 * setOpened jumps at once. Both cancel any running animation first, so only one animator drives
 * progress.
 */
package com.calverex.social.circle.common.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关：点击时把“想打开/想关闭”交给 OnStateChangedListener，由监听者调用 toggleSwitch() 决定状态；
 * 没有监听者时直接切换
 */
public class SwitchButton extends View {

    public interface OnStateChangedListener {
        void toggleToOn(SwitchButton view);

        void toggleToOff(SwitchButton view);
    }

    private static final int COLOR_ON = Color.parseColor("#4CD964");
    private static final int COLOR_OFF = Color.parseColor("#E5E5E5");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * The target state; during an animation it already holds the new value while progress is still
     * moving.
     */
    private boolean opened;
    /**
     * 滑块位置：0 关，1 开
     */
    private float progress;
    /**
     * The last animator created, kept so that a later state change can cancel it.
     */
    private ValueAnimator animator;
    private OnStateChangedListener listener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // Registered in the constructor; a later call to setOnClickListener replaces it, and taps
        // then no longer reach the state logic.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // opened is the current state, so an open switch asks for off and a closed one
                    // asks for on.
                    if (opened) {
                        listener.toggleToOff(SwitchButton.this);
                    } else {
                        listener.toggleToOn(SwitchButton.this);
                    }
                } else {
                    // With no listener the switch toggles itself at once, with animation.
                    toggleSwitch(!opened);
                }
            }
        });
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    /**
     * 立即设置状态，无动画
     */
    public void setOpened(boolean opened) {
        if (animator != null) {
            // Cancelling stops the animator's updates from overwriting the progress set below.
            animator.cancel();
        }
        this.opened = opened;
        progress = opened ? 1 : 0;
        invalidate();
    }

    /**
     * 带动画切换到指定状态
     */
    public void toggleSwitch(boolean open) {
        if (animator != null) {
            animator.cancel();
        }
        opened = open;
        // Animates from the current progress rather than from 0 or 1, so a reversal midway
        // continues from where the knob is; at 0.4, switching off runs 0.4 to 0 in the full 200
        // ms.
        animator = ValueAnimator.ofFloat(progress, open ? 1 : 0);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Defaults to 50 by 30 dp; resolveSize uses an exact size as given and caps the default at
        // an AT_MOST limit.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        // A track radius of half the inner height gives fully round ends.
        float radius = h / 2;
        rect.set(left, top, left + w, top + h);
        paint.setColor(blend(COLOR_OFF, COLOR_ON, progress));
        canvas.drawRoundRect(rect, radius, radius, paint);
        // The knob leaves a gap of 6% of the height; with h 90 the radius is 45, the inset 5.4 and
        // the knob radius 39.6.
        float inset = h * 0.06f;
        float knobRadius = radius - inset;
        // The knob center moves from left+radius at progress 0 to left+w-radius at 1; with w 150
        // and h 90 it moves from 45 to 105 past left, and sits at 75 at 0.5.
        float cx = left + radius + (w - 2 * radius) * progress;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, top + radius, knobRadius, paint);
    }

    private static int blend(int from, int to, float t) {
        // Interpolates each channel linearly and truncates: t 0 gives from, t 1 gives to, and 0.5
        // gives each channel's midpoint; Color.rgb makes the result opaque.
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * t);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * t);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * t);
        return Color.rgb(r, g, b);
    }
}

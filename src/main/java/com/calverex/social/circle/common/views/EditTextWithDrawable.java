/*
 * Edit text that reports taps on its four compound drawables to separate listeners. On each
 * finger-up, onTouchEvent tests the strip between plain padding and compound padding on each side,
 * in the order right, left, top, bottom. The first side whose listener and drawable are both set,
 * and whose strip contains the touch, gets the callback and consumes the event. Every other touch
 * goes to normal EditText handling.
 */
package com.calverex.social.circle.common.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 可点击四周图标（compound drawable）的输入框
 */
public class EditTextWithDrawable extends AppCompatEditText {

    public interface DrawableLeftListener {
        void onDrawableLeftClick(View view);
    }

    public interface DrawableTopListener {
        void onDrawableTopClick(View view);
    }

    public interface DrawableRightListener {
        void onDrawableRightClick(View view);
    }

    public interface DrawableBottomListener {
        void onDrawableBottomClick(View view);
    }

    private DrawableLeftListener leftListener;
    private DrawableTopListener topListener;
    private DrawableRightListener rightListener;
    private DrawableBottomListener bottomListener;

    public EditTextWithDrawable(Context context) {
        super(context);
    }

    public EditTextWithDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLeftListener(DrawableLeftListener leftListener) {
        this.leftListener = leftListener;
    }

    public void setTopListener(DrawableTopListener topListener) {
        this.topListener = topListener;
    }

    public void setRightListener(DrawableRightListener rightListener) {
        this.rightListener = rightListener;
    }

    public void setBottomListener(DrawableBottomListener bottomListener) {
        this.bottomListener = bottomListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the up event is tested, so down and move still reach the text view and text
        // selection keeps working.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The returned array holds the left, top, right and bottom drawables at indexes 0 to
            // 3.
            Drawable[] drawables = getCompoundDrawables();
            float x = event.getX();
            float y = event.getY();
            // The right strip runs from the width minus the compound padding, which includes the
            // drawable and its gap, to the width minus the plain padding; with width 600, compound
            // padding 80 and padding 20, x must be within 520 to 580.
            if (rightListener != null && drawables[2] != null
                    && x >= getWidth() - getCompoundPaddingRight() && x <= getWidth() - getPaddingRight()) {
                rightListener.onDrawableRightClick(this);
                // Returning true consumes the up event, so the text view does not also treat this
                // tap as its own click or cursor placement.
                return true;
            }
            if (leftListener != null && drawables[0] != null
                    && x >= getPaddingLeft() && x <= getCompoundPaddingLeft()) {
                leftListener.onDrawableLeftClick(this);
                return true;
            }
            // The top and bottom checks test only y, so a tap anywhere across the full width of
            // that strip counts.
            if (topListener != null && drawables[1] != null
                    && y >= getPaddingTop() && y <= getCompoundPaddingTop()) {
                topListener.onDrawableTopClick(this);
                return true;
            }
            if (bottomListener != null && drawables[3] != null
                    && y >= getHeight() - getCompoundPaddingBottom() && y <= getHeight() - getPaddingBottom()) {
                bottomListener.onDrawableBottomClick(this);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}

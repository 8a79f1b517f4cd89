package com.calverex.social.circle.common.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * 角标：画在目标 View 的右上角（目标父布局的 overlay 上，不改动原布局）。
 * 文字为空时隐藏。
 */
public class BadgeView extends AppCompatTextView {
    private View target;
    private int marginTop;
    private int marginRight;
    private final OnLayoutChangeListener relayout = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            place();
        }
    };

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        setGravity(Gravity.CENTER);
        int padding = (int) (4 * density);
        setPadding(padding, 0, padding, 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.RED);
        background.setCornerRadius(100 * density);
        setBackground(background);
        setVisibility(GONE);
    }

    public void setTargetView(View view) {
        if (view == target) {
            return;
        }
        if (target != null) {
            target.removeOnLayoutChangeListener(relayout);
            if (target.getParent() instanceof ViewGroup) {
                ((ViewGroup) target.getParent()).getOverlay().remove(this);
            }
        }
        target = view;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).getOverlay().add(this);
            view.addOnLayoutChangeListener(relayout);
            place();
        }
    }

    /**
     * 设置文字，空文字时隐藏角标
     */
    public void setText(String text) {
        super.setText(text);
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * 角标与目标右上角的距离（dp）；左、下边距在右上角对齐时不起作用
     */
    public void setBadgeMargin(int left, int top, int right, int bottom) {
        float density = getResources().getDisplayMetrics().density;
        marginTop = (int) (top * density);
        marginRight = (int) (right * density);
        place();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        place();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        place();
    }

    /**
     * overlay 不为子 View 布局，按内容大小自行放到目标右上角
     */
    private void place() {
        if (target == null) {
            return;
        }
        int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(spec, spec);
        int height = getMeasuredHeight();
        int width = Math.max(getMeasuredWidth(), height);
        int right = target.getRight() - marginRight;
        int top = target.getTop() + marginTop;
        layout(right - width, top, right, top + height);
        invalidate();
    }
}

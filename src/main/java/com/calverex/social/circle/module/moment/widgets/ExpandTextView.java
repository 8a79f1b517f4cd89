/*
 * Stacks a content TextView above a toggle label. setText lifts any line cap; applyState then
 * compares the line count with MAX_LINES and either shows the toggle and caps the lines or hides
 * it. The isExpand flag is not reset by setText, so it carries over to new text. A tap on the
 * toggle flips the flag, re-applies the state, then tells the listener.
 */
package com.calverex.social.circle.module.moment.widgets;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 可折叠文本：超过 {@link #MAX_LINES} 行时折叠，下方显示「全文」/「收起」。
 */
public class ExpandTextView extends LinearLayout {

    public static final int MAX_LINES = 6;

    public interface ExpandStatusListener {
        void statusChange(boolean isExpand);
    }

    private final TextView contentText;
    private final TextView textPlus;
    private boolean isExpand;
    private ExpandStatusListener expandStatusListener;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentText = new TextView(context);
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentText.setTextColor(Color.parseColor("#333333"));
        // Lets clickable spans inside the content text respond to taps.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        addView(contentText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        textPlus = new TextView(context);
        textPlus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textPlus.setTextColor(Color.parseColor("#576b95"));
        // Stays hidden until applyState finds more lines than the limit.
        textPlus.setVisibility(GONE);
        textPlus.setText("全文");
        textPlus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped before the listener runs, so statusChange receives the new
                // state.
                setExpand(!isExpand);
                if (expandStatusListener != null) {
                    expandStatusListener.statusChange(isExpand);
                }
            }
        });
        addView(textPlus, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(final CharSequence content) {
        contentText.setText(content);
        // Any cap left over from the previous text is lifted before the new text is laid out.
        contentText.setMaxLines(Integer.MAX_VALUE);
        // 行数在排版之后才知道
        contentText.post(new Runnable() {
            @Override
            public void run() {
                applyState();
            }
        });
        // This immediate call uses whatever line count the view has now, which is 0 before the
        // first layout; the posted call repeats the check once layout has run.
        applyState();
    }

    /**
     * Example: with 8 lines, the collapsed state shows 6 lines and 全文, and the expanded state
     * shows all 8 and 收起. With 4 lines the toggle is hidden and no cap applies, whatever isExpand
     * holds.
     */
    private void applyState() {
        int lines = contentText.getLineCount();
        if (lines > MAX_LINES) {
            textPlus.setVisibility(VISIBLE);
            contentText.setMaxLines(isExpand ? Integer.MAX_VALUE : MAX_LINES);
            textPlus.setText(isExpand ? "收起" : "全文");
        } else {
            textPlus.setVisibility(GONE);
            contentText.setMaxLines(Integer.MAX_VALUE);
        }
    }

    /**
     * Does not call the listener; only a tap on the toggle does.
     */
    public void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
        applyState();
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpandStatusListener(ExpandStatusListener listener) {
        this.expandStatusListener = listener;
    }
}

/*
 * A single TextView that builds its whole text from a list of like items: a heart, then each name
 * as a coloured, clickable span, with commas between names. The constructor sets link movement so
 * the spans receive taps. Each span captures its own index to pass to the listener, which is
 * looked up only when the span is tapped.
 */
package com.calverex.social.circle.module.moment.widgets;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.calverex.social.circle.module.moment.bean.LikeItem;

import java.util.List;

/**
 * 点赞人列表：「♥ 甲, 乙, 丙」，每个名字可点，回调其下标。
 */
public class MPraiseListView extends TextView {

    public interface OnItemClickListener {
        void onClick(int position);
    }

    private static final int NAME_COLOR = Color.parseColor("#576b95");
    private List<LikeItem> datas;
    private OnItemClickListener onItemClickListener;

    public MPraiseListView(Context context) {
        this(context, null);
    }

    public MPraiseListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<LikeItem> getDatas() {
        return datas;
    }

    /**
     * Rebuilds from an empty builder on each call, so null or an empty list clears the text, heart
     * included.
     */
    public void setDatas(List<LikeItem> datas) {
        this.datas = datas;
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (datas != null && !datas.isEmpty()) {
            sb.append("\u2665 ");
            for (int i = 0; i < datas.size(); i++) {
                // A final copy of the index, so each span reports its own position.
                final int position = i;
                String name = datas.get(i).getFriendAlias();
                // A missing alias falls back to a fixed label, so the span is never zero-length
                // and can still be tapped.
                if (TextUtils.isEmpty(name)) {
                    name = "社圈用户";
                }
                int start = sb.length();
                sb.append(name);
                sb.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onClick(position);
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(NAME_COLOR);
                        ds.setUnderlineText(false);
                    }
                }, start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Example: three names give "♥ A, B, C". No separator follows the last name, and
                // each comma sits outside every span, so tapping a comma hits no span.
                if (i != datas.size() - 1) {
                    sb.append(", ");
                }
            }
        }
        setText(sb);
    }
}

/*
 * Lays out the replies under a comment as one TextView row per UniversityItem in a vertical
 * LinearLayout. setDatas drops all existing rows and builds new ones. format builds each row's
 * text with the names coloured. Each row's click handler reports its fixed index to the listener.
 * A listener set after setDatas still receives clicks, because the handlers read the field at
 * click time.
 */
package com.calverex.social.circle.module.moment.widgets;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calverex.social.circle.module.moment.viewModel.UniversityItem;

import java.util.List;

/**
 * 事件评论下的回复列表：每条一行，「名字: 内容」，回复为「名字 回复 被回复人: 内容」。点一行回调其下标。
 */
public class UniversityCommentListView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private static final int NAME_COLOR = Color.parseColor("#576b95");
    private OnItemClickListener onItemClickListener;
    /**
     * The list passed to setDatas, returned as is by getDatas; changing it later does not rebuild
     * the rows.
     */
    private List<UniversityItem> datas;

    public UniversityCommentListView(Context context) {
        this(context, null);
    }

    public UniversityCommentListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<UniversityItem> getDatas() {
        return datas;
    }

    public void setDatas(List<UniversityItem> datas) {
        this.datas = datas;
        removeAllViews();
        // A null list leaves the view empty, and so does an empty list.
        if (datas == null) {
            return;
        }
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        for (int i = 0; i < datas.size(); i++) {
            // Copied into a final local so each click handler keeps its own row index.
            final int position = i;
            UniversityItem item = datas.get(i);
            TextView tv = new TextView(getContext());
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setTextColor(Color.parseColor("#333333"));
            tv.setPadding(0, pad, 0, pad);
            tv.setText(format(item.getName(), item.getbName(), item.getContent()));
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
            addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private static CharSequence format(String name, String bName, String content) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // Example: name "A", bName "B" and content "hi" give "A 回复 B: hi" with A and B coloured.
        // An empty name falls back to the default label, and an empty bName drops the reply part,
        // giving "A: hi".
        appendName(sb, TextUtils.isEmpty(name) ? "社圈用户" : name);
        if (!TextUtils.isEmpty(bName)) {
            sb.append(" 回复 ");
            appendName(sb, bName);
        }
        sb.append(": ");
        // Null content leaves only the name and the colon.
        if (content != null) {
            sb.append(content);
        }
        return sb;
    }

    private static void appendName(SpannableStringBuilder sb, String name) {
        int start = sb.length();
        sb.append(name);
        // The span covers only the name just appended; its exclusive ends keep text appended later
        // from taking the colour.
        sb.setSpan(new ForegroundColorSpan(NAME_COLOR), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}

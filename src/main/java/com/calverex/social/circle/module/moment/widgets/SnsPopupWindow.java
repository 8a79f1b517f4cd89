/*
 * Shows a dark horizontal strip of two text buttons, like and comment, to the left of an anchor
 * view. The constructor builds one TextView per ActionItem and tags each view with its list index.
 * update copies the current titles into those views. onClick dismisses the popup and maps the
 * clicked view's tag back to its ActionItem for the listener. Callers can change titles through
 * getmActionItems and then call update, for example to relabel the first item as cancel.
 * showPopupWindow works as a toggle: calling it while the popup is shown only dismisses it.
 */
package com.calverex.social.circle.module.moment.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calverex.social.circle.module.moment.bean.ActionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态右下角的「赞 / 评论」气泡，显示在按钮左侧。第 0 项为赞（或取消），第 1 项为评论。
 */
public class SnsPopupWindow extends PopupWindow implements View.OnClickListener {

    public interface OnItemClickListener {
        void onItemClick(ActionItem item, int position);
    }

    /**
     * The two lists run in parallel: the view at index i in itemViews shows the title of item i
     * here, and that view's tag holds the same i.
     */
    private final List<ActionItem> mActionItems = new ArrayList<>();
    private final List<TextView> itemViews = new ArrayList<>();
    private OnItemClickListener mItemClickListener;

    public SnsPopupWindow(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setBackgroundColor(Color.parseColor("#4c5154"));
        int padH = dp(context, 16);
        int padV = dp(context, 8);
        mActionItems.add(new ActionItem("赞"));
        mActionItems.add(new ActionItem("评论"));
        for (int i = 0; i < mActionItems.size(); i++) {
            TextView tv = new TextView(context);
            tv.setTextColor(Color.WHITE);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(padH, padV, padH, padV);
            // onClick reads this tag back as the position, so it must match the item's index in
            // mActionItems.
            tv.setTag(i);
            tv.setOnClickListener(this);
            itemViews.add(tv);
            root.addView(tv);
        }
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable with a non-null background drawable lets an
        // outside touch or the back key dismiss the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Runs after the loop, so both views already exist to receive their titles.
        update();
    }

    private static int dp(Context context, int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, context.getResources().getDisplayMetrics());
    }

    public List<ActionItem> getmActionItems() {
        return mActionItems;
    }

    public void setmItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * 按当前的 ActionItem 刷新文字
     */
    @Override
    public void update() {
        // Loops over the views, not the items, so an item added beyond the second gets no view.
        for (int i = 0; i < itemViews.size(); i++) {
            itemViews.get(i).setText(mActionItems.get(i).mTitle);
        }
        super.update();
    }

    public void showPopupWindow(View anchor) {
        if (isShowing()) {
            dismiss();
            return;
        }
        View content = getContentView();
        // The content is measured unconstrained because it may not have been laid out yet, and its
        // size is needed before it is shown.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Example: an anchor at x 600, y 300 and 40 px high, with a popup of 200 by 60 px, gives x
        // = 400, so the popup's right edge meets the anchor's left edge. It gives y = 300 + (40 -
        // 60) / 2 = 290, which centres the popup vertically on the anchor.
        int x = location[0] - content.getMeasuredWidth();
        int y = location[1] + (anchor.getHeight() - content.getMeasuredHeight()) / 2;
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    @Override
    public void onClick(View v) {
        // Dismisses before the callback, so the listener sees the popup already closed and may
        // show it again.
        dismiss();
        int position = (Integer) v.getTag();
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick(mActionItems.get(position), position);
        }
    }
}

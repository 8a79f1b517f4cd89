/*
 * Frame that switches between its own children and one generated message view. setStatus hides or
 * shows every other child. For any non-content state it lazily adds a centered TextView over the
 * whole frame, sets its message and shows it. Tapping that view in any non-content state, empty
 * included, calls the current reload listener.
 */
package com.calverex.social.circle.common.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 占位布局：状态 0 显示内容（布局里的子 View），1 空数据，2 网络异常，3 服务器异常；
 * 占位页点击时回调 OnReloadListener 重新加载
 */
public class PlaceholderLayout extends FrameLayout {
    /**
     * These use the same numbers as BaseViewCtrl.placeholderState.
     */
    private static final int STATE_CONTENT = 0;
    private static final int STATE_EMPTY = 1;
    private static final int STATE_NET_ERROR = 2;
    private static final int STATE_HTTP_ERROR = 3;

    public interface OnReloadListener {
        /**
         * v is the placeholder TextView that was tapped.
         */
        void onReload(View v);
    }

    private TextView placeholderView;
    private OnReloadListener onReloadListener;

    public PlaceholderLayout(Context context) {
        super(context);
    }

    public PlaceholderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnReloadListener(OnReloadListener listener) {
        this.onReloadListener = listener;
    }

    public void setStatus(int status) {
        boolean content = status == STATE_CONTENT;
        // The placeholder is skipped here because its visibility is set separately below.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != placeholderView) {
                child.setVisibility(content ? VISIBLE : GONE);
            }
        }
        if (content) {
            // This is still null if no placeholder state was ever shown, so there is nothing to
            // hide.
            if (placeholderView != null) {
                placeholderView.setVisibility(GONE);
            }
            return;
        }
        TextView view = getPlaceholderView();
        switch (status) {
            case STATE_EMPTY:
                view.setText("暂无数据");
                break;
            case STATE_NET_ERROR:
                view.setText("网络异常，点击重新加载");
                break;
            // Any value other than 0, 1 and 2 lands here, so 3 and unknown states such as 7 show
            // the server error text.
            default:
                view.setText("服务器异常，点击重新加载");
                break;
        }
        view.setVisibility(VISIBLE);
    }

    private TextView getPlaceholderView() {
        if (placeholderView == null) {
            placeholderView = new TextView(getContext());
            placeholderView.setGravity(Gravity.CENTER);
            placeholderView.setTextColor(Color.parseColor("#999999"));
            placeholderView.setTextSize(14);
            // The listener is read at click time, so one set after creation still works; with none
            // set the tap does nothing.
            placeholderView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onReloadListener != null) {
                        onReloadListener.onReload(v);
                    }
                }
            });
            // It is added after the inflated children, so it draws on top of them.
            addView(placeholderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return placeholderView;
    }
}

/*
 * Builds a vertical list inside a frame with a tip bar laid over its top edge, and decides refresh
 * and load-more from raw touches and scroll callbacks. Touches pass first to an optional
 * pre-listener, which can swallow them. If not swallowed, the touch updates downY and the tip text
 * before reaching the list. Scrolling toward the end fires onLoadMore once, until compelete()
 * clears the flags. HeaderWrapper shares the headers list with the outer view. It maps outer
 * positions to inner ones by subtracting headers.size(), and re-posts the inner adapter's change
 * events shifted by that count.
 */
package com.calverex.social.circle.module.moment.pullrecyclerview;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calverex.social.circle.module.moment.pullrecyclerview.interfaces.OnRefreshListener2;

import java.util.ArrayList;
import java.util.List;

/**
 * 带头部、下拉刷新和上拉加载更多的竖向列表。
 * 列表在顶部时下拉超过阈值松手即刷新；滑到最后一项时加载更多。compelete() 结束刷新/加载状态。
 * 适配器被包一层以放头部，内层适配器拿到的位置就是它自己的数据下标。
 */
public class CircleRecyclerView extends FrameLayout {

    /**
     * Returning true consumes the event completely: pull tracking and the list itself never see
     * it.
     */
    public interface OnPreDispatchTouchListener {
        boolean onPreTouch(MotionEvent ev);
    }

    /**
     * Header view types count down from here, one per header index, so header 0 is -10000 and
     * header 2 is -10002.
     */
    private static final int HEADER_TYPE_BASE = -10000;

    private final RecyclerView recyclerView;
    private final TextView refreshTip;
    /**
     * Pull distance in pixels needed before release triggers a refresh; at a density of 2 the 60dp
     * gives 120px.
     */
    private final int refreshThreshold;
    private final List<View> headers = new ArrayList<>();
    /**
     * Null until setAdapter; recreated on each setAdapter call while headers persist.
     */
    private HeaderWrapper wrapper;
    private OnRefreshListener2 onRefreshListener;
    private OnPreDispatchTouchListener onPreDispatchTouchListener;
    /**
     * refreshing and loadingMore are set by startRefresh and the scroll listener and cleared
     * together only by compelete().
     */
    private boolean refreshing;
    private boolean loadingMore;
    private boolean loadMoreEnable = true;
    /**
     * Y of the current gesture's ACTION_DOWN; -1 means no gesture is being tracked.
     */
    private float downY = -1;

    public CircleRecyclerView(Context context) {
        this(context, null);
    }

    public CircleRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        refreshThreshold = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        refreshTip = new TextView(context);
        refreshTip.setGravity(Gravity.CENTER);
        refreshTip.setTextColor(Color.parseColor("#999999"));
        refreshTip.setBackgroundColor(Color.parseColor("#eeeeee"));
        refreshTip.setVisibility(GONE);
        // Tip height is three quarters of the threshold using integer division: 120px gives 60 +
        // 30 = 90px.
        addView(refreshTip, new LayoutParams(LayoutParams.MATCH_PARENT, refreshThreshold / 2 + refreshThreshold / 4, Gravity.TOP));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // Only downward content scrolls count, and nothing fires while a refresh or load
                // is running or without a listener.
                if (dy <= 0 || !loadMoreEnable || loadingMore || refreshing || onRefreshListener == null) {
                    return;
                }
                LinearLayoutManager lm = (LinearLayoutManager) rv.getLayoutManager();
                // The layout manager's count includes header rows, so this triggers when the very
                // last row, inner or header, is visible; loadingMore blocks repeats until
                // compelete().
                if (lm.findLastVisibleItemPosition() >= lm.getItemCount() - 1) {
                    loadingMore = true;
                    onRefreshListener.onLoadMore();
                }
            }
        });
    }

    public void setOnRefreshListener(OnRefreshListener2 listener) {
        this.onRefreshListener = listener;
    }

    public void setOnPreDispatchTouchListener(OnPreDispatchTouchListener listener) {
        this.onPreDispatchTouchListener = listener;
    }

    public void addHeaderView(View view) {
        // RecyclerView.LayoutParams are required for item views; full width makes the header span
        // the list.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headers.add(view);
        // Headers added before setAdapter need no notification because the wrapper reads the list
        // when it is first laid out.
        if (wrapper != null) {
            wrapper.notifyDataSetChanged();
        }
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        wrapper = new HeaderWrapper(adapter);
        recyclerView.setAdapter(wrapper);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setLoadMoreEnable(boolean enable) {
        this.loadMoreEnable = enable;
    }

    public void autoRefresh() {
        // Deferred through the view's message queue, so the refresh starts after the caller
        // returns rather than inside it.
        post(new Runnable() {
            @Override
            public void run() {
                startRefresh();
            }
        });
    }

    private void startRefresh() {
        // Repeated calls while refreshing are ignored; the tip then stays visible until
        // compelete().
        if (refreshing || onRefreshListener == null) {
            return;
        }
        refreshing = true;
        refreshTip.setText("正在刷新...");
        refreshTip.setVisibility(VISIBLE);
        onRefreshListener.onRefresh();
    }

    /**
     * 刷新或加载更多结束
     */
    public void compelete() {
        // Clears both flags at once, whichever operation actually finished.
        refreshing = false;
        loadingMore = false;
        refreshTip.setVisibility(GONE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A consumed event skips super too, so downY may keep the value of an earlier gesture's
        // down.
        if (onPreDispatchTouchListener != null && onPreDispatchTouchListener.onPreTouch(ev)) {
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only pulls that start with the list already at its top edge (cannot scroll up)
                // show the tip, and not during a refresh.
                if (!refreshing && downY >= 0 && !recyclerView.canScrollVertically(-1)) {
                    float dy = ev.getY() - downY;
                    if (dy > 0) {
                        refreshTip.setVisibility(VISIBLE);
                        // The text switches at the threshold, matching the release test below.
                        refreshTip.setText(dy >= refreshThreshold ? "释放刷新" : "下拉刷新");
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!refreshing) {
                    // Release example with a 120px threshold: down at y=200 and up at y=330 gives
                    // 130 >= 120, so a refresh starts; ACTION_CANCEL never refreshes, it only
                    // hides the tip.
                    boolean pulled = downY >= 0 && !recyclerView.canScrollVertically(-1)
                            && ev.getY() - downY >= refreshThreshold && ev.getActionMasked() == MotionEvent.ACTION_UP;
                    refreshTip.setVisibility(GONE);
                    if (pulled) {
                        startRefresh();
                    }
                }
                // Reset on every release so a later MOVE without a new DOWN is not treated as a
                // pull.
                downY = -1;
                break;
            default:
                break;
        }
        // The event always continues to the list, so pulling never blocks normal scrolling.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 在内层适配器前面放头部视图，并把内层的变化通知换算成外层位置
     */
    private class HeaderWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final RecyclerView.Adapter inner;

        HeaderWrapper(RecyclerView.Adapter inner) {
            this.inner = inner;
            // Each inner change is shifted by the header count current at notification time:
            // inserting at inner position 0 with 2 headers notifies outer position 2.
            inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart + headers.size(), itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart + headers.size(), itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart + headers.size(), itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + headers.size(), itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    // Moves are not translated; the whole list is rebound instead.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headers.size()) {
                // Inner view types must stay above HEADER_TYPE_BASE, or they would be read as
                // headers here and in onCreateViewHolder.
                return HEADER_TYPE_BASE - position;
            }
            return inner.getItemViewType(position - headers.size());
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType <= HEADER_TYPE_BASE && viewType > HEADER_TYPE_BASE - headers.size()) {
                // Recovers the header index from the type: with 2 headers the types are -10000 and
                // -10001, mapping back to indices 0 and 1.
                return new RecyclerView.ViewHolder(headers.get(HEADER_TYPE_BASE - viewType)) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Header rows are never bound; their views are shown as they were added.
            if (position >= headers.size()) {
                inner.onBindViewHolder(holder, position - headers.size());
            }
        }

        @Override
        public int getItemCount() {
            return headers.size() + inner.getItemCount();
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            // Header holders are filtered out so the inner adapter only receives its own holders.
            if (holder.getItemViewType() > HEADER_TYPE_BASE) {
                inner.onViewAttachedToWindow(holder);
            }
        }
    }
}

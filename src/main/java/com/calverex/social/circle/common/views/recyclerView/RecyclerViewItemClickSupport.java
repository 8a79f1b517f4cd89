/*
 * Adds item click and long-click handling to a RecyclerView through one helper per list, stored in
 * the view's tag under item_click_support. addTo returns the stored helper or creates one. The
 * constructor registers a child-attach listener so each item view that comes on screen gets the
 * shared listeners, and the setters apply them again to children already attached. Each callback
 * turns the view into its adapter position and skips NO_POSITION.
 */
package com.calverex.social.circle.common.views.recyclerView;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calverex.social.circle.R;

/**
 * 给 RecyclerView 的条目加点击（与长按删除）监听；每个 RecyclerView 只挂一个，存在 tag 里
 */
public class RecyclerViewItemClickSupport {

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }

    /**
     * 长按条目时回调，用于删除
     */
    public interface OnItemDeleteClickLister {
        void onItemDeleteClicked(RecyclerView recyclerView, int position, View v);
    }

    private final RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;
    private OnItemDeleteClickLister onItemDeleteClickListener;

    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The adapter position matches the adapter data even while a layout is pending; it is
            // NO_POSITION when the item was removed or the data changed before the next layout.
            int position = recyclerView.getChildViewHolder(v).getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClicked(recyclerView, position, v);
            }
        }
    };

    private final View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            int position = recyclerView.getChildViewHolder(v).getAdapterPosition();
            if (onItemDeleteClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemDeleteClickListener.onItemDeleteClicked(recyclerView, position, v);
                // Returning true consumes the long press so that no normal click follows; without
                // a listener or a position, false leaves the press to other handling.
                return true;
            }
            return false;
        }
    };

    private RecyclerViewItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Storing the helper in the tag lets addTo find it, so repeated addTo calls do not add a
        // second attach listener.
        recyclerView.setTag(R.id.item_click_support, this);
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                attach(view);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    private void attach(View view) {
        // Installs only the listeners that are set; setting a click listener also makes the item
        // view clickable, and clearing a listener later leaves the shared callback in place, which
        // then does nothing.
        if (onItemClickListener != null) {
            view.setOnClickListener(clickListener);
        }
        if (onItemDeleteClickListener != null) {
            view.setOnLongClickListener(longClickListener);
        }
    }

    public static RecyclerViewItemClickSupport addTo(RecyclerView recyclerView) {
        RecyclerViewItemClickSupport support = (RecyclerViewItemClickSupport) recyclerView.getTag(R.id.item_click_support);
        if (support == null) {
            support = new RecyclerViewItemClickSupport(recyclerView);
        }
        return support;
    }

    public RecyclerViewItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        reattach();
        return this;
    }

    public RecyclerViewItemClickSupport setOnItemDeleteClickListener(OnItemDeleteClickLister listener) {
        onItemDeleteClickListener = listener;
        reattach();
        return this;
    }

    /**
     * Covers children already on screen, since the attach callback fires only for views attached
     * later.
     */
    private void reattach() {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            attach(recyclerView.getChildAt(i));
        }
    }
}

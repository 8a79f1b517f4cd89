/*
 * Click and long-click callbacks keyed by position; long-click returns a boolean.
 */
package com.calverex.social.circle.module.moment.listener;

/**
 * Description:Recycler Item Event
 */

public interface RecycleViewItemListener {
    void onItemClick(int position);

    boolean onItemLongClick(int position);
}

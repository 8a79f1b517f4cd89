/*
 * Callbacks CircleRecyclerView fires for pull-to-refresh and reaching the list end.
 */
package com.calverex.social.circle.module.moment.pullrecyclerview.interfaces;

/**
 * 下拉刷新与上拉加载更多
 */
public interface OnRefreshListener2 {
    void onRefresh();

    void onLoadMore();
}

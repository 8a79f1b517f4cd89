/*
 * Adapts SmartRefreshLayout's refresh and load-more callbacks to two no-argument methods. The
 * RefreshLayout argument is dropped, so a subclass that needs the layout keeps the one given to
 * swipeInit.
 */
package com.calverex.social.circle.common.ui;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 下拉刷新、上拉加载监听：把 SmartRefreshLayout 的回调转给 refresh()/loadMore()
 */
public abstract class SwipeListener implements OnRefreshListener, OnLoadMoreListener {

    /**
     * 绑定到刷新布局时调用一次
     */
    public abstract void swipeInit(SmartRefreshLayout smartRefreshLayout);

    /**
     * Called on every pull-to-refresh.
     */
    public abstract void refresh();

    public abstract void loadMore();

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadMore();
    }
}

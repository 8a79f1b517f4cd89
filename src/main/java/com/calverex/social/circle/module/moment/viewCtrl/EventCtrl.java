/*
 * Drives a paged feed list whose source is chosen by the int type, 10 rows per page, and sends
 * pull-to-refresh, load-more and placeholder reload to the same presenter calls. The three
 * listeners share the page counter and the noMoreData flag. Callers mark the end of data through
 * setNoMoreData or setHasMoreData, which also stop the layout's spinners. Page-1 requests pass 16
 * as the first argument and next-page requests pass 17.
 */
package com.calverex.social.circle.module.moment.viewCtrl;

import android.view.View;

import com.calverex.social.circle.common.ui.BaseViewCtrl;
import com.calverex.social.circle.common.ui.PlaceholderLayout;
import com.calverex.social.circle.common.ui.SwipeListener;
import com.calverex.social.circle.databinding.EventFragBinding;
import com.calverex.social.circle.module.moment.mvp.presenter.EventPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EventCtrl extends BaseViewCtrl {
    private EventFragBinding binding;
    private EventPresenter presenter;
    private String id;
    /**
     * Selects the presenter call: 2 uses loadDataTwo with id, 3 uses loadDataE and 4 uses
     * loadDataF without id, and any other value uses loadData with id.
     */
    private int type;
    /**
     * When false, the constructor fetches page 1 itself and swipeInit turns pull-to-refresh off.
     * When true, the constructor sends no request.
     */
    private boolean refresh;
    /**
     * 1-based page number. It is reset to 1 on refresh and reload, and incremented before each
     * load-more request.
     */
    private int page = 1;
    private int rows = 10;
    private boolean noMoreData;

    public EventCtrl(EventFragBinding binding, EventPresenter presenter, int type, String id, boolean refresh) {
        this.binding = binding;
        this.presenter = presenter;
        this.id = id;
        this.type = type;
        this.refresh = refresh;
        // Only the non-refreshing mode loads right away, always starting from page 1.
        if (!refresh) {
            if (type == 2) {
                presenter.loadDataTwo(16, id, page, rows);
            } else if (type == 3) {
                presenter.loadDataE(16, page, rows);
            } else if (type == 4) {
                presenter.loadDataF(16, page, rows);
            } else {
                presenter.loadData(16, id, page, rows);
            }
        }

        initListener();
    }

    public void initListener() {
        listener.set(new SwipeListener() {
            @Override
            public void swipeInit(SmartRefreshLayout smartRefreshLayout) {
                setSmartRefreshLayout(smartRefreshLayout);
                if (!refresh) {
                    smartRefreshLayout.setEnableRefresh(false);
                }
                // Stops any refresh or load-more animation as soon as the layout is attached.
                finishLoadData();
            }

            @Override
            public void refresh() {
                // Clears the layout's no-more-data footer so the user can load more again. The
                // noMoreData field itself changes only through setNoMoreData and setHasMoreData.
                getSmartRefreshLayout().setNoMoreData(false);
                page = 1;
                if (type == 2) {
                    presenter.loadDataTwo(16, id, page, rows);
                } else if (type == 3) {
                    presenter.loadDataE(16, page, rows);
                } else if (type == 4) {
                    presenter.loadDataF(16, page, rows);
                } else {
                    presenter.loadData(16, id, page, rows);
                }
            }

            @Override
            public void loadMore() {
                // Once the end is marked, no request is sent: the footer shows no more data and
                // the spinner stops. Otherwise page advances first, so two load-mores after page 1
                // request pages 2 and 3.
                if (noMoreData) {
                    getSmartRefreshLayout().setNoMoreData(noMoreData);
                    finishLoadData();
                } else {
                    page++;
                    if (type == 2) {
                        presenter.loadDataTwo(17, id, page, rows);
                    } else if (type == 3) {
                        presenter.loadDataE(17, page, rows);
                    } else if (type == 4) {
                        presenter.loadDataF(17, page, rows);
                    } else {
                        presenter.loadData(17, id, page, rows);
                    }
                }
            }
        });

        placeholderListener = new PlaceholderLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Reload restarts from page 1 like refresh does, but leaves the footer state as it
                // was.
                page = 1;
                if (type == 2) {
                    presenter.loadDataTwo(16, id, page, rows);
                } else if (type == 3) {
                    presenter.loadDataE(16, page, rows);
                } else if (type == 4) {
                    presenter.loadDataF(16, page, rows);
                } else {
                    presenter.loadData(16, id, page, rows);
                }
            }
        };
    }

    /**
     * Ends both the refresh and the load-more indicator on the layout that swipeInit stored.
     */
    public void finishLoadData() {
        getSmartRefreshLayout().finishRefresh();
        getSmartRefreshLayout().finishLoadMore();
    }

    /**
     * Stops loading and marks the end, so the next loadMore sends no request.
     */
    public void setNoMoreData() {
        finishLoadData();
        noMoreData = true;
    }

    /**
     * Stops loading and lets the next loadMore request a further page.
     */
    public void setHasMoreData() {
        finishLoadData();
        noMoreData = false;
    }
}

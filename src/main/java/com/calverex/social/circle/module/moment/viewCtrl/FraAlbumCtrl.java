/*
 * Controls a paged album list whose source is chosen by the string type. "0" loads through
 * loadData and "1" through loadDataFriend, both compared ignoring case; any other value sends no
 * request. Refresh, load-more and placeholder reload share the page counter and the noMoreData
 * flag, which setNoMoreData and setHasMoreData update. Nothing is fetched in the constructor, and
 * 16 marks page-1 requests while 17 marks next-page ones.
 */
package com.calverex.social.circle.module.moment.viewCtrl;

import android.view.View;

import com.calverex.social.circle.common.ui.BaseViewCtrl;
import com.calverex.social.circle.common.ui.PlaceholderLayout;
import com.calverex.social.circle.common.ui.SwipeListener;
import com.calverex.social.circle.databinding.AlbumFragBinding;
import com.calverex.social.circle.module.moment.mvp.presenter.AlbumPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FraAlbumCtrl extends BaseViewCtrl {
    private AlbumFragBinding binding;
    private AlbumPresenter presenter;
    private String type;
    /**
     * 1-based page number; rows fixes the page size at 10.
     */
    private int page = 1;
    private int rows = 10;
    private boolean noMoreData;

    public FraAlbumCtrl(AlbumFragBinding binding, AlbumPresenter presenter, String type) {
        this.binding = binding;
        this.presenter = presenter;
        this.type = type;
        initListener();
    }

    public void initListener() {
        listener.set(new SwipeListener() {
            @Override
            public void swipeInit(SmartRefreshLayout smartRefreshLayout) {
                // Only stores the layout for later getSmartRefreshLayout calls; the refresh and
                // load-more switches are left as they are.
                setSmartRefreshLayout(smartRefreshLayout);
            }

            @Override
            public void refresh() {
                // Restarts at page 1 and clears the footer's no-more-data state before asking for
                // the first page.
                page = 1;
                getSmartRefreshLayout().setNoMoreData(false);
                if ("0".equalsIgnoreCase(type)) {
                    presenter.loadData(16, page, rows);
                } else if ("1".equalsIgnoreCase(type)) {
                    presenter.loadDataFriend(16, page, rows);
                }
            }
            @Override
            public void loadMore() {
                // Once noMoreData is set, load-more only shows the end footer and stops the
                // spinner. Otherwise page moves, for example, from 1 to 2 before the request.
                if (noMoreData) {
                    getSmartRefreshLayout().setNoMoreData(noMoreData);
                    finishLoadData();
                } else {
                    page++;
                    if ("0".equalsIgnoreCase(type)) {
                        presenter.loadData(17, page, rows);
                    } else if ("1".equalsIgnoreCase(type)) {
                        presenter.loadDataFriend(17, page, rows);
                    }
                }
            }
        });
        placeholderListener = new PlaceholderLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Reload asks for page 1 again and leaves noMoreData and the footer unchanged.
                page = 1;
                if ("0".equalsIgnoreCase(type)) {
                    presenter.loadData(16, page, rows);
                } else if ("1".equalsIgnoreCase(type)) {
                    presenter.loadDataFriend(16, page, rows);
                }
            }
        };
    }

    /**
     * Ends both the refresh and the load-more indicator.
     */
    public void finishLoadData() {
        getSmartRefreshLayout().finishRefresh();
        getSmartRefreshLayout().finishLoadMore();
    }

    /**
     * Stops loading and blocks further load-more requests.
     */
    public void setNoMoreData() {
        finishLoadData();
        noMoreData = true;
    }

    /**
     * Stops loading and re-enables load-more requests.
     */
    public void setHasMoreData() {
        finishLoadData();
        noMoreData = false;
    }
}

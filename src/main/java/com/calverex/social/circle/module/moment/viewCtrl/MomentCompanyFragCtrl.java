/*
 * Controls a company fragment. It creates the two view models and stores the refresh layout with
 * load-more disabled. Refresh, load-more and placeholder reload call loadData after resetting or
 * advancing the page counter, and back finishes the hosting activity.
 */
package com.calverex.social.circle.module.moment.viewCtrl;

import android.view.View;

import com.calverex.social.circle.common.ui.BaseViewCtrl;
import com.calverex.social.circle.common.ui.PlaceholderLayout;
import com.calverex.social.circle.common.ui.SwipeListener;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.MomentCompanyFragBinding;
import com.calverex.social.circle.module.moment.viewModel.IntrestSuggestModel;
import com.calverex.social.circle.module.moment.viewModel.TopJoinModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MomentCompanyFragCtrl extends BaseViewCtrl {
    private MomentCompanyFragBinding binding;
    public TopJoinModel viewModel;
    public IntrestSuggestModel viewModel2;
    private int page = 1;
    private int rows = 10;

    public MomentCompanyFragCtrl(MomentCompanyFragBinding binding) {
        this.binding = binding;
        viewModel = new TopJoinModel();
        viewModel2 = new IntrestSuggestModel();
        initListener();
    }

    private void initListener() {
        listener.set(new SwipeListener() {
            @Override
            public void swipeInit(SmartRefreshLayout smartRefreshLayout) {
                setSmartRefreshLayout(smartRefreshLayout);
                // Load-more is off on the layout, so the footer never offers paging past page 1.
                getSmartRefreshLayout().setEnableLoadMore(false);
            }

            @Override
            public void refresh() {
                // Refresh and reload both restart at page 1, with rows fixed at 10.
                page = 1;
                loadData();

            }

            @Override
            public void loadMore() {
                // Advances page before loading, for example from 1 to 2.
                page++;
                loadData();

            }
        });

        placeholderListener = new PlaceholderLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                page = 1;
                loadData();

            }
        };
    }

    /**
     * Finishes the activity that holds the clicked view.
     */
    public void back(View view) {
        Util.getActivity(view).finish();
    }

    private void loadData() {

    }
}

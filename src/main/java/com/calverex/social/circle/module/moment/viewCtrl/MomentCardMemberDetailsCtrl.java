/*
 * Controls a details screen. It creates a MomentCardMemberDetailsVM with a fixed icon address and
 * offers back and more-info navigation. Refresh, load-more and placeholder reload each call
 * loadData after resetting or advancing the shared page counter.
 */
package com.calverex.social.circle.module.moment.viewCtrl;

import android.view.View;

import com.github.mzule.activityrouter.router.Routers;
import com.calverex.social.circle.common.RouterUrl;
import com.calverex.social.circle.common.ui.BaseViewCtrl;
import com.calverex.social.circle.common.ui.PlaceholderLayout;
import com.calverex.social.circle.common.ui.SwipeListener;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.ActMomentCardMemberDetailsBinding;
import com.calverex.social.circle.module.moment.viewModel.MomentCardMemberDetailsVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MomentCardMemberDetailsCtrl extends BaseViewCtrl {
    private ActMomentCardMemberDetailsBinding binding;
    public MomentCardMemberDetailsVM vm;
    private int page = 1;
    private int rows = 10;

    public MomentCardMemberDetailsCtrl(ActMomentCardMemberDetailsBinding binding) {
        this.binding = binding;
        vm = new MomentCardMemberDetailsVM();
        // Sets the icon on the view model before any data is loaded.
        vm.setScIcon("http://b-ssl.duitang.com/uploads/item/201312/05/20131205172353_34GCN.jpeg");
        initListener();
    }

    public void back(View view) {
        Util.getActivity(view).finish();
    }

    /**
     * Opens the circle-information route through the router from the activity that holds the
     * clicked view.
     */
    public void moreInfo(View view) {
        Routers.open(Util.getActivity(view), RouterUrl.getRouterUrl("Moment/CircleInformation?id=%1$s"));
    }

    private void initListener() {
        listener.set(new SwipeListener() {
            @Override
            public void swipeInit(SmartRefreshLayout smartRefreshLayout) {
                setSmartRefreshLayout(smartRefreshLayout);
                // Load-more is disabled on the layout, so the footer does not trigger loadMore.
                getSmartRefreshLayout().setEnableLoadMore(false);
            }

            @Override
            public void refresh() {
                // Refresh restarts at page 1; page has no upper bound in this class.
                page = 1;
                loadData();

            }

            @Override
            public void loadMore() {
                page++;
                loadData();

            }
        });

        placeholderListener = new PlaceholderLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Reload starts over from page 1, the same as refresh.
                page = 1;
                //请求数据
                loadData();
            }
        };
    }

    private void loadData() {

    }
}

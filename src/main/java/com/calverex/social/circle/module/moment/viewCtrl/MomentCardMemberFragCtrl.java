/*
 * Controls a member-circle fragment. On refresh or placeholder reload it calls
 * MomentService.getMeLikeSociety with the user token. It turns the returned circles into
 * IntrestSuggestItemVM rows in viewModel2, then shows or hides the intrestJoin section. The page
 * counter is changed by the listeners but never sent with the request. A bottom pop-up offers two
 * labelled actions: one shows a toast, the other opens circle creation.
 */
package com.calverex.social.circle.module.moment.viewCtrl;

import android.text.TextUtils;
import android.view.View;

import com.github.mzule.activityrouter.router.Routers;
import com.calverex.social.circle.common.RouterUrl;
import com.calverex.social.circle.common.ui.BaseViewCtrl;
import com.calverex.social.circle.common.ui.PlaceholderLayout;
import com.calverex.social.circle.common.ui.SwipeListener;
import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.MomentCardMemberFragBinding;
import com.calverex.social.circle.module.moment.ui.SlideBottomBasePop;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.module.moment.viewModel.IntrestSuggestItemVM;
import com.calverex.social.circle.module.moment.viewModel.IntrestSuggestModel;
import com.calverex.social.circle.module.moment.viewModel.TopJoinModel;
import com.calverex.social.circle.module.moment.viewModel.receive.CircleRec;
import com.calverex.social.circle.network.RequestCallBack;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.MomentService;
import com.calverex.social.circle.network.entity.Data;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MomentCardMemberFragCtrl extends BaseViewCtrl {
    private MomentCardMemberFragBinding binding;
    public TopJoinModel viewModel;
    /**
     * Holds the suggestion rows; convertViewModel clears and refills its items list on each
     * non-empty successful response.
     */
    public IntrestSuggestModel viewModel2;
    private SlideBottomBasePop baseBottomPop;
    private int page = 1;
    private int rows = 10;

    public MomentCardMemberFragCtrl(MomentCardMemberFragBinding binding) {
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
                // Load-more is switched off on the layout, and the request carries no page anyway.
                getSmartRefreshLayout().setEnableLoadMore(false);
            }

            @Override
            public void refresh() {
                // page is reset but not used by loadData, so each refresh fetches the same full
                // list.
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
                page = 1;
                loadData();

            }
        };
    }

    private void loadData() {
        // Builds the Retrofit call with the token from CommonUtils. enqueue runs it
        // asynchronously, and the layout and placeholderState go to the RequestCallBack base.
        Call<Data<List<CircleRec>>> call = SCClient.getService(MomentService.class).getMeLikeSociety(CommonUtils.getToken());
        call.enqueue(new RequestCallBack<Data<List<CircleRec>>>(getSmartRefreshLayout(), placeholderState) {
            @Override
            public void onSuccess(Call<Data<List<CircleRec>>> call, Response<Data<List<CircleRec>>> response) {
                // A null body is ignored, so the section keeps its current visibility and items.
                if (response.body() != null) {
                    Data<List<CircleRec>> rec = response.body();
                    // Status "1" takes the data path, where non-null data replaces the list. Any
                    // other status hides the section and shows the server message, but only when
                    // that message is non-empty. With an empty message nothing changes.
                    if (rec.getStatus().equals("1")) {
                        if (rec.getData() != null) {
                            convertViewModel(rec.getData());
                        }
                    } else {
                        if (!TextUtils.isEmpty(rec.getErrorInfo())) {
                            binding.intrestJoin.setVisibility(View.GONE);
                            ToastUtil.toast(rec.getErrorInfo());
                        }
                    }
                }
            }

            @Override
            public void onFailed(Call<Data<List<CircleRec>>> call, Response<Data<List<CircleRec>>> response) {
                // Leaves failure handling to RequestCallBack.
                super.onFailed(call, response);
            }
        });
    }

    /**
     * An empty list, as CommonUtils.isListEmpty judges it, hides the section without clearing the
     * old items. A non-empty list replaces the items in order and shows the section.
     */
    private void convertViewModel(List<CircleRec> data) {
        if (CommonUtils.isListEmpty(data)) {
            binding.intrestJoin.setVisibility(View.GONE);
        } else {
            viewModel2.items.clear();
            for (CircleRec rec : data) {
                IntrestSuggestItemVM isim = new IntrestSuggestItemVM();
                isim.setId(rec.getId());
                isim.setIcon(rec.getLogoUrl());
                isim.setTitle(rec.getName());
                isim.setMcount(rec.getMemberCount());
                // A row is enabled only when isJoin equals "N" ignoring case, so "n" also counts,
                // while "Y" or null disables it.
                isim.setEnable("N".equalsIgnoreCase(rec.getIsJoin()));
                viewModel2.items.add(isim);
            }
            binding.intrestJoin.setVisibility(View.VISIBLE);
        }
    }

    public void back(View view) {
        Util.getActivity(view).finish();
    }

    /**
     * Opens the bottom pop-up menu with the two actions.
     */
    public void sendMoment(View view) {
        showBottomBasePopMenu();
    }

    private void showBottomBasePopMenu() {
        List<String> btnNames = new ArrayList<>();
        btnNames.add("发动态");
        btnNames.add("创建圈子");

        // A new pop-up is built on each call and kept in baseBottomPop so the click handler can
        // dismiss it.
        baseBottomPop = new SlideBottomBasePop(Util.getActivity(binding.getRoot()), btnNames, new SlideBottomBasePop.BaseOnButtonClickListener() {
            @Override
            public void onButtonClick(String name) {
                // The first label only shows a toast with its own text; the second opens the
                // circle-creation route. Either way the pop-up is dismissed afterwards.
                if (name.equals("发动态")) {
                    ToastUtil.toast("发动态");
                } else if (name.equals("创建圈子")) {
                    Routers.open(Util.getActivity(binding.getRoot()), RouterUrl.getRouterUrl("Moment/CircleCreateStepOne"));
                }
                baseBottomPop.dismiss();
            }
        }, true);
        baseBottomPop.showPopupWindow();
    }
}

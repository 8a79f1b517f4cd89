/*
 * Controls a paged list screen whose loading is delegated to TrendsPresenter, with the presenter
 * method chosen by category. Swipe refresh and placeholder reload restart at page 1. Load-more
 * advances the page unless noMoreData is set. The presenter reports back through setNoMoreData and
 * setHasMoreData, which also stop the refresh and load-more animations. For category 0 the
 * constructor also fetches the circles the user has joined into viewModel and publishes their
 * count in meJoin.
 */
package com.calverex.social.circle.module.moment.viewCtrl;

import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.github.mzule.activityrouter.router.Routers;
import com.calverex.social.circle.common.RouterUrl;
import com.calverex.social.circle.common.ui.BaseViewCtrl;
import com.calverex.social.circle.common.ui.PlaceholderLayout;
import com.calverex.social.circle.common.ui.SwipeListener;
import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.TrendsFragBinding;
import com.calverex.social.circle.module.moment.mvp.presenter.TrendsPresenter;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.module.moment.viewModel.IntrestSuggestModel;
import com.calverex.social.circle.module.moment.viewModel.TopJoinItemVM;
import com.calverex.social.circle.module.moment.viewModel.TopJoinModel;
import com.calverex.social.circle.module.moment.viewModel.receive.CircleRec;
import com.calverex.social.circle.network.RequestCallBack;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.MomentService;
import com.calverex.social.circle.network.entity.Data;
import com.calverex.social.circle.network.entity.ListData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import retrofit2.Call;
import retrofit2.Response;

/***
 * 热点列表
 *
 */
public class TrendsCtrl extends BaseViewCtrl {
    private TrendsFragBinding binding;
    /**
     * 1-based page number, reset to 1 by refresh, reload and setSortType.
     */
    private int page = 1;

    private TrendsPresenter presenter;
    private int rows = 10;
    /**
     * Changed only through setNoMoreData and setHasMoreData, and read by loadMore.
     */
    private boolean noMoreData;
    private String sortType = "";
    private int category;
    private String id;
    /**
     * Count of joined circles as a string, bound by the view; stays "0" unless category is 0 and
     * the fetch succeeds.
     */
    public ObservableField<String> meJoin = new ObservableField<>("0");
    public TopJoinModel viewModel;//顶部
    public IntrestSuggestModel viewModel2;

    public TrendsCtrl(TrendsFragBinding binding, TrendsPresenter presenter, int category, String id) {
        this.binding = binding;
        this.presenter = presenter;
        this.category = category;
        this.id = id;

        viewModel = new TopJoinModel();
        viewModel2 = new IntrestSuggestModel();
        // Runs while page is still 1, so the top strip always fetches the first 10 joined circles.
        loadData();
        initListener();
    }

    /**
     * 刷新、加载更多及重新加载监听
     */
    public void initListener() {
        // listener is an inherited field; the swipe layout calls back through it.
        listener.set(new SwipeListener() {
            @Override
            public void swipeInit(SmartRefreshLayout smartRefreshLayout) {
                // The layout must be stored first, because finishLoadData and the other callbacks
                // reach it through getSmartRefreshLayout.
                setSmartRefreshLayout(smartRefreshLayout);
                finishLoadData();
            }

            @Override
            public void refresh() {
                page = 1;
                // Only the layout's no-more state is cleared here; the noMoreData field keeps its
                // value until the presenter calls setHasMoreData.
                getSmartRefreshLayout().setNoMoreData(false);
                // Categories 0, 1 and 3 to 6 each map to a presenter call with 16 as the first
                // argument; category 2 or any other value sends no request.
                if (category == 0) {
                    presenter.loadData(16, page, rows);
                } else if (category == 1) {
                    presenter.loadData(16, page, rows, id, sortType);
                } else if (category == 3 || category == 4) {
                    // Categories 3 and 4 share loadDataE, which receives the category itself.
                    presenter.loadDataE(16, category, page, rows);
                } else if (category == 5) {
                    presenter.loadDataFive(16, id, page, rows);
                } else if (category == 6) {
                    presenter.loadDataSix(16, page, rows);
                }
            }

            @Override
            public void loadMore() {
                // When the last page has been reached, the layout is marked as having no more data
                // and its animations are stopped without changing page.
                if (noMoreData) {//提示没有更多数据
                    getSmartRefreshLayout().setNoMoreData(noMoreData);
                    finishLoadData();
                } else {
                    // The page is advanced before the request, e.g. from 1 to 2 for the second
                    // block of 10 rows.
                    page++;
                    if (category == 0) {
                        // Load-more passes 17 where refresh and reload pass 16, using the same
                        // category dispatch.
                        presenter.loadData(17, page, rows);
                    } else if (category == 1) {
                        presenter.loadData(17, page, rows, id, sortType);
                    } else if (category == 3 || category == 4) {
                        presenter.loadDataE(17, category, page, rows);
                    } else if (category == 5) {
                        presenter.loadDataFive(17, id, page, rows);
                    } else if (category == 6) {
                        presenter.loadDataSix(17, page, rows);
                    }

                }
            }
        });

        // Reload repeats the refresh dispatch but does not touch the layout's no-more state.
        placeholderListener = new PlaceholderLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                page = 1;
                if (category == 0) {
                    presenter.loadData(16, page, rows);
                } else if (category == 1) {
                    presenter.loadData(16, page, rows, id, sortType);
                } else if (category == 3 || category == 4) {
                    presenter.loadDataE(16, category, page, rows);
                } else if (category == 5) {
                    presenter.loadDataFive(16, id, page, rows);
                } else if (category == 6) {
                    presenter.loadDataSix(16, page, rows);
                }
            }
        };
    }

    /**
     * 加载顶部我加入的圈子
     */
    private void loadData() {
        //来自加载我的圈子
        if (category == 0) {
            // The fixed arguments "" and "2" are sent with page and rows, which are 1 and 10 at
            // construction time.
            Call<Data<ListData<CircleRec>>> callTop = SCClient.getService(MomentService.class).getMeSchoolCircleJoin(CommonUtils.getToken(), "", "2", page, rows);
            callTop.enqueue(new RequestCallBack<Data<ListData<CircleRec>>>() {

                @Override
                public void onSuccess(Call<Data<ListData<CircleRec>>> call, Response<Data<ListData<CircleRec>>> response) {
                    if (response.body() != null) {
                        Data<ListData<CircleRec>> rec = response.body();
                        if (rec.getStatus().equals("1")) {
                            //获取数据
                            if (rec.getData() != null) {
                                // Results are appended to viewModel.items, not replacing what is
                                // already there.
                                for (CircleRec cr : rec.getData().getList()) {
                                    TopJoinItemVM isim = new TopJoinItemVM();
                                    isim.setId(cr.getId());
                                    isim.setIcon(cr.getLogoUrl());
                                    isim.setTitle(cr.getName());
                                    isim.setSubTitle(cr.getCommentCount());
                                    isim.setMcount(cr.getMemberCount());
                                    // An entry is enabled only when isJoin equals "N", ignoring
                                    // case.
                                    isim.setEnable("N".equalsIgnoreCase(cr.getIsJoin()));
                                    viewModel.items.add(isim);
                                }
                                // The count covers every item in viewModel.items, e.g. 4 items set
                                // meJoin to "4".
                                meJoin.set((viewModel.items.size()) + "");
                            }
                        } else {
                            if (!TextUtils.isEmpty(rec.getErrorInfo())) {
                                ToastUtil.toast(rec.getErrorInfo());
                            }
                        }

                    }
                }

                @Override
                public void onFailure(Call<Data<ListData<CircleRec>>> call, Throwable t) {
                    super.onFailure(call, t);
                }
            });
        }

    }

    public void finishLoadData() {
        // Both finishers are called, so whichever animation is running stops.
        getSmartRefreshLayout().finishRefresh();
        getSmartRefreshLayout().finishLoadMore();
    }


    public void setNoMoreData() {
        finishLoadData();
        // The flag is set after the animations stop, and the next loadMore then reads it.
        noMoreData = true;
    }

    public void setHasMoreData() {
        finishLoadData();
        noMoreData = false;
    }

    /**
     * 获取list 类型
     *
     * @return
     */
    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
        // Changing the sort restarts at page 1 and always uses the category 1 form of loadData,
        // whatever the category.
        page = 1;
        presenter.loadData(16, page, rows, id, sortType);
    }

    /***
     * 全部
     * @param view
     */
    public void allCircle(View view) {
        // With %1$s filled by 1, the path becomes "Moment/SchoolCircleMeJoin?type=1" before
        // RouterUrl builds the route to open.
        Routers.open(Util.getActivity(binding.getRoot()), RouterUrl.getRouterUrl(String.format("Moment/SchoolCircleMeJoin?type=%1$s", 1)));
    }

}

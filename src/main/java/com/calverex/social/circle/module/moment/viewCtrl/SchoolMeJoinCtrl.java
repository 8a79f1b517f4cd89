/*
 * Loads pages of the user's circles, filtered by type, into viewModel.items for a pull-to-refresh
 * list. onResume installs the swipe and placeholder listeners. Refresh and reload restart at page
 * 1, and load-more advances page until the server total is reached. convertViewModel turns each
 * reply into item view models whose mode and state display depend on code and type.
 */
package com.calverex.social.circle.module.moment.viewCtrl;

import android.text.TextUtils;
import android.view.View;

import com.calverex.social.circle.common.SharedInfo;
import com.calverex.social.circle.common.ui.BaseViewCtrl;
import com.calverex.social.circle.common.ui.PlaceholderLayout;
import com.calverex.social.circle.common.ui.SwipeListener;
import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.databinding.FragMeSchoolJoinBinding;
import com.calverex.social.circle.module.mine.viewModel.receive.LoginRec;
import com.calverex.social.circle.module.moment.viewModel.SchoolCircleMeJoinItemVM;
import com.calverex.social.circle.module.moment.viewModel.SchoolCircleMeJoinModel;
import com.calverex.social.circle.module.moment.viewModel.receive.CircleRec;
import com.calverex.social.circle.network.RequestCallBack;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.MomentService;
import com.calverex.social.circle.network.entity.Data;
import com.calverex.social.circle.network.entity.ListData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SchoolMeJoinCtrl extends BaseViewCtrl {


    private FragMeSchoolJoinBinding binding;
    public SchoolCircleMeJoinModel viewModel;
    /**
     * Page numbers start at 1, with rows items per page.
     */
    private int page = 1;
    private int rows = 10;
    private String search;
    /**
     * Last response kept so loadMore can read the server total.
     */
    private Data<ListData<CircleRec>> rec;
    private String token;
    private String type;
    /**
     * Passed to every item as its mode.
     */
    private int code;


    public SchoolMeJoinCtrl(FragMeSchoolJoinBinding binding,String type,int code) {
        this.binding = binding;
        this.type = type;
        this.code = code;
        viewModel = new SchoolCircleMeJoinModel();
        // The token is only read when the stored "isLand" flag is true; otherwise it stays null.
        if((Boolean)SharedInfo.getInstance().getValue("isLand", false)) {
            LoginRec loginDataRec = (LoginRec) SharedInfo.getInstance().getEntity(LoginRec.class);
            token = loginDataRec.getToken();
        }
    }

    public void onResume() {
        initListener();
    }
    private void initListener() {
        listener.set(new SwipeListener() {
            @Override
            public void swipeInit(SmartRefreshLayout smartRefreshLayout) {
                setSmartRefreshLayout(smartRefreshLayout);
            }

            @Override
            public void refresh() {
                page = 1;
                requestDataLists(search, page, rows);
            }
            @Override
            public void loadMore() {
                // Stops when the pages already requested cover the total. For example, with total
                // 25 and rows 10, page 2 gives 20 < 25 and page 3 is fetched; at page 3, 30 >= 25
                // marks no more data. Before any reply, rec is null and the load goes ahead.
                if(rec != null && rec.getData() != null && page * rows >= rec.getData().getTotal()) {
                    getSmartRefreshLayout().setNoMoreData(true);
                    getSmartRefreshLayout().finishLoadMore();
                    return;
                }
                page ++;
                requestDataLists(search, page, rows);
            }
        });

        placeholderListener = new PlaceholderLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                page = 1;
                requestDataLists(search, page, rows);
            }
        };

    }

    public void requestDataLists(String search,int page,int rows){
        if(page == 1){
            // Clears before the request so a refresh replaces the list instead of appending to it.
            viewModel.items.clear();
        }
        Call<Data<ListData<CircleRec>>> call = SCClient.getService(MomentService.class).getMeSchoolCircleJoin(token,search,type,page,rows);
        call.enqueue(new RequestCallBack<Data<ListData<CircleRec>>>(getSmartRefreshLayout(), placeholderState) {
            @Override
            public void onSuccess(Call<Data<ListData<CircleRec>>> call, Response<Data<ListData<CircleRec>>> response) {
                if (response.body() != null) {
                    rec = response.body();
                    if (rec.getStatus().equals("1")) {
                        if (rec.getData() != null) {
                            convertViewModel(rec.getData().getList());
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
                // On a network failure the page increment from loadMore is undone so the next
                // attempt retries the same page; page never drops below 1. The field is named
                // explicitly because the page parameter hides it.
                if (SchoolMeJoinCtrl.this.page > 1) {
                    SchoolMeJoinCtrl.this.page--;
                }
                super.onFailure(call, t);
            }
        });
    }

    private void convertViewModel(List<CircleRec> list){
        // Reads the field page, not the request's argument, and clears again on page 1 so the list
        // holds only this reply's rows.
        if(page == 1){
            if(viewModel.items.size() > 0){
                viewModel.items.clear();
            }
        }
        // An empty first page sets placeholderState to 1; an empty later page adds nothing.
        if(list.isEmpty()) {
            if (page == 1 && placeholderState != null) {
                placeholderState.set(1);
            }
        } else {

            for (CircleRec rec : list) {
                SchoolCircleMeJoinItemVM itemVM = new SchoolCircleMeJoinItemVM();
                itemVM.setId(rec.getId());
                itemVM.setName(rec.getName());
                itemVM.setMemCount(rec.getMemberCount());
                itemVM.setMommentCount(rec.getCirclesCount());
                itemVM.setNewMommentCount("3");
                itemVM.setLogo(rec.getLogoUrl());
                itemVM.setMode(code);
                itemVM.setSelected(false);
                // The state label is shown for every type except "2", compared without case.
                itemVM.setShowState(!"2".equalsIgnoreCase(type));
                String temp = "";
                // WAIT, SUCCESS and FAIL, in any case, map to three fixed labels; any other value,
                // including null, leaves the label empty.
                if("WAIT".equalsIgnoreCase(rec.getExamineState())){
                    temp = "待审核";
                }else if("SUCCESS".equalsIgnoreCase(rec.getExamineState())){
                    temp = "已通过";
                }else if("FAIL".equalsIgnoreCase(rec.getExamineState())){
                    temp = "已拒绝";
                }
                itemVM.setStateInfo(temp);
                viewModel.items.add(itemVM);
            }
        }

    }
}

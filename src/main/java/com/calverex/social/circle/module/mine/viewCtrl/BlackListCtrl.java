/*
 * Loads and shows the user's block list. Pull-to-refresh and the placeholder's reload both call
 * loadData, which requests the list with the session token and the NIM account. A successful reply
 * is turned into BlackListItemVM rows in viewModel.items. The refresh layout and placeholderState
 * are handed to the RequestCallBack when the request is queued.
 */
package com.calverex.social.circle.module.mine.viewCtrl;

import android.text.TextUtils;
import android.view.View;

import com.calverex.social.circle.common.ui.BaseViewCtrl;
import com.calverex.social.circle.common.ui.PlaceholderLayout;
import com.calverex.social.circle.common.ui.SwipeListener;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.ActBlackListsBinding;
import com.calverex.social.circle.module.mine.viewModel.BlackListItemVM;
import com.calverex.social.circle.module.mine.viewModel.BlackListModel;
import com.calverex.social.circle.module.mine.viewModel.receive.BlackRec;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.network.RequestCallBack;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.MomentService;
import com.calverex.social.circle.network.entity.Data;
import com.netease.nim.uikit.api.NimUIKit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class BlackListCtrl extends BaseViewCtrl {

    private ActBlackListsBinding binding;
    public BlackListModel viewModel;

    public BlackListCtrl(ActBlackListsBinding binding){
        this.binding = binding;
        viewModel = new BlackListModel(this);
        // Sets the placeholder state to 0 and wires the listeners. The constructor itself makes no
        // request.
        placeholderState.set(0);
        initListener();
    }

    public void back(View view){
        Util.getActivity(view).finish();
    }

    /**
     * Holds the most recent non-null response body, whatever its status.
     */
    Data<List<BlackRec>> rec;
    public void initListener(){
        listener.set(new SwipeListener() {
            @Override
            public void swipeInit(SmartRefreshLayout smartRefreshLayout) {
                // The refresh layout is stored here so that loadData can pass it to
                // RequestCallBack.
                setSmartRefreshLayout(smartRefreshLayout);
            }

            @Override
            public void refresh() {
                loadData();
            }

            @Override
            public void loadMore() {

            }
        });
        placeholderListener = new PlaceholderLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadData();
            }
        };
    }

    private void loadData(){
        Call<Data<List<BlackRec>>> call = SCClient.getService(MomentService.class).getBlackList(CommonUtils.getToken(), NimUIKit.getAccount());
        // The reply is used only when the body is non-null, its status is "1" and its data is
        // non-null. In every other case the items keep their previous contents.
        call.enqueue(new RequestCallBack<Data<List<BlackRec>>>(getSmartRefreshLayout(),placeholderState) {
            @Override
            public void onSuccess(Call<Data<List<BlackRec>>> call, Response<Data<List<BlackRec>>> response) {
                if (response.body() != null) {
                    rec = response.body();
                    if(rec.getStatus().equals("1")){
                        if(rec.getData() != null){
                            convertViewModel(rec.getData());
                        }
                    }
                }
            }

            @Override
            public void onFailed(Call<Data<List<BlackRec>>> call, Response<Data<List<BlackRec>>> response) {
                super.onFailed(call, response);
            }
        });
    }

    private void convertViewModel(List<BlackRec> list){
        viewModel.items.clear();
        // Items are cleared first, so an empty list empties the screen, and placeholderState is
        // then set to 1 if it exists. For example, three records produce three rows, in the order
        // received.
        if(list.isEmpty() && placeholderState != null){
            placeholderState.set(1);
        }else{
            for(BlackRec br : list){
                BlackListItemVM item = new BlackListItemVM();
                // Every row gets an empty id. The nickname falls back to the default user label
                // when the name is empty, and the time shows the block-time label followed by the
                // raw insert time.
                item.setId("");
                item.setIcon(br.getIcon());
                item.setNickname(TextUtils.isEmpty(br.getName()) ? "社圈用户" : br.getName());
                item.setAaccid(br.getAccid());
                item.setTime("拉黑时间："+br.getInsertTime());
                viewModel.items.add(item);
            }
        }
    }
}

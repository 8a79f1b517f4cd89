/*
 * Loads the people near the current user into a list view model for the people screen; no map is
 * drawn here. The constructor creates NearPeopleModel before starting the request, so the screen
 * can read viewModel at once while items are added later in the callback. Each result becomes a
 * NearPeopleItemVM with fallback name and signature texts and a sex icon chosen from the sex code.
 * Server errors with text are shown as toasts, and back finishes the activity.
 */
package com.calverex.social.circle.module.moment.viewCtrl;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.utils.ContextHolder;
import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.ActAmapPeopleBinding;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.module.moment.viewModel.NearPeopleItemVM;
import com.calverex.social.circle.module.moment.viewModel.NearPeopleModel;
import com.calverex.social.circle.module.moment.viewModel.receive.NearPeopleRec;
import com.calverex.social.circle.network.RequestCallBack;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.MomentService;
import com.calverex.social.circle.network.entity.Data;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 附近人地图界面控制器
 */

public class NearPeopleAmapCtrl {

    /**
     * Stored but not read by any method here.
     */
    private ActAmapPeopleBinding binding;
    /**
     * Public so the screen can bind it; convertViewModel only ever appends to its items.
     */
    public NearPeopleModel viewModel;

    public NearPeopleAmapCtrl(ActAmapPeopleBinding binding) {

        this.binding = binding;
        // Created before loadData so the callback always has a non-null model to append to.
        viewModel = new NearPeopleModel();
        loadData();
    }


    public void back(View view) {
        Util.getActivity(view).finish();
    }

    /**
     * 获取附近的人数据
     */
    private void loadData() {

        // Sends only the login token; the server decides which people count as nearby.
        Call<Data<List<NearPeopleRec>>> call = SCClient.getService(MomentService.class).getPeopleNearby(CommonUtils.getToken());
        call.enqueue(new RequestCallBack<Data<List<NearPeopleRec>>>() {
            @Override
            public void onSuccess(Call<Data<List<NearPeopleRec>>> call, Response<Data<List<NearPeopleRec>>> response) {
                // Proceeds only with a non-null body and status "1"; other statuses toast the
                // error text if it is present.
                if (response.body() != null) {
                    Data<List<NearPeopleRec>> rec = response.body();
                    if (rec.getStatus().equals("1")) {
                        if (rec.getData() != null) {
                            convertViewModel(rec.getData());
                        }
                    } else {
                        if (!TextUtils.isEmpty(rec.getErrorInfo()))
                            ToastUtil.toast(rec.getErrorInfo());
                    }
                }
            }

            @Override
            public void onFailed(Call<Data<List<NearPeopleRec>>> call, Response<Data<List<NearPeopleRec>>> response) {
                // Failures rely on the base callback only, leaving items as they were.
                super.onFailed(call, response);
            }
        });
    }

    /**
     * 把结果数据转换为列表项
     */
    private void convertViewModel(List<NearPeopleRec> data) {

        // An empty result adds nothing, so items keep whatever they already hold.
        if (CommonUtils.isListEmpty(data)) {
            return;
        }
        // Appends one item per result in server order; repeated loads would add to the existing
        // list rather than replace it.
        for (NearPeopleRec npr : data) {
            NearPeopleItemVM itemVM = new NearPeopleItemVM();
            itemVM.setId(npr.getId());
            itemVM.setUserId(npr.getUserId());
            itemVM.setAccid(npr.getAccid());
            itemVM.setAvatar(npr.getIcon());
            // An empty name shows "社圈用户" and an empty signature shows "暂无", so both text fields
            // always have content.
            itemVM.setNick(TextUtils.isEmpty(npr.getName()) ? "社圈用户" : npr.getName());
            itemVM.setContent(TextUtils.isEmpty(npr.getSign()) ? "暂无" : npr.getSign());
            itemVM.setDistance(npr.getDistanceStr());
            // Sex "1" (case-insensitive) gives the male icon and any other non-empty value gives
            // the female icon; a null or empty sex leaves the drawable null.
            Drawable d = null;
            if (!TextUtils.isEmpty(npr.getSex())) {
                if ("1".equalsIgnoreCase(npr.getSex())) {
                    d = ContextHolder.getContext().getResources().getDrawable(R.drawable.nim_male);
                } else {
                    d = ContextHolder.getContext().getResources().getDrawable(R.drawable.nim_female);
                }
            }
            itemVM.setSexImg(d);
            // Adding to items is the only point where results reach the view model.
            viewModel.items.add(itemVM);
        }
    }
}

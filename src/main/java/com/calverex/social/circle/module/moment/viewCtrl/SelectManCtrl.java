/*
 * Drives a member-selection screen. The constructor adds the passed-in entries to a SelectorModel
 * and puts the title on a SelectWhoVM. Back returns at once. Done first requires at least one
 * selected entry, and sends a member-removal request when type is 1 and code is 18. Both paths
 * finish the activity with listAll as the result.
 */
package com.calverex.social.circle.module.moment.viewCtrl;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.ActSelectManBinding;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.module.moment.viewModel.SelectWhoItemVM;
import com.calverex.social.circle.module.moment.viewModel.SelectWhoVM;
import com.calverex.social.circle.module.moment.viewModel.SelectorModel;
import com.calverex.social.circle.module.moment.viewModel.submit.CircleCYAction;
import com.calverex.social.circle.network.RequestCallBack;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.MomentService;
import com.calverex.social.circle.network.entity.Data;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/***
 * 选择成员
 *
 */
public class SelectManCtrl {
    private ActSelectManBinding binding;
    private String id;
    private String title;
    public SelectWhoVM vm;
    private int type;
    /**
     * This same list instance is returned in the result bundle, and removeCYAction reads each
     * entry's selected state from it.
     */
    ArrayList<SelectWhoItemVM> listAll;//参数传进来的数据
    public SelectorModel viewModel;
    private int code;

    public SelectManCtrl(ActSelectManBinding binding, String id, ArrayList<SelectWhoItemVM> listAll, int type, String title, int code) {
        this.binding = binding;
        this.id = id;
        this.type = type;
        this.title = title;
        this.listAll = listAll;
        this.code = code;

        viewModel = new SelectorModel(id, type, code);

        vm = new SelectWhoVM();
        vm.setTi(title);

        // The entries are added to the selector model's items so that viewModel.hasSelected can
        // see them in loadSelectData.
        viewModel.items.addAll(listAll);

    }

    /***
     * 点击back触发
     * @param view
     */
    public void back(View view) {
        // Back skips the selection check but still returns listAll as an OK result.
        backToMainPage();
    }


    /***
     * 点击完成触发
     * @param view
     */
    public void done(View view) {
        loadSelectData();
    }

    /***
     * 必须有选中项；type为1且code为18时先移除选中成员，再返回
     */
    private void loadSelectData() {
        if (viewModel.hasSelected() == false) {
            ToastUtil.toast("您必须选择一个在操作");
            return;
        }
        // Only the pair type 1 and code 18 sends a removal request; any other pair just returns
        // the selection.
        if (type == 1 && code == 18) {
            // The request is enqueued asynchronously, so backToMainPage runs right after and the
            // activity can finish before the callback shows its toast.
            removeCYAction();
        }
        backToMainPage();
    }

    //移除成员
    private void removeCYAction() {
        List<String> ids = new ArrayList<>();
        // Ids are collected in list order; with 2 of 5 entries selected the request carries two
        // ids.
        for (SelectWhoItemVM swivm : listAll) {
            if (swivm.isSelected()) {
                ids.add(swivm.getId());
            }
        }
        CircleCYAction cyAction = new CircleCYAction();
        cyAction.setMemberIds(ids);
        cyAction.setSocietyId(id);

        // The action is serialized to a JSON string with Gson and sent along with the current
        // token.
        Call<Data> call = SCClient.getService(MomentService.class).delSocietyMember(CommonUtils.getToken(), new Gson().toJson(cyAction));
        call.enqueue(new RequestCallBack<Data>() {
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
                if (response.body() != null) {
                    Data rec = response.body();
                    // Status "1" shows a success toast; any other status shows errorInfo only when
                    // it is non-empty, and a null body shows nothing.
                    if (rec.getStatus().equals("1")) {
                        ToastUtil.toast("移除成员成功");
                    } else {
                        if (!TextUtils.isEmpty(rec.getErrorInfo())) {
                            ToastUtil.toast(rec.getErrorInfo());
                        }
                    }
                }
            }

            @Override
            public void onFailed(Call<Data> call, Response<Data> response) {
                super.onFailed(call, response);
            }
        });

    }


    /***
     * 返回结果并关闭页面
     */
    private void backToMainPage() {
        Intent i = new Intent();
        Bundle bundle = new Bundle();
        // The caller must read the same keys, "listAll" inside the "bundle" extra.
        bundle.putSerializable("listAll", listAll);
        i.putExtra("bundle", bundle);
        // -1 is Activity.RESULT_OK.
        Util.getActivity(binding.getRoot()).setResult(-1, i);
        Util.getActivity(binding.getRoot()).finish();
    }
}

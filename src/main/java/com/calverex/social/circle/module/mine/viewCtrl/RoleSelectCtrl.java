/*
 * Lets the user pick one of three roles. Each role handler writes a type code into one shared
 * PersonSub and sends it as JSON, with the stored token, to the user info update service. The
 * screen closes when the server reports success.
 */
package com.calverex.social.circle.module.mine.viewCtrl;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.ActRoleSelectBinding;
import com.calverex.social.circle.module.mine.ui.activity.RoleSelectAct;
import com.calverex.social.circle.module.mine.viewModel.submit.PersonSub;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.network.RequestCallBack;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.UserService;
import com.calverex.social.circle.network.entity.Data;

import retrofit2.Call;
import retrofit2.Response;

public class RoleSelectCtrl {

    private ActRoleSelectBinding binding;
    private RoleSelectAct act;
    /**
     * One submit object is reused by every role click. Only its type is set here, so any other
     * fields go out as they stand.
     */
    PersonSub sub;
    public RoleSelectCtrl(ActRoleSelectBinding binding, RoleSelectAct act) {
        this.binding = binding;
        this.act = act;
        sub = new PersonSub();
    }

    /**
     * Roles map to the type strings 1, 2 and 3 in button order. A later click overwrites the
     * earlier type and sends again.
     */
    public void roleOne(View view) {
        sub.setType("1");
        updateUserInfo();
    }
    public void roleTwo(View view) {
        sub.setType("2");
        updateUserInfo();
    }

    public void roleThree(View view) {
        sub.setType("3");
        updateUserInfo();
    }

    public void updateUserInfo() {
        // The whole submit object is serialized at call time, so the JSON carries the type from
        // the click that triggered this call.
        String data = new Gson().toJson(sub);
        Call<Data> call = SCClient.getService(UserService.class).updateUserInfo(CommonUtils.getToken(), data);
        call.enqueue(new RequestCallBack<Data>() {

            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
                // A missing body does nothing. Status "1" finishes the activity found from the
                // binding root; any other status shows the server error as a toast when there is
                // one.
                if (response.body() != null) {
                    Data rec = response.body();
                    if (rec.getStatus().equals("1")) {//成功
                        Util.getActivity(binding.getRoot()).finish();
                    } else {
                        if (!TextUtils.isEmpty(rec.getErrorInfo())) {
                            ToastUtil.toast(rec.getErrorInfo());
                        }
                    }
                }
            }

            @Override
            public void onFailed(Call<Data> call, Response<Data> response) {

                // Failure handling is left to RequestCallBack's default.
                super.onFailed(call, response);
            }
        });
    }

}

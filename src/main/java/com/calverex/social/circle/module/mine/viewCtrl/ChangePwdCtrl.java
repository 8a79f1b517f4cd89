/*
 * Changes the signed-in user's password. done checks the old password, the new password and its
 * repeat in order, stops at the first failing check with a toast, and only then sends the old and
 * new passwords with the session token. A status of "1" closes the activity; otherwise the
 * server's error text, if any, is shown.
 */
package com.calverex.social.circle.module.mine.viewCtrl;

import android.text.TextUtils;
import android.view.View;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.ActChangePwdBinding;
import com.calverex.social.circle.module.mine.viewModel.ChangePwdVM;
import com.calverex.social.circle.module.mine.viewModel.submit.UpdatePwdSub;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.UserService;
import com.calverex.social.circle.network.entity.Data;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePwdCtrl {
    private ActChangePwdBinding binding;
    public ChangePwdVM viewModel;

    public ChangePwdCtrl(ActChangePwdBinding binding) {
        this.binding = binding;
        viewModel = new ChangePwdVM();
    }

    public void back(View view){
        Util.getActivity(view).finish();
    }

    /**
     * Only one toast is shown per attempt, and an empty old password shows the same message as an
     * empty new one. The repeat is compared exactly with equals.
     */
    public void done(final View view){
        if(TextUtils.isEmpty(viewModel.getOldPassWord())){
            ToastUtil.toast(R.string.forget_pwd_new_input);
        }else if(TextUtils.isEmpty(viewModel.getPassword())){
            ToastUtil.toast(R.string.forget_pwd_new_input);
        }else if(TextUtils.isEmpty(viewModel.getRepwd())){
            ToastUtil.toast(R.string.forget_pwd_renew_again);
        }else if(!viewModel.getPassword().equals(viewModel.getRepwd())){
            ToastUtil.toast(R.string.register_input_pwd_not_eq_repwd);
        } else {
            // Only the old and new passwords are submitted; the repeat serves only the local
            // check.
            UpdatePwdSub sub = new UpdatePwdSub();
            sub.setOldPassWord(viewModel.getOldPassWord());
            sub.setPassWord(viewModel.getPassword());

            Call<Data> call = SCClient.getService(UserService.class).updatePassWord(CommonUtils.getToken(),sub);
            call.enqueue(new Callback<Data>() {
                @Override
                public void onResponse(Call<Data> call, Response<Data> response) {
                    Data rec = response.body();
                    // A null body, as on an HTTP error, is reported as the code and message, for
                    // example "500 Internal Server Error".
                    if(rec == null){
                        ToastUtil.toast(response.code() + " " + response.message());
                        return;
                    }
                    if(rec.getStatus().equals("1")){
                        ToastUtil.toast(R.string.pwd_modify_success);
                        Util.getActivity(view).finish();
                    }else {
                        // A failing status with no error text shows nothing and leaves the screen
                        // open.
                        if(!TextUtils.isEmpty(rec.getErrorInfo())){
                            ToastUtil.toast(rec.getErrorInfo());
                        }
                    }
                }

                @Override
                public void onFailure(Call<Data> call, Throwable t) {
                    // Falls back to toString when the throwable has no message.
                    ToastUtil.toast(TextUtils.isEmpty(t.getMessage()) ? t.toString() : t.getMessage());
                }
            });
        }
    }
}

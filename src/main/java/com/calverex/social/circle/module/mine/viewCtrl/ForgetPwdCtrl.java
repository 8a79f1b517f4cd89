/*
 * Resets a forgotten password by phone. getCode validates the number, starts the resend timer and
 * requests an SMS code, storing the reply in codeRec. done refuses to submit until codeRec exists
 * and the form passes its checks, then sends the phone, new password and code. A status of "1"
 * closes the activity; otherwise the server's error text is shown. showValidCodePop displays a
 * code in a popup.
 */
package com.calverex.social.circle.module.mine.viewCtrl;

import android.text.TextUtils;
import android.view.View;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.utils.RegularUtil;
import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.ActForgetPwdBinding;
import com.calverex.social.circle.module.mine.viewModel.ForgetVM;
import com.calverex.social.circle.module.mine.viewModel.receive.ForgetRec;
import com.calverex.social.circle.module.mine.viewModel.receive.ProbeSmsRec;
import com.calverex.social.circle.module.mine.viewModel.submit.ForgetSub;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.UserService;
import com.netease.nim.uikit.common.activity.EditPopup;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPwdCtrl {
    private ActForgetPwdBinding binding;
    public ForgetVM viewModel;

    public ForgetPwdCtrl(ActForgetPwdBinding binding) {
        this.binding = binding;
        viewModel = new ForgetVM();
    }

    /**
     * Reply to the last code request. It is null until getCode gets a response, and it goes back
     * to null when a response has no body.
     */
    public ProbeSmsRec codeRec;

    public void back(View view){
        Util.getActivity(view).finish();
    }

    /**
     * Checks run in order and stop at the first failure. The code is compared locally only when
     * the reply carried a non-empty send word: send word "1234" with input "1243" is rejected
     * here. With an empty send word, the comparison is skipped and the code is only submitted in
     * ForgetSub.
     */
    public void done(final View view){
        if(!RegularUtil.isPhone(viewModel.getUserName()))
            ToastUtil.toast(R.string.register_input_phone_right);
        else if(TextUtils.isEmpty(viewModel.getValidCode()))
            ToastUtil.toast(R.string.register_input_code_hint);
        else if(codeRec == null)
            ToastUtil.toast(R.string.register_input_obtain_code_first);
        else if(!TextUtils.isEmpty(codeRec.getSendWord()) && !viewModel.getValidCode().equals(codeRec.getSendWord())){
            ToastUtil.toast(R.string.register_input_code_error);
        }else if(TextUtils.isEmpty(viewModel.getPassword())){
            ToastUtil.toast(R.string.forget_pwd_new_input);
        }else if(TextUtils.isEmpty(viewModel.getRepwd())){
            ToastUtil.toast(R.string.forget_pwd_renew_again);
        }else if(!viewModel.getPassword().equals(viewModel.getRepwd())){
            ToastUtil.toast(R.string.register_input_pwd_not_eq_repwd);
        } else {
            // The repeat password is not sent; it is only checked locally.
            ForgetSub sub = new ForgetSub();
            sub.setUserName(viewModel.getUserName());
            sub.setPassWord(viewModel.getPassword());
            sub.setValidCode(viewModel.getValidCode());

            Call<ForgetRec> call = SCClient.getService(UserService.class).doForgetPwd(sub);
            call.enqueue(new Callback<ForgetRec>() {
                @Override
                public void onResponse(Call<ForgetRec> call, Response<ForgetRec> response) {
                    ForgetRec rec = response.body();
                    // A null body, as on an HTTP error, is shown as the status code and message.
                    if(rec == null){
                        ToastUtil.toast(response.code() + " " + response.message());
                        return;
                    }
                    if(rec.getStatus().equals("1")){
                        ToastUtil.toast(R.string.pwd_modify_success);
                        Util.getActivity(view).finish();
                    }else {
                        // A failing status without error text gives no feedback.
                        if(!TextUtils.isEmpty(rec.getErrorInfo())){
                            ToastUtil.toast(rec.getErrorInfo());
                        }
                    }
                }

                @Override
                public void onFailure(Call<ForgetRec> call, Throwable t) {
                    ToastUtil.toast(TextUtils.isEmpty(t.getMessage()) ? t.toString() : t.getMessage());
                }
            });
        }
    }

    public void getCode(View view){
        if(!RegularUtil.isPhone(viewModel.getUserName())){
            ToastUtil.toast(R.string.register_input_phone_right);
        }else {
            // The resend timer starts before the request is queued, so it runs even if the request
            // later fails.
            binding.getRegCode.runTimer();
            Call<ProbeSmsRec> callCode = SCClient.getService(UserService.class).getCode(viewModel.getUserName());
            callCode.enqueue(new Callback<ProbeSmsRec>() {
                @Override
                public void onResponse(Call<ProbeSmsRec> call, Response<ProbeSmsRec> response) {
                    // This overwrites any earlier reply, even with null. A reply that carries
                    // error text shows it but is still kept, so done can still pass the codeRec
                    // check.
                    codeRec = response.body();
                    if(codeRec != null && !TextUtils.isEmpty(codeRec.getErrorInfo())){
                        ToastUtil.toast(codeRec.getErrorInfo());
                    }
                }

                @Override
                public void onFailure(Call<ProbeSmsRec> call, Throwable t) {
                    ToastUtil.toast(TextUtils.isEmpty(t.getMessage()) ? t.toString() : t.getMessage());
                }
            });
        }

    }

    /**
     * Kept in a field so the click listener can dismiss the popup it belongs to.
     */
    EditPopup editPopup;

    private void showValidCodePop(String code) {
        // The popup is attached to the activity found from the binding root, is titled with the
        // SMS verification code label and shows code as given. Both cancel and submit only dismiss
        // it.
        editPopup = new EditPopup(Util.getActivity(binding.getRoot()), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.cancel:
                        editPopup.dismiss();
                        break;
                    case R.id.submit:
                        editPopup.dismiss();
                        break;
                }
            }
        }, "短信验证码", code,false);
        editPopup.showPopupWindow();
    }
}

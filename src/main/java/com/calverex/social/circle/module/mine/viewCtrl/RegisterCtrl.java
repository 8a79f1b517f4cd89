/*
 * Drives an account registration screen. A view model holds the typed fields, and getCode asks the
 * server to send an SMS code and keeps its reply. register checks the fields in turn before
 * submitting, and on success it hands the account and password back as the activity result. The
 * agreement checkbox is mirrored into the view model by a listener set in the constructor.
 * register will not submit while codeRec is null, so getCode must have received a response first.
 */
package com.calverex.social.circle.module.mine.viewCtrl;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.github.mzule.activityrouter.router.Routers;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.RouterUrl;
import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.ActRegisterBinding;
import com.calverex.social.circle.module.mine.ui.activity.RegisterAct;
import com.calverex.social.circle.module.mine.viewModel.RegisterVM;
import com.calverex.social.circle.module.mine.viewModel.receive.LoginRec;
import com.calverex.social.circle.module.mine.viewModel.receive.ProbeSmsRec;
import com.calverex.social.circle.module.mine.viewModel.submit.RegisterSub;
import com.calverex.social.circle.network.RequestCallBack;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.UserService;
import com.calverex.social.circle.network.entity.Data;
import com.netease.nim.uikit.common.activity.EditPopup;
import com.netease.nim.uikit.common.ui.dialog.EasyProgressDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterCtrl {
    private ActRegisterBinding binding;
    /**
     * Holds the user name, nickname, code, password and repeated password written through the
     * binding; register and getCode read from it.
     */
    public RegisterVM viewModel;
    private RegisterAct act;
    private EasyProgressDialog progressDialog;
    /**
     * Last reply body from getCode, null until a response arrives. A response without a body sets
     * it back to null, which register treats as no code requested.
     */
    public ProbeSmsRec codeRec;

    public RegisterCtrl(ActRegisterBinding binding, RegisterAct act) {
        this.binding = binding;
        this.act = act;
        viewModel = new RegisterVM();
        progressDialog = new EasyProgressDialog(Util.getActivity(binding.getRoot()),"正在注册...");
        // Keeps the view model's check flag in step with the checkbox, because register tests that
        // flag as agreement.
        binding.ckAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.setCheck(isChecked);
            }
        });
    }

    public void back(View view) {
        Util.getActivity(view).finish();
    }

    /**
     * The checks run in this order and stop at the first failure with one toast: user name, code,
     * code requested, password, matching repeat, agreement. For example, with every field filled
     * but the box unticked, only the agreement message appears. The nickname is never checked and
     * may be empty.
     */
    public void register(final View view) {
        if (TextUtils.isEmpty(viewModel.getUserName())){
            ToastUtil.toast(R.string.register_input_phone_right);
        }else if (TextUtils.isEmpty(viewModel.getValidCode())){
            ToastUtil.toast(R.string.register_input_code_hint);
        }else if (codeRec == null){
            ToastUtil.toast(R.string.register_input_obtain_code_first);
        }
        else if (TextUtils.isEmpty(viewModel.getPassword())){
            ToastUtil.toast(R.string.register_input_password);
        }else if (!viewModel.getPassword().equals(viewModel.getRepwd())){
            ToastUtil.toast(R.string.register_input_pwd_not_eq_repwd);
        }else if (!viewModel.isCheck()){
            ToastUtil.toast(R.string.register_agree_proto_first);
        }else{
            RegisterSub sub = new RegisterSub();
            sub.setUserName(viewModel.getUserName());
            sub.setRealName(viewModel.getNickName());
            sub.setPassWord(viewModel.getPassword());
            sub.setValidCode(viewModel.getValidCode());
            // The nickname is sent as the real name. The reply arrives through RequestCallBack's
            // onSuccess or onFailed.
            Call<Data<LoginRec>> call = SCClient.getService(UserService.class).registerAppAccount(sub);
            call.enqueue(new RequestCallBack<Data<LoginRec>>(){

                @Override
                public void onSuccess(Call<Data<LoginRec>> call, Response<Data<LoginRec>> response) {
                    Data<LoginRec> rec = response.body();
                    // Status "1" means the account was registered. Any other status shows the
                    // server's error text if there is any, and otherwise does nothing.
                    if (rec.getStatus().equals("1")){//注册成功
                        Intent i = new Intent();
                        // The launching activity receives the credentials just used, under result
                        // code -1 (RESULT_OK).
                        i.putExtra("account",viewModel.getUserName());
                        i.putExtra("password",viewModel.getPassword());
                        Util.getActivity(view).setResult(-1,i);
                        Util.getActivity(view).finish();
                    }else{
                        if (!TextUtils.isEmpty(rec.getErrorInfo()))
                            ToastUtil.toast(rec.getErrorInfo());
                    }
                }

                @Override
                public void onFailed(Call<Data<LoginRec>> call, Response<Data<LoginRec>> response) {

                    // Failure handling is left to RequestCallBack's default.
                    super.onFailed(call, response);
                }
            });
        }
    }

    public void getCode(View view) {
        if (TextUtils.isEmpty(viewModel.getUserName())){
            ToastUtil.toast(R.string.register_input_phone);
        }else{
            //1.执行倒计时 2.发送网络请求 获得返回码
            binding.getRegCode.runTimer();
            Call<ProbeSmsRec> callCode = SCClient.getService(UserService.class).getCode(viewModel.getUserName());
            callCode.enqueue(new Callback<ProbeSmsRec>() {
                @Override
                public void onResponse(Call<ProbeSmsRec> call, Response<ProbeSmsRec> response) {
                    // The body is stored whatever it holds. A reply that carries error text still
                    // counts as a requested code for register, and that text is shown.
                    codeRec = response.body();
                    if (codeRec != null && !TextUtils.isEmpty(codeRec.getErrorInfo()))
                        ToastUtil.toast(codeRec.getErrorInfo());
                }

                // A network failure leaves codeRec as it was and tells the user no code was sent.
                @Override
                public void onFailure(Call<ProbeSmsRec> call, Throwable t) {
                    ToastUtil.toast("获取验证码失败，请检查网络后重试");
                }
            });

        }
    }

    EditPopup editPopup;

    /**
     * Shows a popup titled for the SMS code with the given code filled in; both buttons only
     * dismiss it.
     */
    private void showValidCodePop(final String code) {
        editPopup = new EditPopup(Util.getActivity(binding.getRoot()), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.cancel:
                        editPopup.dismiss();
                        break;
                    case R.id.submit:
                        editPopup.dismiss();
                        break;
                }

            }
        }, "短信验证码",code,false);
        editPopup.showPopupWindow();
    }

    public void protoClick(View view) {

        // String.format yields the registerProto route with type=1 as its query.
        Routers.open(view.getContext(), RouterUrl.getRouterUrl(String.format("userInfoManage/registerProto?type=%1$s", 1)));

    }
}

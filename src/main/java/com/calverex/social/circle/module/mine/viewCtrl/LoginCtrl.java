/*
 * Handles the login screen. login checks the agreement box, then uses the view model's loginType
 * to pick the code path or the password path; each path validates its fields and hands a request
 * to doLogin. A status "1" reply with data goes to loginIM, which signs into NimUIKit with the
 * returned accid and imToken. Only when that succeeds are the account, the profile and the
 * logged-in flag saved and the main screen opened. getCode starts the resend countdown and
 * requests an SMS code, and the other handlers open the forgot-password, register, agreement and
 * privacy pages through the router.
 */
package com.calverex.social.circle.module.mine.viewCtrl;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.calverex.social.circle.DemoCache;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.RouterUrl;
import com.calverex.social.circle.common.SharedInfo;
import com.calverex.social.circle.common.utils.RegularUtil;
import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.ActLoginBinding;
import com.calverex.social.circle.main.activity.MainActivity;
import com.calverex.social.circle.module.mine.viewModel.LoginVM;
import com.calverex.social.circle.module.mine.viewModel.receive.LoginRec;
import com.calverex.social.circle.module.mine.viewModel.receive.ProbeSmsRec;
import com.calverex.social.circle.module.mine.viewModel.submit.LoginCodeSub;
import com.calverex.social.circle.module.mine.viewModel.submit.LoginSub;
import com.calverex.social.circle.network.RequestCallBack;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.UserService;
import com.calverex.social.circle.network.entity.Data;
import com.github.mzule.activityrouter.router.Routers;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 登录：loginType 0 手机号+短信验证码，1 账号+密码。成功后登录云信，保存用户信息并进入主页。
 */
public class LoginCtrl {
    private ActLoginBinding binding;
    public LoginVM vm;

    public LoginCtrl(ActLoginBinding binding) {
        this.binding = binding;
        vm = new LoginVM();
    }

    public void login(View view) {
        // The agreement check comes first, so neither path sends a request until the box is
        // ticked. Any loginType other than 0 uses password login.
        if (!binding.ckAgreement.isChecked()) {
            ToastUtil.toast(R.string.register_agree_proto_first);
        } else if (vm.getLoginType() == 0) {
            loginWithCode();
        } else {
            loginWithPwd();
        }
    }

    private void loginWithCode() {
        // The checks stop at the first failure, so only one toast shows: empty phone first, then a
        // bad format by RegularUtil, then an empty code.
        if (TextUtils.isEmpty(vm.getPhone())) {
            ToastUtil.toast(R.string.register_input_phone);
        } else if (!RegularUtil.isPhone(vm.getPhone())) {
            ToastUtil.toast(R.string.register_input_phone_right);
        } else if (TextUtils.isEmpty(vm.getValidCode())) {
            ToastUtil.toast(R.string.register_input_code_hint);
        } else {
            LoginCodeSub sub = new LoginCodeSub();
            sub.setUserName(vm.getPhone());
            sub.setValidCode(vm.getValidCode());
            // Both paths pass their Call to doLogin, so reply handling is shared.
            doLogin(SCClient.getService(UserService.class).userLoginAppByCode(sub));
        }
    }

    /**
     * 账号密码登录（注册成功返回后也由 LoginAct 直接调用）
     */
    public void loginWithPwd() {
        // Only emptiness is checked here. If the server rejects the login, its errorInfo is shown
        // by doLogin.
        if (TextUtils.isEmpty(vm.getAccount())) {
            ToastUtil.toast("请输入账号");
        } else if (TextUtils.isEmpty(vm.getPwd())) {
            ToastUtil.toast(R.string.register_input_password);
        } else {
            LoginSub sub = new LoginSub();
            sub.setUserName(vm.getAccount());
            sub.setPassWord(vm.getPwd());
            doLogin(SCClient.getService(UserService.class).doLogin(sub));
        }
    }

    private void doLogin(Call<Data<LoginRec>> call) {
        call.enqueue(new RequestCallBack<Data<LoginRec>>() {
            @Override
            public void onSuccess(Call<Data<LoginRec>> call, Response<Data<LoginRec>> response) {
                Data<LoginRec> rec = response.body();
                // A non-"1" status and missing data both end here without logging in. A toast
                // appears only if the server sent error text.
                if (rec.getStatus().equals("1") && rec.getData() != null) {
                    loginIM(rec.getData());
                } else if (!TextUtils.isEmpty(rec.getErrorInfo())) {
                    ToastUtil.toast(rec.getErrorInfo());
                }
            }
        });
    }

    /**
     * 云信登录成功后才记为已登录，再进主页
     */
    private void loginIM(final LoginRec loginRec) {
        // The server's reply alone does not log the user in. The IM credentials in it must also be
        // accepted before anything is saved.
        NimUIKit.login(new LoginInfo(loginRec.getAccid(), loginRec.getImToken()), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                DemoCache.setAccount(loginRec.getAccid());
                // The account is saved first, then the whole LoginRec, then the "isLand" flag.
                SharedInfo.getInstance().saveEntity(loginRec);
                SharedInfo.getInstance().saveValue("isLand", true);
                // The activity is found from the binding's root view because this callback has no
                // view argument. It is finished after MainActivity starts, so Back does not return
                // to the login screen.
                Activity activity = Util.getActivity(binding.getRoot());
                MainActivity.start(activity, null);
                activity.finish();
            }

            @Override
            public void onFailed(int code) {
                // Nothing has been saved at this point, so the user stays on the login screen and
                // can try again.
                ToastUtil.toast(R.string.login_failed);
            }

            @Override
            public void onException(Throwable exception) {
                ToastUtil.toast(R.string.login_failed);
            }
        });
    }

    public void getCode(View view) {
        if (TextUtils.isEmpty(vm.getPhone())) {
            ToastUtil.toast(R.string.register_input_phone);
        } else if (!RegularUtil.isPhone(vm.getPhone())) {
            ToastUtil.toast(R.string.register_input_phone_right);
        } else {
            // The countdown starts before the request is sent, so it runs even if sending fails.
            binding.getRegCode.runTimer();
            Call<ProbeSmsRec> call = SCClient.getService(UserService.class).getCode(vm.getPhone());
            call.enqueue(new Callback<ProbeSmsRec>() {
                @Override
                public void onResponse(Call<ProbeSmsRec> call, Response<ProbeSmsRec> response) {
                    ProbeSmsRec rec = response.body();
                    // This is a plain Retrofit Callback, so the body is null-checked here. Any
                    // non-empty errorInfo is shown as a toast.
                    if (rec != null && !TextUtils.isEmpty(rec.getErrorInfo())) {
                        ToastUtil.toast(rec.getErrorInfo());
                    }
                }

                @Override
                public void onFailure(Call<ProbeSmsRec> call, Throwable t) {
                    ToastUtil.toast("获取验证码失败，请检查网络后重试");
                }
            });
        }
    }

    public void fortgetPwd(View view) {
        Routers.open(Util.getActivity(view), RouterUrl.getRouterUrl("userInfoManage/forgotPwd"));
    }

    /**
     * 注册成功后 LoginAct 在 onActivityResult(819) 里拿账号密码自动登录
     */
    public void newRegister(View view) {
        Routers.openForResult(Util.getActivity(view), RouterUrl.getRouterUrl("userInfoManage/register"), 819);
    }

    public void protoClick(View view) {
        // Opens the agreement page with 2 as its type parameter.
        Routers.open(Util.getActivity(view), RouterUrl.getRouterUrl(String.format("userInfoManage/registerProto?type=%1$s", 2)));
    }

    public void privateClick(View view) {
        // Opens the shared web-view route with the privacy page's type, title and address; id and
        // img are empty.
        Routers.open(Util.getActivity(view), RouterUrl.getRouterUrl(String.format("appCommon/webView?id=%1$s&type=%2$s&title=%3$s&url=%4$s&img=%5$s", "", "PRIVACY_PROTOCOL", "隐私声明", "http://www.social.example/h5/share/privacy-protocol.html", "")));
    }
}

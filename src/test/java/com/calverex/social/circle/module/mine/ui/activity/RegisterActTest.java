/*
 * Tests registration. Opened from login with request code 819, the register page is filled and
 * submitted, then finishes with RESULT_OK; handing that result to login logs the new user in and
 * opens the main screen. A second test walks the form's checks in order, each toast coming from a
 * string resource, and ends on the server's wrong-code message while the page stays open.
 */
package com.calverex.social.circle.module.mine.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;

import com.calverex.social.circle.DemoCache;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.SharedInfo;
import com.calverex.social.circle.databinding.ActRegisterBinding;
import com.calverex.social.circle.main.activity.MainActivity;
import com.calverex.social.circle.module.mine.viewModel.receive.LoginRec;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;


import backend.BackendServer;

public class RegisterActTest extends AccountTest {

    /**
     * Taps the code button and waits until the view controller holds the code reply. Until that
     * reply exists, register answers with the obtain-code-first toast.
     */
    private static void requestCode(RegisterAct act) {
        tap(act, "获取验证码");
        ActRegisterBinding b = binding(act);
        await(() -> b.getViewCtrl().codeRec != null);
    }

    /** From login: register a new phone, come back and get logged in with it. */
    @Test
    public void registerReturnsToLoginAndLogsIn() {
        LoginAct login = open(null, "userInfoManage/login");
        tap(login, "注册新用户");
        ShadowActivity.IntentForResult request = shadowOf(login).peekNextStartedActivityForResult();
        // The login page starts registration for a result under request code 819; the same request
        // intent is used below to deliver the result.
        assertEquals(819, request.requestCode);
        RegisterAct act = started(login);
        String phone = newPhone();
        type(act, "请输入手机号", phone);
        requestCode(act);
        type(act, "请输入验证码", BackendServer.smsCodeFor(phone));
        type(act, "请设置密码", "abc123");
        type(act, "请再次输入密码", "abc123");
        tap(act, "注册");
        await(act::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());

        // The register page's result is handed to login by hand, with the request's intent and the
        // result intent the register page set.
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(act).getResultIntent());
        await(login::isFinishing);
        assertTrue(started(login) instanceof MainActivity);
        LoginRec rec = SharedInfo.getInstance().getEntity(LoginRec.class);
        assertEquals(phone, rec.getUserName());
        // The stored login record's user name is the phone number, and its accid is the account in
        // DemoCache.
        assertEquals(rec.getAccid(), DemoCache.getAccount());
    }

    @Test
    public void inputChecksAndServerErrors() {
        RegisterAct act = open(null, "userInfoManage/register");
        tapToasts(act, "获取验证码", R.string.register_input_phone);
        tapToasts(act, "注册", R.string.register_input_phone_right);
        String phone = newPhone();
        type(act, "请输入手机号", phone);
        next();
        tapToasts(act, "注册", R.string.register_input_code_hint);
        type(act, "请输入验证码", "000000");
        next();
        tapToasts(act, "注册", R.string.register_input_obtain_code_first);
        requestCode(act);
        next();
        tapToasts(act, "注册", R.string.register_input_password);
        type(act, "请设置密码", "abc123");
        type(act, "请再次输入密码", "abc124");
        next();
        tapToasts(act, "注册", R.string.register_input_pwd_not_eq_repwd);
        type(act, "请再次输入密码", "abc123");
        CheckBox agree = act.findViewById(R.id.ck_agreement);
        // The agreement box starts checked. One click unchecks it for the agreement toast, and the
        // next click restores it.
        assertTrue(agree.isChecked());
        agree.performClick();
        next();
        tapToasts(act, "注册", R.string.register_agree_proto_first);
        agree.performClick();
        // 验证码不对：服务器的提示，页面不关
        ShadowToast.reset();
        next();
        tap(act, "注册");
        await(() -> "验证码错误".equals(toast()));
        assertTrue(!act.isFinishing());
    }
}

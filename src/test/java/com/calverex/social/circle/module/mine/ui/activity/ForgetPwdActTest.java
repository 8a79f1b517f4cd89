/*
 * Tests the forgot-password screen. One test reaches it from login, resets the password with the
 * SMS code and confirms through the backend that only the new password works. The other test walks
 * through the messages in the order the confirm button reports them: phone, code, code requested,
 * code correct, new password, repeat, mismatch.
 */
package com.calverex.social.circle.module.mine.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.calverex.social.circle.R;
import com.calverex.social.circle.databinding.ActForgetPwdBinding;

import org.junit.Test;


import backend.BackendServer;

public class ForgetPwdActTest extends AccountTest {

    /**
     * Taps get-code, then waits until the view controller's codeRec is set. Confirming before that
     * point gives register_input_obtain_code_first rather than a code-error message.
     */
    private static void requestCode(ForgetPwdAct act) {
        tap(act, "获取验证码");
        ActForgetPwdBinding b = binding(act);
        await(() -> b.getViewCtrl().codeRec != null);
    }

    /** From login's "forgot password": reset with an SMS code, then the new password logs in. */
    @Test
    public void resetWithCodeThenLogInWithNewPassword() throws Exception {
        String phone = signedUp();
        LoginAct login = open(null, "userInfoManage/login");
        tap(login, "忘记密码");
        ForgetPwdAct act = started(login);
        type(act, "请输入手机号", phone);
        requestCode(act);
        type(act, "请输入验证码", BackendServer.smsCodeFor(phone));
        type(act, "请输入新密码", "654321");
        type(act, "请再次输入新密码", "654321");
        tap(act, "确定");
        await(act::isFinishing);
        assertEquals(str(R.string.pwd_modify_success), toast());
        assertTrue(canLogin(phone, "654321"));
        // The old password must stop working after the reset.
        assertFalse(canLogin(phone, "123456"));
    }

    @Test
    public void inputChecks() throws Exception {
        String phone = signedUp();
        ForgetPwdAct act = open(null, "userInfoManage/forgotPwd");
        // "1380000" is too short, so both buttons answer with register_input_phone_right.
        type(act, "请输入手机号", "1380000");
        tapToasts(act, "获取验证码", R.string.register_input_phone_right);
        tapToasts(act, "确定", R.string.register_input_phone_right);
        type(act, "请输入手机号", phone);
        next();
        tapToasts(act, "确定", R.string.register_input_code_hint);
        type(act, "请输入验证码", "000000");
        next();
        // "000000" before any request gives obtain_code_first; after requestCode, the same code
        // gives register_input_code_error.
        tapToasts(act, "确定", R.string.register_input_obtain_code_first);
        requestCode(act);
        next();
        tapToasts(act, "确定", R.string.register_input_code_error);
        type(act, "请输入验证码", BackendServer.smsCodeFor(phone));
        next();
        tapToasts(act, "确定", R.string.forget_pwd_new_input);
        type(act, "请输入新密码", "654321");
        next();
        tapToasts(act, "确定", R.string.forget_pwd_renew_again);
        type(act, "请再次输入新密码", "654322");
        next();
        tapToasts(act, "确定", R.string.register_input_pwd_not_eq_repwd);
        assertFalse(act.isFinishing());
        // None of the refused attempts changed the backend password.
        assertTrue(canLogin(phone, "123456"));
    }
}

/*
 * Tests the change-password screen for a freshly registered user. The first test goes through the
 * security centre to a successful change and checks through canLogin that the backend accepts the
 * new password. The second test walks through each input message and a wrong old password, then
 * checks that the old password "123456" still logs in.
 */
package com.calverex.social.circle.module.mine.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.calverex.social.circle.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;


public class ChangePwdActTest extends AccountTest {

    /** Logged in, from the security centre: change the password; the new one logs in. */
    @Test
    public void changePasswordFromSecurityCentre() throws Exception {
        String phone = newPhone();
        register(phone, "小刚");
        SecurityCenterAct centre = open(null, "mine/SecurityCenter");
        ((android.view.View) view(centre, "修改密码").getParent()).performClick();
        ChangePwdAct act = started(centre);
        type(act, "请输入原密码", "123456");
        type(act, "请输入新密码", "abcdef");
        type(act, "请再次输入新密码", "abcdef");
        tap(act, "完成");
        await(act::isFinishing);
        assertEquals(str(R.string.pwd_modify_success), toast());
        assertTrue(canLogin(phone, "abcdef"));
    }

    @Test
    public void inputChecksAndWrongOldPassword() throws Exception {
        String phone = newPhone();
        register(phone, "小刚");
        ChangePwdAct act = open(null, "userInfoManage/ChangePwd");
        // With every field empty the message is forget_pwd_new_input, and it stays the same after
        // only the old password is filled in.
        tapToasts(act, "完成", R.string.forget_pwd_new_input);
        type(act, "请输入原密码", "999999");
        // next() moves past the button's interval so the following tap is not dropped.
        next();
        tapToasts(act, "完成", R.string.forget_pwd_new_input);
        type(act, "请输入新密码", "abcdef");
        next();
        tapToasts(act, "完成", R.string.forget_pwd_renew_again);
        type(act, "请再次输入新密码", "abcdeg");
        next();
        tapToasts(act, "完成", R.string.register_input_pwd_not_eq_repwd);
        type(act, "请再次输入新密码", "abcdef");
        // The wrong-password toast arrives after the server answers, so the toast is cleared first
        // and then polled with await.
        ShadowToast.reset();
        next();
        tap(act, "完成");
        await(() -> "原密码错误".equals(toast()));
        assertFalse(act.isFinishing());
        assertTrue(canLogin(phone, "123456"));
    }
}

/*
 * Tests the login screen against a backend user from signedUp. The password login must leave the
 * LoginRec, the isLand flag and DemoCache's account set and open MainActivity. The code login must
 * run the get-code countdown, checked by stepping the looper's clock. Other tests cover the
 * agreement link, the local input messages, the server's error toasts and the button dropping a
 * second tap within its interval.
 */
package com.calverex.social.circle.module.mine.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.calverex.social.circle.DemoCache;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.SharedInfo;
import com.calverex.social.circle.main.activity.MainActivity;
import com.calverex.social.circle.module.mine.viewModel.receive.LoginRec;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;

public class LoginActTest extends AccountTest {

    @Test
    public void passwordLoginStoresUserAndOpensMain() throws Exception {
        String phone = signedUp();
        LoginAct act = open(null, "userInfoManage/login");
        // Password mode hides layout_pc, and its phone field hint becomes "请输入手机号/账号".
        tap(act, "账号密码登录");
        assertEquals(View.GONE, act.findViewById(R.id.layout_pc).getVisibility());
        type(act, "请输入手机号/账号", phone);
        type(act, "请输入密码", "123456");
        agree(act);
        tap(act, "登录");
        await(act::isFinishing);
        // started(act) is the activity this one launched; it must be MainActivity.
        assertTrue(started(act) instanceof MainActivity);
        LoginRec rec = SharedInfo.getInstance().getEntity(LoginRec.class);
        assertEquals(phone, rec.getUserName());
        // signedUp set isLand to false, so true here comes from this login.
        assertEquals(true, SharedInfo.getInstance().getValue("isLand", false));
        assertEquals(rec.getAccid(), DemoCache.getAccount());
    }

    /** The login screen's user-agreement link shows the user agreement. */
    @Test
    public void agreementLinkShowsTheUserAgreement() {
        LoginAct act = open(null, "userInfoManage/login");
        // The link is found by its text including the 《》 brackets.
        tap(act, "《社圈用户协议》");
        Activity proto = started(act);
        view(proto, "个人信息保护声明");
        view(proto, str(R.string.user_proto));
    }

    /** Get-code starts the countdown of the TimeButton; the code from the SMS logs in. */
    @Test
    public void codeLoginWithCountdown() throws Exception {
        String phone = signedUp();
        LoginAct act = open(null, "userInfoManage/login");
        type(act, "请输入手机号", phone);
        TextView getCode = act.findViewById(R.id.get_reg_code);
        tap(act, "获取验证码");
        // Straight after the tap the button is disabled and shows "60秒".
        assertFalse(getCode.isEnabled());
        assertEquals("60秒", getCode.getText().toString());
        // The code is read only once BackendServer has one for this phone.
        await(() -> BackendServer.smsCodeFor(phone) != null);
        type(act, "请输入验证码", BackendServer.smsCodeFor(phone));
        agree(act);
        tap(act, "登录");
        await(act::isFinishing);
        assertEquals(phone, SharedInfo.getInstance().getEntity(LoginRec.class).getUserName());

        // The countdown keeps running after the login. 60 − 30 = 30 gives "30秒", and after 31 more
        // seconds, 61 in all, the button is enabled again with its original text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("30秒", getCode.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(getCode.isEnabled());
        assertEquals("获取验证码", getCode.getText().toString());
    }

    @Test
    public void inputChecksAndServerErrors() throws Exception {
        String phone = signedUp();
        LoginAct act = open(null, "userInfoManage/login");
        // With every field empty, the agreement check is reported before any field check.
        tapToasts(act, "登录", R.string.register_agree_proto_first);
        agree(act);
        next();
        tapToasts(act, "获取验证码", R.string.register_input_phone);
        type(act, "请输入手机号", "1234");
        tapToasts(act, "获取验证码", R.string.register_input_phone_right);
        // A refused phone number does not start the countdown.
        assertTrue(act.findViewById(R.id.get_reg_code).isEnabled());
        type(act, "请输入手机号", phone);
        next();
        tapToasts(act, "登录", R.string.register_input_code_hint);
        // 没取过验证码：服务器的提示
        type(act, "请输入验证码", "000000");
        // Earlier toasts are cleared so that await below only sees the server's reply.
        ShadowToast.reset();
        next();
        tap(act, "登录");
        await(() -> "请先获取验证码".equals(toast()));

        tap(act, "账号密码登录");
        type(act, "请输入手机号/账号", phone);
        // signedUp set "123456", so "654321" is wrong.
        type(act, "请输入密码", "654321");
        ShadowToast.reset();
        next();
        tap(act, "登录");
        await(() -> "账号或密码错误".equals(toast()));
        assertFalse(act.isFinishing());
        // A failed login launches no activity.
        assertNull(shadowOf(act).getNextStartedActivity());
    }

    private static void agree(LoginAct act) {
        // Each test clicks the agreement control once, before the first login that gets past the
        // agreement check.
        act.findViewById(R.id.ck_agreement).performClick();
    }

    /** The login button drops a second tap within its interval. */
    @Test
    public void loginButtonIgnoresDoubleTap() {
        LoginAct act = open(null, "userInfoManage/login");
        agree(act);
        tapToasts(act, "登录", R.string.register_input_phone);
        ShadowToast.reset();
        // The second tap comes within the interval. A listener still runs, since tap asserts
        // performClick, but no toast appears. After the looper's clock moves one second, the same
        // tap is handled again.
        tap(act, "登录");
        assertNull(toast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tapToasts(act, "登录", R.string.register_input_phone);
    }
}

/*
 * Tests the security center. A row is opened by clicking the parent of its label, and the e-mail
 * row shows a popup with a text field and a submit button. Binding a valid address closes the
 * popup, fills the e-mail line, updates the IM user info and survives reopening the page. Empty
 * and malformed input give toasts, keep the popup open and leave the line empty. The two password
 * rows open their pages.
 */
package com.calverex.social.circle.module.mine.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calverex.social.circle.R;
import com.calverex.social.circle.module.mine.viewModel.receive.LoginRec;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SecurityCenterActTest extends AccountTest {

    private static void row(SecurityCenterAct act, String label) {
        ((View) view(act, label).getParent()).performClick();
        idle();
    }

    /** Binding an e-mail shows it, stores it in the IM user info and shows it again on the next visit. */
    @Test
    public void bindEmail() throws Exception {
        LoginRec me = register(newPhone(), "小刚");
        SecurityCenterAct act = open(null, "mine/SecurityCenter");
        TextView email = act.findViewById(R.id.email);
        row(act, "邮箱");
        PopupWindow popup = popup();
        ((EditText) popup.getContentView().findViewById(R.id.et_name)).setText("xg@mail.example");
        popup.getContentView().findViewById(R.id.submit).performClick();
        // The update is asynchronous; the success string resource marks when it is done.
        await(() -> str(R.string.user_info_update_success).equals(toast()));
        assertFalse(popup.isShowing());
        assertEquals("xg@mail.example", email.getText().toString());
        // The address is read back from the IM user info provider, not only from the page.
        assertEquals("xg@mail.example", ((NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(me.getAccid())).getEmail());
        SecurityCenterAct again = open(null, "mine/SecurityCenter");
        assertEquals("xg@mail.example", ((TextView) again.findViewById(R.id.email)).getText().toString());
    }

    @Test
    public void emailChecksAndPasswordLinks() throws Exception {
        register(newPhone(), "小刚");
        SecurityCenterAct act = open(null, "mine/SecurityCenter");
        row(act, "邮箱");
        PopupWindow popup = popup();
        // Reset so the toast read next comes from this submit.
        ShadowToast.reset();
        popup.getContentView().findViewById(R.id.submit).performClick();
        assertEquals("请输入邮箱", toast());
        ((EditText) popup.getContentView().findViewById(R.id.et_name)).setText("xg.mail.example");
        popup.getContentView().findViewById(R.id.submit).performClick();
        assertEquals("请输入正确邮箱", toast());
        assertTrue(popup.isShowing());
        assertEquals("", ((TextView) act.findViewById(R.id.email)).getText().toString());

        row(act, "修改密码");
        assertTrue(started(act) instanceof ChangePwdAct);
        row(act, "找回密码");
        assertTrue(started(act) instanceof ForgetPwdAct);
    }

    /** The popup that the e-mail row opened. */
    private static PopupWindow popup() {
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        // Fails the test at once if the latest popup is not showing.
        assertTrue(popup.isShowing());
        return popup;
    }
}

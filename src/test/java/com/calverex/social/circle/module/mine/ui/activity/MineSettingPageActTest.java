package com.calverex.social.circle.module.mine.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calverex.social.circle.common.SharedInfo;
import com.calverex.social.circle.main.activity.MainActivity;
import com.calverex.social.circle.module.mine.viewModel.receive.LoginRec;
import com.netease.nimlib.sdk.ImServer;
import com.netease.nimlib.sdk.StatusCode;

import org.junit.Test;

public class MineSettingPageActTest extends AccountTest {

    /** Settings → log out: the stored user is gone, IM is logged out and the login screen opens. */
    @Test
    public void logoutOpensLogin() throws Exception {
        register(newPhone(), "小刚");
        MineSettingPageAct act = open(null, "mine/SettingPage");
        tap(act, "退出登录");
        assertTrue(act.isFinishing());
        MainActivity main = started(act);
        assertTrue(started(main) instanceof LoginAct);
        assertNull(SharedInfo.getInstance().getEntity(LoginRec.class));
        assertEquals(false, SharedInfo.getInstance().getValue("isLand", true));
        assertNull(ImServer.get().getAccount());
    }

    /** The IM server ends the session (kicked out): the main screen gives way to the login screen, and so does the next start. */
    @Test
    public void forcedLogoutOpensLogin() throws Exception {
        register(newPhone(), "小刚");
        MainActivity.start(app(), null);
        MainActivity main = started(null);
        ImServer.get().kickOut(StatusCode.KICKOUT);
        idle();
        assertTrue(main.isFinishing());
        assertTrue(started(main) instanceof LoginAct);
        assertNull(SharedInfo.getInstance().getEntity(LoginRec.class));
        assertTrue(throughGuide() instanceof LoginAct);
    }
}

/*
 * Robolectric tests of MainActivity driven through ImServer, which is reset before each test. Each
 * test registers users, opens the main screen and then pushes events from ImServer: status
 * changes, other clients, friends and messages. It checks the status and multiport bars, tab
 * visibility, toasts and which activity starts. Where a screen returns a result, as in team
 * creation, the test hands it back to main through the shadow.
 */
package com.calverex.social.circle.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.calverex.social.circle.ImTest;
import com.calverex.social.circle.R;
import com.calverex.social.circle.config.preference.Preferences;
import com.calverex.social.circle.module.mine.ui.activity.LoginAct;
import com.calverex.social.circle.module.mine.viewModel.receive.LoginRec;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.business.session.activity.MessageActivity;
import com.netease.nimlib.sdk.ImServer;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

public class MainActivityTest extends ImTest {

    @Before
    public void freshIm() {
        // Clears server state so clients, friends and sessions from an earlier test don't show up.
        ImServer.reset();
    }

    @Test
    public void guideOfALoggedInUserOpensTheMainScreenWithThreeTabs() throws Exception {
        register(newPhone(), "小明");
        MainActivity main = throughGuide();

        assertEquals("消息", text(main, R.id.tab_session));
        assertEquals("社圈", text(main, R.id.tab_circle));
        assertEquals("我的", text(main, R.id.tab_mine));
        // iv_more belongs to the messages tab: it is shown at start and hidden once the circle tab
        // is selected.
        assertTrue(main.findViewById(R.id.iv_more).isShown());
        main.findViewById(R.id.tab_circle).performClick();
        idle();
        assertTrue(main.findViewById(R.id.action_fragment).isShown());
        assertFalse(main.findViewById(R.id.iv_more).isShown());
        main.findViewById(R.id.tab_mine).performClick();
        idle();
        assertTrue(main.findViewById(R.id.mine_fragment).isShown());
        assertFalse(main.findViewById(R.id.action_fragment).isShown());
    }

    @Test
    public void forcedLogoutOpensLoginAndOtherStatusesShowTheBar() throws Exception {
        register(newPhone(), "小明");
        // A stored token lets the KICKOUT case check that it is cleared to empty.
        Preferences.saveUserToken("t");
        MainActivity main = openMain();
        // Each of these statuses shows the bar with its own text; LOGINED afterwards hides it.
        Object[][] bars = {{StatusCode.NET_BROKEN, "当前网络不可用，请检查网络设置"}, {StatusCode.UNLOGIN, "未登录"},
                {StatusCode.CONNECTING, "连接中…"}, {StatusCode.LOGINING, "登录中…"}};
        for (Object[] bar : bars) {
            ImServer.get().kickOut((StatusCode) bar[0]);
            assertTrue(main.findViewById(R.id.status_notify_bar).isShown());
            assertEquals(bar[1], text(main, R.id.status_desc_label));
        }
        ImServer.get().kickOut(StatusCode.LOGINED);
        assertFalse(main.findViewById(R.id.status_notify_bar).isShown());

        // KICKOUT opens LoginAct, finishes main and clears the saved token.
        ImServer.get().kickOut(StatusCode.KICKOUT);
        assertTrue(started(main) instanceof LoginAct);
        assertTrue(main.isFinishing());
        assertEquals("", Preferences.getUserToken());

        register(newPhone(), "小刚");
        MainActivity again = openMain();
        // PWD_ERROR on a fresh main screen shows a toast and finishes it.
        ImServer.get().kickOut(StatusCode.PWD_ERROR);
        assertEquals("登录失败，请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(again.isFinishing());
    }

    @Test
    public void anotherClientShowsTheMultiportBarWhoseScreenKicksIt() throws Exception {
        register(newPhone(), "小明");
        MainActivity main = openMain();
        // A client that is added and kicked at once leaves no other client, so the bar stays
        // hidden.
        ImServer.get().kickOtherClient(ImServer.get().addOtherClient(99, null));
        assertFalse(main.findViewById(R.id.multiport_notify_bar).isShown());
        // The second argument is the label that the kick toast later quotes.
        ImServer.get().addOtherClient(4, "办公室");
        assertTrue(main.findViewById(R.id.multiport_notify_bar).isShown());
        assertEquals("正在使用社圈电脑版", text(main, R.id.multiport_desc_label));

        main.findViewById(R.id.multiport_notify_bar).performClick();
        Activity multiport = started(main);
        ListView list = multiport.findViewById(R.id.nim_list);
        // performItemClick needs a row view, so getView builds one for position 0.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals("已让电脑版（办公室）下线", ShadowToast.getTextOfLatestToast());
        assertTrue(multiport.isFinishing());
        assertFalse(main.findViewById(R.id.multiport_notify_bar).isShown());
    }

    @Test
    public void teamCreatedFromTwoContactsOpensItsChat() throws Exception {
        LoginRec red = register(newPhone(), "小红");
        LoginRec gang = register(newPhone(), "小刚");
        register(newPhone(), "小明");
        // Both users become my friends, so the contact selector lists them at positions 0 and 1.
        for (LoginRec friend : new LoginRec[]{red, gang}) {
            NIMClient.getService(FriendService.class).addFriend(new AddFriendData(friend.getAccid(), VerifyType.DIRECT_ADD, ""));
        }
        MainActivity main = openMain();
        menu(main, R.id.send_team_chat);
        // Peeking leaves the intent queued so started(main) can still pick up the selector; the
        // request is kept to hand the result back.
        Intent request = shadowOf(main).peekNextStartedActivityForResult().intent;
        ContactSelectActivity selector = started(main);
        ListView list = selector.findViewById(R.id.nim_list);
        list.setItemChecked(0, true);
        list.setItemChecked(1, true);
        selector.findViewById(R.id.nim_action).performClick();
        assertTrue(selector.isFinishing());
        shadowOf(main).receiveResult(request, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());

        assertEquals("创建群组成功", ShadowToast.getTextOfLatestToast());
        MessageActivity chat = started(main);
        // startsWith, because the title can carry more after the member names.
        assertTrue(text(chat, R.id.nim_title).startsWith("小明、小红、小刚"));
    }

    @Test
    public void mineTabOpensTheCustomerServiceChat() throws Exception {
        register(newPhone(), "小明");
        MainActivity main = openMain();
        main.findViewById(R.id.tab_mine).performClick();
        idle();
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches a case-insensitive substring; the parent of the first match is
        // the clickable row.
        main.findViewById(R.id.mine_fragment).findViewsWithText(found, "联系客服", View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
        MessageActivity chat = started(main);
        assertEquals("10000000000（10000000000）", text(chat, R.id.nim_title));
        ((EditText) chat.findViewById(R.id.nim_input)).setText("在吗");
        chat.findViewById(R.id.nim_action).performClick();
        ListView list = chat.findViewById(R.id.nim_list);
        // Adapter items are plain strings of the sender's name and the text.
        assertEquals("小明: 在吗", list.getAdapter().getItem(0));
    }
}

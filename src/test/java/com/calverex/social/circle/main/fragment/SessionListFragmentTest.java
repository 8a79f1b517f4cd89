/*
 * Robolectric tests of MainActivity's messages tab against ImServer and the test backend. Tests
 * register users, seed a circle or a message, log in and open the main screen, then check session
 * rows, unread badges, the joined-circles strip, more-menu entries and scan routing. The scan
 * entry reads its code from the circle.scan.code system property, so each case sets the property
 * before selecting the scan item.
 */
package com.calverex.social.circle.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calverex.social.circle.ImTest;
import com.calverex.social.circle.R;
import com.calverex.social.circle.contact.activity.AddFriendActivity;
import com.calverex.social.circle.main.activity.MainActivity;
import com.calverex.social.circle.module.mine.viewModel.receive.LoginRec;
import com.calverex.social.circle.module.moment.ui.CircleDetailsAct;
import com.calverex.social.circle.module.moment.ui.PeopleProfileAct;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.MomentService;
import com.calverex.social.circle.team.activity.AdvancedTeamJoinActivity;
import com.calverex.social.circle.team.activity.AdvancedTeamSearchActivity;
import com.netease.nim.uikit.business.session.activity.MessageActivity;
import com.netease.nimlib.sdk.ImServer;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import backend.BackendServer;

public class SessionListFragmentTest extends ImTest {

    @Test
    public void messagesTabListsSessionsUnreadAndJoinedCircles() throws Exception {
        String myPhone = newPhone();
        LoginRec me = register(myPhone, "小明");
        // Created with the current token right after my registration, then approved, so it appears
        // among my joined circles.
        String circleId = (String) SCClient.getService(MomentService.class).createMemberSociety(CommonUtils.getToken(),
                "{\"name\":\"读书会" + myPhone + "\",\"logoUrl\":\"http://img/1.png\"}").execute().body().getData();
        BackendServer.reviewSociety(circleId, true);
        LoginRec red = register(newPhone(), "小红");
        // Switches back to my account before the main screen opens.
        login(myPhone);

        final MainActivity main = openMain();
        ListView sessions = main.findViewById(R.id.nim_list);
        // No sessions before any message arrives.
        assertEquals(0, sessions.getAdapter().getCount());
        // 小红的消息在消息页开着时到达
        ImServer.get().sendFrom(red.getAccid(), MessageBuilder.createTextMessage(me.getAccid(), SessionTypeEnum.P2P, "你好"));
        idle();
        View row = sessions.getAdapter().getView(0, null, sessions);
        // The row title carries the unread count in parentheses, and the tab badge shows the same
        // count.
        assertEquals("小红（1）", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("你好", ((TextView) row.findViewById(android.R.id.text2)).getText().toString());
        assertEquals("1", text(main, R.id.tab_session_unread));
        // Joined circles load over the network, so this waits instead of asserting once.
        await(() -> text(main, R.id.tv_count).equals("我加入的社圈(1)"));
        assertEquals(View.GONE, main.findViewById(R.id.no_join).getVisibility());
        // 回到消息页时社圈重新载入：答复到来前，旧格子随清空的列表撤下，点不到
        RecyclerView strip = main.findViewById(R.id.rl_join);
        assertEquals(1, strip.getChildCount());
        // While this thread holds the store's lock the backend reply waits, so the check below
        // sees the strip cleared and not yet refilled.
        synchronized (ReflectionHelpers.callStaticMethod(Class.forName("backend.Store"), "get")) { // 后台答复前停住
            // Pause then resume stands for returning to the tab, which starts the reload.
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(0, strip.getChildCount());
        }
        // Once the lock is released the reply arrives and the single circle comes back.
        await(() -> strip.getChildCount() == 1);

        // Reuses the row built earlier; position 0 is the other user's session.
        sessions.performItemClick(row, 0, 0);
        Activity chat = started(main);
        assertTrue(chat instanceof MessageActivity);
        assertTrue(text(chat, R.id.nim_title).startsWith("小红"));
    }

    @Test
    public void moreMenuOpensAddFriendSearchTeamAndClearsUnread() throws Exception {
        String myPhone = newPhone();
        LoginRec me = register(myPhone, "小明");
        register(newPhone(), "小红");
        // Sent to me before login, so the tab opens with an unread badge.
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage(me.getAccid(), SessionTypeEnum.P2P, "在吗"), false);
        login(myPhone);
        MainActivity main = openMain();
        assertEquals(View.VISIBLE, main.findViewById(R.id.tab_session_unread).getVisibility());

        // one_clear drops the count from the row title and hides the badge.
        menu(main, R.id.one_clear);
        ListView sessions = main.findViewById(R.id.nim_list);
        assertEquals("小红", ((TextView) sessions.getAdapter().getView(0, null, sessions).findViewById(android.R.id.text1)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.tab_session_unread).getVisibility());
        menu(main, R.id.add_user);
        assertTrue(started(main) instanceof AddFriendActivity);
        menu(main, R.id.search_advanced_team);
        assertTrue(started(main) instanceof AdvancedTeamSearchActivity);
    }

    @Test
    public void scanningAPersonCodeOpensTheirProfile() throws Exception {
        LoginRec friend = register(newPhone(), "小红");
        register(newPhone(), "小明");
        MainActivity main = openMain();
        // A type=1 code carrying the friend's circle number as invite code; the profile that opens
        // must be the friend's, matched by accid.
        System.setProperty("circle.scan.code", "http://www.share-site.example/h5/share/web/index.html?SGinviteCode="
                + friend.getCircleNumber() + "&type=1");
        menu(main, R.id.scan_qr);
        // Routing waits on a lookup, so this waits for the started activity.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity profile = started(main);
        assertTrue(profile instanceof PeopleProfileAct);
        assertEquals(friend.getAccid(), profile.getIntent().getStringExtra("accid"));
    }

    @Test
    public void scanningOtherCodesRoutesOrToasts() throws Exception {
        register(newPhone(), "小明");
        MainActivity main = openMain();
        // Each case pairs a scanned string with the toast it must produce.
        String[][] cases = {{"", "无效码"}, {"http://x/?type=9&SGCircleId=1", "失败"}, {"http://x/?type=2", "失败"},
                {"http://x/?type=1&SGinviteCode=1", "用户不存在"}};
        for (String[] c : cases) {
            System.setProperty("circle.scan.code", c[0]);
            menu(main, R.id.scan_qr);
            await(() -> c[1].equals(ShadowToast.getTextOfLatestToast()));
            // Clears the toast so the next case's wait can't match the previous message.
            ShadowToast.reset();
        }
        // No wait here: the circle and team codes start their screens at once, CircleDetailsAct
        // for type 2 and AdvancedTeamJoinActivity for type 3.
        System.setProperty("circle.scan.code", "http://x/?type=2&SGCircleId=42");
        menu(main, R.id.scan_qr);
        assertEquals(CircleDetailsAct.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        System.setProperty("circle.scan.code", "http://x/?type=3&SGCircleId=10001");
        menu(main, R.id.scan_qr);
        assertEquals(AdvancedTeamJoinActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}

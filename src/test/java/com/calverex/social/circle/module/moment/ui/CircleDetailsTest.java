/*
 * Drives a circle's details screen as a second user against the backend. The owner creates an
 * approved circle and a post through CircleTest's service helpers. The view controller's click
 * methods are then called on the binding to join, like, report, chat in the circle's team, filter
 * to own posts, delete and quit. Each effect is checked through service reads with the current
 * session's token. A second test covers chatting before joining and joining at the circle limit.
 */
package com.calverex.social.circle.module.moment.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.calverex.social.circle.R;
import com.calverex.social.circle.databinding.ActSchoolCircleDetailsBinding;
import com.calverex.social.circle.module.mine.viewModel.receive.LoginRec;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.MomentService;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.activity.MessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;

import org.junit.Test;

/** E2: the circle page — join, group chat, posts (like, report, delete), quit. */
public class CircleDetailsTest extends CircleTest {

    @Test
    public void joinLikeReportChatDeleteQuit() throws Exception {
        String ownerPhone = newPhone(), friendPhone = newPhone();
        register(ownerPhone, "圈主");
        // The modulo keeps a suffix of at most five digits so names differ between runs; for
        // example, a nanoTime of 123456789 gives 读书会56789.
        String name = "读书会" + System.nanoTime() % 100000;
        String id = newCircle(name, true);
        post(id, "第一帖");
        LoginRec friend = register(friendPhone, "书友");

        CircleDetailsAct act = open(null, "Moment/ShoolCircleDetails?id=" + id);
        ActSchoolCircleDetailsBinding b = binding(act);
        await(() -> find(b.getRoot(), name) != null);
        b.getViewCtrl().joinCircle(b.getRoot());
        await(() -> "加入成功！".equals(toast()));
        assertEquals("Y", circle(id).getIsJoin());

        RecyclerView list = act.fragment.getView().findViewById(R.id.recycler);
        // Rows must exist as real children because their like, report and delete views are
        // clicked.
        await(() -> list.getChildCount() > 0 && find(list, "第一帖") != null);
        View row = list.getChildAt(0);
        row.findViewById(R.id.fl_like).performClick();
        // posts(id).get(0) is the only post at this point, so its like flag shows the tap reached
        // the server.
        await(() -> "Y".equals(posts(id).get(0).getIsLike()));
        row.findViewById(R.id.iv_report).performClick();
        tapInPopup("举报");
        idle();
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.submit).performClick();
        assertEquals("请输入举报理由", toast());

        // 圈子群聊：书友发的消息在圈主的群会话里
        b.getViewCtrl().joinTeamSeesion(b.getRoot());
        await(() -> shadowOf(act).peekNextStartedActivity() != null);
        MessageActivity chat = started(act);
        ((EditText) chat.findViewById(R.id.nim_input)).setText("大家好");
        chat.findViewById(R.id.nim_action).performClick();
        // Opening the same team session as the owner, by the chat's session id, checks that the
        // friend's message arrived. The session then goes back to the friend.
        login(ownerPhone);
        NimUIKit.startTeamSession(app(), chat.getIntent().getStringExtra("EXTRA_SESSION_ID"));
        ListView messages = started(null).findViewById(R.id.nim_list);
        assertEquals("书友: 大家好", messages.getAdapter().getItem(0));
        login(friendPhone);

        post(id, "我的帖子");
        act.fragment.refresh();
        await(() -> find(list, "我的帖子") != null);
        b.getViewCtrl().showFilters(b.getRoot());
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.me_release).performClick();
        // The own-posts filter must hide the owner's first post and keep the friend's.
        await(() -> find(list, "第一帖") == null && find(list, "我的帖子") != null);
        assertEquals("我的发布", b.getViewCtrl().vm.getFilterTips());
        list.getChildAt(0).findViewById(R.id.deleteBtn).performClick();
        idle();
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.submit).performClick();
        await(() -> "删除成功".equals(toast()));
        // Only the friend's post was deleted, so the owner's first post remains.
        assertEquals(1, posts(id).size());

        b.getViewCtrl().quitCircle(b.getRoot());
        tapInPopup("退出圈子");
        await(() -> "退出圈子成功！".equals(toast()));
        assertEquals("N", circle(id).getIsJoin());
        // Quitting also has to drop the friend from the team, so no member record is found.
        assertNull(NIMClient.getService(TeamService.class).queryTeamMemberBlock(chat.getIntent().getStringExtra("EXTRA_SESSION_ID"), friend.getAccid()));
    }

    static java.util.List<com.calverex.social.circle.module.moment.bean.MomentItem> posts(String id) throws Exception {
        // Reads page 1, 20 per page, of the circle's posts as the current session's user; the
        // empty string fills the second parameter.
        return SCClient.getService(MomentService.class).getSocietyListById(CommonUtils.getToken(), "", id, 1, 20)
                .execute().body().getData().getList();
    }

    @Test
    public void chatBeforeJoinAndJoinAtLimit() throws Exception {
        register(newPhone(), "圈主");
        String id = newCircle("羽毛球" + System.nanoTime() % 100000, true);
        register(newPhone(), "球友");
        // Ten unreviewed circles created by the friend put the friend at the limit that the join
        // below runs into.
        for (int i = 0; i < 10; i++) newCircle("我的圈" + System.nanoTime(), null);
        CircleDetailsAct act = open(null, "Moment/ShoolCircleDetails?id=" + id);
        ActSchoolCircleDetailsBinding b = binding(act);
        // Waiting for the view model's id means the circle has loaded before the controller acts
        // on it.
        await(() -> b.getViewCtrl().vm.getId() != null);
        b.getViewCtrl().joinTeamSeesion(b.getRoot());
        await(() -> "请先加入该圈子".equals(toast()));
        b.getViewCtrl().joinCircle(b.getRoot());
        await(() -> popupHas(app().getString(R.string.check_circle)));
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.submit).performClick();
        // Confirming the limit popup leads to the all-circles screen, and the circle stays
        // unjoined.
        assertTrue(started(act) instanceof CircleAllAct);
        assertEquals("N", circle(id).getIsJoin());
    }
}

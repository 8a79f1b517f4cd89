/*
 * Drives the profile screen, opened by route with an accid. For another user, the test goes
 * through the report, chat, friend-request and block actions. It then removes the blocked user
 * from the black list. For the user's own profile, chat and add are refused and edit opens the
 * info screen. An unknown accid gives a toast.
 */
package com.calverex.social.circle.module.moment.ui;

import static com.calverex.social.circle.MineViews.first;
import static com.calverex.social.circle.MineViews.texts;
import static com.calverex.social.circle.MineViews.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.calverex.social.circle.AppTest;
import com.calverex.social.circle.R;
import com.calverex.social.circle.module.mine.ui.activity.MineInfoAct;
import com.calverex.social.circle.module.mine.viewModel.receive.LoginRec;
import com.calverex.social.circle.module.moment.bean.PublishHotNetBean;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.MomentService;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PeopleProfileActTest extends AppTest {

    /**
     * Runs pending tasks first, so a popup that a click just queued is the latest one.
     */
    static View popup() {
        idle();
        return shadowOf(app()).getLatestPopupWindow().getContentView();
    }

    /** Types into the EditPopup now showing and submits it. */
    static void submit(String text) {
        // The edit popup's text field and button are found by et_name and submit.
        View pop = popup();
        ((EditText) pop.findViewById(R.id.et_name)).setText(text);
        pop.findViewById(R.id.submit).performClick();
        idle();
    }

    @Test
    public void someonesProfileReportChatAddAndBlock() throws Exception {
        LoginRec him = register(newPhone(), "小刚");
        PublishHotNetBean event = new PublishHotNetBean();
        event.setTitle("周末爬山");
        event.setTextContent("一起去香山");
        SCClient.getService(MomentService.class).addUserEvents(him.getToken(), new Gson().toJson(event)).execute();
        register(newPhone(), "小红");

        final PeopleProfileAct act = open(null, "mine/PersonProfile?accid=" + him.getAccid());
        // Waits until the name has loaded and the report icon exists, so the clicks below reach a
        // filled screen.
        await(() -> texts(act.getWindow().getDecorView()).contains("小刚") && act.findViewById(R.id.iv_report) != null);
        assertTrue(texts(act.getWindow().getDecorView()).contains("周末爬山"));

        act.findViewById(R.id.report).performClick();
        // An empty reason only gets the toast checked below. The second submit uses whatever popup
        // is latest by then.
        submit("");
        assertEquals("请输入举报理由", ShadowToast.getTextOfLatestToast());
        submit("广告骚扰");
        await(() -> "举报已提交".equals(ShadowToast.getTextOfLatestToast()));

        act.findViewById(R.id.textView660).performClick();
        // The greedy regex drops everything up to the last dot, which leaves the simple class
        // name.
        assertEquals("MessageActivity", shadowOf(act).getNextStartedActivity().getComponent().getClassName().replaceAll(".*\\.", ""));

        act.findViewById(R.id.textView60).performClick();
        submit("我是小红");
        assertEquals("添加好友请求发送成功", ShadowToast.getTextOfLatestToast());

        act.findViewById(R.id.iv_report).performClick();
        ((View) withText(popup(), "加入黑名单").getParent()).performClick();
        await(() -> "拉黑成功！".equals(ShadowToast.getTextOfLatestToast()));

        final Activity blacks = open(act, "Moment/BlackLists");
        await(() -> texts(blacks.getWindow().getDecorView()).contains("小刚"));
        final RecyclerView list = first(blacks.getWindow().getDecorView(), RecyclerView.class);
        // Tapping the first row opens a confirm popup. Its submit removes the user, and the test
        // waits until the adapter is empty.
        list.getChildAt(0).performClick();
        popup().findViewById(R.id.submit).performClick();
        await(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void myOwnProfileRefusesChatAndAddButEditsUnknownOneFails() throws Exception {
        LoginRec me = register(newPhone(), "小红");
        PeopleProfileAct act = open(null, "mine/PersonProfile?accid=" + me.getAccid());
        act.findViewById(R.id.textView660).performClick();
        assertEquals("不能和自己聊天", ShadowToast.getTextOfLatestToast());
        act.findViewById(R.id.textView60).performClick();
        // An empty message still gets the self-add refusal.
        submit("");
        assertEquals("不能加自己为好友", ShadowToast.getTextOfLatestToast());
        act.findViewById(R.id.textView661).performClick();
        assertTrue(started(act) instanceof MineInfoAct);

        // A second screen for an accid with no account must toast that the user does not exist.
        open(null, "mine/PersonProfile?accid=nobody");
        await(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}

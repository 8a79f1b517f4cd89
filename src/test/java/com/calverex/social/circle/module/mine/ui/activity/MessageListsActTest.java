/*
 * Tests the message lists screen. The setup posts a moment and an event as one user, has a second
 * user comment on the moment and like the event, and logs the first user back in. Local
 * FriendCircleBean and EventCircleBean rows are then seeded for that user. The test expects a
 * badge of 1 on each tab. Both badges must hide and the local event rows must clear once the 事件
 * tab opens. Each page lists the second user's notice and opens the matching detail screen.
 */
package com.calverex.social.circle.module.mine.ui.activity;

import static com.calverex.social.circle.MineViews.first;
import static com.calverex.social.circle.MineViews.texts;
import static com.calverex.social.circle.MineViews.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calverex.social.circle.AppTest;
import com.calverex.social.circle.R;
import com.calverex.social.circle.module.greendao.entity.EventCircleBean;
import com.calverex.social.circle.module.greendao.entity.FriendCircleBean;
import com.calverex.social.circle.module.greendao.helper.EventCircleDaoUtil;
import com.calverex.social.circle.module.greendao.helper.FriendCircleDaoUtil;
import com.calverex.social.circle.module.mine.viewModel.receive.LoginRec;
import com.calverex.social.circle.module.moment.bean.PublishHotNetBean;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.MomentService;
import com.google.gson.Gson;

import org.junit.Test;

public class MessageListsActTest extends AppTest {

    /**
     * Each tab label and its badge share a parent, and the badge is that parent's child at index
     * 1.
     */
    static TextView badge(View root, String tab) {
        return (TextView) ((ViewGroup) withText(root, tab).getParent()).getChildAt(1);
    }

    /**
     * Finds the fragment by its "type" argument. It returns null until the pager has created that
     * fragment's view, so callers poll it with await.
     */
    static RecyclerView page(MessageListsAct act, int type) {
        for (Fragment f : act.getSupportFragmentManager().getFragments())
            if (f.getArguments().getInt("type") == type && f.getView() != null) return first(f.getView(), RecyclerView.class);
        return null;
    }

    @Test
    public void noticesOfCommentsAndLikesWithBadges() throws Exception {
        String phone = newPhone();
        LoginRec me = register(phone, "小红");
        MomentService service = SCClient.getService(MomentService.class);
        PublishHotNetBean post = new PublishHotNetBean();
        post.setTextContent("今天天气真好");
        // The data of the reply is cast to String and used as the new moment's id.
        String momentId = (String) service.sendFriendMoments(me.getToken(), new Gson().toJson(post)).execute().body().getData();
        post.setTitle("周末爬山");
        String eventId = (String) service.addUserEvents(me.getToken(), new Gson().toJson(post)).execute().body().getData();
        LoginRec him = register(newPhone(), "小刚");
        // The second user comments "拍得好" on the moment and likes the event, which gives one notice
        // on each page.
        service.doMomentAndReply(him.getToken(), "", "拍得好", "1", momentId).execute();
        service.doEventLike(him.getToken(), eventId, "1").execute();
        // Logs back in as the first user, who owns both posts.
        login(phone);
        // These local rows go with the "1 1" badge counts checked once the screen opens.
        FriendCircleBean f = new FriendCircleBean();
        f.setUserId(me.getUserId());
        FriendCircleDaoUtil.insertRecord(app(), f);
        EventCircleBean e = new EventCircleBean();
        e.setUserId(me.getUserId());
        EventCircleDaoUtil.insertRecord(app(), e);

        final MessageListsAct act = open(null, "appCommon/MessageLists");
        final View root = act.getWindow().getDecorView();
        assertEquals("1 1", badge(root, "吐槽").getText() + " " + badge(root, "事件").getText());
        await(() -> page(act, 0) != null && page(act, 0).getAdapter().getItemCount() == 1 && texts(page(act, 0)).contains("拍得好"));
        assertTrue(texts(page(act, 0)).contains("小刚"));
        page(act, 0).getChildAt(0).performClick();
        // The greedy ".*\\." strips everything up to the last dot, leaving the simple class name.
        assertEquals("FriendMomentDetailsAct", shadowOf(act).getNextStartedActivity().getComponent().getClassName().replaceAll(".*\\.", ""));

        ((View) withText(root, "事件").getParent()).performClick();
        idle();
        assertEquals(2, ((ViewPager) act.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals(View.GONE, badge(root, "吐槽").getVisibility());
        assertEquals(View.GONE, badge(root, "事件").getVisibility());
        // Opening the event tab leaves no local event records.
        assertEquals(0, EventCircleDaoUtil.getRecordCount(app()));
        await(() -> page(act, 2) != null && page(act, 2).getAdapter().getItemCount() == 1 && texts(page(act, 2)).contains("小刚"));
        page(act, 2).getChildAt(0).performClick();
        // This start is read from the application's shadow, not the activity's.
        assertEquals("HotEventDetailsAct", shadowOf(app()).getNextStartedActivity().getComponent().getClassName().replaceAll(".*\\.", ""));
    }
}

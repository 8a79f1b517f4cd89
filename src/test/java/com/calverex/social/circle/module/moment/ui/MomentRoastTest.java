/*
 * Tests publishing a moment and the roast feed, and holds static helpers that DetailsTest and
 * MediaTest import: reflective field access, a cache image writer, a service lookup of one moment,
 * the latest popup's views, and row binding. The publish test starts the publish screen for result
 * from the feed's title bar, publishes two picked images, and passes the result back, after which
 * the new moment must head the feed. The social test has a friend like, comment and unlike a
 * moment. It then switches to the owner to reply, delete that reply and delete the moment,
 * checking each step against the service.
 */
package com.calverex.social.circle.module.moment.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.calverex.social.circle.AppTest;
import com.calverex.social.circle.R;
import com.calverex.social.circle.module.mine.viewModel.receive.LoginRec;
import com.calverex.social.circle.module.moment.adapter.MMomentAdapter;
import com.calverex.social.circle.module.moment.adapter.viewholder.CircleViewHolder;
import com.calverex.social.circle.module.moment.bean.MomentItem;
import com.calverex.social.circle.module.moment.pullrecyclerview.CircleRecyclerView;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.module.moment.widgets.TitleBar;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.MomentService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import backend.BackendServer;

/** F1 publish a moment, F2 the roast feed (Moment/RoastLists). */
public class MomentRoastTest extends AppTest {

    /**
     * Reads a field declared on the object's exact runtime class and bypasses access checks.
     * getDeclaredField does not search superclasses, and an unknown name throws
     * NoSuchFieldException.
     */
    static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /**
     * Writes a small file of fixed bytes to the cache directory and returns its absolute path,
     * overwriting any earlier file of that name.
     */
    static String image(String name) throws Exception {
        File f = new File(app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        return f.getAbsolutePath();
    }

    /**
     * Uses the token from CommonUtils, so the lookup runs as whoever is logged in at that moment.
     */
    static MomentItem moment(String id) throws Exception {
        return SCClient.getService(MomentService.class).getOneMomentById(
                CommonUtils.getToken(), id).execute().body().getData();
    }

    static View popupView(int id) {
        // Idles first, so a popup opened by the last click is showing before the latest popup
        // window is read.
        idle();
        return shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    /** Binds row {@code pos} of the feed through the adapter, as the list does. */
    static CircleViewHolder row(MomentFragment frag, int pos) throws Exception {
        MMomentAdapter adapter = (MMomentAdapter) field(frag, "adapter");
        // The feed's RecyclerView is wrapped in a CircleRecyclerView, so the holder's parent is
        // taken from that wrapper.
        RecyclerView parent = ((CircleRecyclerView) frag.getView().findViewById(R.id.recycler)).getRecyclerView();
        CircleViewHolder h = (CircleViewHolder) adapter.onCreateViewHolder(parent, adapter.getItemViewType(pos));
        adapter.onBindViewHolder(h, pos);
        return h;
    }

    @Test
    public void publishMomentWithTwoImagesHeadsTheFeed() throws Exception {
        register(newPhone(), "发布者");
        MomentRoastAct roast = open(null, "Moment/RoastLists");
        MomentFragment frag = (MomentFragment) roast.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        ((TitleBar) roast.findViewById(R.id.title_bar_view)).getRightIconView().performClick();
        ShadowActivity.IntentForResult started = shadowOf(roast).getNextStartedActivityForResult();
        // The title bar's right icon must start the publish screen for result with request code
        // 222.
        assertEquals(222, started.requestCode);
        Intent publishIntent = started.intent;
        // The publish screen is built from the recorded intent, so it gets the extras the feed
        // sent.
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class, publishIntent).setup().get();

        // The image property is set after the screen is built and before pick runs.
        System.setProperty("circle.pick.image", image("a.jpg") + "," + image("b.jpg"));
        ((EditText) publish.findViewById(R.id.publish_input)).setText("今天天气真好");
        PublishActivityTest.pick(publish);
        ViewGroup preview = publish.findViewById(R.id.preview_image_content);
        // Two images plus the add tile make three children.
        assertEquals(3, preview.getChildCount());

        publish.findViewById(R.id.tv_hot_release).performClick();
        await(publish::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // Passing the publish screen's result back to the feed is the step after which the new
        // moment is awaited at the top of the feed.
        shadowOf(roast).receiveResult(publishIntent, shadowOf(publish).getResultCode(), shadowOf(publish).getResultIntent());
        MMomentAdapter adapter = (MMomentAdapter) field(frag, "adapter");
        await(() -> adapter.getItemCount() > 0 && "今天天气真好".equals(((MomentItem) adapter.getDatas().get(0)).getTextContent()));
        MomentItem top = (MomentItem) adapter.getDatas().get(0);
        assertEquals(2, top.getImgUrl().split(",").length);
        // Uploaded image URLs point at the local test host.
        assertTrue(top.getImgUrl().startsWith("http://127.0.0.1"));
    }

    @Test
    public void friendCommentsRepliesLikesAndOwnerDeletes() throws Exception {
        String ownerPhone = newPhone(), friendPhone = newPhone();
        LoginRec owner = register(ownerPhone, "楼主");
        String id = String.valueOf(SCClient.getService(MomentService.class).sendFriendMoments(owner.getToken(),
                "{\"textContent\":\"吐个槽\",\"type\":\"text\"}").execute().body().getData());
        LoginRec friend = register(friendPhone, "好友");
        // The two users are made friends before the friend opens the feed.
        BackendServer.makeFriends(owner.getAccid(), friend.getAccid());

        // 好友：点赞、评论（空评论先提示）
        MomentFragment frag = feed();
        // Tag 0 likes the moment and tag 1 opens the comment bar at the bottom of the activity.
        row(frag, 0).snsPopupWindow.getContentView().findViewWithTag(0).performClick();
        row(frag, 0).snsPopupWindow.getContentView().findViewWithTag(1).performClick();
        Activity act = frag.getActivity();
        assertEquals(View.VISIBLE, act.findViewById(R.id.comment).getVisibility());
        act.findViewById(R.id.sendIv).performClick();
        assertEquals("评论内容不能为空...", ShadowToast.getTextOfLatestToast());
        ((EditText) act.findViewById(R.id.circleEt)).setText("沙发");
        act.findViewById(R.id.sendIv).performClick();
        await(() -> row(frag, 0).commentList.getChildCount() == 1);
        MomentItem m = moment(id);
        assertEquals(1, m.getLikes().size());
        assertEquals("沙发", m.getComments().get(0).getContent());
        // After the like, tag 0 reads as the cancel text, and clicking it removes the like.
        View like = row(frag, 0).snsPopupWindow.getContentView().findViewWithTag(0);
        assertEquals("取消", ((android.widget.TextView) like).getText().toString());
        like.performClick();
        await(() -> moment(id).getLikes().isEmpty());

        // 楼主：回复好友的评论，再删掉自己的回复，最后删除动态
        login(ownerPhone);
        MomentFragment mine = feed();
        // Clicking the friend's comment opens the owner's reply box.
        row(mine, 0).commentList.getChildAt(0).performClick();
        Activity ownerAct = mine.getActivity();
        ((EditText) ownerAct.findViewById(R.id.circleEt)).setText("谢谢");
        ownerAct.findViewById(R.id.sendIv).performClick();
        await(() -> row(mine, 0).commentList.getChildCount() == 2);
        // The reply is stored as the second comment, and its bName is the friend's name.
        assertEquals("好友", moment(id).getComments().get(1).getbName());
        assertEquals(2, row(feed(), 0).commentList.getChildCount()); // 重新打开列表，回复仍在
        // Clicking the owner's own reply opens a popup with a delete action.
        row(mine, 0).commentList.getChildAt(1).performClick();
        popupView(R.id.delete).performClick();
        await(() -> moment(id).getComments().size() == 1);
        row(mine, 0).deleteBtn.performClick();
        popupView(R.id.submit).performClick();
        // The moment counts as gone once the feed is empty or its first item has another id.
        await(() -> ((MMomentAdapter) field(mine, "adapter")).getItemCount() == 0 || !id.equals(((MomentItem) ((MMomentAdapter) field(mine, "adapter")).getDatas().get(0)).getId()));
        assertEquals("该动态不存在或已删除", SCClient.getService(MomentService.class).getOneMomentById(owner.getToken(), id).execute().body().getErrorInfo());
    }

    /**
     * Opens the feed through link, waits until it holds at least one item, and returns its
     * fragment.
     */
    private static MomentFragment feed() throws Exception {
        MomentRoastAct roast = link("Moment/RoastLists");
        MomentFragment frag = (MomentFragment) roast.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        MMomentAdapter adapter = (MMomentAdapter) field(frag, "adapter");
        await(() -> adapter.getItemCount() > 0);
        return frag;
    }
}

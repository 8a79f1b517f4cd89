/*
 * Covers hot events: publishing one with two picked images and a chosen place, the order of the
 * publish checks, and the events list with open, like and delete. It also covers the details
 * screen with likes, comments, replies, deletion, navigation, share and report. Picked images and
 * coordinates are set as system properties before a screen opens, and returnFrom builds and
 * completes each screen started for result, then feeds its result back. Views are found by visible
 * text through a depth-first search and then lifted to their RecyclerView row. Events are created
 * with publish and checked through eventsOf, which asks the service directly.
 */
package com.calverex.social.circle.module.moment.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calverex.social.circle.AppTest;
import com.calverex.social.circle.R;
import com.calverex.social.circle.module.mine.viewModel.receive.LoginRec;
import com.calverex.social.circle.module.moment.bean.MomentItem;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.MomentService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/** 热门事件（G1–G3）。 */
public class EventsTest extends AppTest {

    /**
     * Depth-first search from v that returns the first shown TextView whose text contains the
     * string. The match is a substring, so a short text also matches longer labels. Children are
     * visited in index order, so an earlier sibling wins, and the result is null when nothing
     * matches.
     */
    static View withText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text) && v.isShown()) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = withText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    static void click(View v) {
        // Moves the main looper ahead two seconds before clicking and idles afterwards, so work
        // posted earlier and due within that window has run on both sides of the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        v.performClick();
        idle();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** 创建 for-result 启动的界面，等它结束，把结果交回 from。 */
    private static void returnFrom(Activity from) {
        // Takes the next for-result launch recorded on from, and the test fails if there is none.
        ShadowActivity.IntentForResult req = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull(req);
        Activity child;
        try {
            // Builds and sets up the child from the recorded intent's class name, so it gets the
            // same intent and extras the app sent.
            child = Robolectric.buildActivity(Class.forName(req.intent.getComponent().getClassName()).asSubclass(Activity.class), req.intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        idle();
        // Some children finish on their own during setup. Only a child still open gets et_name
        // filled with the place and its submit clicked.
        if (!child.isFinishing()) {
            EditText name = child.findViewById(R.id.et_name);
            name.setText("人民广场");
            click(child.findViewById(R.id.submit));
        }
        assertTrue(child.isFinishing());
        // The child's result code and intent are handed to from as if the child had returned
        // normally.
        shadowOf(from).receiveResult(req.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /**
     * Writes a small file of fixed bytes to the cache directory and returns its absolute path.
     * Using the same name again overwrites the earlier file.
     */
    private static String image(String name) throws Exception {
        File f = new File(app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4});
        }
        return f.getAbsolutePath();
    }

    /**
     * Fetches page 1 of the user's events, at most 20. publish treats element 0 as the event it
     * has just sent.
     */
    private static List<MomentItem> eventsOf(LoginRec user) throws Exception {
        return SCClient.getService(MomentService.class).getUserEventsListByAccid(user.getToken(), user.getAccid(), 1, 20)
                .execute().body().getData().getList();
    }

    @Test
    public void publishEventWithTwoImagesAndAPlace() throws Exception {
        LoginRec me = register(newPhone(), "发布者");
        System.setProperty("circle.lat", "31.2304");
        System.setProperty("circle.lng", "121.4737");
        // The two image paths are joined with a comma into one property value.
        System.setProperty("circle.pick.image", image("a.jpg") + "," + image("b.jpg"));
        PublishEventActivity act = open(null, "mine/ReleaseHotTest");
        ((EditText) act.findViewById(R.id.title_input)).setText("路口积水");
        ((EditText) act.findViewById(R.id.publish_input)).setText("人民广场路口积水很深");
        ((android.widget.CheckBox) act.findViewById(R.id.ck_agreement)).setChecked(true);

        ViewGroup preview = act.findViewById(R.id.preview_image_content);
        // The last child of the preview strip is the add tile, and clicking it opens a popup with
        // the album option.
        click(preview.getChildAt(preview.getChildCount() - 1));
        PopupWindow pop = shadowOf(app()).getLatestPopupWindow();
        click(pop.getContentView().findViewById(R.id.tv_album));
        returnFrom(act);
        // Two picked images plus the add tile make three children.
        assertEquals(3, preview.getChildCount());

        // The location row starts another screen for result, and returnFrom types the place name
        // into it.
        click(act.findViewById(R.id.ll_location));
        returnFrom(act);
        assertEquals("人民广场", ((TextView) act.findViewById(R.id.tv_address)).getText().toString());

        click(act.findViewById(R.id.tv_hot_release));
        // A successful publish finishes the activity.
        await(act::isFinishing);
        MomentItem e = eventsOf(me).get(0);
        assertEquals("路口积水", e.getTitle());
        assertEquals("人民广场", e.getSendAddress());
        // imgUrl comes back as one comma-separated string, so two uploads split into two parts.
        assertEquals(2, e.getImgUrl().split(",").length);
    }

    @Test
    public void publishChecksComeInOrder() throws Exception {
        register(newPhone(), "发布者");
        // An empty property leaves no image picked, which lets the last check be reached.
        System.setProperty("circle.pick.image", "");
        PublishEventActivity act = open(null, "mine/ReleaseHotTest");
        // Each click fills in one missing input, and the next toast names the next check: title,
        // then content, then the agreement, then media.
        View send = act.findViewById(R.id.tv_hot_release);
        click(send);
        assertEquals("请输入标题", toast());
        ((EditText) act.findViewById(R.id.title_input)).setText("标题");
        click(send);
        assertEquals("请输入内容", toast());
        ((EditText) act.findViewById(R.id.publish_input)).setText("内容");
        click(send);
        assertEquals("您必须首先同意发布规则", toast());
        ((android.widget.CheckBox) act.findViewById(R.id.ck_agreement)).setChecked(true);
        click(send);
        assertEquals("请选择图片或视频", toast());
        // Failing any check keeps the screen open.
        assertTrue(!act.isFinishing());
    }

    /** 作者通过应用的服务发一个带位置的事件，返回事件 id。 */
    private static String publish(LoginRec author, String title) throws Exception {
        com.calverex.social.circle.module.moment.bean.PublishHotNetBean b = new com.calverex.social.circle.module.moment.bean.PublishHotNetBean();
        b.setTitle(title);
        b.setTextContent(title + "的详情");
        b.setImgUrl(java.util.Collections.singletonList("http://127.0.0.1/upload/x.jpg"));
        b.setSendAddress("人民广场");
        b.setSendLatitude("31.2304");
        b.setSendLongitude("121.4737");
        b.setType("img");
        // The response is not inspected, so success shows only through the eventsOf read below.
        SCClient.getService(MomentService.class).addUserEvents(author.getToken(), new com.google.gson.Gson().toJson(b)).execute();
        return eventsOf(author).get(0).getId();
    }

    private static View row(View v) {
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    @Test
    public void eventListShowsEventsAndOpensAndDeletesThem() throws Exception {
        LoginRec me = register(newPhone(), "列表用户");
        // nanoTime keeps the title unique, so the text search finds this event and no other.
        String title = "列表事件" + System.nanoTime();
        String id = publish(me, title);
        EventListsAct act = open(null, "appCommon/HotEventList");
        await(() -> withText(root(act), title) != null);
        // The row's root view opens details; the started intent must name HotEventDetailsAct and
        // carry the event id as the "id" extra.
        click(row(withText(root(act), title)).findViewById(R.id.root));
        Intent details = shadowOf(app()).getNextStartedActivity();
        assertEquals(HotEventDetailsAct.class.getName(), details.getComponent().getClassName());
        assertEquals(id, details.getStringExtra("id"));

        click(row(withText(root(act), title)).findViewById(R.id.fl_like));
        await(() -> "1".equals(eventsOf(me).get(0).getLikeCount()));

        click(row(withText(root(act), title)).findViewById(R.id.deleteBtn));
        click(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.submit));
        // The list's success toast ends in a full-width exclamation mark, while the details
        // screen's toast further down has none.
        await(() -> "删除成功！".equals(toast()));
        assertTrue(eventsOf(me).isEmpty());
    }

    private static com.calverex.social.circle.databinding.ActHotEventDetailsBinding details(String id) {
        // Opens the details route with type=2 and code=img and takes the data binding attached to
        // main_content.
        HotEventDetailsAct act = open(null, "appCommon/HotNetDetails?id=" + id + "&type=2&code=img");
        return android.databinding.DataBindingUtil.findBinding(act.findViewById(R.id.main_content));
    }

    /**
     * Opens the comment popup through the view passed as open, types the text, sends it, and waits
     * until that text appears anywhere under the binding root.
     */
    private static void comment(com.calverex.social.circle.databinding.ActHotEventDetailsBinding b, View open, String text) {
        click(open);
        View pop = shadowOf(app()).getLatestPopupWindow().getContentView();
        ((EditText) pop.findViewById(R.id.circleEt)).setText(text);
        click(pop.findViewById(R.id.sendIv));
        await(() -> withText(b.getRoot(), text) != null);
    }

    /**
     * Finds the list row that holds the given comment text.
     */
    private static View commentRow(com.calverex.social.circle.databinding.ActHotEventDetailsBinding b, String text) {
        return row(withText(b.getRoot(), text));
    }

    @Test
    public void detailsLikeCommentReplyAndDelete() throws Exception {
        String authorPhone = newPhone();
        LoginRec author = register(authorPhone, "作者");
        String id = publish(author, "详情事件");
        LoginRec other = register(newPhone(), "路人");
        // The details screen is opened while the passer-by, registered last, is the current user.
        com.calverex.social.circle.databinding.ActHotEventDetailsBinding b = details(id);
        await(() -> withText(b.getRoot(), "详情事件的详情") != null);
        click(b.lkBtn);
        await(() -> "1".equals(b.tvLike.getText().toString()));
        comment(b, b.bottomLayout, "我也看到了");

        login(authorPhone);
        // A second screen is opened as the author, and it must already show the passer-by's
        // comment and like.
        com.calverex.social.circle.databinding.ActHotEventDetailsBinding a = details(id);
        await(() -> withText(a.getRoot(), "我也看到了") != null);
        assertEquals("1", a.tvLike.getText().toString());
        click(commentRow(a, "我也看到了").findViewById(R.id.lk_btn));
        // Replying through the comment row's reply button puts the text under that comment.
        comment(a, commentRow(a, "我也看到了").findViewById(R.id.reply), "谢谢提醒");
        click(a.bottomLayout);
        View pop = shadowOf(app()).getLatestPopupWindow().getContentView();
        ((EditText) pop.findViewById(R.id.circleEt)).setText("已经处理");
        // performClick is used instead of click, so no looper time passes between the two sends.
        pop.findViewById(R.id.sendIv).performClick();
        a.bottomLayout.performClick(); // 不等回答就再发一条
        ((EditText) pop.findViewById(R.id.circleEt)).setText("稍后再看");
        pop.findViewById(R.id.sendIv).performClick();
        // The count starts at 1 for the passer-by's comment, and the reply plus the two new
        // comments bring it to 4.
        await(() -> withText(a.getRoot(), app().getString(R.string.comment_sum_count, "4")) != null); // 连发三条，数也加三
        com.calverex.social.circle.databinding.ItemCommentHotOneBinding mine =
                android.databinding.DataBindingUtil.findBinding(commentRow(a, "已经处理"));
        await(() -> mine.getItem().getId() != null); // 服务器回来的 id 到了才删得到服务器上的那条
        // On the author's own comment the reply button removes that comment, as the wait for its
        // text to vanish shows.
        click(commentRow(a, "已经处理").findViewById(R.id.reply));
        await(() -> withText(a.getRoot(), "已经处理") == null);

        List<com.calverex.social.circle.module.moment.viewModel.UniversityItem> left = SCClient.getService(MomentService.class)
                .findOneUserEventComment(other.getToken(), id, 1, 10).execute().body().getData().getList();
        // On the server the passer-by's comment is at index 0 and the last one sent is at index 1.
        // Removing index 1 leaves a single entry, which holds the like and the reply.
        assertEquals("稍后再看", left.remove(1).getContent());
        assertEquals(1, left.size());
        assertEquals("1", left.get(0).getLikeCount());
        assertEquals("谢谢提醒", left.get(0).getCommentSub().get(0).getContent());

        // imgView66 opens a confirmation popup, and its submit deletes the event.
        click(a.imgView66);
        click(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.submit));
        await(() -> "删除成功".equals(toast()));
        assertTrue(eventsOf(author).isEmpty());

        // 删掉后，还开着的详情页再发评论：服务器不收，先显示的评论随之撤下
        click(b.bottomLayout);
        // The late send goes through the passer-by's screen b, which is still open.
        View late = shadowOf(app()).getLatestPopupWindow().getContentView();
        ((EditText) late.findViewById(R.id.circleEt)).setText("还在吗");
        click(late.findViewById(R.id.sendIv));
        // The server rejects the comment with this toast.
        await(() -> "该事件不存在或已删除".equals(toast()));
        await(() -> withText(b.getRoot(), "还在吗") == null);
    }

    @Test
    public void detailsChecksNavigationAndShare() throws Exception {
        LoginRec author = register(newPhone(), "作者");
        String id = publish(author, "导航事件");
        register(newPhone(), "路人");
        com.calverex.social.circle.databinding.ActHotEventDetailsBinding b = details(id);
        // The details are taken as loaded once the address text shows.
        await(() -> withText(b.getRoot(), "人民广场") != null);
        click(b.bottomLayout);
        click(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.sendIv));
        assertEquals("评论内容不能为空...", toast());

        // The parent of the address text opens a chooser for navigation apps.
        click((View) withText(b.getRoot(), "人民广场").getParent());
        click(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_gaode));
        // The chosen map app is not installed in the test environment, so a toast is expected
        // instead of a launch.
        assertEquals("尚未安装高德地图", toast());
        click(b.share);
        assertTrue(shadowOf(app()).getLatestPopupWindow().isShowing());

        // imgView67 opens a menu, and the parent of its report label is the clickable item.
        click(b.imgView67);
        click((View) withText(shadowOf(app()).getLatestPopupWindow().getContentView(), "举报").getParent());
        View report = shadowOf(app()).getLatestPopupWindow().getContentView();
        click(report.findViewById(R.id.submit));
        // Submitting with no reason typed must be refused with this toast.
        assertEquals("请输入举报理由", toast());
        ((EditText) firstEdit(report)).setText("虚假信息");
        click(report.findViewById(R.id.submit));
        await(() -> "举报已提交".equals(toast()));
    }

    /**
     * Depth-first search that returns the first EditText under v in child order, or null.
     */
    private static View firstEdit(View v) {
        if (v instanceof EditText) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = firstEdit(((ViewGroup) v).getChildAt(i));
                if (f != null) return f;
            }
        return null;
    }
}

/*
 * Robolectric tests of MainActivity's map tab, each starting from openMapNearOthers. That helper
 * seeds the backend through MomentService around a random centre point: another user 0.002° north,
 * an approved circle 0.003° south-east, and a moment. It then registers me at the centre, opens
 * the main screen on tab index 1 and keeps the fragment's binding in b. Helpers tap or drag the
 * map with synthesised MotionEvents and then settle, so network replies and delayed work finish
 * before the next step. Started-activity intents from the shadow queues show which screen each
 * control opened, and @After clears the location properties.
 */
package com.calverex.social.circle.chatroom.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.calverex.social.circle.AppTest;
import com.calverex.social.circle.R;
import com.calverex.social.circle.databinding.CircleFragBinding;
import com.calverex.social.circle.main.activity.MainActivity;
import com.calverex.social.circle.module.mine.viewModel.receive.LoginRec;
import com.calverex.social.circle.module.moment.ui.CircleAllAct;
import com.calverex.social.circle.module.moment.ui.CircleDetailsAct;
import com.calverex.social.circle.module.moment.ui.CreateCircle2Act;
import com.calverex.social.circle.module.moment.ui.EventListsAct;
import com.calverex.social.circle.module.moment.ui.FriendMomentDetailsAct;
import com.calverex.social.circle.module.moment.ui.NearPeopleAMapAct;
import com.calverex.social.circle.module.moment.ui.PeopleProfileAct;
import com.calverex.social.circle.module.moment.ui.PublishActivity;
import com.calverex.social.circle.module.moment.ui.PublishDanmuAct;
import com.calverex.social.circle.module.moment.ui.PublishEventActivity;
import com.calverex.social.circle.module.moment.viewModel.receive.NearPeopleRec;
import com.calverex.social.circle.module.moment.viewModel.submit.CreateMemberCircleSub;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.MomentService;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import backend.BackendServer;

/** 社圈地图页（主页第二个页签）：附近的圈子、事件、人，拖动上传位置，列表、发布、弹幕。 */
@Config(qualifiers = "xxhdpi")
public class CircleMapTest extends AppTest {
    /**
     * Centre of the test area, new for each run; the seeded user, the circle and the tap targets
     * are all offsets from it.
     */
    private double lat, lng;
    private String circleId, circleName, momentId;
    private LoginRec other, me;
    private MainActivity main;
    /**
     * Binding of the map fragment's view; gives the tests the map, the mode and list buttons and
     * the danmaku view.
     */
    private CircleFragBinding b;

    /** 另一个用户在附近发了吐槽、建了一个已通过审核的圈子；我登录后打开地图页签。 */
    private void openMapNearOthers() throws Exception {
        // Latitude in [20, 40) and longitude in [100, 120), published as the circle.lat/circle.lng
        // system properties that defaultPosition removes after each test.
        lat = 20 + Math.random() * 20;
        lng = 100 + Math.random() * 20;
        System.setProperty("circle.lat", "" + lat);
        System.setProperty("circle.lng", "" + lng);
        MomentService service = SCClient.getService(MomentService.class);
        other = register(newPhone(), "小红");
        // The other user stands 0.002° of latitude north of me, about 220 m, which is where
        // peopleMarkerOpensTheirMoment taps.
        service.updateNearby(other.getToken(), "" + (lat + 0.002), "" + lng).execute();
        CreateMemberCircleSub sub = new CreateMemberCircleSub();
        sub.setName(circleName = "湖边社" + System.nanoTime() % 100000);
        sub.setLogoUrl("http://127.0.0.1/logo.png");
        // The circle sits 0.003° south and 0.003° east of the centre, the spot that
        // circleMarkerOpensCircle taps.
        sub.setLatitude("" + (lat - 0.003));
        sub.setLongitude("" + (lng + 0.003));
        // The create call's data is cast to String because it is the new circle id, which is
        // compared later with the opened screen's "id" extra.
        circleId = (String) service.createMemberSociety(other.getToken(), new Gson().toJson(sub)).execute().body().getData();
        // Approves the circle on the test backend before the app loads nearby data.
        BackendServer.reviewSociety(circleId, true);
        // Hand-written JSON body; the returned data is the moment id that
        // peopleMarkerOpensTheirMoment expects in the opened screen.
        momentId = (String) service.sendFriendMoments(other.getToken(), "{\"textContent\":\"湖边散步\"}").execute().body().getData();
        me = register(newPhone(), "小明");
        service.updateNearby(me.getToken(), "" + lat, "" + lng).execute();
        MainActivity.start(app(), null);
        main = started(null);
        // Index 1 selects the map tab; the binding is then taken from the view of the fragment in
        // R.id.action_fragment.
        main.jumpToAnotherPage(1);
        b = DataBindingUtil.getBinding(main.getSupportFragmentManager().findFragmentById(R.id.action_fragment).getView());
        settle();
        // Zoom 16 is the starting level that the drag distances in panUploadsPosition are sized
        // for.
        assertEquals(16f, b.map.getMap().getCameraPosition().zoom, 0.01);
    }

    /**
     * Runs after failed tests too, so a test's location never carries over into the next test.
     */
    @After
    public void defaultPosition() {
        System.clearProperty("circle.lat");
        System.clearProperty("circle.lng");
    }

    /** 让主线程按时间往前走，等网络应答与延时任务（定位、上传位置、动画）都完成。 */
    private static void settle() throws InterruptedException {
        // Thirty rounds of a 30 ms real sleep, for background threads, and 100 ms of main-looper
        // time: about 0.9 s of real time and 3 s of looper time.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Down time and event time are both now, coordinates are relative to the view, and metaState
     * is 0.
     */
    private static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    /** 像用户一样点地图上某个位置。 */
    private void tapMap(double atLat, double atLng) throws InterruptedException {
        // The projection turns the coordinate into pixels for the current camera, so the tap
        // follows wherever the map is centred.
        Point p = b.map.getMap().getProjection().toScreenLocation(new LatLng(atLat, atLng));
        touch(b.map, MotionEvent.ACTION_DOWN, p.x, p.y);
        touch(b.map, MotionEvent.ACTION_UP, p.x, p.y);
        settle();
    }

    /**
     * Takes the intent off the shadow queue, so each call sees the next screen opened and fails
     * when none was.
     */
    private Intent next() {
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("no screen opened", next);
        return next;
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** 点带这行字的按钮（字所在的、有点击监听的那一层）。 */
    private static void clickText(View root, String text) {
        View v = find(root, text);
        assertNotNull(text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    private static View find(View v, String text) {
        // contentEquals compares with the CharSequence directly, so styled text matches without
        // toString; returns the first match in pre-order.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    @Test
    public void circleMarkerOpensCircle() throws Exception {
        openMapNearOthers();
        tapMap(lat - 0.003, lng + 0.003);
        CircleDetailsAct circle = started(main);
        assertEquals(circleId, circle.getIntent().getStringExtra("id"));
        await(() -> find(circle.getWindow().getDecorView(), circleName) != null);
    }

    @Test
    public void peopleMarkerOpensTheirMoment() throws Exception {
        openMapNearOthers();
        // ivPE switches the map to people mode; settle lets the people markers load before the
        // tap.
        b.ivPE.performClick();
        settle();
        tapMap(lat + 0.002, lng);
        FriendMomentDetailsAct moment = started(main);
        assertEquals(momentId, moment.getIntent().getStringExtra("id"));
        assertEquals("-1", moment.getIntent().getStringExtra("position"));
        await(() -> find(moment.getWindow().getDecorView(), "湖边散步") != null);
    }

    @Test
    public void panUploadsPosition() throws Exception {
        openMapNearOthers();
        // 地图只在附近数据到了之后才记下镜头：数据到后定位到我，从我的位置算起
        drainNetwork();
        // Re-centres the camera on me, so the drags below are measured from my own position.
        b.getViewCtrl().location(b.getRoot());
        settle();
        drainNetwork();
        MomentService service = SCClient.getService(MomentService.class);
        // My distance as the server reports it to the other user; it changes only if the app
        // uploaded a new position for me.
        String before = mine(service.getPeopleNearby(other.getToken()).execute().body().getData()).getDistanceStr();
        drag(0.2f); // 移动不到重新加载的距离（16 级 1.5 公里）：不上传
        assertEquals(before, mine(service.getPeopleNearby(other.getToken()).execute().body().getData()).getDistanceStr());
        // 0.9 of the map height goes past the reload distance, so the new centre is uploaded and
        // the reported distance changes.
        drag(0.9f);
        assertNotEquals(before, mine(service.getPeopleNearby(other.getToken()).execute().body().getData()).getDistanceStr());
    }

    /** 手指从下往上拖过地图高度的 part。 */
    private void drag(float part) throws InterruptedException {
        // Starting at 95% of the height leaves room for a 0.9 drag, which ends at 5% of the
        // height.
        float x = b.map.getWidth() / 2f, from = b.map.getHeight() * 0.95f;
        touch(b.map, MotionEvent.ACTION_DOWN, x, from);
        // Ten evenly spaced moves make a continuous drag rather than a jump; for example, part 0.2
        // on a 1000 px map moves 20 px per step.
        for (int i = 1; i <= 10; i++) touch(b.map, MotionEvent.ACTION_MOVE, x, from - b.map.getHeight() * part * i / 10);
        touch(b.map, MotionEvent.ACTION_UP, x, from - b.map.getHeight() * part);
        settle();
    }

    private NearPeopleRec mine(List<NearPeopleRec> people) {
        for (NearPeopleRec p : people) if (me.getAccid().equals(p.getAccid())) return p;
        throw new AssertionError("me not listed");
    }

    @Test
    public void listButtonFollowsMode() throws Exception {
        openMapNearOthers();
        // In the starting mode the list button opens EventListsAct; after ivPE it opens
        // NearPeopleAMapAct.
        b.imageView23.performClick();
        assertOpens(EventListsAct.class, next());
        b.ivPE.performClick();
        settle();
        b.imageView23.performClick();
        assertOpens(NearPeopleAMapAct.class, next());
    }

    @Test
    public void publishButtonFollowsMode() throws Exception {
        openMapNearOthers();
        // In the starting mode this button shows a popup; idle lets the popup show before its
        // items are searched.
        b.imageView24.performClick();
        idle();
        clickText(shadowOf(app()).getLatestPopupWindow().getContentView(), "发事件");
        assertOpens(PublishEventActivity.class, next());
        b.imageView24.performClick();
        idle();
        clickText(shadowOf(app()).getLatestPopupWindow().getContentView(), "创建圈子");
        // settle rather than idle, because the create-circle path waits on a network reply before
        // it opens a screen, as createCircleBlockedAtCircleLimit shows.
        settle();
        assertOpens(CreateCircle2Act.class, next());
        b.ivPE.performClick();
        settle();
        b.imageView24.performClick();
        // In people mode the same button opens PublishActivity for a result, with no popup,
        // passing type 1.
        Intent publish = shadowOf(main).getNextStartedActivityForResult().intent;
        assertOpens(PublishActivity.class, publish);
        assertEquals(1, publish.getIntExtra("type", 0));
    }

    @Test
    public void createCircleBlockedAtCircleLimit() throws Exception {
        openMapNearOthers();
        MomentService service = SCClient.getService(MomentService.class);
        // Ten circles of my own bring me to the limit, so the create item shows a confirm popup
        // whose button leads to CircleAllAct.
        for (int i = 0; i < 10; i++) {
            CreateMemberCircleSub sub = new CreateMemberCircleSub();
            sub.setName("我的社" + System.nanoTime() % 1000000);
            sub.setLogoUrl("http://127.0.0.1/logo.png");
            service.createMemberSociety(me.getToken(), new Gson().toJson(sub)).execute();
        }
        b.imageView24.performClick();
        idle();
        clickText(shadowOf(app()).getLatestPopupWindow().getContentView(), "创建圈子");
        settle();
        clickText(shadowOf(app()).getLatestPopupWindow().getContentView(), "确定");
        assertOpens(CircleAllAct.class, next());
    }

    @Test
    public void danmuShowsOverTheMap() throws Exception {
        openMapNearOthers();
        b.ivDanmuBg.performClick();
        PublishDanmuAct publish = started(main);
        TextView content = publish.findViewById(R.id.et_content);
        // Whitespace-only content must be refused with a toast, and the screen stays open.
        content.setText("  ");
        ((View) publish.findViewById(R.id.tv_hot_release).getParent()).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(publish.isFinishing());
        content.setText("晚上好");
        ((View) publish.findViewById(R.id.tv_hot_release).getParent()).performClick();
        assertTrue(publish.isFinishing());
        // Hands the publish screen's result back to main, because Robolectric doesn't deliver
        // results between activities by itself.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent,
                shadowOf(publish).getResultCode(), shadowOf(publish).getResultIntent());
        // Waits until the server lists the barrage before driving the animation.
        await(() -> SCClient.getService(MomentService.class).getBarrageList(me.getToken()).execute().body().getData().toString().contains("晚上好"));
        // 弹幕从右往左走，走到一半时正在屏幕中间的第一行：点它打开发送者的主页
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2280));
        // Draws once on an offscreen bitmap, since nothing renders the view in a test.
        b.svDanmaku.draw(new Canvas(Bitmap.createBitmap(b.svDanmaku.getWidth(), b.svDanmaku.getHeight(), Bitmap.Config.ARGB_8888)));
        // y = 20 px at the horizontal middle lands on the first row, where the barrage is halfway
        // across.
        touch(b.svDanmaku, MotionEvent.ACTION_DOWN, b.svDanmaku.getWidth() / 2f, 20);
        touch(b.svDanmaku, MotionEvent.ACTION_UP, b.svDanmaku.getWidth() / 2f, 20);
        Intent profile = shadowOf(app()).getNextStartedActivity();
        assertOpens(PeopleProfileAct.class, profile);
        // The barrage was sent by me, so the profile that opens is mine.
        assertEquals(me.getAccid(), profile.getStringExtra("accid"));
    }
}

package com.calverex.social.circle.chatroom.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.calverex.social.circle.AppTest;
import com.calverex.social.circle.R;
import com.calverex.social.circle.databinding.CircleFragBinding;
import com.calverex.social.circle.main.activity.MainActivity;
import com.calverex.social.circle.module.mine.viewModel.receive.LoginRec;
import com.calverex.social.circle.module.moment.ui.CircleDetailsAct;
import com.calverex.social.circle.module.moment.viewModel.submit.CreateMemberCircleSub;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.MomentService;
import com.google.gson.Gson;

import org.junit.Test;

import java.time.Duration;

import backend.BackendServer;

/** 社圈地图页（主页第二个页签）：附近的圈子、事件、人，上传位置，发弹幕。 */
public class CircleMapTest extends AppTest {
    private double lat, lng;
    private String circleId, momentId;
    private LoginRec other, me;
    private MainActivity main;
    private CircleFragBinding b;

    /** 另一个用户在附近发了吐槽、建了一个已通过审核的圈子；我登录后打开地图页签。 */
    private void openMapNearOthers() throws Exception {
        lat = 20 + Math.random() * 20;
        lng = 100 + Math.random() * 20;
        System.setProperty("circle.lat", "" + lat);
        System.setProperty("circle.lng", "" + lng);
        MomentService service = SCClient.getService(MomentService.class);
        other = register(newPhone(), "小红");
        service.updateNearby(other.getToken(), "" + (lat + 0.002), "" + lng).execute();
        CreateMemberCircleSub sub = new CreateMemberCircleSub();
        sub.setName("湖边社" + System.nanoTime() % 100000);
        sub.setLogoUrl("http://127.0.0.1/logo.png");
        sub.setLatitude("" + (lat - 0.003));
        sub.setLongitude("" + (lng + 0.003));
        circleId = (String) service.createMemberSociety(other.getToken(), new Gson().toJson(sub)).execute().body().getData();
        BackendServer.reviewSociety(circleId, true);
        momentId = (String) service.sendFriendMoments(other.getToken(), "{\"textContent\":\"湖边散步\"}").execute().body().getData();
        me = register(newPhone(), "小明");
        service.updateNearby(me.getToken(), "" + lat, "" + lng).execute();
        MainActivity.start(app(), null);
        main = started(null);
        main.jumpToAnotherPage(1);
        b = DataBindingUtil.getBinding(main.getSupportFragmentManager().findFragmentById(R.id.action_fragment).getView());
        idleFor(1000);
    }

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** 像用户一样点地图上某个位置。 */
    private void tapMap(double atLat, double atLng) {
        Point p = b.map.getMap().getProjection().toScreenLocation(new LatLng(atLat, atLng));
        try { java.lang.reflect.Method m = com.amap.api.maps.AMap.class.getDeclaredMethod("markers"); m.setAccessible(true);
        System.err.println("DBG " + b.map.getWidth() + "x" + b.map.getHeight() + " cam=" + b.map.getMap().getCameraPosition().target.latitude + "," + b.map.getMap().getCameraPosition().zoom + " p=" + p + " markers=" + m.invoke(b.map.getMap()) + " me=" + lat + "," + lng);
        for (Object o : (java.util.List) m.invoke(b.map.getMap())) System.err.println("DBG m " + ((com.amap.api.maps.model.Marker) o).getPosition().latitude + "," + ((com.amap.api.maps.model.Marker) o).getPosition().longitude);
        } catch (Exception e) { throw new RuntimeException(e); }
        long t = SystemClock.uptimeMillis();
        b.map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        b.map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y, 0));
        idleFor(500);
    }

    @Test
    public void circleMarkerOpensCircle() throws Exception {
        openMapNearOthers();
        await(() -> b.map.getMap().getCameraPosition().zoom == 16f);
        for (int i = 0; i < 50; i++) { Thread.sleep(20); idleFor(100); }
        tapMap(lat - 0.003, lng + 0.003);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CircleDetailsAct.class.getName(), next.getComponent().getClassName());
        assertEquals(circleId, next.getStringExtra("id"));
    }
}

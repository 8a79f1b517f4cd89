/*
 * Checks the three entries of the nearby menu against the loopback backend. othersNearMe seeds the
 * scene: another user reports a spot, creates an approved circle and posts a moment, then a second
 * user registers and reports a spot. Each test opens the menu by its route, taps one entry, and
 * waits on the opened screen. The people test waits for a list row. The circle test waits for the
 * map view and its markers. The action test waits for the map camera.
 */
package com.calverex.social.circle.module.moment.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.calverex.social.circle.AppTest;
import com.calverex.social.circle.R;
import com.calverex.social.circle.module.mine.viewModel.receive.LoginRec;
import com.calverex.social.circle.module.moment.viewModel.submit.CreateMemberCircleSub;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.SCImgClient;
import com.calverex.social.circle.network.api.UserService;
import com.calverex.social.circle.network.api.MomentService;
import com.google.gson.Gson;

import org.junit.Test;

import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** 附近：菜单、附近的人列表、附近的社圈地图、附近的活动地图。 */
public class NearbyTest extends AppTest {
    /**
     * The spot reported by the last registered user. The positions of the other user and the
     * circle are offsets from it.
     */
    private double lat, lng;
    private String otherName;

    /** 另一个用户在我附近发了吐槽、建了一个已通过审核的圈子；我登录并上报了位置。 */
    private void othersNearMe() throws Exception {
        // Latitude falls in [20, 40) and longitude in [100, 120), so each run uses a new spot.
        lat = 20 + Math.random() * 20;
        lng = 100 + Math.random() * 20;
        MomentService service = SCClient.getService(MomentService.class);
        // The suffix is nanoTime mod 100000, so it lies in 0..99999.
        otherName = "小红" + System.nanoTime() % 100000;
        LoginRec other = register(newPhone(), otherName);
        // The other user sits 0.002 degrees of latitude north. At about 111 km per degree that is
        // about 222 m, which is the distance the people list must show.
        service.updateNearby(other.getToken(), "" + (lat + 0.002), "" + lng).execute();
        CreateMemberCircleSub sub = new CreateMemberCircleSub();
        sub.setName("湖边社" + System.nanoTime() % 100000);
        java.io.File logo = java.io.File.createTempFile("logo", ".png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", logo);
        // The part name carries a filename into the multipart part header. The URL that the upload
        // returns becomes the circle's logo.
        sub.setLogoUrl(SCImgClient.getService(UserService.class).doUploadImageFile(java.util.Collections.singletonMap(
                "file\"; filename=\"" + logo.getName(), RequestBody.create(MediaType.parse("image/png"), logo))).execute().body().getUrl());
        sub.setLatitude("" + (lat - 0.003));
        sub.setLongitude("" + (lng + 0.003));
        // The circle is created at (lat − 0.003, lng + 0.003), and its id is approved at once.
        BackendServer.reviewSociety((String) service.createMemberSociety(other.getToken(), new Gson().toJson(sub)).execute().body().getData(), true);
        service.sendFriendMoments(other.getToken(), "{\"textContent\":\"湖边散步\"}").execute();
        // Registered last, after all of the other user's calls. The screens opened later act for
        // this user.
        LoginRec me = register(newPhone(), "小明");
        service.updateNearby(me.getToken(), "" + lat, "" + lng).execute();
    }

    private static View find(View v, String text) {
        // contentEquals compares against any CharSequence, so a styled text still matches.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    /**
     * Fails with the text as its message if nothing shows it. Otherwise it climbs from the label
     * to the nearest parent that has a click listener.
     */
    private static void clickText(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        assertNotNull(text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    private static java.util.List<?> markers(Activity a) {
        // Reads the map's private "markers" list by reflection.
        return org.robolectric.util.ReflectionHelpers.getField(map(a), "markers");
    }

    private static AMap map(Activity a) {
        return ((MapView) a.findViewById(R.id.map_view)).getMap();
    }

    /** The nearby menu, opened from its link, and the screen that one of its entries opens. */
    private static Activity fromMenu(String entry) {
        Activity menu = link("Moment/CircleNearLists");
        clickText(menu, entry);
        // Returns the screen that the tapped entry asked to start.
        return started(menu);
    }

    @Test
    public void peopleListShowsOtherWithDistance() throws Exception {
        othersNearMe();
        Activity list = fromMenu("附近的人");
        await(() -> find(list.getWindow().getDecorView(), otherName) != null);
        View row = find(list.getWindow().getDecorView(), otherName);
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) row = (View) row.getParent();
        assertNotNull(find(row, "222m"));
        assertNotNull(find(row, "暂无")); // 没写签名

    }

    @Test
    public void circleMapShowsNearbyCircle() throws Exception {
        othersNearMe();
        Activity circles = fromMenu("附近的社圈");
        // Waits until the visible map area takes in the circle's point at (lat − 0.003, lng +
        // 0.003).
        await(() -> map(circles).getProjection().getVisibleRegion().latLngBounds.contains(new LatLng(lat - 0.003, lng + 0.003)));
        await(() -> !markers(circles).isEmpty());
    }

    @Test
    public void actionMapCentresOnNearbyMoment() throws Exception {
        othersNearMe();
        Activity actions = fromMenu("附近的活动");
        // A zoom of 16 marks that the camera has moved. After that, its target must be the other
        // user's spot (lat + 0.002, lng).
        await(() -> map(actions).getCameraPosition().zoom == 16f);
        CameraPosition camera = map(actions).getCameraPosition();
        assertEquals(lat + 0.002, camera.target.latitude, 1e-6);
        assertEquals(lng, camera.target.longitude, 1e-6);
        assertFalse(markers(actions).isEmpty());
    }
}

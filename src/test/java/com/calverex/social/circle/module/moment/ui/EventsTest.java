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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        v.performClick();
        idle();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** 创建 for-result 启动的界面，等它结束，把结果交回 from。 */
    private static void returnFrom(Activity from) {
        ShadowActivity.IntentForResult req = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull(req);
        Activity child;
        try {
            child = Robolectric.buildActivity(Class.forName(req.intent.getComponent().getClassName()).asSubclass(Activity.class), req.intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        idle();
        if (!child.isFinishing()) {
            EditText name = child.findViewById(R.id.et_name);
            name.setText("人民广场");
            click(child.findViewById(R.id.submit));
        }
        assertTrue(child.isFinishing());
        shadowOf(from).receiveResult(req.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    private static String image(String name) throws Exception {
        File f = new File(app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4});
        }
        return f.getAbsolutePath();
    }

    private static List<MomentItem> eventsOf(LoginRec user) throws Exception {
        return SCClient.getService(MomentService.class).getUserEventsListByAccid(user.getToken(), user.getAccid(), 1, 20)
                .execute().body().getData().getList();
    }

    @Test
    public void publishEventWithTwoImagesAndAPlace() throws Exception {
        LoginRec me = register(newPhone(), "发布者");
        System.setProperty("circle.lat", "31.2304");
        System.setProperty("circle.lng", "121.4737");
        System.setProperty("circle.pick.image", image("a.jpg") + "," + image("b.jpg"));
        PublishEventActivity act = open(null, "mine/ReleaseHotTest");
        ((EditText) act.findViewById(R.id.title_input)).setText("路口积水");
        ((EditText) act.findViewById(R.id.publish_input)).setText("人民广场路口积水很深");
        ((android.widget.CheckBox) act.findViewById(R.id.ck_agreement)).setChecked(true);

        ViewGroup preview = act.findViewById(R.id.preview_image_content);
        click(preview.getChildAt(preview.getChildCount() - 1));
        PopupWindow pop = shadowOf(app()).getLatestPopupWindow();
        click(pop.getContentView().findViewById(R.id.tv_album));
        returnFrom(act);
        assertEquals(3, preview.getChildCount());

        click(act.findViewById(R.id.ll_location));
        returnFrom(act);
        assertEquals("人民广场", ((TextView) act.findViewById(R.id.tv_address)).getText().toString());

        click(act.findViewById(R.id.tv_hot_release));
        await(act::isFinishing);
        MomentItem e = eventsOf(me).get(0);
        assertEquals("路口积水", e.getTitle());
        assertEquals("人民广场", e.getSendAddress());
        assertEquals(2, e.getImgUrl().split(",").length);
    }

    @Test
    public void publishChecksComeInOrder() throws Exception {
        register(newPhone(), "发布者");
        System.setProperty("circle.pick.image", "");
        PublishEventActivity act = open(null, "mine/ReleaseHotTest");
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
        assertTrue(!act.isFinishing());
    }
}

/*
 * Builds PublishActivity straight from an intent with a type and a circleId, then taps release.
 * Type 0 needs a circle id. Type 1 needs text or a picture. The album and camera flows are
 * replayed by starting the activity launched for result and handing its result back. Results are
 * checked on the activity's result and through the backend's list calls.
 */
package com.calverex.social.circle.module.moment.ui;

import static com.calverex.social.circle.module.moment.ui.MomentRoastTest.image;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.EditText;

import com.calverex.social.circle.AppTest;
import com.calverex.social.circle.R;
import com.calverex.social.circle.module.mine.viewModel.receive.LoginRec;
import com.calverex.social.circle.module.moment.bean.MomentItem;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.MomentService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import backend.BackendServer;

/** F1 publish: a circle post (type 0 + circleId) and the publish checks. */
public class PublishActivityTest extends AppTest {

    private static PublishActivity publish(int type, String circleId) {
        // The intent carries the two extras that the screen reads: type and circleId.
        Intent i = new Intent(app(), PublishActivity.class).putExtra("type", type).putExtra("circleId", circleId);
        return Robolectric.buildActivity(PublishActivity.class, i).setup().get();
    }

    static void pick(PublishActivity act) throws Exception {
        ViewGroup preview = act.findViewById(R.id.preview_image_content);
        // The last child of the preview strip is the tile that opens the source popup.
        preview.getChildAt(preview.getChildCount() - 1).performClick();
        MomentRoastTest.popupView(R.id.tv_album).performClick();
        Intent pick = shadowOf(act).getNextStartedActivityForResult().intent;
        // Builds whatever activity the album choice started for result. Its result code and intent
        // then go back to the publisher.
        Activity picker = Robolectric.buildActivity(Class.forName(pick.getComponent().getClassName()).asSubclass(Activity.class), pick).setup().get();
        shadowOf(act).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void circlePostGoesToTheCircle() throws Exception {
        LoginRec me = register(newPhone(), "发帖人");
        MomentService service = SCClient.getService(MomentService.class);
        // The nanoTime suffix keeps each circle name unique. The circle is approved below so it
        // can take posts.
        String circle = String.valueOf(service.createMemberSociety(me.getToken(),
                "{\"name\":\"帖圈" + System.nanoTime() + "\",\"logoUrl\":\"http://x/l.jpg\"}").execute().body().getData());
        BackendServer.reviewSociety(circle, true);

        PublishActivity act = publish(0, circle);
        ((EditText) act.findViewById(R.id.publish_input)).setText("圈里第一帖");
        act.findViewById(R.id.tv_hot_release).performClick();
        // Publishing is asynchronous, so the test waits for the screen to close before it reads
        // the result.
        await(act::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
        assertEquals(circle, shadowOf(act).getResultIntent().getStringExtra("circleId"));
        // The newest post, first on page 1 of 10, must be the text just published.
        assertEquals("圈里第一帖", service.getSocietyListById(me.getToken(), "", circle, 1, 10).execute()
                .body().getData().getList().get(0).getTextContent());
    }

    @Test
    public void checksBeforeAndDuringPublish() throws Exception {
        register(newPhone(), "检查者");
        // Type 0 without a circle stops with the circle prompt.
        PublishActivity noCircle = publish(0, null);
        noCircle.findViewById(R.id.tv_hot_release).performClick();
        assertEquals("请选择社圈", ShadowToast.getTextOfLatestToast());

        // Type 1 with neither text nor a picture stops with the content prompt.
        PublishActivity empty = publish(1, null);
        empty.findViewById(R.id.tv_hot_release).performClick();
        assertEquals("请输入内容或选择图片", ShadowToast.getTextOfLatestToast());

        // 选好的图片在上传前被删掉：上传失败，不发布
        String gone = image("gone.jpg");
        // The test relies on this property to pick the file that the pick flow hands back.
        System.setProperty("circle.pick.image", gone);
        pick(empty);
        // The delete must succeed, which shows the file existed. Its loss before upload makes the
        // upload fail.
        assertTrue(new File(gone).delete());
        empty.findViewById(R.id.tv_hot_release).performClick();
        await(() -> "图片上传有误,请稍候重试".equals(ShadowToast.getTextOfLatestToast()));
        // After the upload error, the screen stays open and nothing is published.
        assertFalse(empty.isFinishing());
    }

    @Test
    public void momentWithRecordedVideo() throws Exception {
        LoginRec me = register(newPhone(), "录像者");
        String clip = image("clip.mp4");
        // Time −1 is what the no-argument getFrameAtTime asks for, so a thumbnail can be taken
        // from the clip.
        ShadowMediaMetadataRetriever.addFrame(clip, -1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        System.setProperty("circle.pick.image", clip);
        PublishActivity act = publish(1, null);
        ((EditText) act.findViewById(R.id.publish_input)).setText("录了一段");
        ViewGroup preview = act.findViewById(R.id.preview_image_content);
        preview.getChildAt(preview.getChildCount() - 1).performClick();
        MomentRoastTest.popupView(R.id.tv_shoot).performClick();
        Intent shoot = shadowOf(act).getNextStartedActivityForResult().intent;
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, shoot).setup().get();
        // Submitting on the camera screen sets the result that is handed back on the next line.
        camera.findViewById(R.id.submit).performClick();
        shadowOf(act).receiveResult(shoot, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());

        act.findViewById(R.id.tv_hot_release).performClick();
        await(act::isFinishing);
        MomentItem m = SCClient.getService(MomentService.class).getMeAllMoments(me.getToken(), 1, 10).execute()
                .body().getData().getList().get(0);
        // The moment must be stored as a video.
        assertEquals("video", m.getType());
        // Both the video and its thumbnail were uploaded, so their URLs point at the loopback
        // backend.
        assertTrue(m.getVideoUrl().startsWith("http://127.0.0.1") && m.getImgUrl().startsWith("http://127.0.0.1"));
    }
}

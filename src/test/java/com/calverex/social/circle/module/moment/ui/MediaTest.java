/*
 * Checks that media in the roast feed opens the right viewer. Tapping the second image of an image
 * moment starts the image pager showing 2/2, and tapping a video moment's background starts the
 * simple player already playing. Two moments are created through the service, the video first, and
 * the test expects the image moment in row 0 and the video in row 1. A second test opens the small
 * player route with empty URLs and expects an error toast and a finished screen.
 */
package com.calverex.social.circle.module.moment.ui;

import static com.calverex.social.circle.module.moment.ui.MomentRoastTest.field;
import static com.calverex.social.circle.module.moment.ui.MomentRoastTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.calverex.social.circle.AppTest;
import com.calverex.social.circle.R;
import com.calverex.social.circle.databinding.ActSimplePlayBinding;
import com.calverex.social.circle.module.mine.viewModel.receive.LoginRec;
import com.calverex.social.circle.module.moment.adapter.MMomentAdapter;
import com.calverex.social.circle.module.moment.adapter.viewholder.ImageViewHolder;
import com.calverex.social.circle.module.moment.adapter.viewholder.VideoViewHolder;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.MomentService;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** F7 images in the pager and F6 videos in the players, opened from the roast feed. */
public class MediaTest extends AppTest {

    @Test
    public void feedImageOpensPagerAndVideoOpensPlayer() throws Exception {
        LoginRec me = register(newPhone(), "放映员");
        MomentService service = SCClient.getService(MomentService.class);
        // The video moment is sent first and the image moment second, and the rows below expect
        // the later post at the top.
        service.sendFriendMoments(me.getToken(), "{\"textContent\":\"看片\",\"type\":\"video\",\"imgUrl\":[\"http://h/c.jpg\"],\"videoUrl\":\"http://h/v.mp4\"}").execute();
        service.sendFriendMoments(me.getToken(), "{\"textContent\":\"看图\",\"type\":\"img\",\"imgUrl\":[\"http://h/1.jpg\",\"http://h/2.jpg\"]}").execute();
        MomentRoastAct roast = open(null, "Moment/RoastLists");
        MomentFragment frag = (MomentFragment) roast.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        MMomentAdapter adapter = (MMomentAdapter) field(frag, "adapter");
        // The feed must hold exactly the two moments created above.
        await(() -> adapter.getItemCount() == 2);

        ((ImageViewHolder) row(frag, 0)).multiImageView.getChildAt(1).performClick();
        // The activity that started from the feed must be the pager, opened on the second of two
        // images.
        Activity pager = started(roast);
        assertTrue(pager instanceof ImagePagerActivity);
        assertEquals("2/2", ((TextView) pager.findViewById(R.id.tv_count)).getText().toString());

        ((VideoViewHolder) row(frag, 1)).iv_bg.performClick();
        Activity player = started(null);
        assertTrue(player instanceof VideoSimplePlayer);
        // binding on the player and state on the video view are private fields read by reflection.
        StandardGSYVideoPlayer video = ((ActSimplePlayBinding) field(player, "binding")).videoPlayer;
        // The player should already be playing once it opens.
        assertEquals(StandardGSYVideoPlayer.STATE_PLAYING, field(video, "state"));
    }

    @Test
    public void smallPlayerWithoutUrlToastsAndCloses() {
        // Both query parameters are empty.
        Activity act = link("Circle/SmallVideoPlay?imgUrl=&videoUrl=");
        assertEquals("视频地址错误", ShadowToast.getTextOfLatestToast());
        assertTrue(act.isFinishing());
    }
}

/*
 * Shows the details of one event. onHandleIntent copies id, type and code from the intent.
 * onCreate passes those fields, together with the binding, to HotEventDetailsCtrl, so the fields
 * must already be filled when onCreate runs. The video player does not exist until initPlayer is
 * called. The pause, resume and destroy hooks act on the player only after that, so a page that
 * never shows a video never touches player state.
 */
package com.calverex.social.circle.module.moment.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseActivity;
import com.calverex.social.circle.databinding.ActHotEventDetailsBinding;
import com.calverex.social.circle.module.moment.viewCtrl.HotEventDetailsCtrl;
import com.github.mzule.activityrouter.annotation.Router;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 事件详情。id 为事件 id，type "2" 为用户发布的事件，code 为 "video" 时顶部播放视频，否则显示图片。
 */
@Router(value = "appCommon/HotNetDetails?id=%1$s&type=%2$s&code=%3$s", stringParams = {"id", "type", "code"})
public class HotEventDetailsAct extends BaseActivity {

    private ActHotEventDetailsBinding binding;
    private HotEventDetailsCtrl viewCtrl;
    private StandardGSYVideoPlayer player;
    private String id, type, code;

    @Override
    public void onHandleIntent(Intent intent) {
        id = intent.getStringExtra("id");
        type = intent.getStringExtra("type");
        code = intent.getStringExtra("code");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_hot_event_details);
        viewCtrl = new HotEventDetailsCtrl(binding, id, type, code);
        binding.setViewCtrl(viewCtrl);
    }

    /**
     * 事件详情返回后由 HotEventDetailsCtrl 调用：在 detailPlayer 位置放入播放器，封面为 imgUrl，点播放开始
     */
    public void initPlayer(String videoUrl, String imgUrl) {
        // The first call creates the player and adds it to detailPlayer. Later calls reuse that
        // player and only set it up again with the new URL and cover, so the container never holds
        // two players.
        if (player == null) {
            player = new StandardGSYVideoPlayer(this);
            binding.detailPlayer.addView(player, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        player.setUp(videoUrl, true, "");
        // Each call builds a new cover view. Glide fills the cover asynchronously, so the cover
        // image can appear after the player is already visible.
        ImageView thumb = new ImageView(this);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this).load(imgUrl).into(thumb);
        player.setThumbImageView(thumb);
        player.setIsTouchWiget(true);
        player.setLooping(false);
        // The player's own back and fullscreen buttons are hidden, which leaves navigation to the
        // page around it.
        player.getBackButton().setVisibility(View.GONE);
        player.getFullscreenButton().setVisibility(View.GONE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.onVideoPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) {
            player.onVideoResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // releaseAllVideos works on GSYVideoManager as a whole, so it stops every GSY video, not
        // just this page's. It is skipped when no player was ever created.
        if (player != null) {
            GSYVideoManager.releaseAllVideos();
        }
    }
}

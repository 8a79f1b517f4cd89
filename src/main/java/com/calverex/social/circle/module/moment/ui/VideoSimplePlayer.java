/*
 * Activity that plays one video from a route carrying imgUrl, videoUrl and title. onHandleIntent
 * stores the three extras, and onCreate binds the layout and calls init. init loads the video and
 * a Glide thumbnail into the GSY player, attaches OrientationUtils to the fullscreen button and
 * starts playback. Lifecycle callbacks pause, resume and release the player, and back first leaves
 * landscape fullscreen before closing.
 */
package com.calverex.social.circle.module.moment.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.github.mzule.activityrouter.annotation.Router;
import com.gyf.barlibrary.ImmersionBar;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseActivity;
import com.calverex.social.circle.databinding.ActSimplePlayBinding;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * The three string parameters named here are the values read back as extras of the same names in
 * onHandleIntent.
 */
@Router(stringParams = {
        "imgUrl",
        "videoUrl",
        "title"
}, value = "appCommon/FullVideoPlay?imgUrl=%1$s&videoUrl=%2$s&title=%3$s")
public class VideoSimplePlayer extends BaseActivity {


    private ActSimplePlayBinding binding;

    private String imgUrl;

    private String videoUrl;

    private String title ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_simple_play);
        ImmersionBar.with(this).statusBarView(binding.topView).init();
        init();
    }

    @Override
    public void onHandleIntent(Intent intent) {
        imgUrl = intent.getStringExtra("imgUrl");
        videoUrl = intent.getStringExtra("videoUrl");
        title = intent.getStringExtra("title");
    }

    //外部辅助的旋转，帮助全屏
    OrientationUtils orientationUtils;

    private void init(){
        // Uses the values onHandleIntent stored; if they are still null, the player gets a null
        // address and title.
        binding.videoPlayer.setUp(videoUrl, true, title);

        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this).load(imgUrl).into(imageView);
        binding.videoPlayer.setThumbImageView(imageView);
        binding.videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        binding.videoPlayer.getBackButton().setVisibility(View.VISIBLE);

        //设置旋转
        orientationUtils = new OrientationUtils(this, binding.videoPlayer);

        // The fullscreen button switches orientation through orientationUtils, which is created
        // just above, so the listener never sees it null.
        binding.videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
            }
        });

        binding.videoPlayer.setIsTouchWiget(true);

        binding.videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onBackPressed();
            }
        });

        //关闭循环播放
        binding.videoPlayer.setLooping(false);
        //自动开始播放
        binding.videoPlayer.startPlayLogic();
    }

    @Override protected void onPause() {
        super.onPause();
        // Pause and resume are forwarded to the player so playback follows the activity's
        // visibility.
        binding.videoPlayer.onVideoPause();
    }

    @Override protected void onResume() {
        super.onResume();
        binding.videoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every video held by the shared GSYVideoManager, not only this player's.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    // In landscape fullscreen the first back press clicks the fullscreen button to return and
    // stops there. Only a press in any other orientation clears the player callbacks and closes
    // the activity. orientationUtils is assigned in init, so this relies on onCreate having run.
    @Override public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            binding.videoPlayer.getFullscreenButton().performClick();
            return;
        }
        binding.videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

}

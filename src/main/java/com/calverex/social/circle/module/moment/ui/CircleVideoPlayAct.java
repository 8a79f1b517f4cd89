/*
 * Plays one video whose address and cover image arrive as intent extras, and sizes the player
 * surface from the video's own metadata. onHandleIntent stores both addresses and, when the video
 * address is non-empty, calls getTWD to read duration, width, height and rotation and to derive
 * the width-to-height ratio in asptio. onCreate builds a SurfaceVideoViewCreator inside root_video
 * whose callbacks read those fields when they are called: getSurfaceHeight turns the ratio into a
 * height, setThumbImage loads the cover and getVideoPath supplies the video. The lifecycle and
 * key-event overrides forward to the same creator, so playback follows the activity.
 */
package com.calverex.social.circle.module.moment.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.mzule.activityrouter.annotation.Router;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseActivity;
import com.calverex.social.circle.common.utils.DensityUtil;
import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.module.moment.widgets.SurfaceVideoViewCreator;

import java.util.HashMap;

/*
 * 视频播放页
 */
@Router(value = {"Circle/SmallVideoPlay?imgUrl=%1$s&videoUrl=%2$s"},
        stringParams = {"imgUrl", "videoUrl"})
public class CircleVideoPlayAct extends BaseActivity {
    private String imgUrl;
    private String videoUrl;
    private SurfaceVideoViewCreator surfaceVideoViewCreator;
    // Raw metadata strings as returned by MediaMetadataRetriever; they stay null when reading
    // fails, and rotation picks the branch taken in getSurfaceHeight.
    private String duration, width, height, rotation;
    //视频宽高比
    private double asptio=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_circle_video_play);
        // Asks for external-storage write access with request code 1; the answer comes back
        // through onRequestPermissionsResult.
        ActivityCompat.requestPermissions(CircleVideoPlayAct.this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
        //创建surfaceView
        surfaceVideoViewCreator = new SurfaceVideoViewCreator(this, (RelativeLayout) findViewById(R.id.root_video)) {
            @Override
            protected Activity getActivity() {
                return CircleVideoPlayAct.this;
            }

            @Override
            protected boolean setAutoPlay() {
                return true;//自动播放
            }

            @Override
            protected int getSurfaceWidth() {
                return 0;
            }

            @Override
            protected int getSurfaceHeight() {
                // Screen width in pixels, the base from which the height is scaled before it is
                // converted with px2dp.
                float screenWidDip= DensityUtil.getScreenWidthPix(CircleVideoPlayAct.this);
                // A ratio of zero (metadata missing or unparsable), NaN (width and height both
                // zero) or infinity (height zero) falls back to a fixed 250.
                if (asptio <= 0 || Double.isNaN(asptio) || Double.isInfinite(asptio)){
                    return 250;
                }
                if ("0".equalsIgnoreCase(rotation)){
                    // Unrotated video: height = width / ratio. For example, a 1080 px screen and a
                    // 1920x1080 video (ratio about 1.78) give about 607 px before conversion.
                    return (int) DensityUtil.px2dp(CircleVideoPlayAct.this, (float) (screenWidDip/asptio));
                }else if ("90".equalsIgnoreCase(rotation)||"270".equalsIgnoreCase(rotation)){
                    // For 90 or 270 degrees the stored width and height appear swapped on screen,
                    // so the code multiplies: 1080 x 1.78 gives about 1920 px.
                    return (int) DensityUtil.px2dp(CircleVideoPlayAct.this, (float) (screenWidDip*asptio));
                }
                // Any other rotation string, including null, also gets 250.
                return 250;
            }

            @Override
            protected void setThumbImage(ImageView thumbImageView) {
                // The cover skips the memory cache but is cached on disk, and a 10% thumbnail is
                // shown while the full image loads.
                final RequestOptions requestOptions = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.all_darkbackground)
                        .dontAnimate()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(CircleVideoPlayAct.this)
                        .load(imgUrl)
                        .apply(requestOptions)
                        .thumbnail(0.1f)
                        .into(thumbImageView);
            }

            @Override
            protected String getSecondVideoCachePath() {
                return null;
            }

            @Override
            protected String getVideoPath() {
                return videoUrl;
            }
        };
        surfaceVideoViewCreator.debugModel = true;
        //设置是否开启缓存
        surfaceVideoViewCreator.setUseCache(getIntent().getBooleanExtra("useCache", false));
    }

    @Override
    protected void onPause() {
        super.onPause();
        surfaceVideoViewCreator.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        surfaceVideoViewCreator.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        surfaceVideoViewCreator.onDestroy();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The creator sees every key event first; the value returned still comes from the normal
        // dispatch.
        surfaceVideoViewCreator.onKeyEvent(event);
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode){
            case 1:

                if (grantResults.length > 0 && grantResults [0] == PackageManager.PERMISSION_GRANTED){

                }
                break;
            default:
                break;
        }
        // Neither outcome for request code 1 changes playback; only the superclass handling runs.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        imgUrl = intent.getStringExtra("imgUrl");//视频封面图片地址
        videoUrl = intent.getStringExtra("videoUrl");//视频地址
        //判断是否播放视频
        if (TextUtils.isEmpty(videoUrl)) {
            // A missing or empty video address shows a toast and closes the screen, so no metadata
            // is read.
            ToastUtil.toast("视频地址错误");
            finish();
            return;
        }else{//读取视频元数据
            getTWD(videoUrl);
        }

    }

    // Reads metadata from the given address, sending a User-Agent header, and fills the size
    // fields and asptio. Any exception is logged, which leaves asptio at its earlier value, 0 at
    // first, and getSurfaceHeight then falls back to 250.
    private void getTWD(String mUri)  {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            if (mUri != null) {
                HashMap<String, String> headers = null;
                if (headers == null) {
                    headers = new HashMap<String, String>();
                    headers.put("User-Agent", "Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1");
                }
                mmr.setDataSource(mUri, headers);
            }
            duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            rotation =mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            // Float division, so 1920/1080 gives about 1.78. A missing width or height makes
            // parseFloat throw; the exception is caught below and asptio stays unchanged.
            asptio=Float.parseFloat(width)/Float.parseFloat(height);
        } catch (Exception ex) {
            Log.e("TAG", "MediaMetadataRetriever exception " + ex);
        } finally {
            try {
                // Release runs on success and on failure; a failure here is only logged.
                mmr.release();
            } catch (Exception e) {
                Log.e("TAG", "MediaMetadataRetriever release " + e);
            }
        }
    }


}

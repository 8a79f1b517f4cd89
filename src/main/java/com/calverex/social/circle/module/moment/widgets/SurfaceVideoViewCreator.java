/*
 * Builds a black frame inside a caller's container, holding a VideoView, a cover image and a play
 * symbol, sized and fed by the subclass's abstract methods. Playback goes through play, which runs
 * at construction when setAutoPlay is true or when the frame is tapped; a tap while playing pauses
 * and shows the play symbol again. The started flag decides whether the video URI is loaded again.
 * It is set on the first load and cleared on completion or the back key, so a plain pause and
 * resume continues the same source. The page must forward its lifecycle and key events to onPause,
 * onResume, onDestroy and onKeyEvent.
 */
package com.calverex.social.circle.module.moment.widgets;

import android.app.Activity;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.File;

/**
 * 视频播放助手：在给定容器里放一个 VideoView、封面图和播放按钮。子类提供视频地址、封面、尺寸和是否自动播放。
 * 点视频暂停/继续；暂停页面时暂停，恢复时继续。
 */
public abstract class SurfaceVideoViewCreator implements View.OnClickListener {

    private static final String TAG = "SurfaceVideoView";
    public boolean debugModel;
    /**
     * Off by default; when true, source prefers an existing local cache file over the remote
     * address.
     */
    private boolean useCache;
    private final VideoView videoView;
    private final ImageView thumbImageView;
    private final TextView playButton;
    /**
     * Playback position in milliseconds saved by onPause; -1 means there is nothing to restore.
     */
    private int pausedPosition = -1;
    /**
     * True once the current source has been handed to the VideoView.
     */
    private boolean started;

    public SurfaceVideoViewCreator(Activity activity, ViewGroup container) {
        FrameLayout frame = new FrameLayout(activity);
        frame.setBackgroundColor(Color.BLACK);
        videoView = new VideoView(activity);
        frame.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        thumbImageView = new ImageView(activity);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        frame.addView(thumbImageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        playButton = new TextView(activity);
        playButton.setText("\u25b6");
        playButton.setTextColor(Color.WHITE);
        playButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 48);
        frame.addView(playButton, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        // The abstract size, thumbnail and auto-play methods are invoked from this constructor,
        // before any subclass constructor body runs. A positive size is in dp, so 200 at density 2
        // becomes 400 px; zero or less fills the container.
        int width = getSurfaceWidth() > 0 ? dp(activity, getSurfaceWidth()) : ViewGroup.LayoutParams.MATCH_PARENT;
        int height = getSurfaceHeight() > 0 ? dp(activity, getSurfaceHeight()) : ViewGroup.LayoutParams.MATCH_PARENT;
        container.addView(frame, new ViewGroup.LayoutParams(width, height));

        setThumbImage(thumbImageView);
        frame.setOnClickListener(this);
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Clearing started makes the next play set the URI again.
                started = false;
                playButton.setVisibility(View.VISIBLE);
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                log("play error " + what + "/" + extra);
                playButton.setVisibility(View.VISIBLE);
                // Returning true marks the error as handled, so VideoView shows no error dialog
                // and the completion listener is not called; started stays true.
                return true;
            }
        });
        if (setAutoPlay()) {
            play();
        }
    }

    private static int dp(Activity activity, int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, activity.getResources().getDisplayMetrics());
    }

    private void log(String msg) {
        if (debugModel) {
            Log.d(TAG, msg);
        }
    }

    public void setUseCache(boolean useCache) {
        this.useCache = useCache;
    }

    /**
     * 开启缓存且二级缓存文件存在时播本地文件，否则播网络地址
     */
    private String source() {
        String cache = getSecondVideoCachePath();
        if (useCache && !TextUtils.isEmpty(cache) && new File(cache).exists()) {
            return cache;
        }
        return getVideoPath();
    }

    private void play() {
        String path = source();
        // With neither a cache file nor a video path, nothing happens and the cover and play
        // symbol stay visible.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        log("play " + path);
        // Skips setVideoURI when resuming after a tap pause, because setting it again would reload
        // the video and restart it from the beginning.
        if (!started) {
            videoView.setVideoURI(Uri.parse(path));
            started = true;
        }
        thumbImageView.setVisibility(View.GONE);
        playButton.setVisibility(View.GONE);
        videoView.start();
    }

    @Override
    public void onClick(View v) {
        if (videoView.isPlaying()) {
            videoView.pause();
            playButton.setVisibility(View.VISIBLE);
        } else {
            play();
        }
    }

    public void onPause() {
        if (videoView.isPlaying()) {
            // Stores the position only while playing, so a video paused by a tap is not resumed by
            // onResume.
            pausedPosition = videoView.getCurrentPosition();
            videoView.pause();
        }
    }

    public void onResume() {
        if (pausedPosition >= 0) {
            videoView.seekTo(pausedPosition);
            videoView.start();
            // Reset after use so that repeated resumes do not seek again.
            pausedPosition = -1;
        }
    }

    public void onDestroy() {
        // Releases the media player; meant for when the page is destroyed.
        videoView.stopPlayback();
    }

    /**
     * 返回键先停止播放，关闭页面仍交给页面自己处理
     */
    public boolean onKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            videoView.stopPlayback();
            // Cleared so that a later play reloads the source.
            started = false;
        }
        return false;
    }

    protected abstract Activity getActivity();

    protected abstract boolean setAutoPlay();

    protected abstract int getSurfaceWidth();

    protected abstract int getSurfaceHeight();

    protected abstract void setThumbImage(ImageView thumbImageView);

    protected abstract String getSecondVideoCachePath();

    protected abstract String getVideoPath();
}

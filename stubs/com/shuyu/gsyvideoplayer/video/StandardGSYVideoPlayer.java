// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer.video, not served). There is no
// video decoder on this host, so this is a plain player view: a thumbnail, a title, back and full-screen buttons and
// a play/pause button over a state machine (normal -> playing <-> paused, or error without a URL). Each change is
// reported through the VideoAllCallBack; playing players are registered with GSYVideoManager.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int STATE_NORMAL = 0, STATE_PLAYING = 2, STATE_PAUSE = 5, STATE_ERROR = 7;

    private final FrameLayout thumbContainer;
    private final TextView titleView;
    private final ImageView backButton, fullscreenButton, startButton;
    private String url;
    private String title;
    /**
     * The stub only stores looping, touchWidget and cacheWithPlay, and no code here reads them;
     * the library's player uses them to loop playback, allow gesture controls and cache the stream
     * while it plays.
     */
    private boolean looping, touchWidget, cacheWithPlay;
    private int state = STATE_NORMAL;
    private VideoAllCallBack callBack;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(backButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setVisibility(GONE);
        LayoutParams titleParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        titleParams.topMargin = (int) (12 * getResources().getDisplayMetrics().density);
        addView(titleView, titleParams);
        startButton = new ImageView(context);
        addView(startButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        addView(fullscreenButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state == STATE_PLAYING) onVideoPause();
                else if (state == STATE_PAUSE) onVideoResume();
                else startPlayLogic();
            }
        });
        show();
    }

    /** Takes the video's URL and title; false when there is no URL. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.cacheWithPlay = cacheWithPlay;
        this.title = title;
        titleView.setText(title);
        state = STATE_NORMAL;
        show();
        return !TextUtils.isEmpty(url);
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        if (view != null) {
            thumbContainer.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public TextView getTitleTextView() {
        return titleView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public void setIsTouchWiget(boolean touchWidget) {
        this.touchWidget = touchWidget;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    public void startPlayLogic() {
        if (TextUtils.isEmpty(url)) {
            state = STATE_ERROR;
            show();
            if (callBack != null) callBack.onPlayError(url, title);
            return;
        }
        // Preparation is synchronous in this stub: onStartPrepared, the switch to playing and
        // onPrepared all happen within this one call. The library's player prepares the stream
        // asynchronously and reports onPrepared later.
        if (callBack != null) callBack.onStartPrepared(url, title);
        state = STATE_PLAYING;
        GSYVideoManager.register(this);
        show();
        if (callBack != null) callBack.onPrepared(url, title);
    }

    public void onVideoPause() {
        if (state != STATE_PLAYING) return;
        state = STATE_PAUSE;
        show();
        if (callBack != null) callBack.onClickStop(url, title);
    }

    public void onVideoResume() {
        if (state != STATE_PAUSE) return;
        state = STATE_PLAYING;
        show();
        if (callBack != null) callBack.onClickResume(url, title);
    }

    /** Back to the normal (not playing) state; called by GSYVideoManager.releaseAllVideos. */
    public void release() {
        state = STATE_NORMAL;
        GSYVideoManager.unregister(this);
        show();
    }

    private void show() {
        thumbContainer.setVisibility(state == STATE_PLAYING || state == STATE_PAUSE ? GONE : VISIBLE);
        startButton.setImageResource(state == STATE_PLAYING ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }
}

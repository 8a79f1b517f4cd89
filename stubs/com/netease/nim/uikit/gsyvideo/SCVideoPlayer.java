// Stand-in for the NetEase IM UIKit's video player view (upstream built on GSYVideoPlayer); the layouts only place it
// and toggle its visibility.
package com.netease.nim.uikit.gsyvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SCVideoPlayer extends FrameLayout {

    public SCVideoPlayer(Context context) {
        super(context);
    }

    public SCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

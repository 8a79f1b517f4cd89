// Stand-in for the NetEase IM AVChatKit (never published): its round ImageView, the same as the UIKit's.
package com.netease.nim.avchatkit.common.imageview;

import android.content.Context;
import android.util.AttributeSet;

public class CircleImageView extends com.netease.nim.uikit.common.ui.imageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

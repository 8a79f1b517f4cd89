// Stand-in for NiceImageView (com.shehuan.niv, not served): an image view; the layouts set no corner or circle
// options, so it draws its image as a plain ImageView does.
package com.shehuan.niv;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class NiceImageView extends AppCompatImageView {
    public NiceImageView(Context context) {
        super(context);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

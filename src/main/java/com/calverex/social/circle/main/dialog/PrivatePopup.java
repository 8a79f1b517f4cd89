/*
 * Builds a centered popup with a title and cancel and submit buttons. Touching outside and
 * pressing back are both disabled, so the caller's listener is the only way to close it. Both
 * buttons share that one listener, which tells them apart by view id. The popup slides in from the
 * bottom. On dismiss it slides down 250 while fading to 0.4 opacity, with the fade 25 ms shorter
 * than the slide.
 */
package com.calverex.social.circle.main.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.calverex.social.circle.R;

import razerdp.basepopup.BasePopupWindow;

public class PrivatePopup extends BasePopupWindow {
    private TextView cancel;
    private TextView submit;
    private TextView tv_title;
    private Context context;
    private View.OnClickListener listener;
    private String title;
    private String msg;

    public PrivatePopup(Context context, View.OnClickListener listener, String title) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.title = title;
        // bindEvent expects the title, cancel and submit ids to be findable here, after
        // super(context) has run.
        bindEvent();
        setClipChildren(false);
        setPopupGravity(Gravity.CENTER);
        // Combined with the disabled back press below, this leaves the two buttons as the only
        // exits.
        setAllowDismissWhenTouchOutside(false);

        setBackPressEnable(false);
    }

    @Override
    public Animator onCreateShowAnimator() {
        return getDefaultSlideFromBottomAnimationSet();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.private_dialog);
    }

    @Override
    public Animator onCreateDismissAnimator() {
        AnimatorSet set = null;
        // Below API 11 the method returns null. If there is no view to animate, it returns an
        // empty set.
        if (Build.VERSION.SDK_INT >= 11) {
            set = new AnimatorSet();
            if(getDisplayAnimateView() != null) {
                set.playTogether(
                        ObjectAnimator.ofFloat(getDisplayAnimateView(), "translationY", 0, 250)
                                .setDuration(400),
                        ObjectAnimator.ofFloat(getDisplayAnimateView(), "alpha", 1f, 0.4f)
                                .setDuration(375));
            }

        }
        return set;
    }

    private void bindEvent() {
        tv_title = (TextView) findViewById(R.id.title);
        cancel = (TextView) findViewById(R.id.cancel);
        submit = (TextView) findViewById(R.id.submit);
        cancel.setOnClickListener(listener);
        submit.setOnClickListener(listener);

        tv_title.setText(title);
    }
}

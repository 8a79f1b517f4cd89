/*
 * Builds a centered consent popup with a title, body text from the private_proto string, and
 * cancel and submit buttons that share the caller's listener. Outside touches and back are
 * disabled. bindEvent turns two bracketed titles in the body into tappable links coloured #fa754c.
 * The privacy title opens the webView route with a fixed privacy page. The user agreement title
 * opens registerProto with type 2. The show and dismiss animations match those of PrivatePopup.
 */
package com.calverex.social.circle.main.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.github.mzule.activityrouter.router.Routers;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.RouterUrl;
import com.calverex.social.circle.common.utils.Util;

import razerdp.basepopup.BasePopupWindow;

public class PrivateRightPopup extends BasePopupWindow {
    private TextView cancel;
    private TextView submit;
    private Context context;
    private View.OnClickListener listener;
    private TextView tv_title;
    private TextView tv_content;
    private String title;
    private String content;

    public PrivateRightPopup(Context context, View.OnClickListener listener, String title) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.title = title;
        // Read before bindEvent, because bindEvent builds its spans from this text.
        this.content = context.getString(R.string.private_proto);

        bindEvent();
        setClipChildren(false);
        setPopupGravity(Gravity.CENTER);
        setAllowDismissWhenTouchOutside(false);

        setBackPressEnable(false);
    }

    @Override
    public Animator onCreateShowAnimator() {
        return getDefaultSlideFromBottomAnimationSet();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.private_right_dialog);
    }

    @Override
    public Animator onCreateDismissAnimator() {
        AnimatorSet set = null;
        if (Build.VERSION.SDK_INT >= 11) {
            set = new AnimatorSet();
            if (getDisplayAnimateView() != null) {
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
        tv_content = (TextView) findViewById(R.id.content);
        cancel = (TextView) findViewById(R.id.cancel);
        submit = (TextView) findViewById(R.id.submit);
        cancel.setOnClickListener(listener);
        submit.setOnClickListener(listener);

        tv_title.setText(title);
        // Without LinkMovementMethod, taps on the ClickableSpans below would not reach their
        // onClick.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());

        String temp = "《社圈隐私政策》";
        // The bracketed title must occur in private_proto. If it does not, start is -1 and setSpan
        // rejects the negative range. If it does occur at index 10, the span covers 10 to 18,
        // since the title is 8 characters long.
        int start = content.indexOf(temp);
        int end = start + temp.length();
        SpannableStringBuilder ssb = new SpannableStringBuilder(content);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Util.getActivity supplies the activity for the route. The id and img parameters
                // are passed as empty strings.
                Routers.open(Util.getActivity(view), RouterUrl.getRouterUrl(String.format("appCommon/webView?id=%1$s&type=%2$s&title=%3$s&url=%4$s&img=%5$s", "", "PRIVACY_PROTOCOL", "隐私声明", "http://www.social.example/h5/share/privacy-protocol.html", "")));
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the paint's link colour and drops the underline a ClickableSpan draws by
                // default.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        // With exclusive bounds on both ends, text inserted at either edge would not join the
        // link.
        ssb.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#fa754c"));
        ssb.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        String tempU = "《社圈用户协议》";
        // Same rule as the privacy title: the user agreement title must be present, or startU is
        // -1.
        int startU = content.indexOf(tempU);
        int endU = startU + tempU.length();
        ClickableSpan clickableSpanU = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Opens the registration protocol route with type 2.
                Routers.open(Util.getActivity(view), RouterUrl.getRouterUrl(String.format("userInfoManage/registerProto?type=%1$s", 2)));
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        ssb.setSpan(clickableSpanU, startU, endU, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpanU = new ForegroundColorSpan(Color.parseColor("#fa754c"));
        ssb.setSpan(foregroundColorSpanU, startU, endU, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Set only after both link spans and both colour spans are in place.
        tv_content.setText(ssb);
    }
}

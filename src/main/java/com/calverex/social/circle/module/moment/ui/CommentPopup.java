/*
 * A popup anchored to the bottom of the screen, with a text field and a send button. The click
 * listener passed to the constructor is attached to the send button, and callers read the typed
 * text through getCircleEt. The show and dismiss animations mirror each other, with arguments 1→0
 * and 0→1.
 */
package com.calverex.social.circle.module.moment.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;

import com.calverex.social.circle.R;

import razerdp.basepopup.BasePopupWindow;

public class CommentPopup extends BasePopupWindow {

    private Context context;
    private View popupView;
    private TextView sendIv;
    private EditText circleEt;
    private View.OnClickListener itemClickLister;

    public CommentPopup(Context context, View.OnClickListener clickLister) {
        super(context);
        this.context = context;
        this.itemClickLister=clickLister;
        setPopupGravity(Gravity.BOTTOM);
        bindEvent();
    }

    @Override
    protected Animation onCreateShowAnimation() {//加载窗口时的动画效果
        return getTranslateVerticalAnimation(1, 0, 500);
    }
    @Override
    protected Animation onCreateDismissAnimation() {//关闭窗口时的动画效果
        return getTranslateVerticalAnimation(0, 1, 500);
    }
    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.layout_editview);
    }

    /**
     * Looks up both views in the popup content and attaches the current listener to the send
     * button.
     */
    private void bindEvent() {
        circleEt = (EditText) findViewById(R.id.circleEt);
        sendIv = (TextView) findViewById(R.id.sendIv);
        sendIv.setOnClickListener(itemClickLister);
    }

    public EditText getCircleEt() {
        return circleEt;
    }

    public View.OnClickListener getItemClickLister() {
        return itemClickLister;
    }

    /**
     * Only replaces the field; the send button keeps the listener attached in bindEvent, because
     * setOnClickListener is not called again.
     */
    public void setItemClickLister(View.OnClickListener itemClickLister) {
        this.itemClickLister = itemClickLister;
    }
    /**
     * Does nothing when the text field was not found.
     */
    public void setTextHint(String htxt){
        if (circleEt!=null)
        circleEt.setHint(htxt);
    }
}

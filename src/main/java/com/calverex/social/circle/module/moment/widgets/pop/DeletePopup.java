/*
 * Presents a delete-or-cancel popup over the popup_comment layout, handing deletion to
 * FCircleDetailsCtrl rather than to a presenter. Unlike the author-checked variants, the delete
 * button is never hidden here. Tapping delete passes the comment id and the caller's
 * DeleteCallback to the controller, then dismisses.
 */
package com.calverex.social.circle.module.moment.widgets.pop;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.calverex.social.circle.R;
import com.calverex.social.circle.module.moment.bean.MCommentItem;
import com.calverex.social.circle.module.moment.viewCtrl.FCircleDetailsCtrl;

import razerdp.basepopup.BasePopupWindow;

public class DeletePopup extends BasePopupWindow implements View.OnClickListener {
    private Context mContext;
    private MCommentItem mCommentItem;

    private TextView deleteTv, mCancel;
    private FCircleDetailsCtrl viewCtrl;
    /**
     * Held only to be passed to viewCtrl.deleteComment; this popup never invokes it itself.
     */
    private FCircleDetailsCtrl.DeleteCallback callback;
    private int mCirclePosition;

    public DeletePopup(Context context, MCommentItem mCommentItem, FCircleDetailsCtrl viewCtrl, FCircleDetailsCtrl.DeleteCallback callback) {
        super(context);
        mContext = context;
        this.mCommentItem = mCommentItem;
        this.callback = callback;
        this.viewCtrl = viewCtrl;

        deleteTv = (TextView) findViewById(R.id.delete);
        mCancel = (TextView) findViewById(R.id.cancel);

        deleteTv.setOnClickListener(this);
        mCancel.setOnClickListener(this);

        setBlurBackgroundEnable(true);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in from vertical offset 1 to 0 over 500 ms; dismissal runs the same path in
        // reverse.
        return getTranslateVerticalAnimation(1, 0, 500);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 500);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_comment);
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete:
                // viewCtrl and mCommentItem must be non-null by the time delete is tapped, since
                // both are dereferenced here with no check.
                viewCtrl.deleteComment(mCommentItem.getId(), callback);
                dismiss();
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }
}

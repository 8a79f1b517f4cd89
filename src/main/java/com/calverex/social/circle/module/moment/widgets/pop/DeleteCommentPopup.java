/*
 * Shows a bottom popup for a moment comment, built from popup_delete_comment over a blurred
 * background. The constructor decides once whether the delete button appears, by matching the
 * current user id against the comment's author id. Tapping delete asks MomentPresenter to remove
 * the comment at the stored position, then closes; cancel only closes.
 */
package com.calverex.social.circle.module.moment.widgets.pop;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.calverex.social.circle.R;
import com.calverex.social.circle.module.moment.bean.MCommentItem;
import com.calverex.social.circle.module.moment.mvp.presenter.MomentPresenter;
import com.calverex.social.circle.module.moment.utils.CommonUtils;

import razerdp.basepopup.BasePopupWindow;

public class DeleteCommentPopup extends BasePopupWindow implements View.OnClickListener {
    private Context mContext;
    private TextView deleteTv, mCancel;
    private MomentPresenter mPresenter;
    private MCommentItem mCommentItem;
    private int mCirclePosition;

    public DeleteCommentPopup(Context context, MomentPresenter presenter, MCommentItem commentItem, int position) {
        super(context);
        mContext = context;
        mPresenter = presenter;
        mCommentItem = commentItem;
        mCirclePosition = position;

        // These lookups expect the layout from onCreateContentView to be in place once
        // super(context) returns.
        deleteTv = (TextView) findViewById(R.id.delete);
        mCancel = (TextView) findViewById(R.id.cancel);

        // Only the author of the comment may delete it
        if (mCommentItem != null && CommonUtils.getUserId().equals(mCommentItem.getUserId())) {
            // Reached only for a non-null comment whose author id equals CommonUtils.getUserId();
            // for example "42" against "42" shows delete, while "42" against "7" falls to GONE
            // below.
            deleteTv.setVisibility(View.VISIBLE);
        } else {
            deleteTv.setVisibility(View.GONE);
        }

        deleteTv.setOnClickListener(this);
        mCancel.setOnClickListener(this);

        setBlurBackgroundEnable(true);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in vertically from offset 1 to 0 over 500 ms; the dismiss animation runs the same
        // path in reverse.
        return getTranslateVerticalAnimation(1, 0, 500);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 500);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_delete_comment);
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete:
                // When the presenter or the comment is null only the delete request is skipped;
                // the popup still dismisses.
                if (mPresenter != null && mCommentItem != null) {
                    mPresenter.deleteComment(mCirclePosition, mCommentItem.getId());
                }
                dismiss();
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }
}

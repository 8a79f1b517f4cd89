/*
 * Offers the same delete-or-cancel popup as the moment comment variant, with the same
 * popup_delete_comment layout, blur and author check, but routes deletion to AlbumPresenter.
 * Delete is visible only when the current user id equals the comment's author id. Tapping delete
 * passes the stored position and the comment id to the presenter and closes; cancel just closes.
 */
package com.calverex.social.circle.module.moment.widgets.pop;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.calverex.social.circle.R;
import com.calverex.social.circle.module.moment.bean.MCommentItem;
import com.calverex.social.circle.module.moment.mvp.presenter.AlbumPresenter;
import com.calverex.social.circle.module.moment.utils.CommonUtils;

import razerdp.basepopup.BasePopupWindow;

public class DeleteMinePopup extends BasePopupWindow implements View.OnClickListener {
    private Context mContext;
    private TextView deleteTv, mCancel;
    private AlbumPresenter mPresenter;
    private MCommentItem mCommentItem;
    private int mCirclePosition;

    public DeleteMinePopup(Context context, AlbumPresenter presenter, MCommentItem commentItem, int position) {
        super(context);
        mContext = context;
        mPresenter = presenter;
        mCommentItem = commentItem;
        mCirclePosition = position;

        // findViewById here depends on the content view from onCreateContentView existing as soon
        // as super(context) returns.
        deleteTv = (TextView) findViewById(R.id.delete);
        mCancel = (TextView) findViewById(R.id.cancel);

        // Only the author of the comment may delete it
        if (mCommentItem != null && CommonUtils.getUserId().equals(mCommentItem.getUserId())) {
            // Reached only when the comment is non-null and the ids match exactly by equals, so a
            // difference in case or spacing hides delete.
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
                if (mPresenter != null && mCommentItem != null) {
                    // Sends the position captured at construction, not one re-read at tap time;
                    // without a presenter or comment the request is skipped, but the popup still
                    // closes.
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

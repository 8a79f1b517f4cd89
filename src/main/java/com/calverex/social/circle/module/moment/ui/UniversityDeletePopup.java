/*
 * Popup with delete and cancel buttons for a UniversityItem comment. The constructor keeps the
 * item, the owning view controller and a DeleteCallback, then wires both buttons to onClick. When
 * the controller is a HotEventDetailsCtrl, delete passes the item's id and the callback to its
 * deleteComment. Both buttons close the popup.
 */
package com.calverex.social.circle.module.moment.ui;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseViewCtrl;
import com.calverex.social.circle.module.moment.viewCtrl.HotEventDetailsCtrl;
import com.calverex.social.circle.module.moment.viewModel.UniversityItem;

import razerdp.basepopup.BasePopupWindow;

public class UniversityDeletePopup extends BasePopupWindow implements View.OnClickListener {

	private Context mContext;
	private UniversityItem mCommentItem;
	private TextView mCancel, deleteTv;
	private int mCirclePosition;
	private BaseViewCtrl viewCtrl;
	private DeleteCallback callback;

	public UniversityDeletePopup(Context context, UniversityItem commentItem, BaseViewCtrl viewCtrl, DeleteCallback callback) {
		super(context);
		mContext = context;
		mCommentItem = commentItem;
		this.viewCtrl = viewCtrl;
		this.callback = callback;

		deleteTv = (TextView) findViewById(R.id.delete);
		mCancel = (TextView) findViewById(R.id.cancel);

		deleteTv.setOnClickListener(this);
		mCancel.setOnClickListener(this);

		// Turns on the popup library's blurred background behind the popup while it is shown.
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
		return createPopupById(R.layout.popup_comment);
	}

	@Override
	public void showPopupWindow() {
		super.showPopupWindow();
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.delete:
				// With any other controller type, the delete button only closes the popup and the
				// callback is never passed on.
				if (viewCtrl instanceof HotEventDetailsCtrl) {
					((HotEventDetailsCtrl) viewCtrl).deleteComment(mCommentItem.getId(), callback);
				}
				dismiss();
				break;
			case R.id.cancel:
				dismiss();
				break;

			default:
				break;
		}
	}

	public interface DeleteCallback {
		void done();
	}
}

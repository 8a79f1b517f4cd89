/*
 * Shows a centered dialog with a title, an optional message and an optional text field, built from
 * the edit_user_dialog layout. The constructor stores the texts and the edit flag before binding
 * the views, because binding reads them. One click listener from the caller handles the field,
 * cancel and submit, and the caller reads the entered text through getTxt.
 */
package com.netease.nim.uikit.common.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nim.uikit.R;

import razerdp.basepopup.BasePopupWindow;

public class EditPopup extends BasePopupWindow {
	private Context context;
	private EditText et_name;
	private TextView cancel, submit,tv_message,tv_title;
	private View.OnClickListener listener;
	private String title;

	public boolean edit;

	private String msg;
	public EditPopup(Context context, View.OnClickListener listener, String title,String msg,boolean edit) {
		super(context);
		this.context = context;
		this.listener = listener;
		this.title = title;
		this.edit = edit;
		this.msg = msg;
		// Must run after the fields above are set, since it reads title, msg and edit; it also
		// assigns et_name, which the next call needs.
		bindEvent();
		setClipChildren(false);

		setAutoShowInputMethod(
				et_name,true);
		setPopupGravity(Gravity.CENTER);

	}

	public Animator onCreateShowAnimator() {

		return getDefaultSlideFromBottomAnimationSet();
	}

	public View onCreateContentView() {
		return createPopupById(R.layout.edit_user_dialog);
	}

	public Animator onCreateDismissAnimator() {
		AnimatorSet set = null;
		// Below API 11 the method returns null, so no dismiss animation is built.
		if (Build.VERSION.SDK_INT >= 11) {
			set  = new AnimatorSet();
			// With no display view the set stays empty.
			if (getDisplayAnimateView() != null)
				set.playTogether(
						ObjectAnimator.ofFloat(getDisplayAnimateView(), "translationY", 0f, 250f).setDuration(400),
						ObjectAnimator.ofFloat(getDisplayAnimateView(), "alpha", 1f, 0.4f).setDuration(375));
		}
		return set;
	}
	
	private void bindEvent(){
		tv_title = (TextView) findViewById(R.id.title);
		tv_message = (TextView) findViewById(R.id.message);
		et_name = (EditText) findViewById(R.id.et_name);
		cancel = (TextView) findViewById(R.id.cancel);
		submit = (TextView) findViewById(R.id.submit);
		
		// All three views share one listener, so the caller must tell them apart by the clicked
		// view.
		et_name.setOnClickListener(listener);
		cancel.setOnClickListener(listener);
		submit.setOnClickListener(listener);

		if(!edit){
			et_name.setVisibility(View.GONE);
		}else{
			et_name.setVisibility(View.VISIBLE);
		}
		tv_message.setText(msg);
		// A null or empty message hides the message row.
		tv_message.setVisibility(TextUtils.isEmpty(msg)?View.GONE:View.VISIBLE);
		tv_title.setText(title);
	}
	
	public String getTxt(){
		// Returns the field's text even when edit is false and the field is hidden.
		return et_name.getText().toString();
	}

	public View getETView(){
		return et_name;
	}
}

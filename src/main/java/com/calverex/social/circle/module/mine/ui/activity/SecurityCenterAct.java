/*
 * Hosts the act_security_center layout with SecurityCenterCtrl bound as its view controller. It
 * fits the status bar to topView and applies AndroidBug5497Workaround to the activity. The route
 * has no parameters and onHandleIntent reads nothing, so the controller works from the binding
 * alone.
 */
package com.calverex.social.circle.module.mine.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.github.mzule.activityrouter.annotation.Router;
import com.gyf.barlibrary.ImmersionBar;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseActivity;
import com.calverex.social.circle.common.utils.AndroidBug5497Workaround;
import com.calverex.social.circle.databinding.ActSecurityCenterBinding;
import com.calverex.social.circle.module.mine.viewCtrl.SecurityCenterCtrl;

@Router(value = "mine/SecurityCenter")
public class SecurityCenterAct extends BaseActivity {
	private ActSecurityCenterBinding binding;
	private SecurityCenterCtrl viewCtrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.act_security_center);
		// Created after setContentView since it wraps the binding that call returns.
		viewCtrl = new SecurityCenterCtrl(binding);
		binding.setViewCtrl(viewCtrl);
		// 适配刘海屏
		ImmersionBar.with(this).statusBarView(binding.topView).init();
		AndroidBug5497Workaround.assistActivity(this, this);
	}

	@Override
	public void onHandleIntent(Intent intent) {
	}

}

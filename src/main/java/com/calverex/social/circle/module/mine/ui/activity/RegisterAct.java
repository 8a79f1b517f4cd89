/*
 * Hosts the act_register layout through data binding with a RegisterCtrl set as its view
 * controller. The controller is given both the binding and this activity.
 */
package com.calverex.social.circle.module.mine.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.github.mzule.activityrouter.annotation.Router;
import com.gyf.barlibrary.ImmersionBar;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseActivity;
import com.calverex.social.circle.databinding.ActRegisterBinding;
import com.calverex.social.circle.module.mine.viewCtrl.RegisterCtrl;

@Router(value = "userInfoManage/register")
public class RegisterAct extends BaseActivity {
    private ActRegisterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_register);
        binding.setViewCtrl(new RegisterCtrl(binding,this));
        // The status bar is made transparent with dark text; the route has no parameters and no
        // intent data is read.
        ImmersionBar.with(this).statusBarDarkFont(true, 1.0f).statusBarColor(R.color.transparent).init();
    }

    @Override
    public void onHandleIntent(Intent intent) {

    }
}

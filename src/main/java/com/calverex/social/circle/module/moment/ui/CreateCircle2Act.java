/*
 * Hosts a circle-creation step screen. It inflates the step-two layout, attaches a
 * CircleCreate2Ctrl that drives it, and applies the keyboard-resize workaround and the status-bar
 * spacing on topView. It reads nothing from its intent.
 */
package com.calverex.social.circle.module.moment.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.github.mzule.activityrouter.annotation.Router;
import com.gyf.barlibrary.ImmersionBar;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseActivity;
import com.calverex.social.circle.common.utils.AndroidBug5497Workaround;
import com.calverex.social.circle.databinding.ActMomentCreateStep2Binding;
import com.calverex.social.circle.module.moment.viewCtrl.CircleCreate2Ctrl;

@Router(value ={"Moment/CircleCreateStepOne"})

public class CreateCircle2Act extends BaseActivity {
    private ActMomentCreateStep2Binding binding;
    private CircleCreate2Ctrl viewCtrl;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the controller, which receives it in its constructor and
        // is then set as the layout's viewCtrl variable.
        binding= DataBindingUtil.setContentView(this, R.layout.act_moment_create_step2);

        viewCtrl=new CircleCreate2Ctrl(binding);
        binding.setViewCtrl(viewCtrl);
        AndroidBug5497Workaround.assistActivity(this,CreateCircle2Act.this);
        ImmersionBar.with(this).statusBarView(binding.topView).init();
    }

    @Override
    public void onHandleIntent(Intent intent) {

    }
}

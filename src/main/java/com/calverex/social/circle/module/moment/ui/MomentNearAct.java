/*
 * Screen for nearby people: it inflates its layout with data binding, hands all behavior to a
 * MomentNearCtrl bound to the layout, and sizes topView to the status bar. No intent data is read.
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
import com.calverex.social.circle.databinding.ActMomentNearBinding;
import com.calverex.social.circle.module.moment.viewCtrl.MomentNearCtrl;

/**
 * 附近的人
 */
@Router("Moment/CircleNearLists")
public class MomentNearAct extends BaseActivity {
    private ActMomentNearBinding binding;
    private MomentNearCtrl viewCtrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_moment_near);
        viewCtrl = new MomentNearCtrl();
        binding.setViewCtrl(viewCtrl);
        // Applied after the content view is set, so it works on the inflated layout.
        AndroidBug5497Workaround.assistActivity(this,this);
        // topView stands in for the status bar, so content starts below it.
        ImmersionBar.with(this).statusBarView(binding.topView).init();
    }

    @Override
    public void onHandleIntent(Intent intent) {

    }


}

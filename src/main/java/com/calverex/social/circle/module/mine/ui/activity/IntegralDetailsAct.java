/*
 * Shows the points detail screen, reached through the route mine/MeIntegralDetails. The layout is
 * inflated with data binding and handed to a new IntegralDetailsCtrl as its view controller, and
 * topView is used as the status bar spacer. The screen takes no intent extras.
 */
package com.calverex.social.circle.module.mine.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.github.mzule.activityrouter.annotation.Router;
import com.gyf.barlibrary.ImmersionBar;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseActivity;
import com.calverex.social.circle.databinding.ActIntegralDetailsBinding;
import com.calverex.social.circle.module.mine.viewCtrl.IntegralDetailsCtrl;

/*
 * 积分细节
 */
@Router(value = "mine/MeIntegralDetails")
public class IntegralDetailsAct extends BaseActivity{

    private ActIntegralDetailsBinding binding;
    private IntegralDetailsCtrl viewCtrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.act_integral_details);
        viewCtrl = new IntegralDetailsCtrl(binding);
        binding.setViewCtrl(viewCtrl);
        // statusBarView gives topView the status bar's height, so the layout content is not drawn
        // under the bar.
        ImmersionBar.with(this)
                .statusBarView(binding.topView)
                .init();
    }

    @Override
    public void onHandleIntent(Intent intent) {

    }
}

/*
 * Shows the user's points screen, reached through the route mine/Integral. onCreate binds the
 * layout to an IntegralCtrl and sizes topView to the status bar. Data is loaded in onResume
 * instead of onCreate, so the figures are fetched again every time the screen comes back to the
 * front.
 */
package com.calverex.social.circle.module.mine.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.github.mzule.activityrouter.annotation.Router;
import com.gyf.barlibrary.ImmersionBar;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseActivity;
import com.calverex.social.circle.databinding.ActIntegralBinding;
import com.calverex.social.circle.module.mine.viewCtrl.IntegralCtrl;

/*
 * 我的积分
 */
@Router(value = "mine/Integral")
public class IntegralAct extends BaseActivity {

    private ActIntegralBinding binding;
    private IntegralCtrl viewCtrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_integral);
        viewCtrl = new IntegralCtrl(binding);
        binding.setViewCtrl(viewCtrl);
        ImmersionBar.with(this)
                .statusBarView(binding.topView)
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs after the first onCreate, so this single call covers the initial load
        // as well as each return to the screen.
        viewCtrl.loadData();
    }

    @Override
    public void onHandleIntent(Intent intent) {

    }
}

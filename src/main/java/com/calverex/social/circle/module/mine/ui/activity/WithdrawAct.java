/*
 * Opens the withdrawal screen for a given score. onHandleIntent stores the routed score extra, and
 * onCreate hands it to a WithdrawCtrl bound to the layout. The page then sets up an immersive
 * status bar over topView and applies the AndroidBug5497Workaround helper.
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
import com.calverex.social.circle.databinding.ActWithdrawBinding;
import com.calverex.social.circle.module.mine.viewCtrl.WithdrawCtrl;

@Router(intParams = "score",value = {"mine/WithdrawMoney?score=%1$s"
})
public class WithdrawAct extends BaseActivity {

    private ActWithdrawBinding binding;
    private WithdrawCtrl viewCtrl;
    private int score;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_withdraw);

        // score must already have been set by onHandleIntent by this point.
        viewCtrl = new WithdrawCtrl(binding,score);
        binding.setViewCtrl(viewCtrl);
        ImmersionBar.with(this)
                .statusBarView(binding.topView)
                .init();

        AndroidBug5497Workaround.assistActivity(this,this);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // Defaults to 0 when the route or the caller gave no score, so the controller then
        // receives 0.
        score = intent.getIntExtra("score",0);
    }
}

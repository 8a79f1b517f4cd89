/*
 * Opens the screen where withdrawal details are filled in for an amount. onHandleIntent keeps the
 * routed money string, and onCreate passes it to a WithdrawFillCtrl bound to the layout. It then
 * sets the immersive status bar over topView and applies AndroidBug5497Workaround.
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
import com.calverex.social.circle.databinding.ActWithdrawFillBlankBinding;
import com.calverex.social.circle.module.mine.viewCtrl.WithdrawFillCtrl;

@Router(stringParams = "money",value = {"mine/WithdrawMoneyFillBlank?money=%1$s"
})
public class WithdrawFillBlankAct extends BaseActivity {

    private ActWithdrawFillBlankBinding binding;
    private WithdrawFillCtrl viewCtrl;
    private String money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_withdraw_fill_blank);

        // money is the raw string from the route, not a parsed number, and it is null if the extra
        // was not supplied.
        viewCtrl = new WithdrawFillCtrl(binding,money);
        binding.setViewCtrl(viewCtrl);
        ImmersionBar.with(this)
                .statusBarView(binding.topView)
                .init();

        AndroidBug5497Workaround.assistActivity(this,this);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        money = intent.getStringExtra("money");
    }
}

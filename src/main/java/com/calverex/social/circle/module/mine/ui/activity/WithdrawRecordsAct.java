/*
 * Shows the list of past withdrawals by binding a WithdrawRecordsCtrl to the records layout; its
 * route takes no parameters.
 */
package com.calverex.social.circle.module.mine.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.github.mzule.activityrouter.annotation.Router;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseActivity;
import com.calverex.social.circle.databinding.ActWithdrawRecordsBinding;
import com.calverex.social.circle.module.mine.viewCtrl.WithdrawRecordsCtrl;

@Router(value = {"mine/WithdrawMoneyRecords"
})
public class WithdrawRecordsAct extends BaseActivity {

    private ActWithdrawRecordsBinding binding;
    private WithdrawRecordsCtrl viewCtrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_withdraw_records);

        viewCtrl = new WithdrawRecordsCtrl(binding);
        binding.setViewCtrl(viewCtrl);
    }

    // Nothing to read here: the route carries no parameters, and the controller needs only the
    // binding.
    @Override
    public void onHandleIntent(Intent intent) {

    }
}

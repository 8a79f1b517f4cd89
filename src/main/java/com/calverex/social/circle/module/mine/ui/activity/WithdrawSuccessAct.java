/*
 * Shows the result page after a withdrawal. onHandleIntent pulls a WithdrawRecordItemVM and a mode
 * from the intent, and onCreate hands both to a WithdrawSuccessCtrl. It then sets up the immersive
 * status bar and AndroidBug5497Workaround. The class has no route, so callers must build the
 * intent with these extras themselves.
 */
package com.calverex.social.circle.module.mine.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.gyf.barlibrary.ImmersionBar;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseActivity;
import com.calverex.social.circle.common.utils.AndroidBug5497Workaround;
import com.calverex.social.circle.databinding.ActWithdrawSuccessBinding;
import com.calverex.social.circle.module.mine.viewCtrl.WithdrawSuccessCtrl;
import com.calverex.social.circle.module.mine.viewModel.WithdrawRecordItemVM;

public class WithdrawSuccessAct extends BaseActivity {

    private ActWithdrawSuccessBinding binding;
    private WithdrawSuccessCtrl viewCtrl;
    private WithdrawRecordItemVM wrivm;
    private int mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_withdraw_success);

        viewCtrl = new WithdrawSuccessCtrl(binding,wrivm,mode);
        binding.setViewCtrl(viewCtrl);
        ImmersionBar.with(this)
                .statusBarView(binding.topView)
                .init();

        AndroidBug5497Workaround.assistActivity(this,this);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // The record travels inside a nested Bundle under "bundle", stored as a Serializable under
        // "wrivm". Without that bundle, wrivm stays null and reaches the controller as null, while
        // mode falls back to 0.
        Bundle bundle = intent.getBundleExtra("bundle");
        if(bundle != null){
            wrivm = (WithdrawRecordItemVM) bundle.getSerializable("wrivm");
        }
        mode = intent.getIntExtra("mode",0);
    }
}

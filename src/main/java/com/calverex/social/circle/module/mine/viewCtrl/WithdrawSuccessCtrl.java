/*
 * Sets up the withdrawal result page from an optional record plus a mode flag. A record opened
 * from the history list shows its state panel with a fail or success icon. With no record, the
 * panel is hidden and a pending view model is built with default status and description text. back
 * uses the mode to decide between returning to the points page and simply closing.
 */
package com.calverex.social.circle.module.mine.viewCtrl;

import android.content.Intent;
import android.view.View;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.ActWithdrawSuccessBinding;
import com.calverex.social.circle.module.mine.ui.activity.IntegralAct;
import com.calverex.social.circle.module.mine.viewModel.WithdrawRecordItemVM;

public class WithdrawSuccessCtrl {

    private ActWithdrawSuccessBinding binding;
    private int mode; //0进入，1返回
    public WithdrawRecordItemVM vm;

    public WithdrawSuccessCtrl(ActWithdrawSuccessBinding binding, WithdrawRecordItemVM vm, int mode) {
        this.binding = binding;
        this.vm = vm;
        this.mode = mode;

        // Any mode other than "FAIL", including a pending one, gets the success icon.
        if (vm != null) {
            binding.llState.setVisibility(View.VISIBLE);

            if ("FAIL".equalsIgnoreCase(vm.getMode())) {
                binding.ivState.setImageResource(R.drawable.icon_withdraw_fail);
            } else {
                binding.ivState.setImageResource(R.drawable.icon_right_success);
            }
        } else {
            // With no record the state panel is hidden and a new view model is created, so the
            // layout always has one to bind to.
            binding.llState.setVisibility(View.GONE);
            this.vm = new WithdrawRecordItemVM();
            this.vm.setStateStr("正在提现中...");
            this.vm.setDescribes("提现金额24小时内打入您的银行卡账户。请注意查收~");
        }
    }

    /**
     * back键
     *
     * @param v
     */
    public void back(View v) {

        // After a new submission (mode 0) back goes to the points page, clearing the pages above it
        // and reusing it. Otherwise back only closes this page.
        if (mode == 0) {
            Intent intent = new Intent(Util.getActivity(v), IntegralAct.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            Util.getActivity(v).startActivity(intent);
        } else {
            Util.getActivity(v).finish();
        }
    }
}

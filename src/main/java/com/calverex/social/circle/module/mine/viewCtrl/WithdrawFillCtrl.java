/*
 * Collects bank-card details for a withdrawal whose amount was chosen on the previous page,
 * submits it, and on success saves the card locally and opens the success page. The constructor
 * prefills the form from the first locally stored card. go validates the fields in order and calls
 * goWithdraw only when all pass. goWithdraw shows a progress dialog, sends the request with the
 * user's token, and from the success callback calls syncBankData and then goSuccess. Because
 * syncBankData replaces all of the user's stored cards with the one just used, the next visit
 * prefills that card.
 */
package com.calverex.social.circle.module.mine.viewCtrl;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.calverex.social.circle.common.utils.RegularUtil;
import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.ActWithdrawFillBlankBinding;
import com.calverex.social.circle.module.greendao.entity.BankBean;
import com.calverex.social.circle.module.greendao.helper.BankDaoUtil;
import com.calverex.social.circle.module.mine.ui.activity.WithdrawSuccessAct;
import com.calverex.social.circle.module.mine.viewModel.WithdrawFillVM;
import com.calverex.social.circle.module.mine.viewModel.receive.WithdrawSuccessRec;
import com.calverex.social.circle.module.mine.viewModel.submit.WithdrawSub;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.network.RequestCallBack;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.UserService;
import com.calverex.social.circle.network.entity.Data;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;

import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class WithdrawFillCtrl {

    private ActWithdrawFillBlankBinding binding;
    /**
     * Amount text handed over from the entry page; it is sent as the cash number unchanged.
     */
    private String money;
    public WithdrawFillVM vm;

    public WithdrawFillCtrl(ActWithdrawFillBlankBinding binding, String money) {
        this.binding = binding;
        this.money = money;

        vm = new WithdrawFillVM();
        // 获取本地银行卡信息
        List<BankBean> banks = BankDaoUtil.getRecordList(Util.getActivity(binding.getRoot()));
        // With no stored card the form starts empty; with several, only the first returned is
        // used.
        if (banks != null && banks.size() > 0) {
            BankBean bb = banks.get(0);
            vm.setName(bb.getName());
            vm.setCardNum(bb.getCardNum());
            vm.setBankName(bb.getBankName());
            vm.setBankPhone(bb.getBankPhone());
        }
    }

    /**
     * back键
     * @param v
     */
    public void back(View v) {
        Util.getActivity(v).finish();
    }

    /**
     * 提交之
     * @param v
     */
    public void go(View v) {
        // Each check stops at the first problem, so the user sees one message at a time, and the
        // card and phone formats are checked only after their fields are non-empty.
        if (TextUtils.isEmpty(vm.getName())) {
            ToastUtil.toast("请输入姓名！");
        } else if (TextUtils.isEmpty(vm.getCardNum())) {
            ToastUtil.toast("请输入银行卡号！");
        } else if (!RegularUtil.isBankNum(vm.getCardNum())) {
            ToastUtil.toast("请输入正确银行卡号！");
        } else if (TextUtils.isEmpty(vm.getBankName())) {
            ToastUtil.toast("请输入开户行！");
        } else if (TextUtils.isEmpty(vm.getBankPhone())) {
            ToastUtil.toast("请输入预留手机号！");
        } else if (!RegularUtil.isPhone(vm.getBankPhone())) {
            ToastUtil.toast("请输入正确预留手机号！");
        } else {
            goWithdraw();
        }
    }

    /**
     * 提现
     */
    private void goWithdraw() {

        // The dialog cannot be dismissed by touching outside it; both callbacks below dismiss it.
        DialogMaker.showProgressDialog(Util.getActivity(binding.getRoot()), null,
                "处理中...", true, null)
                .setCanceledOnTouchOutside(false);

        // The request is built from the current form values at the moment of submission, not from
        // the prefilled record.
        WithdrawSub sub = new WithdrawSub();
        sub.setCashNum(money);
        sub.setCashRealName(vm.getName());
        sub.setCashCardNo(vm.getCardNum());
        sub.setBankType(vm.getBankName());
        sub.setCardPhoneNumber(vm.getBankPhone());

        Call<Data<WithdrawSuccessRec>> call = SCClient.getService(UserService.class)
                .integralToCard(CommonUtils.getToken(), sub);

        call.enqueue(new RequestCallBack<Data<WithdrawSuccessRec>>() {

            @Override
            public void onSuccess(Call<Data<WithdrawSuccessRec>> call,
                                  Response<Data<WithdrawSuccessRec>> response) {

                // Dismissed before the body is checked, so it also closes when the body is null.
                DialogMaker.dismissProgressDialog();

                // A null body produces no message and no navigation.
                if (response.body() != null) {
                    Data<WithdrawSuccessRec> data = response.body();
                    // Only status "1" counts as success, compared ignoring case; any other status
                    // shows the server's error text.
                    if (data.getStatus().equalsIgnoreCase("1")) {

                        // The card is saved before leaving so it is stored even though the success
                        // page takes over the screen.
                        syncBankData();
                        goSuccess();

                    } else {
                        ToastUtil.toast(data.getErrorInfo());
                    }
                }
            }

            @Override
            public void onFailed(Call<Data<WithdrawSuccessRec>> call,
                                 Response<Data<WithdrawSuccessRec>> response) {
                // The base class's failure handling runs first, then the dialog is closed.
                super.onFailed(call, response);
                DialogMaker.dismissProgressDialog();
            }
        });
    }

    /**
     * 同步银行卡信息
     */
    private void syncBankData() {
        // Deleting all of this user's records before inserting keeps at most one stored card per
        // user, which is the one the constructor later reads.
        BankDaoUtil.deleteAllRecord(Util.getActivity(binding.getRoot()), CommonUtils.getUserId());
        BankBean bb = new BankBean();
        bb.setName(vm.getName());
        bb.setUserId(CommonUtils.getUserId());
        bb.setCardNum(vm.getCardNum());
        bb.setBankName(vm.getBankName());
        bb.setBankPhone(vm.getBankPhone());
        // Insert time is the current time in milliseconds since the epoch.
        bb.setInsertTime(new Date().getTime());
        BankDaoUtil.insertRecord(Util.getActivity(binding.getRoot()), bb);
    }

    /**
     * 去提现成功页
     */
    private void goSuccess() {
        // A null record under "wrivm" together with mode 0 tells the success page this is a fresh
        // submission rather than an entry opened from the records list.
        Intent intent = new Intent(Util.getActivity(binding.getRoot()), WithdrawSuccessAct.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("wrivm", null);
        intent.putExtra("bundle", bundle);
        intent.putExtra("mode", 0);

        Util.getActivity(binding.getRoot()).startActivity(intent);
    }
}

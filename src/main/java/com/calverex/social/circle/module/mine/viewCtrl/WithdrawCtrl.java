/*
 * Drives the withdrawal entry page: it turns the points balance passed in into a whole
 * withdrawable amount on the view model, checks the amount the user types against it, and routes
 * to the bank-card page with that amount. The constructor fills the view model before any click
 * handler runs, so the handlers can rely on the money and flag values it sets. Other handlers
 * close the page or open the records list or the rules web page.
 */
package com.calverex.social.circle.module.mine.viewCtrl;

import android.text.TextUtils;
import android.view.View;

import com.github.mzule.activityrouter.router.Routers;
import com.calverex.social.circle.common.RouterUrl;
import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.ActWithdrawBinding;
import com.calverex.social.circle.module.mine.viewModel.WithdrawVM;

public class WithdrawCtrl {

    private ActWithdrawBinding binding;
    private int score;

    public WithdrawVM vm;

    public WithdrawCtrl(ActWithdrawBinding binding, int score) {
        this.binding = binding;
        this.score = score;
        vm = new WithdrawVM();
        // The score is shown as text, so it is stored on the view model as a string.
        vm.setScore(score + "");
        calcWithdrawMoney(score);
    }

    /**
     * 计算可提现金额
     * @param score
     */
    private void calcWithdrawMoney(int score) {
        // Below 1000 points withdrawal is disabled and money is left unset, so nothing is offered.
        if (score < 1000) {
            vm.setCanWithdraw(false);
        } else {
            // Integer division drops the remainder, so 1250 points gives 12 and 1099 gives 10.
            vm.setMoney(score / 100);
            vm.setCanWithdraw(true);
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
     * 填写银行卡
     * @param v
     */
    public void nextStep(View v) {
        // Checks run in order and only the first failure shows a message.
        if (TextUtils.isEmpty(vm.getWithdrawMoney())) {
            ToastUtil.toast("请输入提现金额");
        } else if (parseAmount(vm.getWithdrawMoney()) < 10) {
            ToastUtil.toast("请输入正确金额");
        } else if (parseAmount(vm.getWithdrawMoney()) > vm.getMoney()) {
            ToastUtil.toast("请输入正确金额");
        } else {
            // The amount goes on as the raw typed text, not the parsed float, so the next page
            // receives exactly what was entered.
            Routers.open(Util.getActivity(v), RouterUrl.getRouterUrl(String
                    .format("mine/WithdrawMoneyFillBlank?money=%1$s", vm.getWithdrawMoney())));
        }
    }

    /**
     * Returns -1 for unparseable input so callers can treat bad text as an amount that is too
     * small.
     */
    private float parseAmount(String text) {
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * 提现记录页
     * @param v
     */
    public void withdrawRecords(View v) {
        Routers.open(Util.getActivity(v), RouterUrl.getRouterUrl("mine/WithdrawMoneyRecords"));
    }

    /**
     * 查看提现规则
     * @param v
     */
    public void ruleClick(View v) {
        // Opens the shared web-view route with an empty id and image, a rule type tag and a page
        // title.
        Routers.open(Util.getActivity(v),
                RouterUrl.getRouterUrl(String.format("appCommon/webView?id=%1$s&type=%2$s&title=%3$s&url=%4$s&img=%5$s"
                , "", "WITHDRAW_RULE", "提现规则", "http://www.withdraw-rules.example/h5/share/withdrawals.html", "")));
    }
}

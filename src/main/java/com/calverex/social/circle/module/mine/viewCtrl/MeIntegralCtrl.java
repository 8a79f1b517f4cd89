/*
 * Backs the points balance page. The score passed in is shown as text, and a score of 1000 or more
 * enables withdrawal. The handlers go back to the main screen, open the points log, or open the
 * withdrawal page with the same score.
 */
package com.calverex.social.circle.module.mine.viewCtrl;

import android.content.Intent;
import android.view.View;

import com.calverex.social.circle.common.RouterUrl;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.ActMeIntegralBinding;
import com.calverex.social.circle.main.activity.MainActivity;
import com.calverex.social.circle.module.mine.viewModel.MineIntegralVM;
import com.github.mzule.activityrouter.router.Routers;

/**
 * 我的积分余额页：满 1000 积分可提现（100 积分 = 1 元）
 */
public class MeIntegralCtrl {
    private ActMeIntegralBinding binding;
    private int score;
    public MineIntegralVM vm;

    public MeIntegralCtrl(ActMeIntegralBinding binding, int score) {
        this.binding = binding;
        this.score = score;
        vm = new MineIntegralVM();
        vm.setScore(score + "");
        // The threshold is inclusive: 1000 enables withdrawal and 999 does not.
        vm.setCanWithdraw(score >= 1000);
    }

    public void back(View view) {
        Util.getActivity(view).finish();
    }

    /**
     * 去赚积分：回到主页
     */
    public void goMain(View view) {
        Intent i = new Intent();
        // The intent given to MainActivity.start carries only this APP_RESUME extra.
        i.putExtra("APP_RESUME", "EXTRA_APP_RESUME");
        MainActivity.start(Util.getActivity(view), i);
    }

    public void integralDetails(View view) {
        Routers.open(Util.getActivity(view), RouterUrl.getRouterUrl("mine/MeIntegralDetails"));
    }

    public void withdrawMoney(View view) {
        // The score given at construction becomes the score query parameter, so the withdrawal
        // page gets the value shown here.
        Routers.open(Util.getActivity(view), RouterUrl.getRouterUrl(String.format("mine/WithdrawMoney?score=%1$s", score)));
    }
}

/*
 * Header row of the points screen showing the current balance as score. It has two tap actions:
 * one opens the user's points page with that balance, the other opens a web page with the points
 * rules. The balance comes from the IntegralMineRec passed to the constructor. A null record
 * leaves score at "0" and makes toMyIntegral do nothing.
 */
package com.calverex.social.circle.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import com.github.mzule.activityrouter.router.Routers;
import com.calverex.social.circle.BR;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.RouterUrl;
import com.calverex.social.circle.common.binding.multibinding.BindingAdapterItem;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.module.mine.viewModel.receive.IntegralMineRec;

public class IntegralHeaderItemVM extends BaseObservable implements BindingAdapterItem {

    @Bindable
    private String score = "0";
    @Bindable
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
        notifyPropertyChanged(BR.score);
    }

    /**
     * Kept so toMyIntegral reads the balance from the same record the score was built from.
     * setScore does not change this record.
     */
    private IntegralMineRec imr;

    public IntegralHeaderItemVM(IntegralMineRec imr) {
        if (imr!=null){
            this.score = imr.getBalance()+"";
            this.imr = imr;
        }
    }

    @Override
    public int getViewType() {
        return R.layout.item_integral_header;
    }


    /**
     * Puts the balance into the score query parameter. For example, a balance of 120 gives
     * mine/MeIntegral?score=120 before RouterUrl.getRouterUrl is applied.
     */
    public void toMyIntegral(View view) {
        if (imr != null) {
            Routers.open(Util.getActivity(view), RouterUrl.getRouterUrl(String.format("mine/MeIntegral?score=%1$s", imr.getBalance())));
        }
    }

    /**
     * Sends empty id and img values, the type INTEGRAL_RULE, a fixed title and a fixed page
     * address to the appCommon/webView route.
     */
    public void ruleOfIntegral(View view) {
        Routers.open(Util.getActivity(view), RouterUrl.getRouterUrl(String.format("appCommon/webView?id=%1$s&type=%2$s&title=%3$s&url=%4$s&img=%5$s", "", "INTEGRAL_RULE", "积分规则", "http://www.app.example/h5/share/Integral-rule.html", "")));
    }
}

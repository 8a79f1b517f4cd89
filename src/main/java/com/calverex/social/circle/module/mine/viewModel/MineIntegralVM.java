/*
 * Bindable state for the points balance page. Each setter notifies the layout through its BR id.
 */
package com.calverex.social.circle.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.calverex.social.circle.BR;

/**
 * 我的积分页：当前积分与是否可提现
 */
public class MineIntegralVM extends BaseObservable {
    private String score;
    /**
     * The controller sets this from the numeric score; it is not worked out from the score text.
     */
    private boolean canWithdraw;

    @Bindable
    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
        notifyPropertyChanged(BR.score);
    }

    @Bindable
    public boolean isCanWithdraw() {
        return canWithdraw;
    }

    public void setCanWithdraw(boolean canWithdraw) {
        this.canWithdraw = canWithdraw;
        notifyPropertyChanged(BR.canWithdraw);
    }
}

/*
 * Holds withdrawal screen state: whether withdrawal is allowed, an int money amount, a score
 * string and the withdraw amount as a string. Only setWithdrawMoney notifies bound views; the
 * other setters just store the value.
 */
package com.calverex.social.circle.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class WithdrawVM extends BaseObservable {

    @Bindable
    private boolean canWithdraw;
    @Bindable
    private int money;
    @Bindable
    private String score;
    @Bindable
    private String withdrawMoney;

    public String getWithdrawMoney() {
        return withdrawMoney;
    }

    /**
     * Kept as a String, with no parsing or range check here.
     */
    public void setWithdrawMoney(String withdrawMoney) {
        this.withdrawMoney = withdrawMoney;
        notifyPropertyChanged(113);
    }

    public boolean isCanWithdraw() {
        return canWithdraw;
    }

    public void setCanWithdraw(boolean canWithdraw) {
        this.canWithdraw = canWithdraw;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}

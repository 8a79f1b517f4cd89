/*
 * One withdrawal record. It serves as a list row and, because it is Serializable, can be handed to
 * the result page as a single object. Only state and time are bindable and notify the layout when
 * changed. The amount, description, mode and payout fields are plain fields, so changing them
 * after binding does not refresh the view.
 */
package com.calverex.social.circle.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.calverex.social.circle.BR;

import java.io.Serializable;

/**
 * 一条提现记录（列表行，也是提现结果页的数据）。mode 为服务器的提现状态（如 WAIT/SUCCESS/FAIL）。
 */
public class WithdrawRecordItemVM extends BaseObservable implements Serializable {
    private String id;
    private String money;
    private String state;
    /**
     * Set separately from state; setting state does not update it.
     */
    private String stateStr;
    private String time;
    private String describes;
    private String mode;
    /**
     * The payout details (card number, real name and phone) are plain fields and not bindable.
     */
    private String cashCardNo;
    private String cashRealName;
    private String cashPhoneNumber;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    @Bindable
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
    }

    public String getStateStr() {
        return stateStr;
    }

    public void setStateStr(String stateStr) {
        this.stateStr = stateStr;
    }

    @Bindable
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(BR.time);
    }

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getCashCardNo() {
        return cashCardNo;
    }

    public void setCashCardNo(String cashCardNo) {
        this.cashCardNo = cashCardNo;
    }

    public String getCashRealName() {
        return cashRealName;
    }

    public void setCashRealName(String cashRealName) {
        this.cashRealName = cashRealName;
    }

    public String getCashPhoneNumber() {
        return cashPhoneNumber;
    }

    public void setCashPhoneNumber(String cashPhoneNumber) {
        this.cashPhoneNumber = cashPhoneNumber;
    }
}

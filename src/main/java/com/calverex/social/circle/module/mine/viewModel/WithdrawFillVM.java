/*
 * Holds a withdrawal form's holder name, card number, bank name and bank phone, plus an enable
 * flag for binding. Each text setter stores its value and then calls check(). Of all the setters,
 * only setEnable raises a change notification.
 */
package com.calverex.social.circle.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class WithdrawFillVM extends BaseObservable {

    @Bindable
    private String name;
    @Bindable
    private String cardNum;
    @Bindable
    private String bankName;
    @Bindable
    private String bankPhone;
    @Bindable
    private boolean enable;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        notifyPropertyChanged(30);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        // check() runs after the field is assigned, so it sees the new value.
        check();
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
        check();
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
        check();
    }

    public String getBankPhone() {
        return bankPhone;
    }

    public void setBankPhone(String bankPhone) {
        this.bankPhone = bankPhone;
        check();
    }

    private void check() {
    }
}

/*
 * Plain holder for three int figures, balance, srMoney and zcMoney, each with a getter and setter
 * and no checks; any field never set reads 0.
 */
package com.calverex.social.circle.module.mine.viewModel.receive;

public class IntegralDetailsDayRec {

    private int balance;
    private int srMoney;
    private int zcMoney;

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getSrMoney() {
        return srMoney;
    }

    public void setSrMoney(int srMoney) {
        this.srMoney = srMoney;
    }

    public int getZcMoney() {
        return zcMoney;
    }

    public void setZcMoney(int zcMoney) {
        this.zcMoney = zcMoney;
    }
}

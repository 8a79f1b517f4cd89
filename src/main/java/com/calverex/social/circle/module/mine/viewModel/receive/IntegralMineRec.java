/*
 * Holds the balance exactly as the server sent it, as a string; nothing is parsed here.
 */
package com.calverex.social.circle.module.mine.viewModel.receive;

/**
 * 我的积分汇总：balance 为当前积分余额。
 */
public class IntegralMineRec {

    private String balance;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}

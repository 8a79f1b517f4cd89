/*
 * One entry of the daily points log as received. IntegralDetailsCtrl copies time, actionType and
 * balance into list rows, keeping the server's order.
 */
package com.calverex.social.circle.module.mine.viewModel.receive;

/**
 * 积分明细中的一条记录：时间、获取方式与积分变动。
 */
public class IntegralDetailsTodayRec {

    /**
     * Kept from the reply but not copied into the displayed row.
     */
    private String id;
    private String time;
    private String actionType;
    private String balance;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}

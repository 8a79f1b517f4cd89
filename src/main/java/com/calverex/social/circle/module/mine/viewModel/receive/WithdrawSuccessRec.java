/*
 * Plain holder for six strings: insert time, real name, card number, description, amount and
 * phone. They use the same names as the matching fields of WithdrawRec, but the two types share no
 * code. A change to one therefore does not reach the other, and nothing here converts between
 * them.
 */
package com.calverex.social.circle.module.mine.viewModel.receive;

public class WithdrawSuccessRec {

    private String insertTime;
    private String cashRealName;
    private String cashCardNo;
    private String describes;
    /**
     * The amount is a String stored unparsed, so any arithmetic needs conversion first.
     */
    private String cashNum;
    private String cashPhoneNumber;

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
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

    public String getCashNum() {
        return cashNum;
    }

    public void setCashNum(String cashNum) {
        this.cashNum = cashNum;
    }

    public String getCashPhoneNumber() {
        return cashPhoneNumber;
    }

    public void setCashPhoneNumber(String cashPhoneNumber) {
        this.cashPhoneNumber = cashPhoneNumber;
    }

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

}

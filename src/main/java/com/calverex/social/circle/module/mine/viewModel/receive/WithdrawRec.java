/*
 * Plain record of one withdrawal: bank type, card number, amount, phone, real name, state,
 * description, record id, insert time and user id. All are stored as strings, each with a getter
 * and setter. Nothing is parsed or checked here, so the amount, state and time reach callers
 * exactly as set and need converting wherever numbers or dates are used.
 */
package com.calverex.social.circle.module.mine.viewModel.receive;

public class WithdrawRec {

    /**
     * The underscore is kept in the accessors too, as getBank_type and setBank_type.
     */
    private String bank_type;
    private String cashCardNo;
    /**
     * Held as a String, so summing or comparing amounts needs parsing first.
     */
    private String cashNum;
    private String cashPhoneNumber;
    private String cashRealName;
    /**
     * State is an opaque string here; this class defines no allowed values.
     */
    private String cashState;
    private String describes;
    private String id;
    private String insertTime;
    private String userId;

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCashCardNo() {
        return cashCardNo;
    }

    public void setCashCardNo(String cashCardNo) {
        this.cashCardNo = cashCardNo;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public String getCashRealName() {
        return cashRealName;
    }

    public void setCashRealName(String cashRealName) {
        this.cashRealName = cashRealName;
    }

    public String getBank_type() {
        return bank_type;
    }

    public void setBank_type(String bank_type) {
        this.bank_type = bank_type;
    }

    public String getCashNum() {
        return cashNum;
    }

    public void setCashNum(String cashNum) {
        this.cashNum = cashNum;
    }

    public String getCashState() {
        return cashState;
    }

    public void setCashState(String cashState) {
        this.cashState = cashState;
    }

    public String getCashPhoneNumber() {
        return cashPhoneNumber;
    }

    public void setCashPhoneNumber(String cashPhoneNumber) {
        this.cashPhoneNumber = cashPhoneNumber;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

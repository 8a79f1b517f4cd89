/*
 * Plain holder for the fields of one withdrawal request: bank type, card number, amount, account
 * holder name and the phone number tied to the card, each set and read through its own accessor
 * pair.
 */
package com.calverex.social.circle.module.mine.viewModel.submit;

public class WithdrawSub {
    private String bankType;
    private String cashCardNo;
    /**
     * The amount is kept as text like every other field here, and no setter validates or formats
     * what it is given.
     */
    private String cashNum;
    private String cashRealName;
    private String cardPhoneNumber;

    public String getBankType() {
        return bankType;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    public String getCashCardNo() {
        return cashCardNo;
    }

    public void setCashCardNo(String cashCardNo) {
        this.cashCardNo = cashCardNo;
    }

    public String getCashNum() {
        return cashNum;
    }

    public void setCashNum(String cashNum) {
        this.cashNum = cashNum;
    }

    public String getCashRealName() {
        return cashRealName;
    }

    public void setCashRealName(String cashRealName) {
        this.cashRealName = cashRealName;
    }

    public String getCardPhoneNumber() {
        return cardPhoneNumber;
    }

    public void setCardPhoneNumber(String cardPhoneNumber) {
        this.cardPhoneNumber = cardPhoneNumber;
    }
}

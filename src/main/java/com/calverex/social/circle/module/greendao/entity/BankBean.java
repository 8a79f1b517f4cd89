package com.calverex.social.circle.module.greendao.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

/**
 * 本地保存的提现银行卡（bank.db）：持卡人、卡号、开户行与预留手机号。
 */
@Entity
public class BankBean {

    @Id(autoincrement = true)
    private Long id;

    @Property(nameInDb = "USERID")
    private String userId;

    private String name;

    private String cardNum;

    private String bankName;

    private String bankPhone;

    private long insertTime;

    @Generated
    public BankBean(Long id, String userId, String name, String cardNum, String bankName, String bankPhone, long insertTime) {
        this.id = id;
        this.userId = userId;
        this.name = name;
        this.cardNum = cardNum;
        this.bankName = bankName;
        this.bankPhone = bankPhone;
        this.insertTime = insertTime;
    }

    @Generated
    public BankBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCardNum() {
        return this.cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getBankName() {
        return this.bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankPhone() {
        return this.bankPhone;
    }

    public void setBankPhone(String bankPhone) {
        this.bankPhone = bankPhone;
    }

    public long getInsertTime() {
        return this.insertTime;
    }

    public void setInsertTime(long insertTime) {
        this.insertTime = insertTime;
    }
}

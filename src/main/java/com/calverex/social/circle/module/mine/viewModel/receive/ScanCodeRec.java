/*
 * Holds the single accid value returned for a looked-up user, set and read through plain
 * accessors.
 */
package com.calverex.social.circle.module.mine.viewModel.receive;

/**
 * 按社圈号查到的用户，accid 为其云信账号。
 */
public class ScanCodeRec {

    private String accid;

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }
}

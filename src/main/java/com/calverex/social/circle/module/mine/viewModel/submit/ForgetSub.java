/*
 * Carries the three strings of a password-reset request. No setter checks, trims or validates its
 * value, so the caller must fill each field before the object is submitted.
 */
package com.calverex.social.circle.module.mine.viewModel.submit;

/**
 * 重置密码：手机号、新密码与短信验证码。
 */
public class ForgetSub {

    private String userName;
    private String passWord;
    private String validCode;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public String getValidCode() {
        return validCode;
    }

    public void setValidCode(String validCode) {
        this.validCode = validCode;
    }
}

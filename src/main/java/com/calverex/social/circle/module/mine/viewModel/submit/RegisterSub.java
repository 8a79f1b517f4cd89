/*
 * Carries the four strings of a sign-up request. Each field is null until its setter runs, and
 * none is checked here. Account, password, display name and SMS code must all be set by the caller
 * before the object is submitted.
 */
package com.calverex.social.circle.module.mine.viewModel.submit;

/**
 * 注册：手机号、密码、昵称与短信验证码。
 */
public class RegisterSub {

    private String userName;
    private String passWord;
    private String realName;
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

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getValidCode() {
        return validCode;
    }

    public void setValidCode(String validCode) {
        this.validCode = validCode;
    }
}

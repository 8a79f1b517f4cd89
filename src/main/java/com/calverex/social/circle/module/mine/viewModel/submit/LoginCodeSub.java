/*
 * Carries a phone-number login request with its SMS code as two plain strings. Each field stays
 * null until its setter runs.
 */
package com.calverex.social.circle.module.mine.viewModel.submit;

/**
 * 验证码登录：手机号与短信验证码。
 */
public class LoginCodeSub {

    private String userName;
    private String validCode;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getValidCode() {
        return validCode;
    }

    public void setValidCode(String validCode) {
        this.validCode = validCode;
    }
}

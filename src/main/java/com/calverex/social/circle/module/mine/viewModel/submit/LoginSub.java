/*
 * Carries a password login request as two plain strings. Nothing here validates them, and each
 * stays null until set.
 */
package com.calverex.social.circle.module.mine.viewModel.submit;

/**
 * 密码登录：手机号与密码。
 */
public class LoginSub {

    private String userName;
    private String passWord;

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
}

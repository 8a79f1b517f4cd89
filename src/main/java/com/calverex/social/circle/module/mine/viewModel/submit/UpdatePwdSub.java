/*
 * Carries the old and the new password as plain strings. Nothing here compares them or checks that
 * either one is set.
 */
package com.calverex.social.circle.module.mine.viewModel.submit;

/**
 * 修改密码：旧密码与新密码。
 */
public class UpdatePwdSub {

    private String oldPassWord;
    private String passWord;

    public String getOldPassWord() {
        return oldPassWord;
    }

    public void setOldPassWord(String oldPassWord) {
        this.oldPassWord = oldPassWord;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }
}

/*
 * Holds the registration form's fields for two-way binding and derives two button states from
 * them. Setting the user name, password, repeat password or verification code recomputes enable
 * from the agreement flag check, which starts true. Setting the user name also recomputes
 * codeEnable. Each bindable setter stores its value, runs any recomputation, then notifies bound
 * views with that property's fixed numeric id, so that id must stay in step with the property's
 * binding id.
 */
package com.calverex.social.circle.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

public class RegisterVM extends BaseObservable {
    private String nickName;
    private String userName;
    private String password;
    private String repwd;
    private String validCode;
    private boolean check = true;      //是否同意协议
    private boolean enable;
    private boolean codeEnable; //是否可以点击获取验证码


    @Bindable
    public boolean isCodeEnable() {
        return codeEnable;
    }

    public void setCodeEnable(boolean codeEnable) {
        this.codeEnable = codeEnable;
        notifyPropertyChanged(20);

    }

    @Bindable
    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        notifyPropertyChanged(61);
    }

    @Bindable
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        // Both checks run before this notification, so codeEnable has already changed and notified
        // by the time listeners of the user name fire.
        checkInput();
        codeEnableCheck();
        notifyPropertyChanged(105);
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        checkInput();
        notifyPropertyChanged(64);

    }

    @Bindable
    public String getRepwd() {
        return repwd;
    }

    public void setRepwd(String repwd) {
        this.repwd = repwd;
        checkInput();
        notifyPropertyChanged(71);
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Bindable
    public String getValidCode() {
        return validCode;
    }

    public void setValidCode(String validCode) {
        this.validCode = validCode;
        checkInput();
        notifyPropertyChanged(107);
    }


    private void checkInput() {
        // Only the agreement flag decides enable; none of the text values are inspected here.
        if (isCheck()) {
            setEnable(true);
        } else {
            setEnable(false);
        }
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    private boolean checkPwd(String pwd) {
        // True only for a non-null, non-empty string of 6 to 20 characters inclusive: "abc123"
        // passes, while "abc12" and a 21-character string fail.
        return !TextUtils.isEmpty(pwd)
                && pwd.length() >= 6
                && pwd.length() <= 20;
    }

    /**
     * 索取验证码按钮可点击性检查
     */
    private void codeEnableCheck() {

        // TextUtils.isEmpty treats null and "" alike, so codeEnable stays false until the user
        // name has at least one character.
        if (!TextUtils.isEmpty(getUserName())) {
            setCodeEnable(true);
        } else {
            setCodeEnable(false);
        }
    }
}

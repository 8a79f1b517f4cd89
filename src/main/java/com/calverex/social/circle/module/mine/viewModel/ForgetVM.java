/*
 * Bindable form state for resetting a forgotten password. Each setter stores its value and
 * notifies the matching BR id, so two-way bound fields and dependent views stay in step. The class
 * stores values only and validates nothing.
 */
package com.calverex.social.circle.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.calverex.social.circle.BR;

/**
 * 忘记密码表单：手机号、验证码、新密码、重复新密码
 */
public class ForgetVM extends BaseObservable {
    /**
     * Holds the phone number, which the form uses as the account name.
     */
    private String userName;
    private String validCode;
    private String password;
    private String repwd;

    @Bindable
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(BR.userName);
    }

    @Bindable
    public String getValidCode() {
        return validCode;
    }

    public void setValidCode(String validCode) {
        this.validCode = validCode;
        notifyPropertyChanged(BR.validCode);
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(BR.password);
    }

    @Bindable
    public String getRepwd() {
        return repwd;
    }

    public void setRepwd(String repwd) {
        this.repwd = repwd;
        notifyPropertyChanged(BR.repwd);
    }
}

/*
 * Form state for a login screen: account, phone, password and verification code, plus an enable
 * flag for the submit control. Each change to phone or pwd reruns check, which sets enable, so the
 * flag always follows those two fields. Changes to account and validCode do not affect it.
 */
package com.calverex.social.circle.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.calverex.social.circle.BR;

public class LoginVM extends BaseObservable {

    @Bindable
    private String account;

    @Bindable
    private String phone;

    @Bindable
    private String pwd;

    @Bindable
    private boolean enable;
    /**
     * Plain int with no change notification. This class only stores it.
     */
    private int loginType = 0;
    @Bindable
    private String validCode;

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
        notifyPropertyChanged(BR.account);
    }

    public String getValidCode() {
        return validCode;
    }

    public void setValidCode(String validCode) {
        this.validCode = validCode;
        notifyPropertyChanged(BR.validCode);
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        // check runs before the phone notification, so enable's change is reported before phone's.
        check();
        notifyPropertyChanged(BR.phone);
    }


    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
        check();
        notifyPropertyChanged(BR.pwd);
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        notifyPropertyChanged(BR.enable);
    }

    private void check() {
        // enable is true only when phone is non-empty and pwd has at least 6 characters. For
        // example, pwd "12345" keeps it false and "123456" turns it true. The empty check on pwd
        // comes first, so length is never read from a null pwd.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(pwd) || pwd.length() < 6) {
            setEnable(false);
        } else {
            setEnable(true);
        }
    }
}

/*
 * Bindable form state for changing a password. Each setter stores its value and calls
 * notifyPropertyChanged with the matching BR id, so bound views refresh. The class does no checks,
 * such as whether the new and repeated passwords match.
 */
package com.calverex.social.circle.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.calverex.social.circle.BR;

/**
 * 修改密码表单：旧密码、新密码、重复新密码
 */
public class ChangePwdVM extends BaseObservable {
    private String oldPassWord;
    private String password;
    private String repwd;

    @Bindable
    public String getOldPassWord() {
        return oldPassWord;
    }

    public void setOldPassWord(String oldPassWord) {
        this.oldPassWord = oldPassWord;
        notifyPropertyChanged(BR.oldPassWord);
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

/*
 * Observable profile model for a personal details screen. It holds avatar, nickname, sex, sexStr,
 * phone, circle number, area, signature, labels and a showDone flag. Every setter stores its value
 * and notifies under the matching BR id, so bound views refresh on each change. sign and labels
 * start as empty strings and showDone starts false. All other fields stay null until set.
 */
package com.calverex.social.circle.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.calverex.social.circle.BR;

public class PersonCenterVM extends BaseObservable {

    @Bindable
    private String avatar;

    @Bindable
    private String nickname;

    /**
     * sex and sexStr are separate fields, and setting one does not update the other. Callers must
     * keep the two in step.
     */
    @Bindable
    private String sex;

    @Bindable
    private String sexStr;

    @Bindable
    private String phone;

    @Bindable
    private String circleNum;

    public String getCircleNum() {
        return circleNum;
    }

    public void setCircleNum(String circleNum) {
        this.circleNum = circleNum;
        notifyPropertyChanged(BR.circleNum);
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
        notifyPropertyChanged(BR.area);
    }

    @Bindable
    private String area;

    public String getSexStr() {
        return sexStr;
    }

    public void setSexStr(String sexStr) {
        this.sexStr = sexStr;
        notifyPropertyChanged(BR.sexStr);
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyPropertyChanged(BR.avatar);
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(BR.nickname);
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
        notifyPropertyChanged(BR.sex);
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BR.phone);
    }

    /**
     * sign and labels start as empty strings rather than null, so bindings read "" until a value
     * is set.
     */
    @Bindable
    private String sign = "";

    @Bindable
    private String labels = "";


    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
        notifyPropertyChanged(BR.labels);
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
        notifyPropertyChanged(BR.sign);
    }

    public boolean isShowDone() {
        return showDone;
    }

    public void setShowDone(boolean showDone) {
        this.showDone = showDone;
        notifyPropertyChanged(BR.showDone);
    }

    /**
     * Starts false until setShowDone is called.
     */
    @Bindable
    private boolean showDone = false;


}

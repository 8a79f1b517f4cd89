/*
 * Holds the profile fields for a scanned code (address, avatar, nick, sex and circle number) as
 * strings for binding. Each setter stores the value and notifies bound views with a fixed numeric
 * property id. Changing a property's binding id therefore means updating its setter as well.
 */
package com.calverex.social.circle.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class ScanCodeVM extends BaseObservable {

    @Bindable
    private String address;
    @Bindable
    private String avatar;
    @Bindable
    private String nick;
    @Bindable
    private String sex;
    @Bindable
    private String circleNumber;


    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(4);
    }
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyPropertyChanged(8);
    }
    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
        notifyPropertyChanged(60);
    }
    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
        notifyPropertyChanged(79);
    }

    public String getCircleNumber() {
        return circleNumber;
    }

    public void setCircleNumber(String circleNumber) {
        this.circleNumber = circleNumber;
        notifyPropertyChanged(18);
    }

}

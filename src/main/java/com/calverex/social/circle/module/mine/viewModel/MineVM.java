/*
 * Observable user profile summary holding a circle number, an avatar and a nickname. Each setter
 * notifies bound views, so they refresh whenever a new value is set.
 */
package com.calverex.social.circle.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.calverex.social.circle.BR;

public class MineVM extends BaseObservable{

    @Bindable
    private String circleNumer;

    public String getCircleNumer() {
        return circleNumer;
    }

    /**
     * Notifies under BR.circleNumer, the id generated from this property's name, so layouts must
     * bind it by that exact name.
     */
    public void setCircleNumer(String circleNumer) {
        this.circleNumer = circleNumer;
        notifyPropertyChanged(BR.circleNumer);
    }

    @Bindable
    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyPropertyChanged(BR.avatar);
    }


    @Bindable
    private String nickName;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        notifyPropertyChanged(BR.nickName);
    }
}

/*
 * Observable model for a row showing an icon, a nickname and a time. The setters for those three
 * notify bound views. The id and aaccid fields carry extra identifiers without any notification.
 */
package com.calverex.social.circle.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.calverex.social.circle.BR;

public class IntegralDetailsItemVM extends BaseObservable {

    private String id;

    @Bindable
    private String icon;

    @Bindable
    private String nickname;

    @Bindable
    private String time;
    /**
     * Plain account id field. Setting it does not notify bound views.
     */
    private String aaccid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
        notifyPropertyChanged(BR.icon);
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(BR.nickname);
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(BR.time);
    }

    public String getAaccid() {
        return aaccid;
    }

    public void setAaccid(String aaccid) {
        this.aaccid = aaccid;
    }
}

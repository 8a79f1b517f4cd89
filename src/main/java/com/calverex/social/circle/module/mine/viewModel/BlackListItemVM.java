/*
 * Holds the display data for one row of a blocked-user list as an observable data-binding model.
 * The setters for icon, nickname and time fire change notifications, so a bound row redraws when
 * they change. The id and aaccid fields are plain and send no notification.
 */
package com.calverex.social.circle.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.calverex.social.circle.BR;

public class BlackListItemVM extends BaseObservable {

    private String id;

    @Bindable
    private String icon;

    @Bindable
    private String nickname;

    @Bindable
    private String time;
    /**
     * BlackListModel passes this account id to the remove-from-blacklist request when the row is
     * tapped. Changing it does not refresh any bound view.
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

/*
 * Row state for one nearby person. Three identifiers, id, userId and accid, are plain fields with
 * no change notice. avatar, nick, content, distance and the sex icon are bindable, and each setter
 * notifies its BR id so the row refreshes.
 */
package com.calverex.social.circle.module.moment.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;

import com.calverex.social.circle.BR;

/**
 * 附近的人列表项（item_near_people）
 */
public class NearPeopleItemVM extends BaseObservable {

    /**
     * Setting any of these identifiers never redraws the row, since their setters send no notice.
     */
    private String id;
    private String userId;
    private String accid;
    @Bindable
    private String avatar;
    @Bindable
    private String nick;
    @Bindable
    private String content;
    /**
     * Already-formatted text; no numeric value is kept.
     */
    @Bindable
    private String distance;
    /**
     * The caller picks and passes the Drawable itself; this class does no mapping from a sex value
     * to an image.
     */
    @Bindable
    private Drawable sexImg;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyPropertyChanged(BR.avatar);
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
        notifyPropertyChanged(BR.nick);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
        notifyPropertyChanged(BR.distance);
    }

    public Drawable getSexImg() {
        return sexImg;
    }

    public void setSexImg(Drawable sexImg) {
        this.sexImg = sexImg;
        notifyPropertyChanged(BR.sexImg);
    }
}

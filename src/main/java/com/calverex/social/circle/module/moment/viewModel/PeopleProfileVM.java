/*
 * Holds one person's profile for data binding. Most setters store the value and then call
 * notifyPropertyChanged with a fixed numeric id, so views bound to that property re-read it. setId
 * and setSelf only store the value.
 */
package com.calverex.social.circle.module.moment.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;

import java.io.Serializable;

/**
 * 人物资料VM
 */
public class PeopleProfileVM extends BaseObservable implements Serializable{

    @Bindable
    private boolean friend;
    private String id;
    /**
     * name starts as an empty string, so getName returns "" rather than null until setName runs.
     */
    @Bindable
    private String name = "";
    @Bindable
    private String avatar;
    @Bindable
    private String sign;
    @Bindable
    private int momentCount;
    @Bindable
    private Drawable icon;
    @Bindable
    private boolean self;

    public boolean isSelf() {
        return self;
    }

    /**
     * Stores the flag without any notification, so a view bound to self shows the new value only
     * when the whole binding is next re-evaluated.
     */
    public void setSelf(boolean self) {
        this.self = self;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
        // TopJoinItemVM.setIcon passes this same id. Likewise, 58 below matches the name setters
        // of the other view models in this package.
        notifyPropertyChanged(39);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(58);
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyPropertyChanged(8);
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
        notifyPropertyChanged(94);
    }

    public int getMomentCount() {
        return momentCount;
    }

    public void setMomentCount(int momentCount) {
        this.momentCount = momentCount;
        notifyPropertyChanged(55);
    }

    public boolean isFriend() {
        return friend;
    }

    public void setFriend(boolean friend) {
        this.friend = friend;
        notifyPropertyChanged(33);
    }
}

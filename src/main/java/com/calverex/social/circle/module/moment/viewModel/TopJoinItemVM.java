/*
 * One circle row in a list for data binding: icon, title, subtitle, a count string, an extra text
 * field and an enable flag. Each is notified to bound views with a fixed numeric id when set. id
 * is a plain field that TopJoinModel reads to open the circle's details.
 */
package com.calverex.social.circle.module.moment.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

/**
 * 圈子列表项
 */
public class TopJoinItemVM extends BaseObservable implements Serializable{

    @Bindable
    private String subTitle;
    /**
     * mcount is held as a display string, so callers format the number before setting it.
     */
    @Bindable
    private String mcount;
    private String id;
    /**
     * enable is a bindable flag. Setting it notifies the layout, which decides how a disabled row
     * looks.
     */
    @Bindable
    private boolean enable;
    @Bindable
    private String str;
    @Bindable
    private String icon;
    @Bindable
    private String title;

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        notifyPropertyChanged(99);
    }

    public String getMcount() {
        return mcount;
    }

    public void setMcount(String mcount) {
        this.mcount = mcount;
        notifyPropertyChanged(53);
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        notifyPropertyChanged(30);
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
        notifyPropertyChanged(97);
    }

    public String getId() {
        return id;
    }

    /**
     * Stores the id without notification, since no view binds to it. It is only read when the row
     * is tapped.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
        // Shares its notification id with PeopleProfileVM.setIcon, although here the icon is a
        // string rather than a Drawable.
        notifyPropertyChanged(39);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(102);
    }
}

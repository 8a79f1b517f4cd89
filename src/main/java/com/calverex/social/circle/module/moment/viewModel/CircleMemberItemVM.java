/*
 * Holds one member's avatar URL and name for a list row; the setters notify the matching BR field,
 * so bound views redraw.
 */
package com.calverex.social.circle.module.moment.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.calverex.social.circle.BR;

/**
 * 圈子成员列表项（item_circle_member）：头像与名称
 */
public class CircleMemberItemVM extends BaseObservable {

    @Bindable
    private String headImg;
    @Bindable
    private String name;

    /**
     * No constructor sets values, so callers fill both fields through the setters after creating
     * the item.
     */
    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
        notifyPropertyChanged(BR.headImg);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }
}

/*
 * Observable row model for one member card, holding an id plus three display strings that bound
 * views read through the getters; each display setter stores the value and then notifies
 * observers, so a bound row refreshes in place.
 */
package com.calverex.social.circle.module.moment.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

public class CardMemberItemVM extends BaseObservable implements Serializable {

    /**
     * Not bindable, and its setter sends no change notification, so it acts as a lookup key rather
     * than displayed data.
     */
    private String id;

    @Bindable
    private String title;
    @Bindable
    private String subTitle;
    @Bindable
    private String pic;

    public CardMemberItemVM(String id, String title, String subTitle,String pic) {
        this.id = id;
        this.title = title;
        this.subTitle = subTitle;
        this.pic = pic;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(102);
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        notifyPropertyChanged(99);
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
        notifyPropertyChanged(66);
    }
}

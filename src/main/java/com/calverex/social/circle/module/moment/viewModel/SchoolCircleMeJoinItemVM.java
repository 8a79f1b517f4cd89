/*
 * Row state for the my-circles list. Display text, counts included, is stored as strings, and each
 * bindable setter notifies its BR id. selected and showState are bindable flags. id and mode are
 * plain fields set without a notice, so changing them never redraws a row.
 */
package com.calverex.social.circle.module.moment.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.calverex.social.circle.BR;

/**
 * 我的社圈列表项（item_school_me_join）。mode 0 为普通列表，其他值为选择模式。
 */
public class SchoolCircleMeJoinItemVM extends BaseObservable {

    private String id;
    @Bindable
    private String logo;
    @Bindable
    private String name;
    /**
     * Counts arrive as text, so they are shown as given and need parsing for any arithmetic.
     */
    @Bindable
    private String memCount;
    @Bindable
    private String mommentCount;
    @Bindable
    private String newMommentCount;
    /**
     * stateInfo and showState are set separately; changing one does not change the other.
     */
    @Bindable
    private String stateInfo;
    /**
     * setMode sends no notice, so changing mode after the row is bound does not refresh it; set
     * mode before the item is shown.
     */
    private int mode;
    @Bindable
    private boolean selected;
    @Bindable
    private boolean showState;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
        notifyPropertyChanged(BR.logo);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public String getMemCount() {
        return memCount;
    }

    public void setMemCount(String memCount) {
        this.memCount = memCount;
        notifyPropertyChanged(BR.memCount);
    }

    public String getMommentCount() {
        return mommentCount;
    }

    public void setMommentCount(String mommentCount) {
        this.mommentCount = mommentCount;
        notifyPropertyChanged(BR.mommentCount);
    }

    public String getNewMommentCount() {
        return newMommentCount;
    }

    public void setNewMommentCount(String newMommentCount) {
        this.newMommentCount = newMommentCount;
        notifyPropertyChanged(BR.newMommentCount);
    }

    public String getStateInfo() {
        return stateInfo;
    }

    public void setStateInfo(String stateInfo) {
        this.stateInfo = stateInfo;
        notifyPropertyChanged(BR.stateInfo);
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        // Each call fires a change notice, even when the value is unchanged.
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    public boolean isShowState() {
        return showState;
    }

    public void setShowState(boolean showState) {
        this.showState = showState;
        notifyPropertyChanged(BR.showState);
    }
}

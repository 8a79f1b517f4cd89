/*
 * Observable form state for a circle creation step, exposing flags and labels to a layout; most
 * setters notify with their own property id, while valid and isVisitorSee change without
 * notification.
 */
package com.calverex.social.circle.module.moment.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class CreateCircleStep3VM extends BaseObservable {

    @Bindable
    private boolean create;
    /**
     * setValid does not notify, so a layout bound to this value only sees new values after a full
     * rebind.
     */
    @Bindable
    private int valid;
    @Bindable
    private String validStr;
    @Bindable
    private boolean showTransManager;
    /**
     * Held as a string, not a boolean, and not bindable; its setter sends no notification.
     */
    private String isVisitorSee;
    @Bindable
    private String label;

    public boolean isCreate() {
        return create;
    }

    public void setCreate(boolean create) {
        this.create = create;
        notifyPropertyChanged(24);
    }

    public int getValid() {
        return valid;
    }

    public void setValid(int valid) {
        this.valid = valid;
    }

    public String getValidStr() {
        return validStr;
    }

    public void setValidStr(String validStr) {
        this.validStr = validStr;
        notifyPropertyChanged(108);
    }

    public boolean isShowTransManager() {
        return showTransManager;
    }

    public void setShowTransManager(boolean showTransManager) {
        this.showTransManager = showTransManager;
        notifyPropertyChanged(91);
    }

    public String getIsVisitorSee() {
        return isVisitorSee;
    }

    public void setIsVisitorSee(String isVisitorSee) {
        this.isVisitorSee = isVisitorSee;
    }

    public String getLabel() {

        return label;
    }

    public void setLabel(String label) {
        this.label = label;
        notifyPropertyChanged(46);


    }
}

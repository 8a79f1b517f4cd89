/*
 * Holds one bindable string, ti. setTi stores it without calling notifyPropertyChanged, so bound
 * views don't refresh on their own.
 */
package com.calverex.social.circle.module.moment.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class SelectWhoVM extends BaseObservable{

    @Bindable
    private String ti;

    public String getTi() {
        return ti;
    }

    public void setTi(String ti) {
        this.ti = ti;
    }
}

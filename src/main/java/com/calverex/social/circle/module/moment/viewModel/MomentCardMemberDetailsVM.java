/*
 * Holds one observable icon value; setScIcon stores it and notifies change id 74 so bound views
 * reload it.
 */
package com.calverex.social.circle.module.moment.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class MomentCardMemberDetailsVM extends BaseObservable {
    @Bindable
    private String scIcon;

    public String getScIcon() {
        return scIcon;
    }

    public void setScIcon(String scIcon) {
        this.scIcon = scIcon;
        notifyPropertyChanged(74);
    }
}

/*
 * One entry in the points-detail list, holding a time, an action type and a balance. It also holds
 * two flags, showTop and showBottom, that the row layout can bind to. Its view type is its own
 * layout id.
 */
package com.calverex.social.circle.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.calverex.social.circle.BR;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.binding.multibinding.BindingAdapterItem;

public class IntegralDetailsNormalItemVM extends BaseObservable implements BindingAdapterItem {

    @Bindable
    private String id;
    @Bindable
    private String time;
    @Bindable
    private String actionType;
    @Bindable
    private String balance;

    /**
     * The setters for time, actionType and balance do not notify. A bound view shows a new value
     * for them only after the row is bound again.
     */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
    @Bindable
    private boolean showBottom;
    @Bindable
    private boolean showTop;

    public boolean isShowBottom() {
        return showBottom;
    }

    /**
     * Unlike the three text setters, both flag setters notify, so the row updates as soon as a
     * flag changes.
     */
    public void setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        notifyPropertyChanged(BR.showBottom);
    }

    public boolean isShowTop() {
        return showTop;
    }

    public void setShowTop(boolean showTop) {
        this.showTop = showTop;
        notifyPropertyChanged(BR.showTop);
    }

    /**
     * Returns the same layout that IntegralDetailsModel's binder picks for this class.
     */
    @Override
    public int getViewType() {
        return R.layout.item_integral_details_normal;
    }

}

/*
 * Header row of a points-detail list that shows one day's reward and the selected date. It also
 * opens a calendar popup for choosing another date. setOne copies the day record's srMoney into
 * reward. The listener from setListener is handed to the popup when the popup is first created,
 * and callers read the chosen date back through getSelectDate. Reward starts at "0" and dateTime
 * starts at today's date.
 */
package com.calverex.social.circle.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import com.calverex.social.circle.BR;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.binding.multibinding.BindingAdapterItem;
import com.calverex.social.circle.common.utils.DateUtil;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.main.dialog.CalendarPopup;
import com.calverex.social.circle.module.mine.viewModel.receive.IntegralDetailsDayRec;

import java.util.Date;

public class IntegralDetailsHeaderItemVM extends BaseObservable implements BindingAdapterItem {

    CalendarPopup calendarPopup;
    @Bindable
    private String id;
    @Bindable
    private String reward = "0";
    /**
     * Set to today in DateUtil's DATE format at the moment the item is constructed.
     */
    @Bindable
    private String dateTime = DateUtil.formatter(DateUtil.Format.DATE, new Date().getTime());
    private View.OnClickListener listener;
    private IntegralDetailsDayRec one;

    public IntegralDetailsDayRec getOne() {
        return one;
    }

    public void setOne(IntegralDetailsDayRec one) {
        this.one = one;
        // A null record is stored but leaves the previous reward text unchanged, for example "0"
        // on a new header.
        if (one != null) {
            setReward(one.getSrMoney() + "");
        }
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
        notifyPropertyChanged(BR.reward);
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
        notifyPropertyChanged(BR.dateTime);
    }

    @Override
    public int getViewType() {
        return R.layout.item_integral_details_header;
    }

    public void selectDate(View view) {
        // The popup is created once and then reused. A listener set after the first selectDate
        // call therefore never reaches the popup.
        if (calendarPopup == null) {
            calendarPopup = new CalendarPopup(Util.getActivity(view), listener);
        }
        calendarPopup.showPopupWindow();
    }

    public void dismiss() {
        if (calendarPopup != null) {
            calendarPopup.dismiss();
        }
    }

    /**
     * Reads from the popup that selectDate creates, so selectDate must have run at least once
     * first.
     */
    public String getSelectDate() {
        return calendarPopup.getSelectDate();
    }
}

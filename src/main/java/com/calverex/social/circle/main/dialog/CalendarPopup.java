/*
 * Bottom popup with a CalendarView. The chosen day is kept in selectTime as milliseconds, starting
 * at the moment of construction, and getSelectDate formats it on demand. Show and dismiss use the
 * same vertical translation with the endpoints swapped.
 */
package com.calverex.social.circle.main.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.CalendarView;
import android.widget.TextView;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.utils.DateUtil;

import java.util.Calendar;

import razerdp.basepopup.BasePopupWindow;

/**
 * 底部日历选择：点「确定」(R.id.submit) 或「取消」(R.id.cancel) 都交给调用方的 listener，
 * 选中的日期用 getSelectDate() 取（yyyy-MM-dd，默认今天）。
 */
public class CalendarPopup extends BasePopupWindow {
    private View.OnClickListener listener;
    private CalendarView calendarView;
    private long selectTime;

    public CalendarPopup(Activity context, View.OnClickListener listener) {
        super(context);
        this.listener = listener;
        selectTime = System.currentTimeMillis();
        bindEvent();
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_calendar);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(1, 0, 300);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 300);
    }

    private void bindEvent() {
        calendarView = (CalendarView) findViewById(R.id.calendar_view);
        calendarView.setDate(selectTime);
        calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
                // A fresh Calendar keeps the current time of day while its date fields are
                // replaced. CalendarView gives the month zero-based, which is the base
                // Calendar.set takes, so it is passed through unchanged.
                Calendar c = Calendar.getInstance();
                c.set(year, month, dayOfMonth);
                selectTime = c.getTimeInMillis();
            }
        });
        TextView cancel = (TextView) findViewById(R.id.cancel);
        TextView submit = (TextView) findViewById(R.id.submit);
        // Cancel and submit share one listener, which has to tell them apart by view id; neither
        // click dismisses the popup here.
        cancel.setOnClickListener(listener);
        submit.setOnClickListener(listener);
    }

    public String getSelectDate() {
        // Gives the last day tapped, or the construction day if the calendar was never changed.
        return DateUtil.formatter(DateUtil.Format.DATE, selectTime);
    }
}

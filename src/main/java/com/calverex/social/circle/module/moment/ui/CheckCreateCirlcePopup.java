/*
 * Confirmation popup that fills title and content text and wires both buttons to one
 * caller-supplied listener.
 */
package com.calverex.social.circle.module.moment.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.calverex.social.circle.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 确认框：标题、说明、取消（R.id.cancel）与确定（R.id.submit）。两个按钮都交给调用方的监听处理。
 */
public class CheckCreateCirlcePopup extends BasePopupWindow {

    public CheckCreateCirlcePopup(Context context, View.OnClickListener listener, String title, String content) {
        super(context);
        ((TextView) findViewById(R.id.title)).setText(title);
        ((TextView) findViewById(R.id.content)).setText(content);
        // Both buttons share the listener, so the caller tells them apart by the clicked view's
        // id; nothing here dismisses the popup.
        findViewById(R.id.cancel).setOnClickListener(listener);
        findViewById(R.id.submit).setOnClickListener(listener);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.moment_pop_check_create);
    }
}

/*
 * A dialog that shows a message line above a horizontal progress bar, used to report upload
 * progress. Callers update the text with setMessage and the bar with setPercentsProgress. The back
 * key and outside taps cannot close it, so the caller has to dismiss it.
 */
package com.calverex.social.circle.module.moment.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 上传进度框：一行提示文字和一条 0~100 的进度条，不可点外部取消。
 */
public class UpLoadDialog extends Dialog {

    private final TextView messageView;
    private final ProgressBar progressBar;

    public UpLoadDialog(Context context, String message) {
        super(context);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        messageView = new TextView(context);
        messageView.setTextColor(Color.parseColor("#333333"));
        messageView.setText(message);
        root.addView(messageView);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // With a maximum of 100, the value passed to setPercentsProgress is the percent itself;
        // ProgressBar clamps values outside 0 to 100.
        progressBar.setMax(100);
        root.addView(progressBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setPercentsProgress(int percent) {
        progressBar.setProgress(percent);
    }
}

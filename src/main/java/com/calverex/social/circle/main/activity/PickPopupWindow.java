/*
 * Builds a bottom photo-source popup from pop_pick_photo that is as wide as the screen and as tall
 * as its content.
 */
package com.calverex.social.circle.main.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calverex.social.circle.R;

/**
 * 底部选图弹窗：相册(R.id.first) / 拍照(R.id.second) 交给调用方的 listener，取消只关闭弹窗。
 * outsideDismiss 为 true 时点弹窗外也会关闭。
 */
public class PickPopupWindow extends android.widget.PopupWindow {

    public PickPopupWindow(Activity context, View.OnClickListener listener, boolean outsideDismiss) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_pick_photo, null);
        // One listener receives clicks on both first and second, so it has to tell them apart by
        // the clicked view's id; only cancel calls dismiss here.
        view.findViewById(R.id.first).setOnClickListener(listener);
        view.findViewById(R.id.second).setOnClickListener(listener);
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(outsideDismiss);
    }
}

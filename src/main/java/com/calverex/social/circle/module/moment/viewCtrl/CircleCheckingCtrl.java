/*
 * Click handler for the circle review layout; back finishes the activity that Util.getActivity
 * resolves from the tapped view.
 */
package com.calverex.social.circle.module.moment.viewCtrl;

import android.view.View;

import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.ActCicleCheckingBinding;

/**
 * 组队圈审核界面：返回键关闭页面
 */
public class CircleCheckingCtrl {
    private ActCicleCheckingBinding binding;

    public CircleCheckingCtrl(ActCicleCheckingBinding binding) {
        this.binding = binding;
    }

    public void back(View view) {
        Util.getActivity(view).finish();
    }
}

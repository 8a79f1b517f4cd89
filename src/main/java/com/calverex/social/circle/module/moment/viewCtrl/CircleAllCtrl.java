/*
 * Click handler for the all-circles layout; back finishes the activity that Util.getActivity
 * resolves from the tapped view.
 */
package com.calverex.social.circle.module.moment.viewCtrl;

import android.view.View;

import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.ActCircleAllBinding;

/**
 * 全部社圈（可搜索）：返回键关闭页面
 */
public class CircleAllCtrl {
    private ActCircleAllBinding binding;

    public CircleAllCtrl(ActCircleAllBinding binding) {
        this.binding = binding;
    }

    public void back(View view) {
        Util.getActivity(view).finish();
    }
}

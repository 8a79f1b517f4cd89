/*
 * Binding controller for a page whose only action is back, which finishes the activity that owns
 * the clicked view.
 */
package com.calverex.social.circle.module.mine.viewCtrl;

import android.view.View;

import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.ActivityRegProtoBinding;

public class AboutUsCtrl {
    private ActivityRegProtoBinding binding;

    public AboutUsCtrl(ActivityRegProtoBinding binding) {
        this.binding = binding;
    }

    public void back(View view){
        Util.getActivity(view).finish();
    }
}

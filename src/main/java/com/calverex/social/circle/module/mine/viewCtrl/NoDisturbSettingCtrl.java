/*
 * Controller for the no-disturb settings screen. Its only action, back, finishes the activity that
 * holds the tapped view.
 */
package com.calverex.social.circle.module.mine.viewCtrl;

import android.view.View;

import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.ActNoDisturbSettingBinding;

public class NoDisturbSettingCtrl {
    private ActNoDisturbSettingBinding binding;

    public NoDisturbSettingCtrl(ActNoDisturbSettingBinding binding) {
        this.binding = binding;
    }

    public void back(View view) {
        Util.getActivity(view).finish();
    }

}

/*
 * Controller for the more-information screen. Its only action, back, finishes the activity that
 * holds the tapped view.
 */
package com.calverex.social.circle.module.mine.viewCtrl;

import android.view.View;

import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.ActMineInfoMoreBinding;

public class MineInfoMoreCtrl {
    private ActMineInfoMoreBinding binding;

    public MineInfoMoreCtrl(ActMineInfoMoreBinding binding) {
        this.binding = binding;
    }

    public void back(View view) {
        Util.getActivity(view).finish();
    }

}

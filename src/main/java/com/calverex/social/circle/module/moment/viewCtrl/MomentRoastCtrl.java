/*
 * Empty controller for the roast screen; its constructor accepts the binding but neither stores
 * nor uses it.
 */
package com.calverex.social.circle.module.moment.viewCtrl;

import com.calverex.social.circle.common.ui.BaseViewCtrl;
import com.calverex.social.circle.databinding.ActMomentRoastBinding;

public class MomentRoastCtrl extends BaseViewCtrl {
    public MomentRoastCtrl(ActMomentRoastBinding binding) {
    }
}

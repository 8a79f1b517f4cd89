/*
 * Controller for the company screen whose constructor ignores its binding and keeps no state.
 */
package com.calverex.social.circle.module.moment.viewCtrl;

import com.calverex.social.circle.common.ui.BaseViewCtrl;
import com.calverex.social.circle.databinding.ActMomentCompanyBinding;

public class MomentCompanyCtrl extends BaseViewCtrl {

    public MomentCompanyCtrl(ActMomentCompanyBinding binding) {

    }
}

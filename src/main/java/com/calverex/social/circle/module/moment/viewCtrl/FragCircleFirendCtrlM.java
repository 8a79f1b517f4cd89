/*
 * Asks the presenter for a single record by id as soon as the controller is built. There is no
 * paging and no listener, and reqData is private, so a fresh load needs a new instance.
 */
package com.calverex.social.circle.module.moment.viewCtrl;

import com.calverex.social.circle.common.ui.BaseViewCtrl;
import com.calverex.social.circle.databinding.CircleFriendFragMBinding;
import com.calverex.social.circle.module.moment.mvp.presenter.CircleFirendPresenter;

public class FragCircleFirendCtrlM extends BaseViewCtrl {
    private CircleFriendFragMBinding binding;
    private CircleFirendPresenter presenter;
    private String id;

    public FragCircleFirendCtrlM(CircleFriendFragMBinding binding, CircleFirendPresenter presenter, String id) {
        this.binding = binding;
        this.presenter = presenter;
        this.id = id;
        reqData();
    }

    private void reqData() {
        presenter.loadSingleData(id);
    }
}

/*
 * Routed screen that shows the black list: it inflates the layout and binds a BlackListCtrl, which
 * does all the work.
 */
package com.calverex.social.circle.module.moment.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.github.mzule.activityrouter.annotation.Router;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseActivity;
import com.calverex.social.circle.databinding.ActBlackListsBinding;
import com.calverex.social.circle.module.mine.viewCtrl.BlackListCtrl;

@Router("Moment/BlackLists")
public class BlackListsAct extends BaseActivity {

    private ActBlackListsBinding binding;
    private BlackListCtrl viewCtrl;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_black_lists);
        viewCtrl = new BlackListCtrl(binding);
        binding.setViewCtrl(viewCtrl);
    }

    /**
     * This screen reads no intent extras.
     */
    @Override public void onHandleIntent(Intent intent) {}
}

/*
 * Screen for editing a circle member's description: it binds an EditMemberDescCtrl to the layout
 * and applies the immersive status bar, using topView to reserve the bar's height.
 */
package com.calverex.social.circle.module.moment.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.github.mzule.activityrouter.annotation.Router;
import com.gyf.barlibrary.ImmersionBar;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseActivity;
import com.calverex.social.circle.databinding.ActEditMemberDescBinding;
import com.calverex.social.circle.module.moment.viewCtrl.EditMemberDescCtrl;

/**
 * 我是队圈成员 编辑界面
 */
@Router("Moment/CircleMemberDescEdit")
public class CircleDescEditAct extends BaseActivity {

    private ActEditMemberDescBinding binding;
    private EditMemberDescCtrl viewCtrl;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_edit_member_desc);
        viewCtrl = new EditMemberDescCtrl(binding);
        binding.setViewCtrl(viewCtrl);
        ImmersionBar.with(CircleDescEditAct.this).statusBarView(binding.topView).init();
    }

    /**
     * No extras are read; the controller gets only the binding.
     */
    @Override public void onHandleIntent(Intent intent) {
    }
}

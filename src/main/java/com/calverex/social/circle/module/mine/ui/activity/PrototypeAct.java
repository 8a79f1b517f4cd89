/*
 * Shows a screen driven by PrototypeCtrl, which is given the type from the route, with a
 * transparent status bar and dark status-bar text.
 */
package com.calverex.social.circle.module.mine.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.github.mzule.activityrouter.annotation.Router;
import com.gyf.barlibrary.ImmersionBar;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseActivity;
import com.calverex.social.circle.databinding.ActivityProtoTypeBinding;
import com.calverex.social.circle.module.mine.viewCtrl.PrototypeCtrl;

@Router(value = "userInfoManage/registerProto?type=%1$s", intParams = "type")
public class PrototypeAct extends BaseActivity {
    private ActivityProtoTypeBinding binding;
    /**
     * 1 is both the field default and the intent default, so PrototypeCtrl gets 1 whenever no type
     * extra is present.
     */
    private int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_proto_type);
        binding.setViewCtrl(new PrototypeCtrl(binding, type));
        // Dark text over a transparent bar, unlike the topView-based status-bar setup on other
        // screens here.
        ImmersionBar.with(this).statusBarDarkFont(true, 1.0f).statusBarColor(R.color.transparent).init();
    }


    @Override
    public void onHandleIntent(Intent intent) {
        type = intent.getIntExtra("type", 1);
    }
}

/*
 * Hosts the change-password screen, reached through the router path userInfoManage/ChangePwd.
 * onCreate inflates the layout with data binding and hands the binding to a new ChangePwdCtrl,
 * which becomes the layout's view controller. It then styles the status bar as transparent with
 * dark icons. This activity reads no intent extras.
 */
package com.calverex.social.circle.module.mine.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.github.mzule.activityrouter.annotation.Router;
import com.gyf.barlibrary.ImmersionBar;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseActivity;
import com.calverex.social.circle.databinding.ActChangePwdBinding;
import com.calverex.social.circle.module.mine.viewCtrl.ChangePwdCtrl;

/*
 * 修改登录密码
 */
@Router(value = "userInfoManage/ChangePwd")
public class ChangePwdAct extends BaseActivity {

    private ActChangePwdBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_change_pwd);

        // The controller is given the whole binding, so it can reach every view in the layout.
        binding.setViewCtrl(new ChangePwdCtrl(binding));
        // ImmersionBar calls only configure a builder, so init() must come last to apply dark
        // status-bar icons over the transparent bar colour.
        ImmersionBar.with(this).statusBarDarkFont(true, 1f)
                .statusBarColor(R.color.transparent)
                .init();
    }

    @Override
    public void onHandleIntent(Intent intent) {

    }
}

/*
 * Hosts the forgotten-password screen, reached through the router path userInfoManage/forgotPwd.
 * The layout is inflated with data binding and driven by a new ForgetPwdCtrl that receives the
 * binding. The status bar is then set transparent with dark icons. No intent extras are read.
 */
package com.calverex.social.circle.module.mine.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.github.mzule.activityrouter.annotation.Router;
import com.gyf.barlibrary.ImmersionBar;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseActivity;
import com.calverex.social.circle.databinding.ActForgetPwdBinding;
import com.calverex.social.circle.module.mine.viewCtrl.ForgetPwdCtrl;

/*
 * 忘记密码
 */
@Router(value = "userInfoManage/forgotPwd")
public class ForgetPwdAct extends BaseActivity {

    private ActForgetPwdBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_forget_pwd);

        // The controller gets the binding so it can read and update all of the layout's views.
        binding.setViewCtrl(new ForgetPwdCtrl(binding));
        // Builder settings take effect only when init() runs, so it must stay at the end of the
        // chain.
        ImmersionBar.with(this).statusBarDarkFont(true, 1f)
                .statusBarColor(R.color.transparent)
                .init();
    }

    @Override
    public void onHandleIntent(Intent intent) {

    }
}

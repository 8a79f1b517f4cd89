/*
 * Inflates the settings layout through data binding, builds MineInfoSettingCtrl around that
 * binding and sets it as the layout's view controller. The status bar is then fitted to the
 * layout's topView and AndroidBug5497Workaround is applied to the activity. No intent data is
 * read.
 */
package com.calverex.social.circle.module.mine.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.github.mzule.activityrouter.annotation.Router;
import com.gyf.barlibrary.ImmersionBar;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseActivity;
import com.calverex.social.circle.common.utils.AndroidBug5497Workaround;
import com.calverex.social.circle.databinding.ActMineInfoSettingBinding;
import com.calverex.social.circle.module.mine.viewCtrl.MineInfoSettingCtrl;

/**
 * Settings page, opened by MineCtrl through the route "mine/SettingPage".
 */
@Router(value = "mine/SettingPage")
public class MineSettingPageAct extends BaseActivity {
    private ActMineInfoSettingBinding binding;
    private MineInfoSettingCtrl viewCtrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_mine_info_setting);
        // Created after setContentView because the controller takes the binding that call returns.
        viewCtrl = new MineInfoSettingCtrl(binding);
        binding.setViewCtrl(viewCtrl);

        // 适配刘海屏
        ImmersionBar.with(this).statusBarView(binding.topView).init();
        AndroidBug5497Workaround.assistActivity(this, this);
    }

    @Override
    public void onHandleIntent(Intent intent) {

    }
}

/*
 * Displays the act_mine_info_more layout through data binding with MineInfoMoreCtrl bound as its
 * view controller, so the screen's logic lives in that controller. The route takes no parameters
 * and onHandleIntent reads nothing.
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
import com.calverex.social.circle.databinding.ActMineInfoMoreBinding;
import com.calverex.social.circle.module.mine.viewCtrl.MineInfoMoreCtrl;

@Router(value = "mine/MoreInformation")
public class MineMoreInfoAct extends BaseActivity {
    private ActMineInfoMoreBinding binding;
    private MineInfoMoreCtrl viewCtrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_mine_info_more);
        viewCtrl = new MineInfoMoreCtrl(binding);
        // Set on the binding after the controller is built so the layout's bound expressions can
        // reach it.
        binding.setViewCtrl(viewCtrl);

        // 适配刘海屏
        ImmersionBar.with(this).statusBarView(binding.topView).init();
        AndroidBug5497Workaround.assistActivity(this, this);
    }

    @Override
    public void onHandleIntent(Intent intent) {

    }
}

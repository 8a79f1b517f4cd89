/*
 * Shows a score screen. The value comes from the route's score parameter and is handed to
 * MeIntegralCtrl, which the layout binds as its view controller.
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
import com.calverex.social.circle.databinding.ActMeIntegralBinding;
import com.calverex.social.circle.module.mine.viewCtrl.MeIntegralCtrl;

@Router(value = "mine/MeIntegral?score=%1$s", intParams = "score")
public class MineIntegralAct extends BaseActivity {
    private ActMeIntegralBinding binding;
    private MeIntegralCtrl viewCtrl;
    /**
     * Defaults to 0 when the intent has no score extra; MeIntegralCtrl receives whatever value is
     * held when onCreate runs.
     */
    private int score;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_me_integral);
        viewCtrl = new MeIntegralCtrl(binding,score);
        binding.setViewCtrl(viewCtrl);
        // 适配刘海屏
        ImmersionBar.with(this).statusBarView(binding.topView).init();
        // Applied with this activity as both arguments after the status bar is fitted to topView,
        // as on the other screens here.
        AndroidBug5497Workaround.assistActivity(this, this);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        score = intent.getIntExtra("score",0);
    }
}

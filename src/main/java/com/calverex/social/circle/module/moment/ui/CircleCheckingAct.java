/*
 * Circle review screen: it binds a CircleCheckingCtrl to the layout, applies the immersive status
 * bar and then sets up the keyboard workaround. The order matters because both calls need the view
 * that setContentView creates.
 */
package com.calverex.social.circle.module.moment.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.github.mzule.activityrouter.annotation.Router;
import com.gyf.barlibrary.ImmersionBar;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseActivity;
import com.calverex.social.circle.common.utils.AndroidBug5497Workaround;
import com.calverex.social.circle.databinding.ActCicleCheckingBinding;
import com.calverex.social.circle.module.moment.viewCtrl.CircleCheckingCtrl;

/***
 * 组队圈审核界面
 */
@Router("Moment/CircleCreateStepChecking")
public class CircleCheckingAct extends BaseActivity {

    private CircleCheckingCtrl viewCtrl;
    private ActCicleCheckingBinding binding;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_cicle_checking);
        viewCtrl = new CircleCheckingCtrl(binding);
        binding.setViewCtrl(viewCtrl);
        // topView reserves the status bar height so the content does not sit under the immersive
        // status bar.
        ImmersionBar.with(CircleCheckingAct.this).statusBarView(binding.topView).init();
        // 解决输入框在软键盘的遮挡问题
        AndroidBug5497Workaround.assistActivity(CircleCheckingAct.this, this);
    }

    @Override public void onHandleIntent(Intent intent) {}
}

/*
 * Danmu publishing screen: it inflates its layout with data binding, hands the binding to a
 * PublishDanmuCtrl that handles input and sending, and sizes topView to the status bar.
 */
package com.calverex.social.circle.module.moment.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.github.mzule.activityrouter.annotation.Router;
import com.gyf.barlibrary.ImmersionBar;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseActivity;
import com.calverex.social.circle.databinding.ActPublishDanmuBinding;
import com.calverex.social.circle.module.mine.viewCtrl.PublishDanmuCtrl;

/**
 * 弹幕发布
 */
@Router("mine/PublishDanmu")
public class PublishDanmuAct extends BaseActivity {
    private ActPublishDanmuBinding binding;
    private PublishDanmuCtrl viewCtrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_publish_danmu);
        // The controller receives the binding, so it can read and update the layout's views.
        viewCtrl = new PublishDanmuCtrl(binding);
        binding.setViewCtrl(viewCtrl);
        ImmersionBar.with(this).statusBarView(binding.topView).init();
    }

    /**
     * No extras are read; the controller gets everything it needs from the binding.
     */
    @Override
    public void onHandleIntent(Intent intent) {
    }
}

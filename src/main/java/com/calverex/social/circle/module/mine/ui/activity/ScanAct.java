/*
 * Shows the scan screen with ScanCtrl bound to the layout as its view controller. A toolbar is
 * installed as the support action bar, and its navigation icon leads back. The status bar is
 * fitted to the layout's topView.
 */
package com.calverex.social.circle.module.mine.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.github.mzule.activityrouter.annotation.Router;
import com.gyf.barlibrary.ImmersionBar;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseActivity;
import com.calverex.social.circle.databinding.ActScanBinding;
import com.calverex.social.circle.module.mine.viewCtrl.ScanCtrl;

@Router(value = "appCommon/Scan_One_Scan")
public class ScanAct extends BaseActivity {
    private static final String TAG = ScanAct.class.getSimpleName();
    private static final int REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY=666;

    private ActScanBinding binding;
    private ScanCtrl statementScanCtrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_scan);
        statementScanCtrl = new ScanCtrl(binding);
        // The controller is kept in a field as well as set on the binding, so the activity holds a
        // direct reference to it.
        binding.setViewCtrl(statementScanCtrl);
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The navigation icon goes through onBackPressed, so it follows the same path as
                // the system back key.
                ScanAct.this.onBackPressed();
            }
        });

        // 适配刘海屏
        ImmersionBar.with(this).statusBarView(binding.topView).init();
    }

    @Override
    public void onHandleIntent(Intent intent) {

    }
}

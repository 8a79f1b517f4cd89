/*
 * Hosts a map screen. The MapView is created from the saved state right after binding, and only
 * then is NearCircleAmapCtrl built from the binding. ImmersionBar fits the status bar, using
 * topView as its spacer. The resume, pause, save and destroy hooks each run the superclass first
 * and then forward to the MapView.
 */
package com.calverex.social.circle.module.moment.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseActivity;
import com.calverex.social.circle.databinding.ActAmapCircleBinding;
import com.calverex.social.circle.module.moment.viewCtrl.NearCircleAmapCtrl;
import com.github.mzule.activityrouter.annotation.Router;
import com.gyf.barlibrary.ImmersionBar;

/**
 * 附近的社圈（地图）。地图在控制器取用前先 onCreate，生命周期随页面转给地图。
 */
@Router("Moment/AmapNearCircle")
public class NearCircleAMapAct extends BaseActivity {

    private ActAmapCircleBinding binding;
    private NearCircleAmapCtrl viewCtrl;

    @Override
    public void onHandleIntent(Intent intent) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_amap_circle);
        // The map receives savedInstanceState so a recreated page restores the map from the state
        // saved below.
        binding.mapView.onCreate(savedInstanceState);
        viewCtrl = new NearCircleAmapCtrl(binding);
        binding.setViewCtrl(viewCtrl);
        ImmersionBar.with(this).statusBarView(binding.topView).init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map saves its state into outState, the bundle that a later onCreate passes back to
        // mapView.onCreate.
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map is destroyed once the page itself is destroyed.
        binding.mapView.onDestroy();
    }
}

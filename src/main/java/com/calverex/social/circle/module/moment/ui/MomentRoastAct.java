/*
 * Hosts MomentFragment in fragment_container behind a MomentRoastCtrl and passes activity results
 * on to it. This matters because the fragment starts the publish screen from this activity, so a
 * successful publish comes back here and must be forwarded for the list to refresh. The fragment
 * is added once and found again after recreation.
 */
package com.calverex.social.circle.module.moment.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.github.mzule.activityrouter.annotation.Router;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseActivity;
import com.calverex.social.circle.common.utils.AndroidBug5497Workaround;
import com.calverex.social.circle.databinding.ActMomentRoastBinding;
import com.calverex.social.circle.module.moment.viewCtrl.MomentRoastCtrl;

/**
 * 吐槽列表
 */
@Router("Moment/RoastLists")
public class MomentRoastAct extends BaseActivity {
    private ActMomentRoastBinding binding;
    private MomentRoastCtrl viewCtrl;
    /**
     * The fragment that activity results are forwarded to; it must be the attached instance.
     */
    private MomentFragment momentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_moment_roast);
        viewCtrl = new MomentRoastCtrl(binding);
        binding.setViewCtrl(viewCtrl);

        // On recreation the new instance is dropped and the one the fragment manager restored is
        // used instead, so a second copy is never added and forwarding reaches the fragment on
        // screen.
        momentFragment = new MomentFragment();
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, momentFragment).commit();
        } else {
            momentFragment = (MomentFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        }
        AndroidBug5497Workaround.assistActivity(this,this);
    }

    @Override
    public void onHandleIntent(Intent intent) {
    }

    /**
     * Only calls the base class; no refresh happens on resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 把结果转给列表页，发布成功后刷新
        if (momentFragment != null){
            momentFragment.onActivityResult( requestCode,  resultCode,  data);
        }
    }
}

/*
 * Profile page for the account in the routed accid parameter. onHandleIntent stores accid, and
 * onCreate passes it to a PersonProfileCtrl and to an EventFragment placed in fragment_container.
 * While registered with EventBus, every ActionEvent lowers the shown moment count by one, down to
 * zero.
 */
package com.calverex.social.circle.module.moment.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.github.mzule.activityrouter.annotation.Router;
import com.gyf.barlibrary.ImmersionBar;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseActivity;
import com.calverex.social.circle.databinding.ActPeopleProfileBinding;
import com.calverex.social.circle.module.moment.bus.ActionEvent;
import com.calverex.social.circle.module.moment.viewCtrl.PersonProfileCtrl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 他人主页
 */
@Router(value = "mine/PersonProfile?accid=%1$s", stringParams = {"accid"})
public class PeopleProfileAct extends BaseActivity {
    private ActPeopleProfileBinding binding;
    private PersonProfileCtrl viewCtrl;
    // Set only in onHandleIntent; if that has not run when onCreate reaches the controller line,
    // null is passed on.
    private String accid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_people_profile);
        viewCtrl = new PersonProfileCtrl(binding, accid);
        binding.setViewCtrl(viewCtrl);
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores it.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, EventFragment.newInstance(0, accid, false)).commit();
        // Light status bar text over a transparent bar.
        ImmersionBar.with(this).statusBarDarkFont(false).statusBarColor(R.color.transparent).init();
    }

    @Override
    public void onHandleIntent(Intent intent) {
        accid = intent.getStringExtra("accid");
    }

    // Runs on the main thread for every ActionEvent. A count of 1 becomes 0, and 0 stays 0.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void del(ActionEvent event) {
        int s = viewCtrl.vm.getMomentCount();
        if (s>0)
            viewCtrl.vm.setMomentCount(s-1);
    }


    // The isRegistered check keeps repeated onStart calls from registering twice. Unregistering
    // happens only in onDestroy, so events are still received while the activity is stopped.
    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}

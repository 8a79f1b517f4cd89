/*
 * Lets the user pick a circle for posting. It embeds FCircleJoinFrag and listens on EventBus for
 * CircleSelectEvent. Each event overwrites the id and name held by CircleSelectCtrl, so the latest
 * event wins. Registration lasts from onCreate to onDestroy.
 */
package com.calverex.social.circle.module.moment.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseActivity;
import com.calverex.social.circle.databinding.ActCircleSelectBinding;
import com.calverex.social.circle.module.moment.viewCtrl.CircleSelectCtrl;
import com.calverex.social.circle.module.moment.viewModel.CircleSelectEvent;
import com.github.mzule.activityrouter.annotation.Router;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择要发帖的社圈：列出我加入的社圈（单选），「确定」把选中的 circleId/circleName 作为结果返回。
 */
@Router("Moment/CircleSelect")
public class CircleSelectAct extends BaseActivity {

    private ActCircleSelectBinding binding;
    private CircleSelectCtrl viewCtrl;

    @Override
    public void onHandleIntent(Intent intent) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_circle_select);
        viewCtrl = new CircleSelectCtrl(binding);
        binding.setViewCtrl(viewCtrl);
        // After recreation the fragment manager restores the fragment itself; adding again would
        // stack a second list.
        if (savedInstanceState == null) {
            // Passes type "2" and code 1, which FCircleJoinFrag hands straight to
            // SchoolMeJoinCtrl.
            getSupportFragmentManager().beginTransaction().add(R.id.container, FCircleJoinFrag.newInstance("2", 1)).commit();
        }
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCircleSelected(CircleSelectEvent event) {
        // Writes the controller's public fields directly; a later selection replaces the earlier
        // one.
        viewCtrl.circleId = event.getId();
        viewCtrl.circleName = event.getName();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super so no event reaches this screen while it is being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}

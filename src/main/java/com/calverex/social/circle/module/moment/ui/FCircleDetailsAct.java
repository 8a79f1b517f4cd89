/*
 * A details screen for one circle whose id comes from the route parameter. It binds the layout to
 * an FCircleDetailsCtrl built with that id and adds status-bar spacing on topView.
 */
package com.calverex.social.circle.module.moment.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.github.mzule.activityrouter.annotation.Router;
import com.gyf.barlibrary.ImmersionBar;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseActivity;
import com.calverex.social.circle.databinding.ActFriendCircleDetailsBinding;
import com.calverex.social.circle.module.moment.viewCtrl.FCircleDetailsCtrl;

@Router(value ={"Moment/SingleSchoolCircleDetails?id=%1$s"},
        stringParams = {"id"})

public class FCircleDetailsAct extends BaseActivity {
    private ActFriendCircleDetailsBinding binding;
    private FCircleDetailsCtrl viewCtrl;
    private String id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.act_friend_circle_details);
        // Passes whatever id holds at this point; it is assigned only in onHandleIntent and is
        // null until that has run.
        viewCtrl=new FCircleDetailsCtrl(binding,id);
        binding.setViewCtrl(viewCtrl);
        ImmersionBar.with(this).statusBarView(binding.topView).init();
    }

    @Override
    public void onHandleIntent(Intent intent) {
        id= intent.getStringExtra("id");
    }
}

/*
 * Hosts the act_role_select layout with RoleSelectCtrl bound as its view controller; the
 * controller is given this activity along with the binding. Unlike most screens here, no
 * status-bar setup is applied, and no intent data is read.
 */
package com.calverex.social.circle.module.mine.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.github.mzule.activityrouter.annotation.Router;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseActivity;
import com.calverex.social.circle.databinding.ActRoleSelectBinding;
import com.calverex.social.circle.module.mine.viewCtrl.RoleSelectCtrl;

@Router(value = "userInfoManage/RoleSelect")
public class RoleSelectAct extends BaseActivity {
    private ActRoleSelectBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_role_select);
        binding.setViewCtrl(new RoleSelectCtrl(binding,this));
    }

    @Override
    public void onHandleIntent(Intent intent) {

    }
}

/*
 * The third circle-creation step screen. It binds the step-three layout to a CircleCreate3Ctrl
 * built from the submission object and id carried by the intent. When a member-selection screen
 * returns, it takes the first selected member, puts that name into tvQz and passes the id to the
 * controller.
 */
package com.calverex.social.circle.module.moment.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.github.mzule.activityrouter.annotation.Router;
import com.gyf.barlibrary.ImmersionBar;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseActivity;
import com.calverex.social.circle.databinding.ActMomentCreateStep3Binding;
import com.calverex.social.circle.module.moment.viewCtrl.CircleCreate3Ctrl;
import com.calverex.social.circle.module.moment.viewModel.ManItemVM;
import com.calverex.social.circle.module.moment.viewModel.SelectWhoItemVM;
import com.calverex.social.circle.module.moment.viewModel.submit.CreateMemberCircleSub;

import java.util.ArrayList;

@Router(value ={"Moment/CircleCreateStepThree"})

public class CreateCircle3Act extends BaseActivity {
    private ActMomentCreateStep3Binding binding;
    private CircleCreate3Ctrl viewCtrl;
    private CreateMemberCircleSub cmcsub;
    private String id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.act_moment_create_step3);

        // Passes whatever cmcsub and id hold at this point; both are assigned only in
        // onHandleIntent and are null until it has run.
        viewCtrl=new CircleCreate3Ctrl(binding,cmcsub,id);
        binding.setViewCtrl(viewCtrl);
        ImmersionBar.with(this).statusBarView(binding.topView).init();
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // Both extras may be absent, in which case the fields are set to null.
        cmcsub= (CreateMemberCircleSub) intent.getSerializableExtra("cmcsub");
      id= intent.getStringExtra("id");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results that carry data are handled, and only request code 222, the
        // member-selection return.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    case 222:
                        // Expects a "bundle" extra with a serializable list under "listAll"; if
                        // either is missing, this code throws.
                        Bundle bundle = data.getBundleExtra("bundle");
                        ArrayList<SelectWhoItemVM> listDatas= (ArrayList<SelectWhoItemVM>) bundle.getSerializable("listAll");

                        // The first selected entry wins: its name fills tvQz, its id goes to
                        // changeQZ, and the loop stops. If no entry is selected, nothing changes.
                        for (SelectWhoItemVM who:listDatas) {
                            if (who.isSelected()){
                                ManItemVM manItemVM=new ManItemVM();
                                manItemVM.setId(who.getId());
                                manItemVM.setAvatar(who.getAvatar());
                                manItemVM.setName(who.getName());
                                binding.tvQz.setText(who.getName());
                                viewCtrl.changeQZ(manItemVM.getId());
                                break;
                            }
                        }
                        break;
                }
            }
        }
    }
}

/*
 * Routed circle detail screen. It reads the circle id in onHandleIntent, then builds the header
 * controller and a TrendsFragment from that id in onCreate. The fragment is kept in a public field
 * so other code can use it, and on recreation that field is pointed at the restored instance.
 * onResume is forwarded to the controller, and a successful result for request 222 refreshes the
 * fragment.
 */
package com.calverex.social.circle.module.moment.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.github.mzule.activityrouter.annotation.Router;
import com.gyf.barlibrary.ImmersionBar;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseActivity;
import com.calverex.social.circle.databinding.ActSchoolCircleDetailsBinding;
import com.calverex.social.circle.module.moment.viewCtrl.SchoolCircleDetailsCtrl;

@Router(value = "Moment/ShoolCircleDetails?id=%1$s", stringParams = "id")
public class CircleDetailsAct extends BaseActivity {

    public SchoolCircleDetailsCtrl viewCtrl;
    private ActSchoolCircleDetailsBinding binding;
    private String id;
    public TrendsFragment fragment;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_school_circle_details);
        // id must already be set by onHandleIntent, since both the controller and the fragment are
        // built from it here.
        viewCtrl = new SchoolCircleDetailsCtrl(binding, id, this);
        binding.setViewCtrl(viewCtrl);
        // A new fragment is built on every creation, but it is only attached when there is no
        // saved state.
        fragment = TrendsFragment.newInstance(1, id);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.content_container, fragment).commit();
        } else {
            // After recreation the field must point at the restored, attached fragment rather than
            // the unattached one built above.
            fragment = (TrendsFragment) getSupportFragmentManager().findFragmentById(R.id.content_container);
        }
        ImmersionBar.with(this).statusBarDarkFont(false).statusBarColor(R.color.transparent).init();
    }

    @Override public void onHandleIntent(Intent intent) {
        id = intent.getStringExtra("id");
    }

    @Override protected void onResume() {
        super.onResume();
        // Lets the controller refresh its header each time the screen returns to the foreground.
        viewCtrl.onResume();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 222 with RESULT_OK and non-null data refreshes the list; any other
        // result is ignored.
        if (resultCode == RESULT_OK && data != null && requestCode == 222) fragment.refresh();
    }
}

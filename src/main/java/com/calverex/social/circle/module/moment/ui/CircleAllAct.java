/*
 * Routed screen listing circles. It hosts an FCircleJoinFrag in R.id.container and forwards each
 * change in the search box to it. After recreation it reuses the fragment the manager restored, so
 * the frag field always points at the attached instance.
 */
package com.calverex.social.circle.module.moment.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.github.mzule.activityrouter.annotation.Router;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseActivity;
import com.calverex.social.circle.databinding.ActCircleAllBinding;
import com.calverex.social.circle.module.moment.viewCtrl.CircleAllCtrl;

@Router("Moment/SchoolCircleAll")
public class CircleAllAct extends BaseActivity {

    private CircleAllCtrl viewCtrl;
    private ActCircleAllBinding binding;
    public FCircleJoinFrag frag;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_circle_all);
        viewCtrl = new CircleAllCtrl(binding);
        binding.setViewCtrl(viewCtrl);
        // A restored fragment is found first, so recreation does not add a second copy.
        frag = (FCircleJoinFrag) getSupportFragmentManager().findFragmentById(R.id.container);
        if (frag == null) {
            // Built with the arguments "2" and 0 only when no fragment is attached yet.
            frag = FCircleJoinFrag.newInstance("2", 0);
            getSupportFragmentManager().beginTransaction().add(R.id.container, frag).commit();
        }

        binding.tvSearch.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override public void afterTextChanged(Editable editable) {
                // Runs on every edit, passing the whole current text, including an empty string
                // once the box is cleared.
                frag.setSearch(editable.toString());
            }
        });
    }

    @Override public void onHandleIntent(Intent intent) {}

}

/*
 * Shows a scrollable text screen. The layout is inflated through data binding, and an AboutUsCtrl
 * built on that binding becomes the binding's view controller. The tvRegister text view is then
 * made to scroll within its own bounds.
 */
package com.calverex.social.circle.module.mine.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseActivity;
import com.calverex.social.circle.databinding.ActivityRegProtoBinding;
import com.calverex.social.circle.module.mine.viewCtrl.AboutUsCtrl;

/*
 * 关于我们
 */
public class AboutUsAct extends BaseActivity {

    private ActivityRegProtoBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reg_proto);

        binding.setViewCtrl(new AboutUsCtrl(binding));
        // With ScrollingMovementMethod, text longer than the view scrolls inside the TextView
        // instead of being cut off.
        binding.tvRegister.setMovementMethod(new ScrollingMovementMethod());
    }

    /**
     * Intentionally empty because this screen reads no extras.
     */
    @Override
    public void onHandleIntent(Intent intent) {

    }
}

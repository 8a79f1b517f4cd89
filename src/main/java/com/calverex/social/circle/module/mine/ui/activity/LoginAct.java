/*
 * Hosts the login screen, which offers two tabs: phone quick login and account/password login.
 * Each tab selection stores the tab index as the view model's login type and switches which form
 * layout is visible. Index 0 shows layoutPc and index 1 shows layoutAp. onActivityResult handles
 * one request code whose result carries an account and password. It fills those in as login type 1
 * and starts a password login through the LoginCtrl.
 */
package com.calverex.social.circle.module.mine.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.mzule.activityrouter.annotation.Router;
import com.gyf.barlibrary.ImmersionBar;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseActivity;
import com.calverex.social.circle.databinding.ActLoginBinding;
import com.calverex.social.circle.module.mine.viewCtrl.LoginCtrl;
import com.calverex.social.circle.module.mine.viewModel.TabEntity;

import java.util.ArrayList;

/*
 * 登录界面
 */
@Router(value = "userInfoManage/login")
public class LoginAct extends BaseActivity {
    private ActLoginBinding binding;
    private LoginCtrl viewCtrl;

    /**
     * The tab order fixes the login type values. Index 0 is phone quick login and index 1 is
     * account and password login.
     */
    private String[] mTitles = {"手机号快捷登录", "账号密码登录"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_login);
        viewCtrl = new LoginCtrl(binding);
        binding.setViewCtrl(viewCtrl);

        for (int i = 0; i < mTitles.length; i++) {
            // Each tab entry has only a title. The two 0 arguments are passed to TabEntity
            // unchanged.
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        binding.ctTab.setTabData(mTabEntities);
        // Starts on login type 0, which matches the first tab being selected by default.
        viewCtrl.vm.setLoginType(0);
        binding.ctTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewCtrl.vm.setLoginType(position);
                // Only indexes 0 and 1 exist. Any other index would change the login type but
                // leave the layout visibility as it is.
                if (position == 0) {
                    binding.layoutAp.setVisibility(View.GONE);
                    binding.layoutPc.setVisibility(View.VISIBLE);
                } else if (position == 1) {
                    binding.layoutAp.setVisibility(View.VISIBLE);
                    binding.layoutPc.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        ImmersionBar.with(this).statusBarDarkFont(true, 1f)
                .statusBarColor(R.color.transparent)
                .init();
    }

    @Override
    public void onHandleIntent(Intent intent) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requires both RESULT_OK and a non-null Intent. A cancelled or empty result is ignored.
        if (resultCode == RESULT_OK && data != null) {
            // 返回账号密码后自动以密码方式登录
            if (requestCode == 819) {
                // The login type is set to 1 before the account and password are filled in, so
                // loginWithPwd runs with the same data as the password tab.
                viewCtrl.vm.setLoginType(1);
                viewCtrl.vm.setAccount(data.getStringExtra("account"));
                viewCtrl.vm.setPwd(data.getStringExtra("password"));
                viewCtrl.loginWithPwd();
            }
        }
    }
}

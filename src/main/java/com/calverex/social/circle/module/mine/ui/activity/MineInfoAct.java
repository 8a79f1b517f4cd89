/*
 * Shows the account-center screen through MineInfoCenterCtrl, built with the route's type, and
 * asks for storage, camera, phone-state and audio permissions on creation. Results from screens it
 * started come back in onActivityResult. There, request codes 104 to 107 route an avatar path,
 * nickname, signature or label string into the controller and its view model. Back navigation is
 * ignored while type still holds -1.
 */
package com.calverex.social.circle.module.mine.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.github.mzule.activityrouter.annotation.Router;
import com.gyf.barlibrary.ImmersionBar;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseActivity;
import com.calverex.social.circle.common.utils.AndroidBug5497Workaround;
import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.databinding.ActMineInfoCenterBinding;
import com.calverex.social.circle.module.mine.viewCtrl.MineInfoCenterCtrl;
import com.netease.nim.uikit.support.permission.MPermission;

@Router(value = "mine/accountCenter?type=%1$s", intParams = "type")
public class MineInfoAct extends BaseActivity {
    /**
     * Tags the permission request made in requestBasicPermission so its result can be told apart
     * from other requests.
     */
    private static final int BASIC_PERMISSION_REQUEST_CODE = 100;
    private ActMineInfoCenterBinding binding;
    private MineInfoCenterCtrl viewCtrl;

    private static final String[] BASIC_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.RECORD_AUDIO
    };

    /**
     * -1 means no type was read; onHandleIntent replaces it with the intent's value or 0, and
     * onBackPressed ignores back presses only while it stays -1.
     */
    private int type = -1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_mine_info_center);
        // The controller receives type as it stands at this point, since an int is passed by
        // value; a type read from the intent reaches it only if onHandleIntent has already run.
        viewCtrl = new MineInfoCenterCtrl(binding, type);
        binding.setViewCtrl(viewCtrl);

        // 申请基本权限
        requestBasicPermission();

        // 适配刘海屏
        ImmersionBar.with(this).statusBarView(binding.topView).init();
        AndroidBug5497Workaround.assistActivity(this, this);
    }


    // 申请基本权限
    private void requestBasicPermission() {
        MPermission.printMPermissionResult(true, this, BASIC_PERMISSIONS);
        MPermission.with(MineInfoAct.this)
                .setRequestCode(BASIC_PERMISSION_REQUEST_CODE)
                .permissions(BASIC_PERMISSIONS)
                .request();
    }

    @Override
    public void onHandleIntent(Intent intent) {
        type = intent.getIntExtra("type",0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, results without data and unknown request codes are all dropped.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 104:
                    String filePath = data.getStringExtra("file_path");
                    viewCtrl.updateAvatar(filePath);

                    break;
                case 105:
                    String nick = data.getStringExtra("nickname");
                    // An empty or missing nickname leaves the view model untouched; otherwise it
                    // is stored, then updateUserInfo and update with 1 and the nickname are
                    // called.
                    if (!TextUtils.isEmpty(nick)) {
                        viewCtrl.vm.setNickname(nick);
                        viewCtrl.updateUserInfo();
                        viewCtrl.update(1,nick);
                    }
                    break;
                case 106:
                    String sign = data.getStringExtra("sign");
                    if (!TextUtils.isEmpty(sign)) {
                        viewCtrl.vm.setSign(sign);
                        viewCtrl.updateUserInfo();
                    }
                    break;
                case 107:
                    String lableStr = data.getStringExtra("labels");
                    // Labels arrive as one string; only a non-empty one is stored, pushed through
                    // updateUserInfo and confirmed with a toast.
                    if (!TextUtils.isEmpty(lableStr)) {
                        viewCtrl.vm.setLabels(lableStr);
                        viewCtrl.updateUserInfo();
                        ToastUtil.toast("更新成功");
                    }
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (type!=-1){
            super.onBackPressed();
        }
    }
}

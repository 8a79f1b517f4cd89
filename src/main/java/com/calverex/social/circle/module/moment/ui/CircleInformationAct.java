/*
 * Hosts a circle information screen whose logic lives in CircleInformationCtrl, built from the
 * routed id. onActivityResult handles some request codes itself. It reuses
 * CreateCircleAct.pickedImage for image picks and passes other codes to the controller.
 */
package com.calverex.social.circle.module.moment.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseActivity;
import com.calverex.social.circle.databinding.ActCircleInformationBinding;
import com.calverex.social.circle.module.moment.viewCtrl.CircleInformationCtrl;
import com.github.mzule.activityrouter.annotation.Router;

import java.io.File;

/**
 * 社圈资料与管理。返回结果：10001 简介（"desc"），20001/20002 新圈子图片，40001 权限修改后重新加载，
 * 其余（17、18、802）交给 CircleInformationCtrl。
 */
@Router(value = "Moment/CircleInformation?id=%1$s", stringParams = "id")
public class CircleInformationAct extends BaseActivity {

    private ActCircleInformationBinding binding;
    private CircleInformationCtrl viewCtrl;
    private String id;

    @Override
    public void onHandleIntent(Intent intent) {
        id = intent.getStringExtra("id");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_circle_information);
        // id comes from onHandleIntent, which must have run before this point.
        viewCtrl = new CircleInformationCtrl(binding, id);
        binding.setViewCtrl(viewCtrl);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10001:
                if (resultCode == RESULT_OK && data != null) {
                    viewCtrl.update(data.getStringExtra("desc"), 1);
                }
                break;
            case 20001:
            case 20002:
                // Shares the gallery and camera parsing with the create screen, so both screens
                // accept the same result extras.
                String path = CreateCircleAct.pickedImage(requestCode, resultCode, data);
                if (path != null) {
                    viewCtrl.uploadImg(new File(path));
                }
                break;
            case 40001:
                // Reloads on any result code for this request, including a cancel.
                viewCtrl.loadData();
                break;
            default:
                // Codes not matched above, whatever their result code, go to the controller
                // unchanged.
                viewCtrl.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }
}

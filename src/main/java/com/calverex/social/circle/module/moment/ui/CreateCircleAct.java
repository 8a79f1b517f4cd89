/*
 * Second step of creating a circle: the controller is built from the routed type and sub values.
 * Every activity result is reduced to one image path by pickedImage, which CircleInformationAct
 * reuses too. A non-null path is uploaded through the controller.
 */
package com.calverex.social.circle.module.moment.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseActivity;
import com.calverex.social.circle.databinding.ActMomentCreateBinding;
import com.calverex.social.circle.module.moment.viewCtrl.CircleCreateCtrl;
import com.github.mzule.activityrouter.annotation.Router;
import com.gyf.barlibrary.ImmersionBar;

import java.io.File;
import java.util.ArrayList;

/**
 * 创建社圈第二步：上传圈子图片、填写名称。type/sub 为第一步选的类型和子类。
 * 相册（20001）和拍照（20002）选好的图片交给 CircleCreateCtrl.uploadImg 上传。
 */
@Router(value = "Moment/CircleCreateStepTwo?type=%1$s&sub=%2$s", stringParams = {"type", "sub"})
public class CreateCircleAct extends BaseActivity {

    private ActMomentCreateBinding binding;
    private CircleCreateCtrl viewCtrl;
    private String type, subType;

    @Override
    public void onHandleIntent(Intent intent) {
        type = intent.getStringExtra("type");
        subType = intent.getStringExtra("sub");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_moment_create);
        // type and subType are filled by onHandleIntent before this runs.
        viewCtrl = new CircleCreateCtrl(binding, type, subType);
        binding.setViewCtrl(viewCtrl);
        // Pads the top view for the status bar.
        ImmersionBar.with(this).statusBarView(binding.topView).init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Unrelated request codes simply yield null here, so no switch is needed.
        String path = pickedImage(requestCode, resultCode, data);
        if (path != null) {
            viewCtrl.uploadImg(new File(path));
        }
    }

    /**
     * 相册返回 RESULT_OK + "selectItems"，拍照返回 101 + "path"；其他情况为 null
     */
    static String pickedImage(int requestCode, int resultCode, Intent data) {
        // A missing Intent yields null even for a successful camera result.
        if (data == null) {
            return null;
        }
        if (requestCode == 20001 && resultCode == RESULT_OK) {
            ArrayList<String> items = data.getStringArrayListExtra("selectItems");
            // Only the first selected gallery item is used; an absent or empty list gives null.
            return items == null || items.isEmpty() ? null : items.get(0);
        }
        // The camera reports photos with its own code 101, not RESULT_OK; a video result (102) is
        // not accepted here.
        if (requestCode == 20002 && resultCode == CameraActivity.RESULT_PHOTO) {
            return data.getStringExtra("path");
        }
        return null;
    }
}

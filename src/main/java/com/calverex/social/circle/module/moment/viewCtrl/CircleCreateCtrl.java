/*
 * Runs the first step of circle creation, collecting a logo image and a name before moving on to
 * the location screen. A bottom popup offers either the image picker (request code 20001) or the
 * camera activity (request code 20002). uploadImg then uploads a chosen file and stores the
 * returned remote path in the view model. nextStep requires both the logo path and the name. It
 * passes them, with the type and subtype given to the constructor, as extras to the location
 * activity.
 */
package com.calverex.social.circle.module.moment.viewCtrl;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.lcw.library.imagepicker.ImagePicker;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseViewCtrl;
import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.ActMomentCreateBinding;
import com.calverex.social.circle.main.activity.PickPopupWindow;
import com.calverex.social.circle.module.mine.UploadHelper;
import com.calverex.social.circle.module.moment.imageloader.glide.GlideLoader;
import com.calverex.social.circle.module.moment.loaction.CircleLoactionActivity;
import com.calverex.social.circle.module.moment.ui.CameraActivity;
import com.calverex.social.circle.module.moment.viewModel.CreateCircleStep2VM;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CircleCreateCtrl extends BaseViewCtrl {
    private ActMomentCreateBinding binding;
    public CreateCircleStep2VM vm;
    /**
     * Kept as a field so the popup's own click listener can dismiss it; each showPickImg call
     * replaces it.
     */
    PickPopupWindow pickWin;
    private String type;
    private String subType;

    public CircleCreateCtrl(ActMomentCreateBinding binding, String type, String subType) {
        this.binding = binding;
        this.type = type;
        this.subType = subType;
        vm = new CreateCircleStep2VM();
    }

    public void nextStep(View view) {
        // Checks run logo first, then name, so only the first missing item is reported.
        if (TextUtils.isEmpty(vm.getLogoUrl())) {
            ToastUtil.toast("请上传圈子图片");
        } else if (TextUtils.isEmpty(vm.getName())) {
            ToastUtil.toast("请输入社圈名称");
        } else {
            Intent i = new Intent(Util.getActivity(view), CircleLoactionActivity.class);
            i.putExtra("logoUrl", vm.getLogoUrl());
            i.putExtra("name", vm.getName());
            i.putExtra("type", type);
            i.putExtra("subType", subType);
            Util.getActivity(view).startActivity(i);
            // Finishing after starting the next screen removes this step from the back stack, so
            // going back from the location screen does not return here.
            Util.getActivity(view).finish();
        }
    }

    public void back(View view) {
        Util.getActivity(view).finish();
    }

    public void showPickImg(View view) {
        pickWin = new PickPopupWindow(Util.getActivity(binding.getRoot()), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before either action launches, whichever button was
                // tapped.
                pickWin.dismiss();
                switch (v.getId()) {
                    case R.id.first:
                        // Configured for a single still image with a camera tile and no video.
                        ImagePicker.getInstance().setTitle("选择图片").showCamera(true).showImage(true).showVideo(false).setMaxCount(1).
                                setSingleType(true).setImagePaths(null).setImageLoader(new GlideLoader())
                                .start(Util.getActivity(binding.getRoot()), 20001);
                        break;
                    case R.id.second:
                        Intent intent = new Intent(Util.getActivity(binding.getRoot()), CameraActivity.class);
                        // Mode value 257 is passed to the camera activity unchanged.
                        intent.putExtra("mode", 257);
                        Util.getActivity(binding.getRoot()).startActivityForResult(intent, 20002);
                        break;
                }
            }
        }, true);

        pickWin.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }
    public void uploadImg(File f){
        // A missing file only shows a toast; the current logo path is kept.
        if(!f.exists()){
            ToastUtil.toast("请重新选择图片");
        }else {
            List<String> imagePaths = new ArrayList<>();
            // The uploader takes a list, so the single path is wrapped in a one-element list.
            imagePaths.add(f.getAbsolutePath());
            UploadHelper.getInstance().uploadQCloudMediaPics(imagePaths, new UploadHelper.UploadCallBack() {
                @Override
                public void success(String uploadPath, int index) {
                    // An empty returned path leaves the previous logo unchanged, so a failed first
                    // upload keeps nextStep blocked on the logo check.
                    if (!TextUtils.isEmpty(uploadPath)) {
                        vm.setLogoUrl(uploadPath);
                    }
                }
            }, 0, 0);
        }
    }
}

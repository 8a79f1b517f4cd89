/*
 * Drives the circle detail screen. The constructor fetches the circle by id, and loadData fills
 * the bound view model, the owner and admin item lists, the shared member list and a submission
 * object that later edits reuse. Join, quit and dissolve each show a confirmation popup, then call
 * the server and finish the activity on success. Logo and description edits send a submission as
 * JSON. The hosting activity must forward its results to onActivityResult and the picker methods
 * here; request codes 17 and 18 reload the whole screen.
 */
package com.calverex.social.circle.module.moment.viewCtrl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.github.mzule.activityrouter.router.Routers;
import com.google.gson.Gson;
import com.lcw.library.imagepicker.ImagePicker;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.RouterUrl;
import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.ActCircleInformationBinding;
import com.calverex.social.circle.main.activity.PickPopupWindow;
import com.calverex.social.circle.module.mine.UploadHelper;
import com.calverex.social.circle.module.moment.ApproveLogic;
import com.calverex.social.circle.module.moment.imageloader.glide.GlideLoader;
import com.calverex.social.circle.module.moment.ui.CameraActivity;
import com.calverex.social.circle.module.moment.ui.CheckCreateCirlcePopup;
import com.calverex.social.circle.module.moment.ui.CreateCircle3Act;
import com.calverex.social.circle.module.moment.ui.SelectorAct;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.module.moment.viewModel.CircleInformationVM;
import com.calverex.social.circle.module.moment.viewModel.ManItemFooterVM;
import com.calverex.social.circle.module.moment.viewModel.ManItemVM;
import com.calverex.social.circle.module.moment.viewModel.ManModel;
import com.calverex.social.circle.module.moment.viewModel.SelectWhoItemVM;
import com.calverex.social.circle.module.moment.viewModel.receive.CheckCreateCircle;
import com.calverex.social.circle.module.moment.viewModel.receive.CircleRec;
import com.calverex.social.circle.module.moment.viewModel.receive.MemberRec;
import com.calverex.social.circle.module.moment.viewModel.submit.CreateMemberCircleSub;
import com.calverex.social.circle.network.RequestCallBack;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.MomentService;
import com.calverex.social.circle.network.entity.Data;
import com.netease.nim.uikit.common.activity.EditPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 校际圈详情
 */
public class CircleInformationCtrl {

    /**
     * Static, so every instance shares it; loadData clears it and initCY then loadGLY refill it
     * with members (unselected) followed by admins (selected). The add-admin footer item receives
     * this same list object, so it sees the contents as of the latest load.
     */
    public static ArrayList<SelectWhoItemVM> allList = new ArrayList<>();//所有成员信息
    /**
     * Holds the last detail response body and is replaced on each successful load.
     */
    Data<CircleRec> rec;
    CheckCreateCirlcePopup cccPop;
    PickPopupWindow pickWin;
    ArrayList<SelectWhoItemVM> qzList = new ArrayList<>();
    /**
     * Selection entries for the current admins, each marked selected; rebuilt by initGLY and
     * loadGLY and passed to ApproveLogic for request code 802.
     */
    ArrayList<SelectWhoItemVM> glyList = new ArrayList<>();
    /**
     * Selection entries for ordinary members, each unselected; handed to the member-removal
     * selector by doCYAction.
     */
    ArrayList<SelectWhoItemVM> cyList = new ArrayList<>();
    /**
     * viewModel carries the owner items; viewModel2 carries the admin items plus, for the owner,
     * the trailing add-admin footer.
     */
    public ManModel viewModel, viewModel2, viewModel3;
    /**
     * token is read once at construction and reused by every request except updateCircleInfo,
     * which fetches it again.
     */
    private String token, id;
    public CircleInformationVM vm;
    private ActCircleInformationBinding binding;
    /**
     * Built from the detail response and resubmitted whole when the logo changes, so fields the
     * server returned are sent back unchanged; also passed to the rights screen.
     */
    private CreateMemberCircleSub cmcsub;


    public CircleInformationCtrl(ActCircleInformationBinding binding, String id) {
        this.binding = binding;
        this.id = id;
        vm = new CircleInformationVM();
        cmcsub = new CreateMemberCircleSub();
        viewModel = new ManModel(id);
        viewModel2 = new ManModel(id);
        token = CommonUtils.getToken();
        // The load starts at once, so the binding passed in must already be inflated.
        loadData();
    }

    /**
     * 获取详情
     */
    public void loadData() {
        // Cleared before the request and refilled only on success, so a failed load leaves the
        // shared list empty.
        allList.clear();
        Call<Data<CircleRec>> call = SCClient.getService(MomentService.class).getOneSocietyById(token, id);
        call.enqueue(new RequestCallBack<Data<CircleRec>>() {
            @Override
            public void onSuccess(Call<Data<CircleRec>> call, Response<Data<CircleRec>> response) {
                if (response.body() != null) {
                    rec = response.body();
                    // Status "1" means success; any other status only shows errorInfo when it is
                    // not empty.
                    if (rec.getStatus().equals("1")) {
                        if (rec.getData() != null) {
                            CircleRec circleRec = rec.getData();
                            if (circleRec != null) {
                                vm.setId(circleRec.getId());
                                vm.setName(circleRec.getName());
                                vm.setScIcon(circleRec.getLogoUrl());
                                // isJoin must be exactly "Y", while isQZ below is compared
                                // ignoring case.
                                vm.setJoined("Y".equals(circleRec.getIsJoin()));
                                vm.setMemCount(circleRec.getMemberCount());
                                vm.setMomentCount(circleRec.getCirclesCount());
                                vm.setDesc(circleRec.getBriefIntroduction());
                                // setAdmin must run before initGLY, which branches on isAdmin to
                                // decide whether to show the admin section and the add-admin
                                // footer.
                                vm.setAdmin("Y".equalsIgnoreCase(circleRec.getIsQZ()));//只有该圈的圈主才会拥有解散圈子的权限
                                // initCY runs before initGLY, so in allList the members come first
                                // and the admins after them.
                                initCY(circleRec.getCY());
                                initQZ(circleRec.getQZ());
                                initGLY(circleRec.getGLY());
                                cmcsub.setId(circleRec.getId());
                                cmcsub.setBriefIntroduction(circleRec.getBriefIntroduction());
                                cmcsub.setAddress(circleRec.getAddress());
                                // The server's validateType value is stored as the
                                // visitor-visibility flag of the submission.
                                cmcsub.setIsVisitorSee(circleRec.getValidateType());
                                cmcsub.setType(circleRec.getType());
                                cmcsub.setTypeSub(circleRec.getTypeSub());

                                // The label uses the same priority as quitOrJoinCircle: owner,
                                // then joined member, then visitor.
                                if (vm.isAdmin()) {
                                    binding.tvQuitJoin.setText("解散该圈子");
                                } else if (vm.isJoined()) {
                                    binding.tvQuitJoin.setText("退出该圈子");
                                } else {
                                    binding.tvQuitJoin.setText("加入该圈子");
                                }
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(rec.getErrorInfo())) {
                            ToastUtil.toast(rec.getErrorInfo());
                        }
                    }
                }
            }

            @Override
            public void onFailed(Call<Data<CircleRec>> call, Response<Data<CircleRec>> response) {
                super.onFailed(call, response);
            }
        });
    }

    /**
     * 群主
     */
    private void initQZ(List<MemberRec> qz) {

        // Owner items are rebuilt from scratch on each load; an empty or null list hides the owner
        // section.
        viewModel.items.clear();
        if (CommonUtils.isListEmpty(qz)) {
            vm.setShowQZ(false);
        } else {
            for (MemberRec mr : qz) {
                ManItemVM swivm = new ManItemVM();
                swivm.setId(mr.getId());
                swivm.setAccid(mr.getAccid());
                swivm.setName(mr.getName());
                swivm.setAvatar(mr.getIcon());
                viewModel.items.add(swivm); //群主
            }
            // A non-empty list always adds at least one item, so this shows the section whenever
            // owners were returned.
            if (viewModel.items.size() > 0) {
                vm.setShowQZ(true);
            }
        }
    }

    /**
     * 添加管理员-动作：创建者可用，并设置上限为10人
     */
    private void initGLY(List<MemberRec> gly) {
        viewModel2.items.clear();
        // glyList is cleared here because loadGLY only appends to it.
        glyList.clear();

        // The owner always sees the admin section, even with no admins, so that the add button
        // stays reachable.
        if (vm.isAdmin()) { //群主显示管理员,以及添加管理员
            vm.setShowGLY(true);
            if (!CommonUtils.isListEmpty(gly)) {
                loadGLY(gly);
            }
            // The footer is added when there are fewer than 10 admins; with 9 admins it is
            // appended at index 9 after them, and with 10 it is omitted. Its code 17 matches the
            // reload case in onActivityResult.
            if (CommonUtils.isListEmpty(gly) || (!CommonUtils.isListEmpty(gly) && gly.size() < 10)) {
                //显示添加管理
                viewModel2.items.add(viewModel2.items.size(), new ManItemFooterVM("添加", allList, 0, "添加管理员", 17));
            }
        } else {//不是群主
            // Non-owners see the admin section only when at least one admin exists.
            if (CommonUtils.isListEmpty(gly)) {
                vm.setShowGLY(false);
            } else {
                loadGLY(gly);
                vm.setShowGLY(true);//管理员
            }
        }
    }

    /**
     * Appends each admin both as a display item in viewModel2 and as a pre-selected entry in
     * glyList, then adds those entries to the shared allList.
     */
    private void loadGLY(List<MemberRec> gly) {
        for (MemberRec mr : gly) { //管理员
            ManItemVM swivm = new ManItemVM();
            swivm.setId(mr.getId());
            swivm.setAccid(mr.getAccid());
            swivm.setName(mr.getName());
            swivm.setAvatar(mr.getIcon());
            viewModel2.items.add(swivm);

            SelectWhoItemVM whoVM = new SelectWhoItemVM();//用于添加
            whoVM.setId(swivm.getId());
            whoVM.setAccid(swivm.getAccid());
            whoVM.setAvatar(swivm.getAvatar());
            whoVM.setName(swivm.getName());
            whoVM.setSelected(true);//默认选中表示已经添加
            glyList.add(whoVM);
        }
        vm.setShowGLY(true);//管理员
        allList.addAll(glyList);//所有成员
    }

    /**
     * 圈成员
     */
    private void initCY(List<MemberRec> cy) {
        // Only the selection list is rebuilt here; the member display items are copied into
        // SelectWhoItemVM entries and are not kept.
        cyList.clear();
        if (CommonUtils.isListEmpty(cy)) {
            vm.setShowCY(false);
        } else {
            for (MemberRec mr : cy) {
                ManItemVM swivm = new ManItemVM();
                swivm.setId(mr.getId());
                swivm.setAccid(mr.getAccid());
                swivm.setName(mr.getName());
                swivm.setAvatar(mr.getIcon());
                SelectWhoItemVM whoVM = new SelectWhoItemVM();
                whoVM.setId(swivm.getId());
                whoVM.setAccid(swivm.getAccid());
                whoVM.setAvatar(swivm.getAvatar());
                whoVM.setName(swivm.getName());
                // Members start unselected so the removal selector opens with nobody chosen.
                whoVM.setSelected(false);//默认未选中
                cyList.add(whoVM);//圈成员
            }
            allList.addAll(cyList);//所有成员
        }
    }

    /**
     * 退出或加入该圈子
     */
    public void quitOrJoinCircle(View v) {
        // The owner may only dissolve the circle; a joined member may quit; anyone else goes
        // through the join permission check first.
        if (vm.isAdmin()) {//圈主
            releaseCircle(v);
        } else if (vm.isJoined()) {
            quitCircle(v);
        } else {
            joinCircle(v);
        }
    }

    private void releaseCircle(View view) {
        Activity activity = Util.getActivity(view);
        showRemovePop(activity);
    }

    private void quitCircle(View view) {
        Activity activity = Util.getActivity(view);
        showQuitPop(activity);
    }

    /**
     * The view is ignored; joining first asks the server whether this user may join or create
     * circles.
     */
    private void joinCircle(View v) {
        checkJoinCircle();
    }

    /**
     * Shared by the remove, quit and join popups so each click listener can dismiss the popup it
     * belongs to; showing another popup replaces the reference.
     */
    private EditPopup editPopup;

    private void checkJoinCircle() {
        Call<Data<CheckCreateCircle>> call = SCClient.getService(MomentService.class).checkCanCreateCircle(token);
        call.enqueue(new RequestCallBack<Data<CheckCreateCircle>>() {
            @Override
            public void onSuccess(Call<Data<CheckCreateCircle>> call, Response<Data<CheckCreateCircle>> response) {
                if (response.body() != null) {
                    Data<CheckCreateCircle> rec = response.body();
                    if (rec.getStatus().equals("1")) {//是否有加入/创建校际圈权限
                        // isCanCreate "N" (any case) shows a prompt that leads to the circle list;
                        // any other value shows the join confirmation.
                        if ("N".equalsIgnoreCase(rec.getData().getIsCanCreate())) {
                            showNotCreatePop(Util.getActivity(binding.getRoot()));
                        } else {
                            showJoinPop(Util.getActivity(binding.getRoot()));
                        }
                    } else {
                        if (!TextUtils.isEmpty(rec.getErrorInfo())) {
                            ToastUtil.toast(rec.getErrorInfo());
                        }
                    }
                }
            }

            @Override
            public void onFailed(Call<Data<CheckCreateCircle>> call, Response<Data<CheckCreateCircle>> response) {
                super.onFailed(call, response);
            }
        });
    }

    private void showRemovePop(final Context context) {
        editPopup = new EditPopup(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any click closes the popup first, but only the submit button goes on to call the
                // server.
                editPopup.dismiss();
                switch (v.getId()) {
                    case R.id.submit://解散校际圈
                        releaseCirlce();
                        break;
                }
            }
        }, context.getResources().getString(R.string.remove_circle), "", false);
        editPopup.showPopupWindow();
    }

    private void showQuitPop(final Context context) {
        editPopup = new EditPopup(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editPopup.dismiss();
                switch (v.getId()) {
                    case R.id.submit://退出校际圈
                        quitCircle();
                        break;
                }
            }
        }, context.getResources().getString(R.string.quit_circle), "", false);
        editPopup.showPopupWindow();
    }


    private void showJoinPop(final Context context) {
        editPopup = new EditPopup(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editPopup.dismiss();
                switch (v.getId()) {
                    case R.id.submit://加入校际圈
                        joinCircle();
                        break;
                }
            }
        }, context.getResources().getString(R.string.join_circle), "", false);
        editPopup.showPopupWindow();
    }

    private void showNotCreatePop(final Context context) {
        cccPop = new CheckCreateCirlcePopup(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cccPop.dismiss();
                switch (v.getId()) {
                    case R.id.submit: //先查看校际
                        // The confirm button sends the user to the full circle list rather than
                        // joining.
                        Routers.open(context, RouterUrl.getRouterUrl("Moment/SchoolCircleAll"));
                        break;
                }
            }
        }, context.getResources().getString(R.string.check_circle), context.getResources().getString(R.string.check_circle_prompt));
        cccPop.showPopupWindow();
    }

    /**
     * 群主解散校际圈
     */
    private void releaseCirlce() {
        // Uses the id copied into vm from the last successful load, not the constructor id; on
        // success the detail activity is closed.
        Call<Data> call = SCClient.getService(MomentService.class).removeSchoolCircle(token, vm.getId());
        call.enqueue(new RequestCallBack<Data>() {
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
                if (response.body() != null) {
                    Data rec = response.body();
                    if (rec.getStatus().equals("1")) {
                        Util.getActivity(binding.getRoot()).finish();
                    } else {
                        if (!TextUtils.isEmpty(rec.getErrorInfo())) {
                            ToastUtil.toast(rec.getErrorInfo());
                        }
                    }
                }
            }

            @Override
            public void onFailed(Call<Data> call, Response<Data> response) {
                super.onFailed(call, response);
            }
        });
    }

    /**
     * 加入校际圈
     */
    private void joinCircle() {
        // On success the joined flag is set and the activity is closed; on error the screen stays
        // open and shows the server message.
        Call<Data> call = SCClient.getService(MomentService.class).joinSchoolCircle(token, vm.getId());
        call.enqueue(new RequestCallBack<Data>() {
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
                if (response.body() != null) {
                    Data rec = response.body();
                    if (rec.getStatus().equals("1")) {
                        vm.setJoined(true);
                        Util.getActivity(binding.getRoot()).finish();
                    } else {
                        if (!TextUtils.isEmpty(rec.getErrorInfo())) {
                            ToastUtil.toast(rec.getErrorInfo());
                        }
                    }
                }
            }

            @Override
            public void onFailed(Call<Data> call, Response<Data> response) {
                super.onFailed(call, response);
            }
        });
    }

    /**
     * 退出校际圈
     */
    private void quitCircle() {
        Call<Data> call = SCClient.getService(MomentService.class).quitSchoolCircle(token, vm.getId());
        call.enqueue(new RequestCallBack<Data>() {
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
                if (response.body() != null) {
                    Data rec = response.body();
                    if (rec.getStatus().equals("1")) {
                        // The joined flag is cleared before the activity closes; on error the
                        // screen stays and toasts the message.
                        vm.setJoined(false);
                        Util.getActivity(binding.getRoot()).finish();
                    } else {
                        if (!TextUtils.isEmpty(rec.getErrorInfo())) {
                            ToastUtil.toast(rec.getErrorInfo());
                        }
                    }
                }
            }

            @Override
            public void onFailed(Call<Data> call, Response<Data> response) {
                super.onFailed(call, response);
            }
        });
    }

    /**
     * 返回
     */
    public void back(View view) {
        Activity activity = Util.getActivity(view);
        activity.finish();
    }

    /**
     * 修改头像
     */
    public void updateLogo(View view) {
        // Only the owner can change the logo; for anyone else the tap does nothing.
        if (vm.isAdmin()) {
            pickWin = new PickPopupWindow(Util.getActivity(binding.getRoot()), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickWin.dismiss();
                    switch (v.getId()) {
                        case R.id.first://相册
                            // The album picker is limited to one image and reports back to the
                            // activity with request code 20001; the camera path uses 20002.
                            // onActivityResult below handles neither code, so the activity has to
                            // pass the chosen file to uploadImg.
                            ImagePicker.getInstance()
                                    .setTitle("选择图片")
                                    .showCamera(true)
                                    .showImage(true)
                                    .showVideo(false)
                                    .setMaxCount(1)
                                    .setSingleType(true)
                                    .setImagePaths(null)
                                    .setImageLoader(new GlideLoader())
                                    .start(Util.getActivity(binding.getRoot()), 20001);
                            break;
                        case R.id.second://拍照
                            Intent intent = new Intent(Util.getActivity(binding.getRoot()), CameraActivity.class);
                            intent.putExtra("mode", 257);
                            Util.getActivity(binding.getRoot()).startActivityForResult(intent, 20002);
                            break;
                    }
                }
            }, true);
            pickWin.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * 上传图片
     */
    public void uploadImg(File f) {
        // A file that no longer exists is rejected with a prompt to pick again, and nothing is
        // uploaded.
        if (!f.exists()) {
            ToastUtil.toast("请重新选择图片");
        } else {
            List<String> imagePaths = new ArrayList<>();
            imagePaths.add(f.getAbsolutePath());
            // Uploads a single path; on a non-empty upload path the shown logo changes at once and
            // the path is then saved to the circle.
            UploadHelper.getInstance().uploadQCloudMediaPics(imagePaths, new UploadHelper.UploadCallBack() {
                @Override
                public void success(String uploadPath, int index) {//上传了一次
                    if (!TextUtils.isEmpty(uploadPath)) {
                        // The icon updates before the server confirms, so a failed save still
                        // leaves the new image on screen.
                        vm.setScIcon(uploadPath);
                        updateLogoUrl(uploadPath);
                    }
                }
            }, 0, 0);
        }
    }

    /**
     * 修改成功后的动作
     */
    private void updateLogoUrl(String fileFullName) {
        if (TextUtils.isEmpty(fileFullName)) {
            ToastUtil.toast("图片上传失败，请重新上传");
        } else if (cmcsub != null) {
            // Stored on the shared submission, so later logo saves and the rights screen carry
            // this URL.
            cmcsub.setLogoUrl(fileFullName);
            updateCircleInfo(cmcsub);
        }
    }

    /**
     * 编辑介绍
     */
    public void editDesc(View view) { //简介
        Activity act = Util.getActivity(view);
        // Request code 10001 is not handled by onActivityResult here; the edited text comes back
        // to the activity.
        Routers.openForResult(act, RouterUrl.getRouterUrl("Moment/CircleMemberDescEdit"), 10001);
    }

    /**
     * 更新介绍及提交的圈权限
     */
    public void update(String content, int type) {
        // A fresh submission with just the id is sent, so for type 1 only the introduction
        // changes; any other type sends the id alone. The local vm description is not updated.
        CreateMemberCircleSub sub = new CreateMemberCircleSub();
        sub.setId(id);
        switch (type) {
            case 1://简介
                sub.setBriefIntroduction(content);
                break;
        }

        updateCircleInfo(sub);
    }

    private void updateCircleInfo(CreateMemberCircleSub sub) {
        // The whole submission is serialized with Gson, which by default leaves out null fields.
        // Success gives no feedback; only an error status shows a toast.
        Call<Data> call = SCClient.getService(MomentService.class).updateMemberSociety(CommonUtils.getToken(), new Gson().toJson(sub));
        call.enqueue(new RequestCallBack<Data>() {
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
                if (response.body() != null) {
                    Data rec = response.body();
                    if (!rec.getStatus().equals("1")) {
                        if (!TextUtils.isEmpty(rec.getErrorInfo())) {
                            ToastUtil.toast(rec.getErrorInfo());
                        }
                    }
                }
            }

            @Override
            public void onFailed(Call<Data> call, Response<Data> response) {
                super.onFailed(call, response);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and results without data are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 802: //管理员
                    // 802 hands the returned selection to ApproveLogic together with the admin
                    // list and the admin display model.
                    doResult(data, glyList, viewModel2, 802);
                    break;
                case 17://成功添加管理员
                    // After adding an admin or removing members, the whole detail is reloaded so
                    // every list is rebuilt from the server.
                    loadData();
                    break;
                case 18://成功移除圈成员
                    loadData();
                    break;
            }
        }
    }

    private void doResult(Intent data, ArrayList<SelectWhoItemVM> list, ManModel viewModel, int code) {
        ApproveLogic.doResult(data, list, viewModel, code);
    }

    /**
     * 添加管理员
     */
    public void doSelectManagerResult(Intent data) {
        // Only the first selected entry is sent; for example, with A unselected and B and C
        // selected, only B becomes an admin. With no selection, nothing is sent.
        Bundle bundle = data.getBundleExtra("bundle");
        ArrayList<SelectWhoItemVM> list = (ArrayList<SelectWhoItemVM>) bundle.getSerializable("listAll");
        for (SelectWhoItemVM swivm : list) {
            if (swivm.isSelected()) {//选中
                addGLY(swivm);
                break;
            }
        }
    }

    private void addGLY(SelectWhoItemVM swivm) {
        // Uses the constructor id; success reloads the detail so the new admin appears in the
        // list.
        Call<Data> call = SCClient.getService(MomentService.class).addGLY(token, id, swivm.getId());
        call.enqueue(new RequestCallBack<Data>() {
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
                if (response.body() != null) {
                    Data rec = response.body();
                    if (rec.getStatus().equals("1")) {
                        loadData();
                    } else {
                        if (!TextUtils.isEmpty(rec.getErrorInfo())) {
                            ToastUtil.toast(rec.getErrorInfo());
                        }
                    }
                }
            }

            @Override
            public void onFailed(Call<Data> call, Response<Data> response) {
                super.onFailed(call, response);
            }
        });
    }

    /**
     * 移除圈成员
     */
    public void doCYAction(View view) {
        Intent i = new Intent();
        Bundle bundle = new Bundle();
        // The current member entries, all unselected, go to the selector in removal mode (type 1);
        // its result code 18 triggers a reload.
        bundle.putSerializable("listAll", cyList);//圈内成员
        i.putExtra("bundle", bundle);
        i.putExtra("id", id);
        i.putExtra("type", 1);//移除
        i.putExtra("title", "移除圈成员");
        i.putExtra("code", 18);
        i.setClass(Util.getActivity(view), SelectorAct.class);
        Util.getActivity(view).startActivityForResult(i, 18);
    }

    /**
     * 修改圈子权限
     */
    public void updateRights(View view) {
        Intent i = new Intent(Util.getActivity(view), CreateCircle3Act.class);
        // The current submission goes to the rights screen under request code 40001, which
        // onActivityResult here does not handle.
        i.putExtra("cmcsub", cmcsub);
        i.putExtra("id", id);
        Util.getActivity(view).startActivityForResult(i, 40001);
    }

    /**
     * 校际圈二维码
     */
    public void toScanCode(View view) {
        // Values go into the route by position: id, then the encoded logo URL and name.
        Routers.open(Util.getActivity(view), RouterUrl.getRouterUrl(String.format("appCommon/Scan_Code_Circle_Create?id=%1$s&img=%2$s&name=%3$s", id, Uri.encode(vm.getScIcon()), Uri.encode(vm.getName()))));
    }
}

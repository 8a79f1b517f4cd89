/*
 * Drives the profile screen of the user identified by accid. The constructor works out whether the
 * profile is the user's own and whether the user is a friend, then requests the profile; its
 * callback fills PeopleProfileVM with fallbacks and loads a blurred copy of the avatar into the
 * header background. Click handlers open chat, profile editing, the user's album and a full-screen
 * avatar. Two EditPopup dialogs collect text, one to report the user to the app server and one to
 * send a friend request through the NIM FriendService. Both dialogs share the editPopup field,
 * which their listeners use to reach the popup.
 */
package com.calverex.social.circle.module.moment.viewCtrl;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.mzule.activityrouter.router.Routers;
import com.calverex.social.circle.DemoCache;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.RouterUrl;
import com.calverex.social.circle.common.utils.ContextHolder;
import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.ActPeopleProfileBinding;
import com.calverex.social.circle.module.moment.ui.ImagePagerActivity;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.module.moment.viewModel.PeopleProfileVM;
import com.calverex.social.circle.module.moment.viewModel.receive.PeopleProfileRec;
import com.calverex.social.circle.network.RequestCallBack;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.MomentService;
import com.calverex.social.circle.network.entity.Data;
import com.calverex.social.circle.session.SessionHelper;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.EditPopup;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 个人档案界面控制器
 */

public class PersonProfileCtrl {

    /**
     * Public so the layout can bind it; avatar, sign, name, moment count and icon are filled only
     * after loadPeopleData succeeds.
     */
    public PeopleProfileVM vm;
    /**
     * The target account; it must be non-null, because the constructor calls equalsIgnoreCase on
     * it.
     */
    private String accid;
    private ActPeopleProfileBinding binding;
    /**
     * Points to whichever popup was opened last; the anonymous listeners read this field, so it
     * must refer to their own popup when a button is clicked.
     */
    EditPopup editPopup;

    public PersonProfileCtrl(ActPeopleProfileBinding binding, String accid) {

        this.binding = binding;
        this.accid = accid;
        vm = new PeopleProfileVM();
        // Comparison ignores case, so "Abc" and "abc" count as the logged-in user.
        vm.setSelf(accid.equalsIgnoreCase(DemoCache.getAccount()));

        // The self check comes first, so the user's own profile is never flagged as a friend,
        // whatever the contact provider returns.
        vm.setFriend(!accid.equalsIgnoreCase(DemoCache.getAccount()) && NimUIKit.getContactProvider().isMyFriend(accid));

        // Started last, so the flags above are set before any profile data arrives.
        loadPeopleData();
    }


    public void back(View view) {
        Util.getActivity(view).finish();
    }

    /**
     * 举报
     */
    public void report(View view) {

        editPopup = new EditPopup(Util.getActivity(view),
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Both popup buttons route here by view id; any other id is ignored.
                        switch (v.getId()) {
                            case R.id.cancel: {
                                editPopup.dismiss();
                            }
                            break;
                            // 确定
                            case R.id.submit: {
                                // An empty reason keeps the popup open and prompts for text;
                                // otherwise the report is sent and the popup closes without
                                // waiting for the server.
                                if (TextUtils.isEmpty(editPopup.getTxt())) {
                                    ToastUtil.toast("请输入举报理由");
                                } else {
                                    doReport(editPopup.getTxt());
                                    editPopup.dismiss();
                                }
                            }
                            break;

                            default:
                                break;
                        }
                    }
                }, "举报", "", true);
        editPopup.showPopupWindow();
    }

    /**
     * 调用接口提交举报信息
     */
    private void doReport(String reason) {

        // Sends the login token, the reported account and the reason text.
        Call<Data> call = SCClient.getService(MomentService.class).addComplaint(CommonUtils.getToken(), accid, reason);
        call.enqueue(new RequestCallBack<Data>() {
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
                if (response.body() != null) {
                    Data data = response.body();
                    // Status is compared with "1" ignoring case; success shows a confirmation
                    // toast, and failure toasts the server's error text if it has any.
                    if ("1".equalsIgnoreCase(data.getStatus())) {
                        ToastUtil.toast("举报已提交");
                    } else {
                        if (!TextUtils.isEmpty(data.getErrorInfo())) {
                            ToastUtil.toast(data.getErrorInfo());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<Data> call, Throwable t) {
                // Transport errors get only the base class handling; no toast is shown here.
                super.onFailure(call, t);

            }
        });

    }

    public void startChat(View view) {

        // Same case-insensitive self check as the constructor; otherwise a one-to-one session
        // opens with accid.
        if (accid.equalsIgnoreCase(DemoCache.getAccount())) {
            ToastUtil.toast("不能和自己聊天");
        } else {
            SessionHelper.startP2PSession(Util.getActivity(view), accid);
        }

    }

    /**
     * 跳转到编辑信息
     */
    public void startEdit(View view) {

        // The format gives "mine/accountCenter?type=0". The route opens from the binding root's
        // activity, and the clicked view is not used.
        Routers.open(Util.getActivity(binding.getRoot()), RouterUrl.getRouterUrl(String.format("mine/accountCenter?type=%1$s", 0)));
    }

    /**
     * 去TA的相册页
     */
    public void toHisRoast(View view) {
        // For accid "abc" the route is "mine/TaAlbum?id=abc&type=0".
        Routers.open(Util.getActivity(view), RouterUrl.getRouterUrl(String.format("mine/TaAlbum?id=%1$s&type=%2$s", accid, "0")));

    }

    /**
     * 查看照片
     */
    public void showAvatar(View view){

        List<String> listImg = new ArrayList<>();
        // Always a one-element list holding the current avatar, and the pager opens at index 0.
        listImg.add(vm.getAvatar());
        ImagePagerActivity.startImagePagerActivity(Util.getActivity(view), listImg, 0, null);
    }

    /**
     * 添加好友
     */
    public void onAddFriendByVerify(View view) {


        editPopup = new EditPopup(Util.getActivity(view),
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.cancel: {
                                editPopup.dismiss();
                            }
                            break;
                            // 确定
                            case R.id.submit: {
                                // The message may be empty; unlike the report popup, no check is
                                // made before sending.
                                String msg = editPopup.getTxt();
                                // false means a verification request rather than a direct add.
                                doAddFriend(msg, false);
                                editPopup.dismiss();
                            }
                            break;

                            default:
                                break;
                        }
                    }
                }, "好友验证请求", "", true);
        editPopup.showPopupWindow();

    }

    /**
     * Checks the network and then self-adding before it calls the NIM friend service; either
     * failed check returns with a toast.
     */
    private void doAddFriend(String msg, boolean addDirectly) {
        final Activity act = Util.getActivity(binding.getRoot());
        // Copies accid into a final local so that the checks and AddFriendData use one value.
        final String account = accid;
        if (!NetworkUtil.isNetAvailable(act)) {
            ToastHelper.showToast(act, R.string.network_is_not_available);
            return;
        } else if (!TextUtils.isEmpty(account) && account.equals(DemoCache.getAccount())) {
            ToastHelper.showToast(act, "不能加自己为好友");
            return;
        }

        // Final so that the success callback can read it to pick its message.
        final VerifyType type;
        if (addDirectly) {
            type = VerifyType.DIRECT_ADD;
        } else {
            type = VerifyType.VERIFY_REQUEST;
        }
        // The progress dialog is shown before the call, and all three callback paths dismiss it.
        DialogMaker.showProgressDialog(act, "", true);

        NIMClient.getService(FriendService.class).addFriend(new AddFriendData(account, type, msg)).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                DialogMaker.dismissProgressDialog();
                if (VerifyType.DIRECT_ADD == type) {
                    ToastHelper.showToast(act, "添加好友成功");
                } else {
                    ToastHelper.showToast(act, "添加好友请求发送成功");
                }
            }

            @Override
            public void onFailed(int code) {
                DialogMaker.dismissProgressDialog();
                // Code 408 is reported as network unavailable; any other code is shown raw, e.g.
                // "on failed:500".
                if (code == 408) {
                    ToastHelper.showToast(act, R.string.network_is_not_available);
                } else {
                    ToastHelper.showToast(act, "on failed:" + code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                DialogMaker.dismissProgressDialog();
                ToastHelper.showToast(act, "添加好友请求发送失败");
            }
        });
    }

    /**
     * 获取用户档案数据
     */
    private void loadPeopleData() {

        // Fetches the profile for accid with the login token.
        Call<Data<PeopleProfileRec>> call = SCClient.getService(MomentService.class).getUserInfoByAccid(CommonUtils.getToken(), accid);
        call.enqueue(new RequestCallBack<Data<PeopleProfileRec>>() {
            @Override
            public void onSuccess(Call<Data<PeopleProfileRec>> call, Response<Data<PeopleProfileRec>> response) {
                if (response.body() != null) {
                    Data<PeopleProfileRec> rec = response.body();
                    // Only status "1" with non-null data fills the view model; other statuses
                    // toast the error text if present.
                    if (rec.getStatus().equals("1")) {
                        if (rec.getData() != null) {
                            PeopleProfileRec ppr = rec.getData();
                            // An empty avatar falls back to a resource URI of the default avatar
                            // drawable, so the avatar view and blurTopBg load that drawable.
                            vm.setAvatar(TextUtils.isEmpty(ppr.getAvatar()) ? "android.resource://" + ContextHolder.getContext().getPackageName() + "/" + R.drawable.nim_avatar_default : ppr.getAvatar());
                            // An empty signature shows "暂无" and an empty real name shows "社圈用户".
                            vm.setSign(TextUtils.isEmpty(ppr.getSign()) ? "暂无" : ppr.getSign());
                            vm.setName(TextUtils.isEmpty(ppr.getRealname()) ? "社圈用户" : ppr.getRealname());
                            vm.setMomentCount(ppr.getDynamicCount());
                            Drawable d = null;

                            // Sex "1" (case-insensitive) gives the male icon, any other non-empty
                            // value gives the female icon, and an empty value gives no icon.
                            if (!TextUtils.isEmpty(ppr.getSex())) {
                                if ("1".equalsIgnoreCase(ppr.getSex())) {
                                    d = ContextHolder.getContext().getResources().getDrawable(R.drawable.nim_male);
                                } else {
                                    d = ContextHolder.getContext().getResources().getDrawable(R.drawable.nim_female);
                                }
                            }
                            vm.setIcon(d);
                            // Passes the avatar after the default resource URI has been
                            // substituted, so blurTopBg's own empty-string fallback is not reached
                            // from this call.
                            blurTopBg(vm.getAvatar(), binding.ivBg);
                        }
                    } else {
                        if (!TextUtils.isEmpty(rec.getErrorInfo()))
                            ToastUtil.toast(rec.getErrorInfo());
                    }
                }
            }

            @Override
            public void onFailed(Call<Data<PeopleProfileRec>> call, Response<Data<PeopleProfileRec>> response) {
                super.onFailed(call, response);
            }
        });
    }

    private void blurTopBg(String s, ImageView iv) {

        RequestOptions options = new RequestOptions();
        // BlurTransformation(25, 10) blurs with radius 25 after downsampling by a factor of 10;
        // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk.
        RequestOptions requestBlurOptions = RequestOptions.bitmapTransform(new BlurTransformation(25, 10)).diskCacheStrategy(DiskCacheStrategy.ALL);
        // Loads through the binding root's activity. An empty source falls back to the default
        // avatar drawable id, and the cast to Object gives both branches the same type for load().
        Glide.with(Util.getActivity(binding.getRoot()))
                .load(TextUtils.isEmpty(s) ? (Object) R.drawable.nim_avatar_default : (Object) s)
                .apply(requestBlurOptions)
                .into(iv);
    }
}

/*
 * Runs a security center screen. It shows the account's email from the cached IM profile, routes
 * to the change-password and forgot-password screens, and binds a new email through an edit popup.
 * A valid address is sent to the IM user info service through UserUpdateHelper. The email view
 * changes at once, before the server answers, and the callback then shows a toast for success or
 * for code 408.
 */
package com.calverex.social.circle.module.mine.viewCtrl;

import android.text.TextUtils;
import android.view.View;

import com.github.mzule.activityrouter.router.Routers;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.RouterUrl;
import com.calverex.social.circle.common.utils.RegularUtil;
import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.contact.helper.UserUpdateHelper;
import com.calverex.social.circle.databinding.ActSecurityCenterBinding;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.activity.EditPopup;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.io.Serializable;

public class SecurityCenterCtrl {
    private ActSecurityCenterBinding binding;

    public SecurityCenterCtrl(ActSecurityCenterBinding binding) {
        this.binding = binding;
        // The profile comes from the provider for the current account. If none is found, the email
        // view keeps the text from its layout.
        userInfo= (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(NimUIKit.getAccount());
        if (userInfo != null){
            binding.email.setText(userInfo.getEmail());
        }
    }

    public void back(View view) {
        Util.getActivity(view).finish();

    }

    public void changePwd(View view) {
        // Both routes open on the activity that owns the clicked view.
        Routers.open(Util.getActivity(view), RouterUrl.getRouterUrl("userInfoManage/ChangePwd"));
    }

    public void findPwd(View view) {
        Routers.open(Util.getActivity(view), RouterUrl.getRouterUrl("userInfoManage/forgotPwd"));
    }
    NimUserInfo userInfo;

    EditPopup editPopup;

    public void bindEmail(View view) {
        // A new popup is built on every click and stored in editPopup, so the listener acts on the
        // popup that is currently showing.
        editPopup = new EditPopup(Util.getActivity(view), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.cancel:
                        editPopup.dismiss();
                        break;
                    case R.id.submit:
                        // Submit checks run in order: empty text first, then RegularUtil.isEmail.
                        // For example, "abc" fails only the second check. Only an address that
                        // passes both is sent, shown and closes the popup.
                        if (TextUtils.isEmpty(editPopup.getTxt())){
                            ToastUtil.toast("请输入邮箱");
                        }else{
                            String msg = editPopup.getTxt();
                            if (!RegularUtil.isEmail(msg)){
                                ToastUtil.toast("请输入正确邮箱");
                            }else {
                                // The view is set right after the request is sent, so it shows the
                                // new address even if the update later fails.
                                update(msg);
                                binding.email.setText(msg);
                                editPopup.dismiss();
                            }
                        }
                        break;
                }
            }
        },"绑定邮箱","",true);
        editPopup.showPopupWindow();
    }

    private void update(Serializable content) {

        // Code 200 shows the success toast and 408 shows the failure toast. Any other code only
        // dismisses the progress dialog.
        RequestCallbackWrapper callback = new RequestCallbackWrapper() {
            @Override
            public void onResult(int code, Object result, Throwable exception) {
                DialogMaker.dismissProgressDialog();
                if (code == 200) {
                    onUpdateCompleted();
                } else if (code == 408) {
                    ToastUtil.toast(R.string.user_info_update_failed);
                }
            }
        };
        // content is the email string, sent as the EMAIL field.
        UserUpdateHelper.update(UserInfoFieldEnum.EMAIL, content, callback);
    }

    private void onUpdateCompleted() {
        ToastUtil.toast(R.string.user_info_update_success);
    }

}

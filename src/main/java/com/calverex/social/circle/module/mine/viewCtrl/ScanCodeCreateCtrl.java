/*
 * Fills a personal code card from the logged-in account's cached IM profile and the locally stored
 * circle number and address. It then offers to save the card as an image or to share an invite
 * link. The constructor reads the profile twice from the provider: as a plain UserInfo for name
 * and avatar, and cast to NimUserInfo for gender. It writes name, avatar, circle number and
 * address into vm for the layout to bind.
 */
package com.calverex.social.circle.module.mine.viewCtrl;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.ActScanCodeBinding;
import com.calverex.social.circle.module.mine.viewModel.ScanCodeVM;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.module.share.SharePopup;
import com.calverex.social.circle.module.share.ShareUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class ScanCodeCreateCtrl {
    private ActScanCodeBinding binding;
    public ScanCodeVM vm;

    public ScanCodeCreateCtrl(ActScanCodeBinding binding) {
        this.binding = binding;
        vm = new ScanCodeVM();
        // The lookup may return null; nick and avatar are then left unset in vm.
        userInfo = NimUIKit.getUserInfoProvider().getUserInfo(NimUIKit.getAccount());
        // A null result passes the cast and skips the gender block.
        nui = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(NimUIKit.getAccount());
        if (userInfo != null) {
            // An empty name falls back to a fixed default nickname.
            vm.setNick(TextUtils.isEmpty(userInfo.getName()) ? "社圈用户" : userInfo.getName());
            vm.setAvatar(userInfo.getAvatar());
        }
        if (nui != null){
            // Male and female show their matching icon, and any other gender hides the icon with
            // GONE, so it takes no space. When nui is null, the icon keeps the visibility set in
            // the layout.
            if (nui.getGenderEnum() == GenderEnum.MALE){
                binding.ivGender.setVisibility(View.VISIBLE);
                binding.ivGender.setBackgroundResource(R.drawable.nim_male);
            }else if (nui.getGenderEnum() == GenderEnum.FEMALE){
                binding.ivGender.setVisibility(View.VISIBLE);
                binding.ivGender.setBackgroundResource(R.drawable.nim_female);
            }else {
                binding.ivGender.setVisibility(View.GONE);
            }
        }
        // The circle number and address are set even when no profile is found.
        vm.setCircleNumber(CommonUtils.getCircleNumber());
        vm.setAddress(CommonUtils.getAddress());
    }

    /**
     * Profile snapshots taken at construction time and not refreshed afterwards.
     */
    UserInfo userInfo;
    NimUserInfo nui;
    public void back(View view) {
        Util.getActivity(view).finish();
    }

    public void saveBitmap(View view) {
        // The card view is captured as currently drawn. A save that returns no path shows no
        // toast.
        Bitmap bitmap = Util.getViewBitmap(binding.cvRoot);
        String savePath = Util.saveFile(Util.getActivity(view),bitmap);
        if (!TextUtils.isEmpty(savePath)){
            ToastUtil.toast("图片已成功保存至" + savePath);
        }
    }

    SharePopup sharePopup;
    /**
     * The popup is created once with the first ShareUtils and reused afterwards. A click while it
     * is showing does nothing.
     */
    public void share(View view) {
        ShareUtils shareUtils = new ShareUtils(Util.getActivity(view));
        shareUtils.setTitle("分享好友");
        shareUtils.setText("示例圈友");
        shareUtils.setUrl("http://www.share.example/h5/share/web/index.html?SGinviteCode=" + CommonUtils.getCircleNumber());
        if (sharePopup == null) {
            sharePopup = new SharePopup(Util.getActivity(binding.getRoot()), shareUtils);
        }
        if (!sharePopup.isShowing())
            sharePopup.showPopupWindow();

    }
}

/*
 * Controls a circle code card screen. It can render the card view to a bitmap and save it, or open
 * a share popup whose link carries the user's circle number as the invite code. The view model vm
 * is created empty for the layout to bind.
 */
package com.calverex.social.circle.module.mine.viewCtrl;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.ActScanCircleCodeBinding;
import com.calverex.social.circle.module.mine.viewModel.ScanCodeVM;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.module.share.SharePopup;
import com.calverex.social.circle.module.share.ShareUtils;

public class ScanCircleQRCreateCtrl {
    private ActScanCircleCodeBinding binding;
    private String id;
    public ScanCodeVM vm;

    public ScanCircleQRCreateCtrl(ActScanCircleCodeBinding binding, String id) {
        this.binding = binding;
        this.id = id;
        vm = new ScanCodeVM();
    }

    public void back(View view) {
        Util.getActivity(view).finish();
    }

    public void saveBitmap(View view) {
        // Captures cvRoot as it is drawn now, so the saved image matches the screen. An empty or
        // null path from saveFile produces no toast.
        Bitmap bitmap = Util.getViewBitmap(binding.cvRoot);
        String savePath = Util.saveFile(Util.getActivity(view),bitmap);
        if (!TextUtils.isEmpty(savePath)){
            ToastUtil.toast("图片已成功保存至" + savePath);
        }
    }

    SharePopup sharePopup;
    /**
     * A new ShareUtils is built on every click, but the popup is created only once and keeps the
     * first one. A click while the popup is showing does nothing.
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

/*
 * Validates danmu text typed on a screen and returns it, with an open flag from a checkbox, to the
 * activity that launched this screen for a result.
 */
package com.calverex.social.circle.module.mine.viewCtrl;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.ActPublishDanmuBinding;

public class PublishDanmuCtrl {
    private ActPublishDanmuBinding binding;

    public PublishDanmuCtrl(ActPublishDanmuBinding binding) {
        this.binding = binding;
    }

    public void back(View view) {
        Util.getActivity(view).finish();
    }

    /**
     * The input is trimmed first, so whitespace-only text counts as empty and only shows a toast.
     * Otherwise the result carries danmuOpen as Y or N and the trimmed text, with code -1
     * (Activity.RESULT_OK), and the screen finishes.
     */
    public void releaseDanmu(View view) {

        String nc = binding.etContent.getText().toString().trim();
        if (TextUtils.isEmpty(nc)){
            ToastUtil.toast("内容不能为空");
        }else {
            Intent i = new Intent();
            if (binding.ckAgreement.isChecked()){
                i.putExtra("danmuOpen","Y");
            }else {
                i.putExtra("danmuOpen","N");
            }
            i.putExtra("danmuContent",nc);
            Util.getActivity(view).setResult(-1,i);

            Util.getActivity(view).finish();
        }
    }
}

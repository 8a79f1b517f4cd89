/*
 * Edits a single text value, either the nickname (type "1") or the signature (type "2"), and
 * returns it to the calling activity as an extra with RESULT_OK.
 */
package com.calverex.social.circle.module.mine.viewCtrl;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.ActEditBinding;

public class EditCtrl {
    private ActEditBinding binding;
    private String type;

    public EditCtrl(ActEditBinding binding,String name,String type) {
        this.binding = binding;
        this.type = type;

        binding.etName.setText(name);
        // Nickname input is capped at 13 characters, and the signature mode hides tvTips. Any
        // other type leaves the title, filters and tips untouched.
        if("1".equalsIgnoreCase(type)){
            binding.title.setText("昵称");
            binding.etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        }else if("2".equalsIgnoreCase(type)){
            binding.title.setText("设置签名");
            binding.tvTips.setVisibility(View.GONE);
        }
    }

    public void back(View view){
        Util.getActivity(view).finish();
    }

    public void done(View view){
        // The text is trimmed, so a value made only of spaces counts as empty and is refused.
        String nc = binding.etName.getText().toString().trim();
        if(TextUtils.isEmpty(nc)){
            ToastUtil.toast("内容不能为空");
        }else {
            Intent i = new Intent();
            // The extra key follows type, either "nickname" or "sign". With any other type,
            // RESULT_OK is still returned but with no extra.
            if ("1".equalsIgnoreCase(type)) {
                i.putExtra("nickname", nc);
            }else if ("2".equalsIgnoreCase(type))  {
                i.putExtra("sign", nc);
            }
            Util.getActivity(view).setResult(Activity.RESULT_OK, i);
            Util.getActivity(view).finish();
        }
    }
}

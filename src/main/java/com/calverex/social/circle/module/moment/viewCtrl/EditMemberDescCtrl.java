/*
 * Checks the text typed in the description editor and returns it as the "desc" extra with an OK
 * result; empty text shows a toast and keeps the screen open.
 */
package com.calverex.social.circle.module.moment.viewCtrl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.ActEditMemberDescBinding;

public class EditMemberDescCtrl {
  private ActEditMemberDescBinding binding;

  public EditMemberDescCtrl(ActEditMemberDescBinding binding) {
    this.binding = binding;
  }

  //返回
  public void back(View v) {
    Activity activity = Util.getActivity(v);
    activity.finish();
  }

  //保存
  public void save(View v) {
    String desc = binding.etDesc.getText().toString();
    // An empty field is refused, so the caller never receives a blank description.
    if (TextUtils.isEmpty(desc)) {
      ToastUtil.toast("内容为空");
    } else {
      Activity act = Util.getActivity(v);
      Intent i = new Intent();
      i.putExtra("desc", desc);
      act.setResult(Activity.RESULT_OK, i);
      act.finish();
    }
  }
}

/*
 * Shows one fixed text document on a data-bound screen. The constructor maps an integer type to a
 * title and a string-resource body and publishes both through observable fields that the layout
 * reads. back closes the hosting activity.
 */
package com.calverex.social.circle.module.mine.viewCtrl;

import android.databinding.ObservableField;
import android.view.View;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.utils.ContextHolder;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.ActivityProtoTypeBinding;

public class PrototypeCtrl {
    private ActivityProtoTypeBinding binding;
    /**
     * Starts with the same text that type 1 sets, so it stays in place when the type matches no
     * branch.
     */
    public ObservableField<String> title = new ObservableField<>("协议");
    /**
     * Stays empty for a type outside 1 to 6, for example 0 or 7, so the screen then shows no body.
     */
    public ObservableField<String> regPro = new ObservableField<>("");
    /**
     * Both fields are set only here, and the resources are read through ContextHolder's context,
     * so that context must exist by the time this runs.
     */
    public PrototypeCtrl(ActivityProtoTypeBinding binding,int type){
        this.binding = binding;
        if (type == 1){//注册协议
            title.set("协议");
            regPro.set(ContextHolder.getContext().getResources().getString(R.string.register_proto));
        }else if (type == 2){//个人信息保护
            title.set("个人信息保护声明");
            regPro.set(ContextHolder.getContext().getResources().getString(R.string.user_proto));
        }else if (type == 3){//发布协议
            title.set("发布协议");
            regPro.set(ContextHolder.getContext().getResources().getString(R.string.user_proto));
        }else if (type == 4){//关于社圈
            title.set("关于社圈");
            regPro.set(ContextHolder.getContext().getResources().getString(R.string.about_company));
        }else if (type == 5){//用户隐私
            title.set("用户隐私声明");
            regPro.set(ContextHolder.getContext().getResources().getString(R.string.private_proto));

        } else if (type == 6){
            //关于我们
            title.set("关于我们");
            regPro.set(ContextHolder.getContext().getResources().getString(R.string.about_us_desc));

        }
    }

    public void back(View view) {
        Util.getActivity(view).finish();
    }
}

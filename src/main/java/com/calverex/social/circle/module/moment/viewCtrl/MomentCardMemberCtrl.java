/*
 * Backs a screen with a back action and a bottom pop-up menu of two labelled actions. The first
 * label starts PublishActivity for a result; the second opens the circle-creation route. popAction
 * builds a new pop-up on every call and keeps it in baseBottomPop so the click handler can dismiss
 * it.
 */
package com.calverex.social.circle.module.moment.viewCtrl;

import android.content.Intent;
import android.view.View;

import com.github.mzule.activityrouter.router.Routers;
import com.calverex.social.circle.common.RouterUrl;
import com.calverex.social.circle.common.ui.BaseViewCtrl;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.ActMomentCardMemberBinding;
import com.calverex.social.circle.module.moment.ui.PublishActivity;
import com.calverex.social.circle.module.moment.ui.SlideBottomBasePop;

import java.util.ArrayList;
import java.util.List;

public class MomentCardMemberCtrl extends BaseViewCtrl {
    private ActMomentCardMemberBinding binding;
    private SlideBottomBasePop baseBottomPop;

    public MomentCardMemberCtrl(ActMomentCardMemberBinding binding) {
        this.binding = binding;
    }

    /**
     * Finishes the activity that hosts the clicked view.
     */
    public void back(View view) {
        Util.getActivity(view).finish();
    }

    public void popAction(View view) {
        showBottomBasePopMenu();

    }

    private void showBottomBasePopMenu() {
        List<String> btnNames = new ArrayList<>();
        btnNames.add("发动态");
        btnNames.add("创建会员社圈");

        // Labels are matched back by exact string equality, so they must stay identical to the
        // ones added above. The trailing true is passed straight to SlideBottomBasePop.
        baseBottomPop = new SlideBottomBasePop(Util.getActivity(binding.getRoot()), btnNames, new SlideBottomBasePop.BaseOnButtonClickListener() {
            @Override
            public void onButtonClick(String name) {
                if (name.equals("发动态")) {
                    Intent i = new Intent(Util.getActivity(binding.getRoot()), PublishActivity.class);
                    i.putExtra("type", 0);
                    // Starts PublishActivity with type 0; its result comes back to the hosting
                    // activity's onActivityResult under request code 222.
                    Util.getActivity(binding.getRoot()).startActivityForResult(i, 222);
                } else if (name.equals("创建会员社圈")) {
                    Routers.open(Util.getActivity(binding.getRoot()), RouterUrl.getRouterUrl("Moment/CircleCreateStepOne"));
                }
                // Dismisses the pop-up after any label, including one that matches neither branch.
                baseBottomPop.dismiss();
            }
        }, true);
        baseBottomPop.showPopupWindow();
    }
}

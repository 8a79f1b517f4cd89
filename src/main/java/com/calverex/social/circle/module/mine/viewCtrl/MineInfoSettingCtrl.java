/*
 * Controller for the settings screen. back closes the screen, and toNoDisturbPage opens the routed
 * no-disturb settings page.
 */
package com.calverex.social.circle.module.mine.viewCtrl;

import android.view.View;

import com.github.mzule.activityrouter.router.Routers;
import com.calverex.social.circle.common.RouterUrl;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.ActMineInfoSettingBinding;
import com.calverex.social.circle.main.activity.MainActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

public class MineInfoSettingCtrl {
    private ActMineInfoSettingBinding binding;

    public MineInfoSettingCtrl(ActMineInfoSettingBinding binding) {
        this.binding = binding;
    }

    public void back(View view) {
        Util.getActivity(view).finish();
    }

    public void toNoDisturbPage(View view) {
        Routers.open(Util.getActivity(view),  RouterUrl.getRouterUrl("mine/NoDisturbSetting"));
    }

    /**
     * Logs out in a fixed order: first the app-side logout through MainActivity, then the IM
     * AuthService session, and finally it closes this activity.
     */
    public void quit(View view) {
        MainActivity.logout(Util.getActivity(view), false);
        NIMClient.getService(AuthService.class).logout();
        Util.getActivity(view).finish();
    }
}

/*
 * Maps button clicks on the nearby screen to router routes for nearby people, circles and actions.
 * A back action finishes the hosting activity, and the class holds no state.
 */
package com.calverex.social.circle.module.moment.viewCtrl;

import android.view.View;

import com.github.mzule.activityrouter.router.Routers;
import com.calverex.social.circle.common.RouterUrl;
import com.calverex.social.circle.common.ui.BaseViewCtrl;
import com.calverex.social.circle.common.utils.Util;

public class MomentNearCtrl extends BaseViewCtrl {
    public void back(View view) {
        Util.getActivity(view).finish();
    }

    /**
     * Each route string is resolved by RouterUrl.getRouterUrl before Routers.open starts it from
     * the clicked view's activity.
     */
    public void nearPeople(View view) {
        Routers.open(Util.getActivity(view), RouterUrl.getRouterUrl("Moment/AmapNearPeople"));
    }

    public void nearCircle(View view) {
        Routers.open(Util.getActivity(view), RouterUrl.getRouterUrl("Moment/AmapNearCircle"));
    }

    /**
     * Opens the nearby actions map.
     */
    public void nearAction(View view) {
        Routers.open(Util.getActivity(view), RouterUrl.getRouterUrl("Moment/AmapNearAction"));
    }
}

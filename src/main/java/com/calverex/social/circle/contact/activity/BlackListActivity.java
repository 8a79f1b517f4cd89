/*
 * Opens the blacklist screen through the ActivityRouter library by handing it the route built from
 * "Moment/BlackLists", rather than starting an activity class directly.
 */
package com.calverex.social.circle.contact.activity;

import android.content.Context;

import com.calverex.social.circle.common.RouterUrl;
import com.github.mzule.activityrouter.router.Routers;

/**
 * 黑名单管理：由路由 "Moment/BlackLists" 的黑名单页面（BlackListsAct）承担
 */
public class BlackListActivity {

    public static void start(Context context) {
        Routers.open(context, RouterUrl.getRouterUrl("Moment/BlackLists"));
    }
}

/*
 * Pager adapter for a fixed list of pre-built page views, plus the action behind the last page's
 * enter button. Each page view is its own key: instantiateItem adds it to the container and
 * returns it, isViewFromObject compares by identity, and destroyItem removes it.
 */
package com.calverex.social.circle.main.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.calverex.social.circle.common.RouterUrl;
import com.calverex.social.circle.common.SharedInfo;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.main.activity.MainActivity;
import com.github.mzule.activityrouter.router.Routers;

import java.util.ArrayList;

/**
 * 引导页适配器
 */
public class ViewPagerAdapter extends PagerAdapter {
    private ArrayList<View> views;

    public ViewPagerAdapter(ArrayList<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    /**
     * 最后一页（lastIndex）的进入按钮：延时 delayMillis 后，未登录进入登录页，已登录进入主页，并关闭引导页
     */
    public void logic(final View v, int lastIndex, int delayMillis) {
        // A disabled view delivers no clicks, so taps during the delay cannot schedule a second
        // navigation.
        v.setEnabled(false);
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                Activity activity = Util.getActivity(v);
                // Reads the stored isLand flag, which defaults to false when absent: true opens
                // the main screen, false opens the login route. The cast assumes a Boolean is
                // stored under this key.
                if ((Boolean) SharedInfo.getInstance().getValue("isLand", false)) {
                    MainActivity.start(activity, null);
                } else {
                    Routers.open(activity, RouterUrl.getRouterUrl("userInfoManage/login"));
                }
                // The activity that owns v is finished after either branch.
                activity.finish();
            }
        }, delayMillis);
    }
}

/*
 * A two-tab screen that pairs a ViewPager with a sliding tab strip. Tab 0 holds an EventFragment
 * of type 3 and tab 1 a TrendsFragment of type 4. Tapping a tab moves the pager and swiping moves
 * the tab strip, so they stay in step; the back icon closes the screen.
 */
package com.calverex.social.circle.module.moment.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.mzule.activityrouter.annotation.Router;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseActivity;
import com.calverex.social.circle.databinding.ActHotEventsBinding;

import java.util.ArrayList;

@Router(value ={"appCommon/HotEventList"})
public class EventListsAct extends BaseActivity {
    private ActHotEventsBinding binding;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    // Titles are looked up by page position, so their order must match mFragments.
    private  final String[] tabStrs = {"事件", "社圈"};// tab名称
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.act_hot_events);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Both fragments are created up front, and the adapter returns these same instances.
        mFragments.add(EventFragment.newInstance(3, "", true));
        mFragments.add(TrendsFragment.newInstance(4,""));
        initCustomTab();
    }

    @Override
    public void onHandleIntent(Intent intent) {

    }

    private void initCustomTab() {
        // The adapter is set before the tab strip is linked to the pager.
        binding.viewpager.setAdapter(new CommonPagerAdapter(getSupportFragmentManager()));
        binding.slidingTabs.setViewPager(binding.viewpager);

        binding.slidingTabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the highlighted tab in step when the user swipes.
                binding.slidingTabs.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.viewpager.setCurrentItem(0);//初始显示第一个tab
    }
    // Serves pages straight from mFragments, so the page count equals that list's size.
    private class CommonPagerAdapter extends FragmentPagerAdapter {

        public CommonPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes tabStrs by position, so any page beyond the second titles array would throw.
            return tabStrs[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}

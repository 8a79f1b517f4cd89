/*
 * Hosts three message tabs in a ViewPager with a sliding tab strip, one MessageFragment per tab
 * built with index 0, 1 or 2. Each tab shows a red-dot count read from its own local record store.
 * The counts are refreshed at start-up, on every page change and on each PushEvent delivered
 * through EventBus. Selecting a page clears records before the counts are re-read. EventBus
 * registration begins in onStart and ends only in onDestroy.
 */
package com.calverex.social.circle.module.mine.ui.activity;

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
import com.calverex.social.circle.databinding.ActMessageListBinding;
import com.calverex.social.circle.module.greendao.helper.EventCircleDaoUtil;
import com.calverex.social.circle.module.greendao.helper.FriendCircleDaoUtil;
import com.calverex.social.circle.module.greendao.helper.MasterCircleDaoUtil;
import com.calverex.social.circle.module.push.PushEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的消息列表, 吐槽消息, 社圈消息
 */

@Router("appCommon/MessageLists")
public class MessageListsAct extends BaseActivity{
    private ActMessageListBinding binding;
    /**
     * Filled in onCreate before initCustomTab sets the adapter, because getCount and getItem read
     * this list; its indexes must line up with tabStrs and with the badge indexes used in
     * loadDotMsg.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab titles by page index; getPageTitle indexes this array directly, so it needs an entry for
     * every fragment in mFragments.
     */
    private final String[] tabStrs = {"吐槽", "社圈", "事件"};

    /**
     * Any PushEvent re-reads all three counts; MAIN thread mode is needed because loadDotMsg
     * changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCommmentCounts(PushEvent event) {
        loadDotMsg();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard matters because onStart runs again after each stop while unregistering waits
        // for onDestroy, and EventBus rejects a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_message_list);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 加载Fragment
        mFragments.add(MessageFragment.newInstance(0));
        mFragments.add(MessageFragment.newInstance(1));
        mFragments.add(MessageFragment.newInstance(2));

        initCustomTab();
    }

    @Override
    public void onHandleIntent(Intent intent) {

    }

    private void initCustomTab() {
        binding.viewpager.setAdapter(new MessageListsAct.CommonPagerAdapter(getSupportFragmentManager()));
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

            // Page 1 also empties the MasterCircleDaoUtil records and page 2 the
            // EventCircleDaoUtil records; loadDotMsg then redraws every badge from what is left,
            // so clearing must stay ahead of counting.
            @Override
            public void onPageSelected(int position) {
                FriendCircleDaoUtil.deleteAllRecord(MessageListsAct.this);   // 重置消息
                if (position == 1){
                    MasterCircleDaoUtil.deleteAllRecord(MessageListsAct.this);
                }
                if (position == 2){
                    EventCircleDaoUtil.deleteAllRecord(MessageListsAct.this);
                }

                // Keeps the tab strip in step when the page changes by swiping rather than by a
                // tab tap.
                binding.slidingTabs.setCurrentTab(position);
                loadDotMsg();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.viewpager.setCurrentItem(0);
        // Sets the initial badges directly instead of relying on a page-selected callback for item
        // 0.
        loadDotMsg();
    }

    /**
     * Maps each store's record count to a tab: above zero shows that number on the badge, zero
     * hides it. For example, counts 3, 0 and 5 show 3 on tab 0, hide tab 1 and show 5 on tab 2.
     */
    private void loadDotMsg() {
        // 加载消息的小红点
        int msgCountF = FriendCircleDaoUtil.getRecordCount(this);
        int msgCountM = MasterCircleDaoUtil.getRecordCount(this);
        int msgCountE = EventCircleDaoUtil.getRecordCount(this);

        if (msgCountF > 0) {
            binding.slidingTabs.showMsg(0, msgCountF);
        } else {
            binding.slidingTabs.hideMsg(0);
        }

        if (msgCountM > 0) {
            binding.slidingTabs.showMsg(1, msgCountM);
        } else {
            binding.slidingTabs.hideMsg(1);
        }

        if (msgCountE > 0) {
            binding.slidingTabs.showMsg(2, msgCountE);
        } else {
            binding.slidingTabs.hideMsg(2);
        }
    }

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
            return tabStrs[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}

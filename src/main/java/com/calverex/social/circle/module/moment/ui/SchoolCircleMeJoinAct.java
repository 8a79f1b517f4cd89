/*
 * Hosts two list pages in a ViewPager, with a tab strip kept in step and a search box.
 * onHandleIntent turns the routed "type" extra into a zero-based start page. onCreate binds the
 * layout, sets the adapter and listeners, then jumps to that page. The frags array is shared
 * state: it starts with the two fragments built here, instantiateItem replaces its entries with
 * the fragments the pager actually shows, and the search watcher writes to it.
 */
package com.calverex.social.circle.module.moment.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseActivity;
import com.calverex.social.circle.databinding.ActSchoolCircleMeJoinBinding;
import com.calverex.social.circle.module.moment.viewCtrl.SchoolCircleMeJoinCtrl;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.mzule.activityrouter.annotation.Router;

/**
 * 我的社圈：「我加入的」（列表类别 "2"）与「我创建的」（"1"，显示审核状态）两页，可搜索。
 * 路由参数 type 为先显示第几页（1 起）。
 */
@Router(value = "Moment/SchoolCircleMeJoin?type=%1$s", stringParams = "type")
public class SchoolCircleMeJoinAct extends BaseActivity {

    private final String[] tabStrs = {"我加入的", "我创建的"};
    /**
     * Order must match tabStrs, since both are indexed by page position.
     */
    private final FCircleJoinFrag[] frags = {FCircleJoinFrag.newInstance("2", 0), FCircleJoinFrag.newInstance("1", 0)};
    private ActSchoolCircleMeJoinBinding binding;
    private SchoolCircleMeJoinCtrl viewCtrl;
    private int firstTab;

    @Override
    public void onHandleIntent(Intent intent) {
        try {
            // parseInt throws NumberFormatException for a null or non-numeric extra, so the catch
            // handles both. onCreate reads firstTab, so this must have run before it for the start
            // page to apply.
            firstTab = Integer.parseInt(intent.getStringExtra("type")) - 1;
        } catch (NumberFormatException e) {
            firstTab = 0;
        }
        // Clamps to a valid page: "1" gives 0, "2" gives 1, "5" gives 4 and then 1, and "0" gives
        // -1 and then 0.
        firstTab = Math.max(0, Math.min(firstTab, tabStrs.length - 1));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_school_circle_me_join);
        viewCtrl = new SchoolCircleMeJoinCtrl(binding);
        binding.setViewCtrl(viewCtrl);

        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return frags[position];
            }

            @Override
            public int getCount() {
                return frags.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabStrs[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After the activity is recreated, the FragmentManager can return a restored
                // fragment instead of the one from getItem. Storing it keeps frags pointing at the
                // live page, so search text reaches the fragment on screen.
                FCircleJoinFrag frag = (FCircleJoinFrag) super.instantiateItem(container, position);
                frags[position] = frag;
                return frag;
            }
        });
        binding.slidingTabs.setViewPager(binding.viewpager);
        binding.slidingTabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The tab and pager listeners mirror each other, so a change on either side moves
                // the other.
                binding.viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.slidingTabs.setCurrentTab(position);
            }
        });
        // Runs after the adapter is attached, because the pager has no pages to select before
        // that.
        binding.viewpager.setCurrentItem(firstTab);
        binding.tvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the page showing now gets the text; switching pages later does not resend
                // it.
                frags[binding.viewpager.getCurrentItem()].setSearch(s.toString());
            }
        });
    }
}

/*
 * Builds a tabbed album page. onHandleIntent reads id and type. onCreate then sets the title and
 * fills the titles and fragments lists in parallel through add, so index i of each list belongs to
 * the same tab. A FragmentPagerAdapter serves those lists to the ViewPager. Two listeners keep the
 * sliding tab strip and the pager on the same page in both directions.
 */
package com.calverex.social.circle.module.moment.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseActivity;
import com.calverex.social.circle.databinding.ActMyAlbumBinding;
import com.calverex.social.circle.module.moment.viewCtrl.AlbumCtrl;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.mzule.activityrouter.annotation.Router;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册。type "0"（我的相册）：我的吐槽、事件、社圈帖子；type "1"（好友动态）：全部动态、好友的吐槽、事件、社圈帖子。
 */
@Router(value = {"mine/MyAlbum?id=%1$s&type=%2$s", "mine/FriendAlbum?id=%1$s&type=%2$s"}, stringParams = {"id", "type"})
public class MyAlbumAct extends BaseActivity {

    private ActMyAlbumBinding binding;
    private AlbumCtrl viewCtrl;
    private String id, type;
    // Both lists are filled only in onCreate and stay in the same order. The adapter reads both by
    // position.
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    @Override
    public void onHandleIntent(Intent intent) {
        id = intent.getStringExtra("id");
        type = intent.getStringExtra("type");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_my_album);
        viewCtrl = new AlbumCtrl(binding);
        binding.setViewCtrl(viewCtrl);
        // Only the exact string "1" selects the four-tab friend layout. Any other value, including
        // null, builds the three-tab own-album layout.
        if ("1".equals(type)) {
            binding.title.setText("好友动态");
            add("全部", new MomentBaseFragment());
            add("吐槽", AlbumFragment.newInstance(id, "1"));
            add("事件", EventFragment.newInstance(4, id, false));
            add("社圈", TrendsFragment.newInstance(6, id));
        } else {
            binding.title.setText("我的相册");
            add("吐槽", AlbumFragment.newInstance(id, "0"));
            add("事件", EventFragment.newInstance(2, id, false));
            add("社圈", TrendsFragment.newInstance(5, id));
        }
        // The limit equals the tab count, 3 or 4 here, so pages are kept rather than rebuilt when
        // switching tabs.
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        binding.slidingTabs.setViewPager(binding.viewpager);
        binding.slidingTabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tapped tab moves the pager. Reselecting the current tab does nothing.
                binding.viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A swiped page moves the tab highlight, the reverse of the tab listener above.
                binding.slidingTabs.setCurrentTab(position);
            }
        });
    }

    // Appending to both lists in one place keeps titles and fragments aligned.
    private void add(String title, Fragment fragment) {
        titles.add(title);
        fragments.add(fragment);
    }
}

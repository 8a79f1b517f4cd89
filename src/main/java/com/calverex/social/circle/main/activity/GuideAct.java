/*
 * Shows a four-page image guide in a ViewPager with a row of indicator dots, and swaps the dots
 * for an enter button on the last page. onCreate reads the guide drawables from a typed array,
 * builds the pages and dots, and only then recycles the array. Page changes go through
 * onPageSelected to setCurDot, which tracks the highlighted dot in currentIndex. Unless
 * "private_prototype" is stored as "1", a consent popup opens at start. Cancelling it opens a
 * second popup whose cancel ends the process. Back exits only while neither popup is showing.
 */
package com.calverex.social.circle.main.activity;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.github.mzule.activityrouter.annotation.Router;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.SharedInfo;
import com.calverex.social.circle.common.ui.BaseActivity;
import com.calverex.social.circle.common.utils.SpanUtils;
import com.calverex.social.circle.common.views.NoDoubleClickButton;
import com.calverex.social.circle.main.adapter.ViewPagerAdapter;
import com.calverex.social.circle.main.dialog.PrivatePopup;
import com.calverex.social.circle.main.dialog.PrivateRightPopup;

import java.util.ArrayList;

@Router("appCommon/guide")
public class GuideAct extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    private SpanUtils spanUtils;
    private ViewPager mViewPager;
    private ViewPagerAdapter mAdapter;
    private LinearLayout mSpace;
    /**
     * 当前页索引
     */
    private int currentIndex;

    private NoDoubleClickButton btn_enter;
    private RelativeLayout rl_btn;

    private TypedArray pics;

    private ArrayList<ImageView> points;
    /**
     * Number of guide pages and dots. initData reads typed array indices 0 to COUNT-1, so the
     * guideImages array is expected to hold at least this many drawables.
     */
    private int COUNT = 4;
    private ArrayList<View> views;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_layout);
        pics = getResources().obtainTypedArray(R.array.guideImages);
        mViewPager = findViewById(R.id.guide_viewpager);
        mSpace = findViewById(R.id.guide_bottom_point);
        rl_btn = findViewById(R.id.rl_btn);
        btn_enter = findViewById(R.id.btn_enter);
        initView();
        initData();
        // Recycled only after initData has read every drawable, so pics must not be used after
        // this line.
        pics.recycle();
        btn_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the tap to the adapter with the last page index (3 when COUNT is 4) and
                // the value 200.
                mAdapter.logic(v, COUNT - 1, 200);
            }
        });

        // Called on every creation. The method itself does nothing once consent has been stored.
        showPrivteRightPop();
    }

    @Override
    public void onHandleIntent(Intent intent) {

    }

    private void initView() {
        views = new ArrayList<View>();
        points = new ArrayList<ImageView>();
        // The adapter gets the list while it is still empty. initData fills it before the adapter
        // is attached to the pager.
        mAdapter = new ViewPagerAdapter(views);
    }

    private void initData() {
        //引导图片资源
        ViewGroup.LayoutParams mParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        for (int i = 0; i < COUNT; i++) {
            ImageView iv = new ImageView(this);
            iv.setLayoutParams(mParams);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setImageDrawable(pics.getDrawable(i));
            views.add(iv);
        }
        // 加载引导数据
        mViewPager.setAdapter(mAdapter);
        // Registered after the adapter is set, so page selections reach onPageSelected.
        mViewPager.addOnPageChangeListener(this);
        // 加载底部的小圆点
        initPoint();
    }

    /**
     * 初始化底部小圆点
     */
    private void initPoint() {
        for (int i = 0; i < COUNT; i++) {
            ImageView view = new ImageView(this);
            // Raw pixel size of each dot. The padding below leaves the drawable 16 by 26 pixels
            // inside it.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(36, 36);

            view.setPadding(10, 5, 10, 5);
            view.setLayoutParams(layoutParams);
            // Only dot 0 starts selected, which matches currentIndex starting at 0.
            if (i == 0) {
                view.setImageResource(R.drawable.indicator_drawable_selected);
            } else {
                view.setImageResource(R.drawable.indicator_drawable_unselected);
            }
            mSpace.addView(view);
            points.add(view);
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int position) {
        setCurDot(position);
        // On the last page (index 3 when COUNT is 4) the enter button shows and the dots hide.
        // Every other page reverses this.
        if (position == COUNT - 1) {
            rl_btn.setVisibility(View.VISIBLE);
            mSpace.setVisibility(View.GONE);
        } else {
            rl_btn.setVisibility(View.GONE);
            mSpace.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Expects the clicked view's tag to be an Integer page index. setCurView and setCurDot
        // each ignore indices outside 0 to COUNT-1.
        int position = (Integer) v.getTag();
        setCurView(position);
        setCurDot(position);
    }

    /**
     * 设置当前页
     */
    private void setCurView(int position) {
        if (position < 0 || position >= COUNT) {
            return;
        }
        mViewPager.setCurrentItem(position);
    }

    /**
     * 设置当前的小红点
     */
    private void setCurDot(int positon) {
        // Skips out-of-range indices and the dot that is already selected. For example, moving
        // from 0 to 2 clears dot 0, highlights dot 2 and sets currentIndex to 2.
        if (positon < 0 || positon > COUNT - 1 || currentIndex == positon) {
            return;
        }
        points.get(currentIndex).setImageResource(R.drawable.indicator_drawable_unselected);
        points.get(positon).setImageResource(R.drawable.indicator_drawable_selected);
        currentIndex = positon;
    }


    @Override
    public void onBackPressed() {
        if (checkCanBack()) {
            // Ends the whole process rather than finishing the activity, and only when no consent
            // popup is up.
            System.exit(0);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key always returns false here, whether or not the process exits. Other keys go
        // to the superclass.
        boolean isReturn = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (checkCanBack()) {
                System.exit(0);
            }
        } else {
            isReturn = super.onKeyDown(keyCode, event);
        }
        return isReturn;
    }

    private boolean checkCanBack() {
        // True only when each popup either has not been created or is not showing.
        if ((privatePop == null || !privatePop.isShowing())
                && (privateRightPop == null || !privateRightPop.isShowing())) {
            return true;
        }
        return false;
    }

    /**
     * Built once on first use and reused on later calls to showPrivatePop.
     */
    PrivatePopup privatePop;

    private void showPrivatePop() {
        if (privatePop == null) {
            privatePop = new PrivatePopup(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissed first so that the next popup, or the exit, does not sit on top of
                    // this one.
                    privatePop.dismiss();
                    switch (v.getId()) {
                        case R.id.cancel:
                            System.exit(0);
                            break;

                        case R.id.submit:
                            showPrivteRightPop();
                            break;
                    }
                }
            }, getString(R.string.private_message));
        }

        privatePop.showPopupWindow();
    }

    PrivateRightPopup privateRightPop;

    private void showPrivteRightPop() {
        // Consent is stored as the string "1". The default "0" and any other stored value count as
        // not yet agreed.
        if (!"1".equalsIgnoreCase(SharedInfo.getInstance().getValue("private_prototype", "0").toString())) {
            if (privateRightPop == null) {
                privateRightPop = new PrivateRightPopup(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        privateRightPop.dismiss();
                        switch (v.getId()) {
                            case R.id.cancel:
                                showPrivatePop();
                                break;

                            case R.id.submit:
                                // Storing "1" makes later calls to showPrivteRightPop skip the
                                // popup entirely.
                                SharedInfo.getInstance().saveValue("private_prototype", "1");
                                break;
                        }
                    }
                }, getString(R.string.private_warm_prompt));
            }

            privateRightPop.showPopupWindow();
        }

    }
}

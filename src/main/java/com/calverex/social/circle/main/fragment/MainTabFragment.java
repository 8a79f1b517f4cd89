/*
 * onCreateView returns a bare FrameLayout, which onCurrent fills with tabData.layoutId the first
 * time it can. The loaded flag makes both the inflation and the subclass's onInit run once.
 */
package com.calverex.social.circle.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calverex.social.circle.main.model.MainTab;
import com.netease.nim.uikit.common.fragment.TFragment;

/**
 * 主页的一个页签：第一次切换到时载入页签布局，再 onInit
 */
public abstract class MainTabFragment extends TFragment {
    private MainTab tabData;
    private boolean loaded;

    public void attachTabData(MainTab tabData) {
        this.tabData = tabData;
    }

    protected abstract void onInit();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(getActivity());
    }

    public void onCurrent() {
        // attachTabData must be called before the first onCurrent. If the view does not exist yet,
        // nothing is inflated and loaded stays false, so a later call tries again.
        if (!loaded && getView() != null) {
            loaded = true;
            // 用 Activity 载入，布局中的 fragment 归 Activity 管理
            View.inflate(getActivity(), tabData.layoutId, (ViewGroup) getView());
            onInit();
        }
    }
}

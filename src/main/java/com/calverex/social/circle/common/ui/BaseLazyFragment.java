/*
 * Defers initView until the view exists and the fragment is marked visible, whichever happens
 * last, and runs it once per view lifetime.
 */
package com.calverex.social.circle.common.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

/**
 * 懒加载 Fragment：视图已创建且对用户可见时才调用一次 initView()
 */
public abstract class BaseLazyFragment extends Fragment {
    private boolean viewCreated;
    private boolean loaded;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewCreated = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint can arrive before or after onActivityCreated, so both paths try to
        // load.
        lazyLoad();
    }

    private void lazyLoad() {
        if (viewCreated && !loaded && getUserVisibleHint()) {
            loaded = true;
            initView();
        }
    }

    /**
     * 首次可见时初始化视图与数据
     */
    protected void initView() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting both flags lets a recreated view load again.
        viewCreated = false;
        loaded = false;
    }
}

/*
 * Holds state that list screens expose to data binding. The refresh listener sits in an
 * ObservableField, so replacing it updates the bound layout. The SmartRefreshLayout reference
 * stays null until setSmartRefreshLayout is called.
 */
package com.calverex.social.circle.common.ui;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 列表页 ViewCtrl 的基类：占位状态、刷新监听、重新加载监听
 */
public class BaseViewCtrl {
    /**
     * 占位状态：0 内容，1 空数据，2 网络异常，3 服务器异常（见 RequestCallBack）
     */
    public final ObservableInt placeholderState = new ObservableInt(0);
    /**
     * 刷新与加载更多监听，绑定到 SmartRefreshLayout
     */
    public final ObservableField<SwipeListener> listener = new ObservableField<>();
    /**
     * 占位页点击重新加载
     */
    public PlaceholderLayout.OnReloadListener placeholderListener;

    private SmartRefreshLayout smartRefreshLayout;

    public SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }

    public void setSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        this.smartRefreshLayout = smartRefreshLayout;
    }
}

/*
 * Binds the act_mine_info_setting layout to a MineInfoSettingCtrl and wires three clickable views
 * to it: the back image calls back, the RelativeLayout at slot 2 calls toNoDisturbPage, and the
 * NoDoubleClickButton at slot 3 calls quit. setViewCtrl and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later consumes those bits and, when either is
 * set, hands each view its listener object, or null when no controller is set. The static inflate
 * and bind methods all reach the constructor, which maps eight view slots and schedules the first
 * pass.
 */
package com.calverex.social.circle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.views.NoDoubleClickButton;
import com.calverex.social.circle.module.mine.viewCtrl.MineInfoSettingCtrl;

public class ActMineInfoSettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only these four views are found by resource id. Slots 0 to 3 come from binding tags in
        // the layout, which is why their fields get setTag(null) in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 4);
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.title, 7);
    }

    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final ImageView back;
    @NonNull
    public final LinearLayout mainContent;
    /**
     * Not in the id map above; these views are reached only through the listeners set in
     * executeBindings.
     */
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final NoDoubleClickButton mboundView3;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View topView;
    @Nullable
    private MineInfoSettingCtrl mViewCtrl;

    /**
     * One cached listener per action, created on first need and reused on each later pass with the
     * current controller.
     */
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewCtrlToNoDisturbPageAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewCtrlQuitAndroidViewViewOnClickListener;

    /**
     * Bit 0x1 tracks the controller and 0x2 a full invalidation. The initial all-ones value is
     * overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActMineInfoSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots cover indices 0 to 7, all assigned below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.appbar = (AppBarLayout) bindings[5];
        this.back = (ImageView) bindings[1];
        this.back.setTag(null);
        this.mainContent = (LinearLayout) bindings[0];
        this.mainContent.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (NoDoubleClickButton) bindings[3];
        this.mboundView3.setTag(null);
        this.title = (TextView) bindings[7];
        this.toolbar = (Toolbar) bindings[6];
        this.topView = (View) bindings[4];
        setRootTag(root);
        // Runs the first pass even before a controller exists, which leaves all three views with
        // null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask tested in executeBindings, so an invalidation rebuilds
            // all three listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is still waiting for executeBindings to clear it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 112 is the only variable this layout takes. Other ids return false without touching
        // state.
        if (112 == variableId) {
            setViewCtrl((MineInfoSettingCtrl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewCtrl(@Nullable MineInfoSettingCtrl ViewCtrl) {
        // Stored before the dirty bit is set so the scheduled pass sees this controller.
        // notifyPropertyChanged then tells observers of this binding that id 112 changed.
        this.mViewCtrl = ViewCtrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Nullable
    public MineInfoSettingCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the super call passes 0 observable slots, so nothing is registered for
        // field callbacks.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock. Bits set by a concurrent setViewCtrl after this
            // point drive a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewCtrlBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlToNoDisturbPageAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlQuitAndroidViewViewOnClickListener = null;
        MineInfoSettingCtrl viewCtrl = mViewCtrl;

        // Example: setViewCtrl(ctrl) leaves 0x1, and 0x1 & 0x3 = 0x1, so all three listeners are
        // bound to ctrl. setViewCtrl(null) also sets 0x1, but the inner null check skips the block
        // and the three views get null listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewCtrl != null) {
                // read viewCtrl::back
                viewCtrlBackAndroidViewViewOnClickListener = (((mViewCtrlBackAndroidViewViewOnClickListener == null) ? (mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlBackAndroidViewViewOnClickListener).setValue(viewCtrl));
                // read viewCtrl::toNoDisturbPage
                viewCtrlToNoDisturbPageAndroidViewViewOnClickListener = (((mViewCtrlToNoDisturbPageAndroidViewViewOnClickListener == null) ? (mViewCtrlToNoDisturbPageAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlToNoDisturbPageAndroidViewViewOnClickListener).setValue(viewCtrl));
                // read viewCtrl::quit
                viewCtrlQuitAndroidViewViewOnClickListener = (((mViewCtrlQuitAndroidViewViewOnClickListener == null) ? (mViewCtrlQuitAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewCtrlQuitAndroidViewViewOnClickListener).setValue(viewCtrl));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All three are set together because they share one dirty mask. A null value clears
            // that view's click handler.
            this.back.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewCtrlToNoDisturbPageAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewCtrlQuitAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private MineInfoSettingCtrl value;

        public OnClickListenerImpl setValue(MineInfoSettingCtrl value) {
            this.value = value;
            // Null in, null out, so executeBindings never installs a listener whose value is null.
            // Otherwise the same cached instance comes back.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Calls through whichever controller was last passed to setValue.
            this.value.back(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private MineInfoSettingCtrl value;

        public OnClickListenerImpl1 setValue(MineInfoSettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern, serving the view at slot 2.
            this.value.toNoDisturbPage(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private MineInfoSettingCtrl value;

        public OnClickListenerImpl2 setValue(MineInfoSettingCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern, serving the button at slot 3.
            this.value.quit(arg0);
        }
    }

    @NonNull
    public static ActMineInfoSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMineInfoSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates act_mine_info_setting under root and returns its binding,
        // attaching only when attachToRoot is true.
        return DataBindingUtil.<ActMineInfoSettingBinding>inflate(inflater, R.layout.act_mine_info_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActMineInfoSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMineInfoSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.act_mine_info_setting, null, false), bindingComponent);
    }

    @NonNull
    public static ActMineInfoSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMineInfoSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this exact tag is rejected with a RuntimeException, so a view inflated
        // from another layout cannot be bound here.
        if (!"layout/act_mine_info_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActMineInfoSettingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewCtrl
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the activity_reg_proto layout to an AboutUsCtrl so that the ImageView in slot 1 forwards
 * clicks to the controller's back method. The TextView with id tv_register is only exposed for
 * direct use. setViewCtrl sets bit 0x1 and invalidateAll sets 0x2, each under the object lock
 * before a rebind is requested. executeBindings snapshots and clears both bits. If either is set,
 * it points one reused listener at the current controller and installs it, or installs null when
 * there is no controller.
 */
package com.calverex.social.circle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calverex.social.circle.R;
import com.calverex.social.circle.module.mine.viewCtrl.AboutUsCtrl;

public class ActivityRegProtoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tv_register goes to slot 2, which the mapBindings size of 3 covers. Slot 1 is the bound
        // ImageView.
        sViewsWithIds.put(R.id.tv_register, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    public final TextView tvRegister;
    @Nullable
    private AboutUsCtrl mViewCtrl;

    /**
     * Created on the first pass that has a controller and reused afterwards, with setValue
     * repointing it at each new controller.
     */
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;

    /**
     * All bits stay set until invalidateAll in the constructor narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityRegProtoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // tvRegister is found by id only, so unlike the two bound views its tag is not cleared.
        this.tvRegister = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is inside the mask 0x3 that executeBindings uses, so invalidation alone rewires
            // the click listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only id 112 is consumed. Other ids return false and leave the controller untouched.
        if (112 == variableId) {
            // A null passes the cast and, after the next pass, removes the click listener.
            setViewCtrl((AboutUsCtrl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewCtrl(@Nullable AboutUsCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Nullable
    public AboutUsCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewCtrlBackAndroidViewViewOnClickListener = null;
        AboutUsCtrl viewCtrl = mViewCtrl;

        // 0x3 is 0x1 | 0x2, so a new controller or a full invalidation both rebuild the listener.
        // With neither bit set, the ImageView is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null controller skips setValue and leaves the local null, so the ImageView's
            // listener is removed below.
            if (viewCtrl != null) {
                // read viewCtrl::back
                viewCtrlBackAndroidViewViewOnClickListener = (((mViewCtrlBackAndroidViewViewOnClickListener == null) ? (mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlBackAndroidViewViewOnClickListener).setValue(viewCtrl));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private AboutUsCtrl value;

        public OnClickListenerImpl setValue(AboutUsCtrl value) {
            this.value = value;
            // A null controller yields no listener object, so the view does not get one that would
            // forward to nothing.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to back on the last controller that setValue stored.
            this.value.back(arg0);
        }
    }

    @NonNull
    public static ActivityRegProtoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegProtoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRegProtoBinding>inflate(inflater, R.layout.activity_reg_proto, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegProtoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegProtoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then passed through bind so that the tag check still runs.
        return bind(inflater.inflate(R.layout.activity_reg_proto, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRegProtoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegProtoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or one from another layout throws before any cast.
        if (!"layout/activity_reg_proto_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegProtoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewCtrl
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the act_moment_roast layout, whose root is a FrameLayout exposed as fragmentContainer, to
 * a MomentRoastCtrl held as a variable. Every static inflate and bind path ends in the
 * constructor, which maps the root view, tags it and calls invalidateAll to schedule a first pass.
 * The dirty flags in mDirtyFlags are only read and written under the instance lock.
 * executeBindings only takes and clears them, so no view reads the controller.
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
import android.widget.FrameLayout;

import com.calverex.social.circle.R;
import com.calverex.social.circle.module.moment.viewCtrl.MomentRoastCtrl;

public class ActMomentRoastBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final FrameLayout fragmentContainer;
    @Nullable
    private MomentRoastCtrl mViewCtrl;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActMomentRoastBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings looks for one bound view; with no included layouts and no id table, slot 0
        // is the root itself.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.fragmentContainer = (FrameLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, so the view's tag is free once it is
        // bound.
        this.fragmentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // clears it; 0x2 is the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 112 is accepted and routed to setViewCtrl; any other id returns false
        // so the caller can tell the layout has no such variable.
        if (112 == variableId) {
            setViewCtrl((MomentRoastCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewCtrl(@Nullable MomentRoastCtrl ViewCtrl) {
        // Only stores the controller, with no dirty bit and no rebind request; executeBindings
        // reads no variables, so nothing on screen changes.
        this.mViewCtrl = ViewCtrl;
    }

    @Nullable
    public MomentRoastCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a flag set by another thread
            // during a pass is not lost; the snapshot is not used further here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActMomentRoastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMomentRoastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActMomentRoastBinding)DataBindingUtil.<ActMomentRoastBinding>inflate(inflater, R.layout.act_moment_roast, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActMomentRoastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMomentRoastBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.act_moment_roast, null, false), bindingComponent);
    }
    @NonNull
    public static ActMomentRoastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMomentRoastBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view whose tag is not this layout's marker, including an untagged view,
        // so a view from another layout cannot be wrapped.
        if (!"layout/act_moment_roast_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActMomentRoastBinding(bindingComponent, view);
    }
}

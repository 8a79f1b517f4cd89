/*
 * Connects the act_moment_company layout to a MomentCompanyCtrl through Android data binding. A
 * static inflate or bind call checks the root tag and builds the binding. The constructor maps the
 * root and the view with id top_view into slots and marks the binding dirty. setViewCtrl stores
 * the controller, sets bit 0x1 and asks for a rebind. executeBindings writes to no view, so the
 * controller is only kept for getViewCtrl.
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
import android.widget.LinearLayout;

import com.calverex.social.circle.R;
import com.calverex.social.circle.module.moment.viewCtrl.MomentCompanyCtrl;

public class ActMomentCompanyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the mapBindings array receives the view with id top_view. The array size of 2
        // in the constructor covers slots 0 and 1.
        sViewsWithIds.put(R.id.top_view, 1);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final View topView;
    @Nullable
    private MomentCompanyCtrl mViewCtrl;

    /**
     * All bits are set, so the binding counts as pending from construction until the first pass
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public ActMomentCompanyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared here. topView, found by id, keeps its tag.
        this.mboundView0.setTag(null);
        this.topView = (View) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, so any pending 0x1 bit is dropped. The pass
            // does not notice, because it writes no view.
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
        // Only id 112 is accepted. Any other id leaves the controller unchanged and returns false,
        // so callers can tell the variable was not consumed.
        if (112 == variableId) {
            // Throws ClassCastException when variable is not a MomentCompanyCtrl. A null passes
            // the cast and clears the controller.
            setViewCtrl((MomentCompanyCtrl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewCtrl(@Nullable MomentCompanyCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding itself hear that variable 112 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Nullable
    public MomentCompanyCtrl getViewCtrl() {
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
            // The read and the clear happen under one lock, so a bit that a setter sets during the
            // pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static ActMomentCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMomentCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActMomentCompanyBinding>inflate(inflater, R.layout.act_moment_company, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActMomentCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMomentCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.act_moment_company, null, false), bindingComponent);
    }

    @NonNull
    public static ActMomentCompanyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMomentCompanyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag fails the equals check and throws, so a view from another layout
        // is never wrapped.
        if (!"layout/act_moment_company_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActMomentCompanyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewCtrl
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Ties the moment_frag layout to a binding that has no variables and observes no fields. bind
 * checks the root tag, the constructor maps the root RelativeLayout and five views found by id
 * into fields, and executeBindings only clears the dirty flags. Callers use it as a typed holder
 * for recycler, bodyLayout, statusBarPh, titleBarView and comment.
 */
package com.calverex.social.circle.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.calverex.social.circle.R;

public class MomentFragBinding extends ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * These ids fill slots 1 to 5 of the six-slot array; slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.comment, 1);
        sViewsWithIds.put(R.id.body_layout, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.status_bar_ph, 4);
        sViewsWithIds.put(R.id.title_bar_view, 5);
    }

    // views
    @Nullable
    public final android.view.View comment;
    @NonNull
    public final com.calverex.social.circle.module.moment.pullrecyclerview.CircleRecyclerView recycler;
    @NonNull
    public final android.widget.FrameLayout bodyLayout;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final com.calverex.social.circle.module.moment.widgets.systembar.StatusBarViewPlaceHolder statusBarPh;
    @NonNull
    public final com.calverex.social.circle.module.moment.widgets.TitleBar titleBarView;

    // runtime flag
    private long mDirtyFlags = -1L;

    /**
     * Uses DataBindingUtil's default component.
     */
    public static MomentFragBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MomentFragBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (MomentFragBinding)android.databinding.DataBindingUtil.<MomentFragBinding>inflate(inflater, com.calverex.social.circle.R.layout.moment_frag, root, attachToRoot, bindingComponent);
    }
    public static MomentFragBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and binds the detached root, so the tag check in bind still applies.
     */
    public static MomentFragBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.calverex.social.circle.R.layout.moment_frag, null, false), bindingComponent);
    }
    public static MomentFragBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MomentFragBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's marker, and the exception names the tag
        // it found.
        if (!"layout/moment_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MomentFragBinding(bindingComponent, view);
    }
    public MomentFragBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local field ids: nothing in this layout is observed, so onFieldChange has no cases.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.bodyLayout = (android.widget.FrameLayout) bindings[2];
        this.comment = (android.view.View) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared; the views found by id are not touched.
        this.mboundView0.setTag(null);
        this.recycler = (com.calverex.social.circle.module.moment.pullrecyclerview.CircleRecyclerView) bindings[3];
        this.statusBarPh = (com.calverex.social.circle.module.moment.widgets.systembar.StatusBarViewPlaceHolder) bindings[4];
        this.titleBarView = (com.calverex.social.circle.module.moment.widgets.TitleBar) bindings[5];
        setRootTag(root);
        // Sets flag 0x1 and requests a pass, which does nothing but clear the flag.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored, and the result is true
        // for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty: with zero local fields no callback arrives here, and returning
        // false requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is the whole pass, since no view in this layout has a
        // binding expression.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

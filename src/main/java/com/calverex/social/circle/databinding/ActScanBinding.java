/*
 * Wraps the scan layout's root view and exposes its app bar, toolbar, top view and gallery text
 * view as fields for the caller to use. A ScanCtrl can be set directly or through setVariable, but
 * it is only stored: setting it marks no dirty bit and requests no rebind. executeBindings just
 * clears the flags, so no view depends on the controller.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calverex.social.circle.R;
import com.calverex.social.circle.module.mine.viewCtrl.ScanCtrl;

public class ActScanBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no binding expression take slots 1 to 4 of the bindings array; the
        // root takes slot 0.
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_gallery, 4);
    }
    // views
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View topView;
    @NonNull
    public final TextView tvGallery;
    // variables
    @Nullable
    private ScanCtrl mViewCtrl;

    // runtime
    private long mDirtyFlags = -1L;

    public ActScanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
         super(bindingComponent, root, 0);
        // Five slots, 0 to 4, match the indices used in the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.appbar = (AppBarLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root, once the view is stored in its
        // field.
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        this.topView = (View) bindings[1];
        this.tvGallery = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidate, but executeBindings applies nothing for it, so the
                // pass only resets the flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 112 is accepted; any other id changes nothing and returns false.
        if (112 == variableId) {
            setViewCtrl((ScanCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewCtrl(@Nullable ScanCtrl ViewCtrl) {
        // The controller is only kept for getViewCtrl; no view reads it, so nothing is notified or
        // rebound.
        this.mViewCtrl = ViewCtrl;
    }
    @Nullable
    public ScanCtrl getViewCtrl() {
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
            // Reading and clearing the flags under the lock is the whole pass, so
            // hasPendingBindings returns false after it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActScanBinding)DataBindingUtil.<ActScanBinding>inflate(inflater, R.layout.act_scan, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.act_scan, null, false), bindingComponent);
    }
    @NonNull
    public static ActScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActScanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view raises a RuntimeException.
        if (!"layout/act_scan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActScanBinding(bindingComponent, view);
    }
}

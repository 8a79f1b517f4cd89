/*
 * Binding for the message-list layout that only exposes its app bar, toolbar, back icon, sliding
 * tabs and view pager as fields. No variables or observed objects are bound, so the dirty flag
 * only records that an initial pass is pending. executeBindings just clears that flag, and the
 * static inflate and bind methods create instances, with bind checking the root's tag.
 */
package com.calverex.social.circle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calverex.social.circle.R;

import reforce.bigman.com.customtablayout.CustomSlidingTablayout;

public class ActMessageListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 are found by these ids, and slot 0 is the tagged root.
     */
    private static final SparseIntArray sViewsWithIds;
    public final AppBarLayout appBar;
    public final ImageView ivBack;
    public final CoordinatorLayout mainContent;
    public final CustomSlidingTablayout slidingTabs;
    public final Toolbar toolbar;
    public final ViewPager viewpager;
    private long mDirtyFlags;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.sliding_tabs, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }

    public ActMessageListBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed-object slots, since nothing here reports property changes.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[1];
        this.ivBack = (ImageView) bindings[3];
        this.mainContent = (CoordinatorLayout) bindings[0];
        this.mainContent.setTag(null);
        this.slidingTabs = (CustomSlidingTablayout) bindings[4];
        this.toolbar = (Toolbar) bindings[2];
        this.viewpager = (ViewPager) bindings[5];
        setRootTag(root);
        // Sets the single pending bit so hasPendingBindings reports true until the first rebind
        // clears it.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id although nothing is stored, so callers cannot tell an unknown
        // variable from an accepted one.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reached with an object, because no objects are registered for observation.
        return false;
    }

    protected void executeBindings() {
        // Reading and zeroing the flag is the whole update; no view values depend on it.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActMessageListBinding) DataBindingUtil.inflate(inflater, R.layout.act_message_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the root through bind.
        return bind(inflater.inflate(R.layout.act_message_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActMessageListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMessageListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag differs from this layout's tag, or has no tag, makes bind throw rather
        // than return a binding.
        if ("layout/act_message_list_0".equals(view.getTag())) {
            return new ActMessageListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

/*
 * Binds the act_circle_all layout to a CircleAllCtrl. The factories inflate the layout or accept
 * an existing view, and the constructor resolves its children into typed fields. The one live
 * binding is a click listener on the first image view, which forwards to the controller's back
 * method. setViewCtrl and invalidateAll set bits in a two-bit dirty mask and request a rebind.
 * executeBindings later snapshots and clears that mask under the object lock, then attaches or
 * removes the listener.
 */
package com.calverex.social.circle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.views.ClearEditText;
import com.calverex.social.circle.module.moment.viewCtrl.CircleAllCtrl;

public class ActCircleAllBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-only view's resource id to its slot in the array from mapBindings. Slots 0 and
     * 1 hold the root and the bound image view, so 8 slots cover indices 0 to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.collaps_toobar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.tv_search, 6);
        sViewsWithIds.put(R.id.container, 7);
    }
    // views
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsToobar;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final CoordinatorLayout mainContent;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ClearEditText tvSearch;
    // variables
    @Nullable
    private CircleAllCtrl mViewCtrl;
    // listeners
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;

    public ActCircleAllBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are watched, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Each cast below must match the view type at that slot, or construction fails with a
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[2];
        this.collapsToobar = (CollapsingToolbarLayout) bindings[3];
        this.container = (FrameLayout) bindings[7];
        this.mainContent = (CoordinatorLayout) bindings[0];
        this.mainContent.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.title = (TextView) bindings[5];
        this.toolbar = (Toolbar) bindings[4];
        this.tvSearch = (ClearEditText) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. executeBindings tests both bits with the same 0x3
                // mask, so replacing a pending bit 0 with bit 1 loses nothing.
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
        // 112 is the only variable id accepted; any other id returns false and leaves the binding
        // unchanged.
        if (112 == variableId) {
            setViewCtrl((CircleAllCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The listener is not swapped until executeBindings runs. Passing null later removes the click
     * listener on that pass.
     */
    public void setViewCtrl(@Nullable CircleAllCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Nullable
    public CircleAllCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing under the lock means a setViewCtrl arriving during this pass sets fresh bits
        // that survive for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewCtrlBackAndroidViewViewOnClickListener = null;
        CircleAllCtrl viewCtrl = mViewCtrl;

        // Example: after setViewCtrl alone, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the
        // listener is rebuilt. After invalidateAll it is 0x2, which is also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null controller the listener stays null, and the call below clears any
                // earlier one. Otherwise one cached OnClickListenerImpl is reused and repointed at
                // the current controller.
                if (viewCtrl != null) {
                    // read viewCtrl::back(android.view.View)
                    viewCtrlBackAndroidViewViewOnClickListener = (((mViewCtrlBackAndroidViewViewOnClickListener == null) ? (mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlBackAndroidViewViewOnClickListener).setValue(viewCtrl));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CircleAllCtrl value;
        public OnClickListenerImpl setValue(CircleAllCtrl value) {
            this.value = value;
            // Returns null for a null controller so no listener gets attached; otherwise returns
            // this same instance.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCtrl
        flag 1 (0x2L): null
        flag mapping end*/
    @NonNull
    public static ActCircleAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActCircleAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActCircleAllBinding)DataBindingUtil.inflate(inflater, R.layout.act_circle_all, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActCircleAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActCircleAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked before the
        // constructor casts anything.
        return bind(inflater.inflate(R.layout.act_circle_all, null, false), bindingComponent);
    }
    @NonNull
    public static ActCircleAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActCircleAllBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout lacks this tag and is rejected here with a
        // RuntimeException.
        if (!"layout/act_circle_all_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActCircleAllBinding(bindingComponent, view);
    }
}

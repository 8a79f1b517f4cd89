/*
 * Binds the act_circle_select layout to a CircleSelectCtrl and wires two click targets. The first
 * image view forwards to the controller's back method, and the first text view forwards to its
 * select method. setViewCtrl and invalidateAll set dirty bits and request a rebind.
 * executeBindings later snapshots and clears those bits under the object lock, then sets or
 * removes both listeners together. The static factories either inflate the layout or accept an
 * already inflated view whose root tag names this layout.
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
import com.calverex.social.circle.module.moment.viewCtrl.CircleSelectCtrl;

public class ActCircleSelectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 to 7 come from resource ids, while 0 to 2 are the root and the two bound views;
        // that is why mapBindings is asked for 8 slots.
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.collaps_toobar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.title, 6);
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
    /**
     * Has no entry in sViewsWithIds and is reached through slot 2; it only carries the select
     * listener.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    private CircleSelectCtrl mViewCtrl;
    // listeners
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;
    /**
     * A second cached listener, kept apart from the back one so each view forwards to a different
     * controller method.
     */
    private OnClickListenerImpl1 mViewCtrlSelectAndroidViewViewOnClickListener;

    public ActCircleSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A wrong view type at any slot surfaces as a ClassCastException in the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[3];
        this.collapsToobar = (CollapsingToolbarLayout) bindings[4];
        this.container = (FrameLayout) bindings[7];
        this.mainContent = (CoordinatorLayout) bindings[0];
        this.mainContent.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.title = (TextView) bindings[6];
        this.toolbar = (Toolbar) bindings[5];
        setRootTag(root);
        // Starts with bit 1 set, so the first pass runs even if setViewCtrl is never called. That
        // pass leaves both views without listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0 needs no preserving because both checks in
                // executeBindings use the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports any set bit, since nothing else in this binding can hold pending work.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 112 is accepted and routed to setViewCtrl; other ids return false. A variable of
        // another type fails at the cast with a ClassCastException.
        if (112 == variableId) {
            setViewCtrl((CircleSelectCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewCtrl(@Nullable CircleSelectCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Bit 0 marks the controller as changed. The listeners are only replaced when
            // executeBindings runs and reads mViewCtrl.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Nullable
    public CircleSelectCtrl getViewCtrl() {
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
            // Taking and zeroing the mask under the lock means a setViewCtrl during this pass
            // leaves fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewCtrlBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlSelectAndroidViewViewOnClickListener = null;
        CircleSelectCtrl viewCtrl = mViewCtrl;

        // Example: setViewCtrl alone gives 0x1, and 0x1 & 0x3 is nonzero, so both listeners are
        // rebuilt. A zero mask skips both blocks and leaves the current listeners in place.
        if ((dirtyFlags & 0x3L) != 0) {
                // Both listeners are derived from the same controller. A null controller leaves
                // both null, and the calls below clear them together; a non-null one repoints each
                // cached instance.
                if (viewCtrl != null) {
                    // read viewCtrl::back(android.view.View)
                    viewCtrlBackAndroidViewViewOnClickListener = (((mViewCtrlBackAndroidViewViewOnClickListener == null) ? (mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlBackAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read viewCtrl::select(android.view.View)
                    viewCtrlSelectAndroidViewViewOnClickListener = (((mViewCtrlSelectAndroidViewViewOnClickListener == null) ? (mViewCtrlSelectAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlSelectAndroidViewViewOnClickListener).setValue(viewCtrl));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewCtrlSelectAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CircleSelectCtrl value;
        public OnClickListenerImpl setValue(CircleSelectCtrl value) {
            this.value = value;
            // A null controller yields null so no listener is attached; otherwise returns this
            // instance.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private CircleSelectCtrl value;
        public OnClickListenerImpl1 setValue(CircleSelectCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because executeBindings calls setValue only with a non-null
            // controller.
            this.value.select(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCtrl
        flag 1 (0x2L): null
        flag mapping end*/
    @NonNull
    public static ActCircleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActCircleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActCircleSelectBinding)DataBindingUtil.inflate(inflater, R.layout.act_circle_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActCircleSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActCircleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout params are not resolved against a container;
        // bind then checks the tag.
        return bind(inflater.inflate(R.layout.act_circle_select, null, false), bindingComponent);
    }
    @NonNull
    public static ActCircleSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActCircleSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag guards the constructor's casts: any view not inflated from act_circle_select is
        // rejected with a RuntimeException.
        if (!"layout/act_circle_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActCircleSelectBinding(bindingComponent, view);
    }
}

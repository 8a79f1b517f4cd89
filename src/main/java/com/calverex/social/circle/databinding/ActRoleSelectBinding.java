/*
 * Binds the role selection layout to a RoleSelectCtrl so that tapping any of its three role views
 * calls the matching controller method. The constructor caches the layout's views and calls
 * invalidateAll. Setting the controller, directly or through setVariable, marks a dirty bit and
 * requests a rebind. executeBindings later takes and clears the dirty bits under the object lock,
 * then installs or clears the three click listeners. Each listener object is created once and
 * reused, holding the current controller and forwarding onClick to roleOne, roleTwo or roleThree.
 */
package com.calverex.social.circle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.views.NoDoubleClickTextView;
import com.calverex.social.circle.module.mine.viewCtrl.RoleSelectCtrl;

public class ActRoleSelectBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are mapped to fixed slots of the
        // bindings array: app_bar to 4 and toolbar to 5, while slots 0 to 3 hold the root and the
        // three role views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CoordinatorLayout mainContent;
    @NonNull
    private final NoDoubleClickTextView roleOneView;
    @NonNull
    private final NoDoubleClickTextView roleTwoView;
    @NonNull
    private final NoDoubleClickTextView roleThreeView;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    private RoleSelectCtrl mViewCtrl;
    // listeners
    private OnClickListenerImpl2 roleOneListener;
    private OnClickListenerImpl roleThreeListener;
    private OnClickListenerImpl1 roleTwoListener;

    // runtime
    private long mDirtyFlags = -1L;

    public ActRoleSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
         super(bindingComponent, root, 0);
        // The array has 6 slots, 0 to 5, matching the highest slot index used above plus one; a
        // smaller size would make the casts below fail on missing slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[4];
        this.mainContent = (CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, once the view is stored in its
        // field.
        this.mainContent.setTag(null);
        this.roleOneView = (NoDoubleClickTextView) bindings[1];
        this.roleOneView.setTag(null);
        this.roleTwoView = (NoDoubleClickTextView) bindings[2];
        this.roleTwoView.setTag(null);
        this.roleThreeView = (NoDoubleClickTextView) bindings[3];
        this.roleThreeView.setTag(null);
        this.toolbar = (Toolbar) bindings[5];
        setRootTag(root);
        // Without this, executeBindings would never run until a controller is set, and the views
        // would keep whatever listeners they started with.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial -1; 0x2 is the full-invalidate
                // bit from the flag mapping, and it falls inside the 0x3 mask checked in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setViewCtrl or invalidateAll until executeBindings resets the
            // flags to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 112 is accepted, the same id setViewCtrl passes to notifyPropertyChanged; any
        // other id changes nothing and returns false so the caller knows it was not handled.
        if (112 == variableId) {
            setViewCtrl((RoleSelectCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewCtrl(@Nullable RoleSelectCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so a full invalidate is not lost when the controller
            // changes before the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Nullable
    public RoleSelectCtrl getViewCtrl() {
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
            // The flags are read and cleared inside one lock, so a setViewCtrl arriving afterwards
            // sets a fresh bit and schedules another pass rather than being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener roleOneViewandroidViewViewOnClickListener = null;
        android.view.View.OnClickListener roleTwoViewandroidViewViewOnClickListener = null;
        android.view.View.OnClickListener roleThreeViewandroidViewViewOnClickListener = null;
        com.calverex.social.circle.module.mine.viewCtrl.RoleSelectCtrl viewCtrl = mViewCtrl;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null controller all three listeners stay null, and the step below then
            // removes any click handling the views had.
            if (viewCtrl != null) {
                // read viewCtrl.roleThree()
                roleThreeViewandroidViewViewOnClickListener = (((roleThreeListener == null) ? (roleThreeListener = new OnClickListenerImpl()) : roleThreeListener).setValue(viewCtrl));
                // read viewCtrl.roleTwo()
                roleTwoViewandroidViewViewOnClickListener = (((roleTwoListener == null) ? (roleTwoListener = new OnClickListenerImpl1()) : roleTwoListener).setValue(viewCtrl));
                // read viewCtrl.roleOne()
                roleOneViewandroidViewViewOnClickListener = (((roleOneListener == null) ? (roleOneListener = new OnClickListenerImpl2()) : roleOneListener).setValue(viewCtrl));
            }
        }
        // Mask 0x3 runs this when the controller changed (0x1) or after a full invalidate (0x2);
        // for example flags 0x2 with no controller set assign null listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.roleOneView.setOnClickListener(roleOneViewandroidViewViewOnClickListener);
            this.roleTwoView.setOnClickListener(roleTwoViewandroidViewViewOnClickListener);
            this.roleThreeView.setOnClickListener(roleThreeViewandroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private RoleSelectCtrl value;
        /**
         * A non-null controller returns this listener so it can be assigned inline; a null one
         * returns null so the view gets no listener.
         */
        public OnClickListenerImpl2 setValue(RoleSelectCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because this listener is only attached after setValue
            // returned it for a non-null controller.
            this.value.roleOne(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private RoleSelectCtrl value;
        public OnClickListenerImpl setValue(RoleSelectCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.roleThree(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private RoleSelectCtrl value;
        public OnClickListenerImpl1 setValue(RoleSelectCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.roleTwo(arg0); 
        }
    }
    @NonNull
    public static ActRoleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload below lets the caller supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActRoleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActRoleSelectBinding)DataBindingUtil.<ActRoleSelectBinding>inflate(inflater, R.layout.act_role_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActRoleSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActRoleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.act_role_select, null, false), bindingComponent);
    }
    @NonNull
    public static ActRoleSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActRoleSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag for this layout; any other view, including one from a
        // different layout, raises a RuntimeException instead of a mis-cast binding.
        if (!"layout/act_role_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActRoleSelectBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewCtrl
        flag 1 (0x2L): null
    flag mapping end*/
}

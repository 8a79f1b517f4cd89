/*
 * Binds the act_mine_info_more layout to a MineInfoMoreCtrl, and its only wired action is a click
 * handler on the back image. setViewCtrl and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, and if either is set it points the
 * back view's click listener at a reused OnClickListenerImpl that forwards to the controller's
 * back method. Every static inflate and bind factory ends in the constructor, which maps the views
 * and schedules the first pass.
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
import android.widget.TextView;

import com.calverex.social.circle.R;
import com.calverex.social.circle.module.mine.viewCtrl.MineInfoMoreCtrl;

public class ActMineInfoMoreBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by resource id rather than by binding tag, each mapped to its slot in the
        // array that mapBindings returns. Slots 0 and 1 (mainContent and back) are filled from the
        // layout's binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
    }

    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final ImageView back;
    @NonNull
    public final LinearLayout mainContent;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View topView;
    @Nullable
    private MineInfoMoreCtrl mViewCtrl;

    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;

    /**
     * Bit 0x1 marks a new controller and bit 0x2 a full invalidation. The starting value of all
     * ones is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActMineInfoMoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots, indices 0 to 5, cover every view field assigned below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.appbar = (AppBarLayout) bindings[3];
        this.back = (ImageView) bindings[1];
        // Clears the binding tag that mapBindings used to locate this view.
        this.back.setTag(null);
        this.mainContent = (LinearLayout) bindings[0];
        this.mainContent.setTag(null);
        this.title = (TextView) bindings[5];
        this.toolbar = (Toolbar) bindings[4];
        this.topView = (View) bindings[2];
        setRootTag(root);
        // Schedules the first pass so the back listener is set even if setViewCtrl is never
        // called. With no controller, that pass installs a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough: 0x2 alone falls inside the 0x3 mask that executeBindings
            // tests, so the listener is rebuilt.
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
        // Only variable id 112 is accepted, and any other id returns false so the caller can tell
        // it was not applied. A value of the wrong type fails the cast with a ClassCastException.
        if (112 == variableId) {
            setViewCtrl((MineInfoMoreCtrl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewCtrl(@Nullable MineInfoMoreCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The field is stored before the dirty bit is set, so the pass that requestRebind
        // schedules reads the new controller.
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Nullable
    public MineInfoMoreCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes 0 to super. So no
        // field change ever marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the bits under the lock. A setViewCtrl arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewCtrlBackAndroidViewViewOnClickListener = null;
        MineInfoMoreCtrl viewCtrl = mViewCtrl;

        // Example: after setViewCtrl the bits are 0x1, and 0x1 & 0x3 is nonzero, so the listener
        // is rebuilt. A null controller leaves the local listener null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewCtrl != null) {
                // read viewCtrl::back
                viewCtrlBackAndroidViewViewOnClickListener = (((mViewCtrlBackAndroidViewViewOnClickListener == null) ? (mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlBackAndroidViewViewOnClickListener).setValue(viewCtrl));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null removes any earlier handler, so clearing the controller also disables
            // the back click.
            this.back.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private MineInfoMoreCtrl value;

        public OnClickListenerImpl setValue(MineInfoMoreCtrl value) {
            this.value = value;
            // Returning null for a null controller lets the caller install no listener instead of
            // one that would call through a null value. The same instance is reused across passes.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0);
        }
    }

    @NonNull
    public static ActMineInfoMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMineInfoMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil, which attaches to root only when
        // attachToRoot is true.
        return DataBindingUtil.<ActMineInfoMoreBinding>inflate(inflater, R.layout.act_mine_info_more, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActMineInfoMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMineInfoMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then runs bind, so the tag check below still applies.
        return bind(inflater.inflate(R.layout.act_mine_info_more, null, false), bindingComponent);
    }

    @NonNull
    public static ActMineInfoMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMineInfoMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact tag. A view from another layout, or one with no tag,
        // throws before any binding is built.
        if (!"layout/act_mine_info_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActMineInfoMoreBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewCtrl
        flag 1 (0x2L): null
    flag mapping end*/
}

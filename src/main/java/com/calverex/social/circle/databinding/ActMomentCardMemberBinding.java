/*
 * Binds the act_moment_card_member layout to a MomentCardMemberCtrl: the image at slot 1 forwards
 * clicks to back and the image at slot 2 to popAction. Setting the controller or invalidating only
 * flips bits in mDirtyFlags and requests a rebind. executeBindings later reads and clears those
 * bits and, when either bit in the 0x3 mask is set, installs both cached listeners, or null
 * listeners if no controller is set. The inflate and bind factories all end in the constructor,
 * which maps four view slots and schedules the first pass.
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

import com.calverex.social.circle.R;
import com.calverex.social.circle.module.moment.viewCtrl.MomentCardMemberCtrl;

public class ActMomentCardMemberBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // topView is the only view looked up by id; slots 0 to 2 are tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    public final View topView;
    @Nullable
    private MomentCardMemberCtrl mViewCtrl;

    /**
     * Listener objects created on first use and kept for reuse, each holding the controller from
     * the latest pass.
     */
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewCtrlPopActionAndroidViewViewOnClickListener;

    /**
     * 0x1 marks a new controller and 0x2 a full invalidation. The constructor's invalidateAll
     * replaces the all-ones start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActMomentCardMemberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots, indices 0 to 3, matching the assignments below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.topView = (View) bindings[3];
        setRootTag(root);
        // The first pass runs without any controller, leaving both images with null click
        // listeners until setViewCtrl is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 & 0x3 is nonzero, so this forces both listeners to be rebuilt on the next pass.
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
        // Other variable ids return false. A value for id 112 that is not a MomentCardMemberCtrl
        // fails the cast.
        if (112 == variableId) {
            setViewCtrl((MomentCardMemberCtrl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewCtrl(@Nullable MomentCardMemberCtrl ViewCtrl) {
        // The field write comes before the dirty bit, so the rebind it requests binds this
        // controller.
        this.mViewCtrl = ViewCtrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Nullable
    public MomentCardMemberCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since 0 slots are passed to super, so every field callback is
        // ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clears the bits while holding the lock. A change landing during this pass sets new
            // bits and is handled by the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewCtrlBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlPopActionAndroidViewViewOnClickListener = null;
        MomentCardMemberCtrl viewCtrl = mViewCtrl;

        // Example: with ctrl set, bit 0x1 passes the 0x3 test and each cached listener gets
        // setValue(ctrl), returning itself. With ctrl null, both locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewCtrl != null) {
                // read viewCtrl::back
                viewCtrlBackAndroidViewViewOnClickListener = (((mViewCtrlBackAndroidViewViewOnClickListener == null) ? (mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlBackAndroidViewViewOnClickListener).setValue(viewCtrl));
                // read viewCtrl::popAction
                viewCtrlPopActionAndroidViewViewOnClickListener = (((mViewCtrlPopActionAndroidViewViewOnClickListener == null) ? (mViewCtrlPopActionAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlPopActionAndroidViewViewOnClickListener).setValue(viewCtrl));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both images are updated under one mask, so they always switch controllers together;
            // null removes the handler.
            this.mboundView1.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewCtrlPopActionAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private MomentCardMemberCtrl value;

        public OnClickListenerImpl setValue(MomentCardMemberCtrl value) {
            this.value = value;
            // Returns null for a null controller, so no listener is installed that would call
            // through a null value.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private MomentCardMemberCtrl value;

        public OnClickListenerImpl1 setValue(MomentCardMemberCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to popAction on the controller set by the last pass.
            this.value.popAction(arg0);
        }
    }

    @NonNull
    public static ActMomentCardMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMomentCardMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the layout id and attaches to root only if
        // attachToRoot is true.
        return DataBindingUtil.<ActMomentCardMemberBinding>inflate(inflater, R.layout.act_moment_card_member, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActMomentCardMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMomentCardMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflation followed by bind, so the tag check still runs.
        return bind(inflater.inflate(R.layout.act_moment_card_member, null, false), bindingComponent);
    }

    @NonNull
    public static ActMomentCardMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMomentCardMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a root whose tag is not this layout's, throwing before the constructor maps any
        // view.
        if (!"layout/act_moment_card_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActMomentCardMemberBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewCtrl
        flag 1 (0x2L): null
    flag mapping end*/
}

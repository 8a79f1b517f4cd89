/*
 * Binds the circle_friend_frag_m layout: a NestedScrollView root that holds one RecyclerView,
 * exposed as recycler. A FragCircleFirendCtrlM can be stored and read back, but no view reads it.
 * setViewCtrl marks nothing dirty, and executeBindings only clears the flags. The static inflate
 * and bind methods create instances, and bind checks the view's layout tag first.
 */
package com.calverex.social.circle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calverex.social.circle.R;
import com.calverex.social.circle.module.moment.viewCtrl.FragCircleFirendCtrlM;

public class CircleFriendFragMBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler is found by id into slot 1. Slot 0 is the root, which gives the 2-slot
        // array used in the constructor.
        sViewsWithIds.put(R.id.recycler, 1);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    public final RecyclerView recycler;
    // variables
    @Nullable
    private FragCircleFirendCtrlM mViewCtrl;

    public CircleFriendFragMBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the root's tag once the root has been located.
        this.mboundView0.setTag(null);
        this.recycler = (RecyclerView) bindings[1];
        setRootTag(root);
        // Sets bit 0x2, so hasPendingBindings reports true until the first pass, which only resets
        // the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 112 is stored. Other ids return false, and a value of the wrong type throws
            // ClassCastException on the cast.
            if (112 == variableId) {
                setViewCtrl((FragCircleFirendCtrlM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewCtrl(@Nullable FragCircleFirendCtrlM ViewCtrl) {
        // Stores the controller without setting a dirty bit or requesting a rebind, so
        // hasPendingBindings is unaffected.
        this.mViewCtrl = ViewCtrl;
    }
    @Nullable
    public FragCircleFirendCtrlM getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Nothing in the layout depends on the controller, so the pass just consumes the pending
        // bits under the lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static CircleFriendFragMBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CircleFriendFragMBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CircleFriendFragMBinding)DataBindingUtil.<CircleFriendFragMBinding>inflate(inflater, R.layout.circle_friend_frag_m, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CircleFriendFragMBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CircleFriendFragMBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params declared on the XML root are not applied to
        // the view.
        return bind(inflater.inflate(R.layout.circle_friend_frag_m, null, false), bindingComponent);
    }
    @NonNull
    public static CircleFriendFragMBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CircleFriendFragMBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not the circle_friend_frag_m marker throws RuntimeException, and the
        // message shows the tag it found.
        if (!"layout/circle_friend_frag_m_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CircleFriendFragMBinding(bindingComponent, view);
    }
}

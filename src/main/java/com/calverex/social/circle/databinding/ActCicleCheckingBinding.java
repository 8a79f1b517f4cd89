/*
 * Binds the circle-checking screen's back image to a CircleCheckingCtrl so that tapping it calls
 * back(View); the remaining views are only exposed as public fields. setViewCtrl and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears the bits and
 * attaches the click listener, or removes it when there is no controller. No observable fields are
 * watched, so the controller is the only input that changes what is bound.
 */
package com.calverex.social.circle.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calverex.social.circle.R;

public class ActCicleCheckingBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * appbar, linearLayout5, title, toolbar and topView come from sViewsWithIds (indices 2 to 6);
     * back and mainContent are the bound views at indices 1 and 0.
     */
    @NonNull
    public final android.support.design.widget.AppBarLayout appbar;
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.LinearLayout linearLayout5;
    @NonNull
    public final android.widget.LinearLayout mainContent;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.view.View topView;
    /**
     * Read without the lock in executeBindings, which copies it into a local first.
     */
    @Nullable
    private com.calverex.social.circle.module.moment.viewCtrl.CircleCheckingCtrl mViewCtrl;
    /**
     * Created on first need and reused, with setValue only changing which controller it calls.
     */
    private ActCicleCheckingBinding.OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means the controller changed and 0x2 means a full rebind; -1L marks all dirty until
     * the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.linearLayout5, 6);
    }

    public ActCicleCheckingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0);
        // Collects 7 views: the root at 0, back at 1, and the id-only views at 2 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);

        this.appbar = ((android.support.design.widget.AppBarLayout) bindings[3]);
        this.back = ((android.widget.ImageView) bindings[1]);
        this.back.setTag(null);
        this.linearLayout5 = ((android.widget.LinearLayout) bindings[6]);
        this.mainContent = ((android.widget.LinearLayout) bindings[0]);
        // mainContent is the root view, so its layout tag is cleared like back's.
        this.mainContent.setTag(null);
        this.title = ((android.widget.TextView) bindings[5]);
        this.toolbar = ((android.support.v7.widget.Toolbar) bindings[4]);
        this.topView = ((android.view.View) bindings[2]);
        setRootTag(root);
        // Schedules the first bind so a controller set before it runs is already applied.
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

            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 112 is viewCtrl; other ids return false, and a wrong-typed value throws
        // ClassCastException.
        if (112 == variableId) {
            setViewCtrl((com.calverex.social.circle.module.moment.viewCtrl.CircleCheckingCtrl) variable);
        }
        else  {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewCtrl(@Nullable com.calverex.social.circle.module.moment.viewCtrl.CircleCheckingCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {

            // Bit 0x1 falls inside mask 0x3, so the next executeBindings re-attaches the back
            // listener.
            this.mDirtyFlags |= 0x1L;

        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Nullable
    public com.calverex.social.circle.module.moment.viewCtrl.CircleCheckingCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every slot because nothing is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock so changes made during the update set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // checking mDirtyFlags

        com.calverex.social.circle.module.moment.viewCtrl.CircleCheckingCtrl viewCtrl = mViewCtrl;
        android.view.View.OnClickListener viewCtrlBackAndroidViewViewOnClickListener = null;

        // Either bit of 0x3 rebuilds the listener; with a null viewCtrl the local stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewCtrl != null) {
                    if (mViewCtrlBackAndroidViewViewOnClickListener == null) {
                        mViewCtrlBackAndroidViewViewOnClickListener = new ActCicleCheckingBinding.OnClickListenerImpl();
                    }
                    viewCtrlBackAndroidViewViewOnClickListener = mViewCtrlBackAndroidViewViewOnClickListener.setValue(viewCtrl);
                }
            }
        }


        if ((dirtyFlags & 0x3L) != 0)  {
            // A null listener here removes any earlier one from back.
            this.back.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActCicleCheckingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActCicleCheckingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root's layout tag.
        return bind(inflater.inflate(R.layout.act_cicle_checking, null, false), bindingComponent);
    }

    @NonNull
    public static ActCicleCheckingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate( inflater,  root,  attachToRoot,
                android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActCicleCheckingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                  android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, inflation and lookup go through DataBindingUtil.
        return android.databinding.DataBindingUtil.<ActCicleCheckingBinding>inflate(inflater, R.layout.act_cicle_checking,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActCicleCheckingBinding bind(@NonNull View view) {
        return bind( view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActCicleCheckingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException for any view not tagged as this layout's root.
        if (!"layout/act_cicle_checking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActCicleCheckingBinding(bindingComponent, view);
    }
    /**
     * Forwards clicks to back(View); setValue returns null for a null controller so the view gets
     * no listener then.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.calverex.social.circle.module.moment.viewCtrl.CircleCheckingCtrl value;

        public com.calverex.social.circle.databinding.ActCicleCheckingBinding.OnClickListenerImpl setValue(com.calverex.social.circle.module.moment.viewCtrl.CircleCheckingCtrl value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0);
        }
    }
}

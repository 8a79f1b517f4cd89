/*
 * Connects the act_moment_near layout to a MomentNearCtrl, so the back icon and three rows forward
 * their clicks to the controller's back, nearPeople, nearCircle and nearAction methods. Nothing
 * observable is watched: the only source of change is setViewCtrl, which sets a dirty bit and
 * requests a rebind. executeBindings then reattaches all four listeners. The static inflate and
 * bind factories end in the constructor, which maps the views and marks everything dirty.
 */
package com.calverex.social.circle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.calverex.social.circle.R;
import com.calverex.social.circle.module.moment.viewCtrl.MomentNearCtrl;

public class ActMomentNearBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // top_view has an id but no binding tag, so it is found through this map and placed in
        // slot 5.
        sViewsWithIds.put(R.id.top_view, 5);
    }

    /**
     * Reusable listener stubs, one per controller method. Each is created on first use and
     * retargeted by setValue on later passes.
     */
    private OnClickListenerImpl mViewCtrlNearActionAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewCtrlBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewCtrlNearPeopleAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewCtrlNearCircleAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means the controller changed and 0x2 means full invalidation. The starting value -1
     * sets every bit until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView back;
    @NonNull
    public final View topView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;
    @Nullable
    private MomentNearCtrl mViewCtrl;


    public ActMomentNearBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots: no view model is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        // Six slots: slots 0–4 come from binding tags and slot 5 from sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[1];
        this.back.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        // topView was found by id, so its tag is left as it is.
        this.topView = (View) bindings[5];
        setRootTag(root);
        // Schedules the first pass. With no controller yet, all four views get null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 lies inside the 0x3 mask, so this one bit refreshes every listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until a pass has consumed the bits, and again after any
            // later setViewCtrl.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 112 is accepted; any other id returns false. A value that is not a
        // MomentNearCtrl fails the cast.
        if (112 == variableId) {
            setViewCtrl((MomentNearCtrl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewCtrl(@Nullable MomentNearCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized (this) {
            // Bit 0x1 lies inside the 0x3 mask, so a new controller, or null, replaces all four
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Nullable
    public MomentNearCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can ever trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so a setViewCtrl arriving during the pass schedules a
            // new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewCtrlNearActionAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlBackAndroidViewViewOnClickListener = null;
        com.calverex.social.circle.module.moment.viewCtrl.MomentNearCtrl viewCtrl = mViewCtrl;
        android.view.View.OnClickListener viewCtrlNearPeopleAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlNearCircleAndroidViewViewOnClickListener = null;

        // Either bit rebuilds all four listeners. There are no finer masks, because every view
        // here depends only on the controller.
        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null controller the locals stay null, and the block below detaches
                    // the old listeners.
                    if (viewCtrl != null) {
                        // read viewCtrl::nearAction
                        viewCtrlNearActionAndroidViewViewOnClickListener = (((mViewCtrlNearActionAndroidViewViewOnClickListener == null) ? (mViewCtrlNearActionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlNearActionAndroidViewViewOnClickListener).setValue(viewCtrl));
                        // read viewCtrl::back
                        viewCtrlBackAndroidViewViewOnClickListener = (((mViewCtrlBackAndroidViewViewOnClickListener == null) ? (mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlBackAndroidViewViewOnClickListener).setValue(viewCtrl));
                        // read viewCtrl::nearPeople
                        viewCtrlNearPeopleAndroidViewViewOnClickListener = (((mViewCtrlNearPeopleAndroidViewViewOnClickListener == null) ? (mViewCtrlNearPeopleAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewCtrlNearPeopleAndroidViewViewOnClickListener).setValue(viewCtrl));
                        // read viewCtrl::nearCircle
                        viewCtrlNearCircleAndroidViewViewOnClickListener = (((mViewCtrlNearCircleAndroidViewViewOnClickListener == null) ? (mViewCtrlNearCircleAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewCtrlNearCircleAndroidViewViewOnClickListener).setValue(viewCtrl));


            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The four listeners are applied together, since they all follow from the same
            // controller.
            this.back.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewCtrlNearPeopleAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewCtrlNearCircleAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewCtrlNearActionAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MomentNearCtrl value;
        public OnClickListenerImpl setValue(MomentNearCtrl value) {
            this.value = value;
            // A null controller yields null, so no stub is attached without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because only a stub that setValue returned with a controller
            // is ever attached.
            this.value.nearAction(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MomentNearCtrl value;
        public OnClickListenerImpl1 setValue(MomentNearCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the back icon's click to the controller.
            this.value.back(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private MomentNearCtrl value;
        public OnClickListenerImpl2 setValue(MomentNearCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on the first row (mboundView2) to nearPeople.
            this.value.nearPeople(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private MomentNearCtrl value;
        public OnClickListenerImpl3 setValue(MomentNearCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on the second row (mboundView3) to nearCircle.
            this.value.nearCircle(arg0); 
        }
    }
    
    
    @NonNull
    public static ActMomentNearBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMomentNearBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActMomentNearBinding>inflate(inflater, R.layout.act_moment_near, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActMomentNearBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMomentNearBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so that the root's tag is checked.
        return bind(inflater.inflate(R.layout.act_moment_near, null, false), bindingComponent);
    }
    @NonNull
    public static ActMomentNearBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMomentNearBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. A view from another layout fails here
        // with a RuntimeException, before any slot is cast.
        if (!"layout/act_moment_near_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActMomentNearBinding(bindingComponent, view);
    }

}

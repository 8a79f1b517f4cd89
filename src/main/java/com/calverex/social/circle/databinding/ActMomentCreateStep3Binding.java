/*
 * Connects the act_moment_create_step3 layout to a CircleCreate3Ctrl controller and to the
 * CreateCircleStep3VM that the controller exposes through its vm field. Setting the controller, or
 * a change reported by the observed view model, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes a snapshot of those bits and refreshes only the views whose masks
 * overlap them. The back icon, two rows and the button get click listeners that forward to
 * controller methods, while two text views, one row's visibility and the button label come from
 * view-model getters. The static inflate and bind factories end in the constructor, which maps the
 * views and marks everything dirty.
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
import android.widget.TextView;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.views.NoDoubleClickButton;
import com.calverex.social.circle.common.views.SwitchButton;
import com.calverex.social.circle.module.moment.viewCtrl.CircleCreate3Ctrl;
import com.calverex.social.circle.module.moment.viewModel.CreateCircleStep3VM;

public class ActMomentCreateStep3Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding tag are found through this map, which puts
        // top_view, tv_qz and swtchB in slots 7–9 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 7);
        sViewsWithIds.put(R.id.tv_qz, 8);
        sViewsWithIds.put(R.id.swtchB, 9);
    }

    /**
     * There is one reusable listener per controller action. Each is created on first use in
     * executeBindings and retargeted with setValue on every pass where the controller or
     * full-invalidation bit is dirty.
     */
    private OnClickListenerImpl mViewCtrlCreateAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewCtrlBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewCtrlSelectValidTypeAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewCtrlTransferAndroidViewViewOnClickListener;
    /**
     * Pending-change bits, as traced through the masks in executeBindings: 0x1 is the whole view
     * model, 0x2 the controller, 0x4 label, 0x8 validStr, 0x10 showTransManager, 0x20 create, and
     * 0x40 full invalidation. The field starts at -1 (all bits set) until the constructor's
     * invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView back;
    @NonNull
    public final SwitchButton swtchB;
    @NonNull
    public final View topView;
    @NonNull
    public final TextView tvQz;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final RelativeLayout mboundView5;
    @NonNull
    private final NoDoubleClickButton mboundView6;
    @Nullable
    private CircleCreate3Ctrl mViewCtrl;


    public ActMomentCreateStep3Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 declares a single observable slot, slot 0, which executeBindings fills with the
        // view model through updateRegistration.
        super(bindingComponent, root, 1);
        // Collects the views into ten slots: slots 0–6 by their binding tags and slots 7–9 through
        // sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[1];
        this.back.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (NoDoubleClickButton) bindings[6];
        this.mboundView6.setTag(null);
        // Slots 7–9 were located by id rather than by tag, so their tags are left untouched.
        this.swtchB = (SwitchButton) bindings[9];
        this.topView = (View) bindings[7];
        this.tvQz = (TextView) bindings[8];
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views get populated before
        // any controller is set. With no controller, the listeners become null and the button
        // shows edit_now.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 is inside every mask tested in executeBindings, so this single bit forces
            // each view to refresh. That is why it can replace the other bits instead of being
            // ORed with them.
            mDirtyFlags = 0x40L;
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
        // Only variable id 112 is accepted. Any other id returns false, so the caller can tell the
        // layout does not declare it. A value of the wrong type fails the cast with
        // ClassCastException.
        if (112 == variableId) {
            setViewCtrl((CircleCreate3Ctrl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewCtrl(@Nullable CircleCreate3Ctrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized (this) {
            // Bit 0x2 is inside every mask, so a new controller rebuilds the listeners and
            // re-reads every view-model value.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding using the same id 112 that setVariable accepts.
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Nullable
    public CircleCreate3Ctrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable: the view model passed to updateRegistration(0,
        // ...).
        switch (localFieldId) {
            case 0:
                return onChangeViewCtrlVm((com.calverex.social.circle.module.moment.viewModel.CreateCircleStep3VM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlVm(CreateCircleStep3VM ViewCtrlVm, int fieldId) {
        // Field id 0 means every property changed, so it sets bit 0x1, which every view-model mask
        // contains; for example 0x47 & 0x1 != 0 refreshes the label. Each other id sets one bit
        // that a single mask tests: 46 sets 0x4 (label), 108 sets 0x8 (validStr), 91 sets 0x10
        // (showTransManager) and 24 sets 0x20 (create). An unknown id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change arriving during this pass sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewCtrlVmShowTransManager = false;
        java.lang.String viewCtrlVmLabel = null;
        android.view.View.OnClickListener viewCtrlCreateAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlBackAndroidViewViewOnClickListener = null;
        boolean viewCtrlVmCreate = false;
        com.calverex.social.circle.module.moment.viewCtrl.CircleCreate3Ctrl viewCtrl = mViewCtrl;
        com.calverex.social.circle.module.moment.viewModel.CreateCircleStep3VM viewCtrlVm = null;
        android.view.View.OnClickListener viewCtrlSelectValidTypeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlTransferAndroidViewViewOnClickListener = null;
        java.lang.String viewCtrlVmCreateMboundView6AndroidStringCreateNowMboundView6AndroidStringEditNow = null;
        java.lang.String viewCtrlVmValidStr = null;

        // Mask 0x7f covers every bit that invalidateAll, setViewCtrl and onChangeViewCtrlVm can
        // set. If none is set, no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {


                if (viewCtrl != null) {
                    // Listeners are rebuilt only when the controller changed (0x2) or everything
                    // was invalidated (0x40). A view-model field change leaves them in place.
                    if ((dirtyFlags & 0x42L) != 0) {

                        // read viewCtrl::create
                        viewCtrlCreateAndroidViewViewOnClickListener = (((mViewCtrlCreateAndroidViewViewOnClickListener == null) ? (mViewCtrlCreateAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlCreateAndroidViewViewOnClickListener).setValue(viewCtrl));
                        // read viewCtrl::back
                        viewCtrlBackAndroidViewViewOnClickListener = (((mViewCtrlBackAndroidViewViewOnClickListener == null) ? (mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlBackAndroidViewViewOnClickListener).setValue(viewCtrl));
                        // read viewCtrl::selectValidType
                        viewCtrlSelectValidTypeAndroidViewViewOnClickListener = (((mViewCtrlSelectValidTypeAndroidViewViewOnClickListener == null) ? (mViewCtrlSelectValidTypeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewCtrlSelectValidTypeAndroidViewViewOnClickListener).setValue(viewCtrl));
                        // read viewCtrl::transfer
                        viewCtrlTransferAndroidViewViewOnClickListener = (((mViewCtrlTransferAndroidViewViewOnClickListener == null) ? (mViewCtrlTransferAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewCtrlTransferAndroidViewViewOnClickListener).setValue(viewCtrl));


                    }
                    // read viewCtrl.vm
                    viewCtrlVm = viewCtrl.vm;
                }


                    // Runs on every pass with any bit set. It re-points observation slot 0 at the
                    // current view model, or drops the observation when the controller or its vm
                    // is null, so later view-model changes reach onFieldChange.
                    updateRegistration(0, viewCtrlVm);


                    // Each getter runs only when its mask overlaps the dirty bits and the view
                    // model exists. Otherwise the local default, false or null, is what gets
                    // applied below.
                    if (((dirtyFlags & 0x53L) != 0) && (viewCtrlVm != null)) {
                        // read ViewCtrl.vm.showTransManager
                        viewCtrlVmShowTransManager = viewCtrlVm.isShowTransManager();
                    }
                    if (((dirtyFlags & 0x47L) != 0) && (viewCtrlVm != null)) {
                        // read ViewCtrl.vm.label
                        viewCtrlVmLabel = viewCtrlVm.getLabel();
                    }
                    if ((dirtyFlags & 0x63L) != 0) {
                        // read ViewCtrl.vm.create
                        viewCtrlVmCreate = (viewCtrlVm != null) ? viewCtrlVm.isCreate() : false;
                        if((dirtyFlags & 0x63L) != 0) {
                            if(viewCtrlVmCreate) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }


                        // read ViewCtrl.vm.create ? @string/create_now : @string/edit_now
                        viewCtrlVmCreateMboundView6AndroidStringCreateNowMboundView6AndroidStringEditNow = ((viewCtrlVmCreate) ? (mboundView6.getResources().getString(R.string.create_now)) : (mboundView6.getResources().getString(R.string.edit_now)));
                    }
                    if (((dirtyFlags & 0x4bL) != 0) && (viewCtrlVm != null)) {
                        // read ViewCtrl.vm.validStr
                        viewCtrlVmValidStr = viewCtrlVm.getValidStr();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x42L) != 0) {

            // When the controller is null these locals stay null, so the calls clear any listeners
            // left by a previous controller.
            this.back.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewCtrlSelectValidTypeAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewCtrlTransferAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewCtrlCreateAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x47L) != 0) {

            // A null label, because there is no view model, is passed straight to the adapter.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewCtrlVmLabel);
        }
        if ((dirtyFlags & 0x4bL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewCtrlVmValidStr);
        }
        if ((dirtyFlags & 0x53L) != 0) {

            // This is the project's visibility adapter; it receives false whenever there is no
            // view model.
            com.calverex.social.circle.common.binding.BindingAdapters.viewVisibility(this.mboundView5, viewCtrlVmShowTransManager);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            // Applies the create_now or edit_now string chosen above from isCreate().
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewCtrlVmCreateMboundView6AndroidStringCreateNowMboundView6AndroidStringEditNow);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CircleCreate3Ctrl value;
        /**
         * Returning null for a null controller lets the caller hand the result straight to
         * setOnClickListener, so a stub is never attached without a target.
         */
        public OnClickListenerImpl setValue(CircleCreate3Ctrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because a stub is attached only after setValue received a
            // controller.
            this.value.create(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private CircleCreate3Ctrl value;
        public OnClickListenerImpl1 setValue(CircleCreate3Ctrl value) {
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
        private CircleCreate3Ctrl value;
        public OnClickListenerImpl2 setValue(CircleCreate3Ctrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on the first row (mboundView3) to the controller.
            this.value.selectValidType(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private CircleCreate3Ctrl value;
        public OnClickListenerImpl3 setValue(CircleCreate3Ctrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on the second row (mboundView5) to the controller; that row's
            // visibility follows showTransManager.
            this.value.transfer(arg0); 
        }
    }
    
    
    @NonNull
    public static ActMomentCreateStep3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMomentCreateStep3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding for it.
        return android.databinding.DataBindingUtil.<ActMomentCreateStep3Binding>inflate(inflater, R.layout.act_moment_create_step3, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActMomentCreateStep3Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMomentCreateStep3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so that the root's tag is checked.
        return bind(inflater.inflate(R.layout.act_moment_create_step3, null, false), bindingComponent);
    }
    @NonNull
    public static ActMomentCreateStep3Binding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMomentCreateStep3Binding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. A view from another layout fails here
        // with a RuntimeException, instead of its slots being cast wrongly.
        if (!"layout/act_moment_create_step3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActMomentCreateStep3Binding(bindingComponent, view);
    }

}

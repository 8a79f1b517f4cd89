/*
 * Binds the moment-creation layout's views to a CircleCreateCtrl and its CreateCircleStep2VM.
 * Click listeners on the back image, logo image and next-step button call the controller, the logo
 * image shows the view model's logo URL, and the name field is bound both ways to the view model's
 * name. setViewCtrl and notifications from the registered view model set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits in one step and updates only
 * the views whose masks match. The static inflate and bind methods lead to the constructor, which
 * maps the six views and schedules a full first bind.
 */
package com.calverex.social.circle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calverex.social.circle.R;
import com.calverex.social.circle.module.moment.viewCtrl.CircleCreateCtrl;
import com.calverex.social.circle.module.moment.viewModel.CreateCircleStep2VM;

public class ActMomentCreateBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the top view is looked up by id; it lands at index 5 of the array mapBindings
        // returns.
        sViewsWithIds.put(R.id.top_view, 5);
    }
    // views
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView logoImage;
    @NonNull
    private final com.calverex.social.circle.common.views.ClearEditText nameEdit;
    @NonNull
    private final com.calverex.social.circle.common.views.NoDoubleClickButton nextStepButton;
    @NonNull
    public final android.view.View topView;
    // variables
    @Nullable
    private CircleCreateCtrl mViewCtrl;
    // listeners
    private OnClickListenerImpl mBackClickListener;
    private OnClickListenerImpl1 mNextStepClickListener;
    private OnClickListenerImpl2 mShowPickImgClickListener;
    /**
     * Write-back for the name field: on each text change the current text is pushed into
     * viewCtrl.vm through setName, and it is dropped if the controller or its view model is null
     * at that moment.
     */
    private android.databinding.InverseBindingListener nameEditTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewCtrl.vm.name
            //         is viewCtrl.vm.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            // localize variables for thread safety
            // viewCtrl
            com.calverex.social.circle.module.moment.viewCtrl.CircleCreateCtrl viewCtrl = mViewCtrl;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl.vm
            com.calverex.social.circle.module.moment.viewModel.CreateCircleStep2VM viewCtrlVm = null;
            // viewCtrl.vm != null
            boolean viewCtrlVmJavaLangObjectNull = false;



            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {


                viewCtrlVm = viewCtrl.vm;

                viewCtrlVmJavaLangObjectNull = (viewCtrlVm) != (null);
                if (viewCtrlVmJavaLangObjectNull) {




                    viewCtrlVm.setName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActMomentCreateBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observable slot, slot 0, which updateRegistration uses
        // for the view model.
        super(bindingComponent, root, 1);
        // Six views are mapped: indices 0 to 4 are the root and the four bound views, and index 5
        // is the id-only top view.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.back = (android.widget.ImageView) bindings[1];
        this.back.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoImage = (android.widget.ImageView) bindings[2];
        this.logoImage.setTag(null);
        this.nameEdit = (com.calverex.social.circle.common.views.ClearEditText) bindings[3];
        this.nameEdit.setTag(null);
        this.nextStepButton = (com.calverex.social.circle.common.views.NoDoubleClickButton) bindings[4];
        this.nextStepButton.setTag(null);
        this.topView = (android.view.View) bindings[5];
        setRootTag(root);
        // invalidateAll sets only bit 0x10, which every mask in executeBindings contains, so the
        // first pass binds every view and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x10 alone already selects
                // every update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whichever field set it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 112 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (112 == variableId) {
            setViewCtrl((CircleCreateCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewCtrl(@Nullable CircleCreateCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Bit 0x2 is in every mask except 0x10's, so the next pass re-reads viewCtrl.vm,
            // re-registers it, reloads logo and name, and rebuilds the three click listeners.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable accepts for the controller.
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Nullable
    public CircleCreateCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the view model last passed to updateRegistration, so its
                // notifications arrive here.
                return onChangeViewCtrlVm((CreateCircleStep2VM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlVm(CreateCircleStep2VM ViewCtrlVm, int fieldId) {
        // Field id 0 reports a change to the whole view model; bit 0x1 is in both the logo mask
        // 0x17 and the name mask 0x1b, so both are re-read, but the listener mask 0x12 does not
        // contain it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other field ids set no bit and return false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a change arriving during this pass sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewCtrlVmLogoUrl = null;
        java.lang.String viewCtrlVmName = null;
        com.calverex.social.circle.module.moment.viewCtrl.CircleCreateCtrl viewCtrl = mViewCtrl;
        android.view.View.OnClickListener viewCtrlBackJavaLangObjectNullViewCtrlBackCom = null;
        android.view.View.OnClickListener viewCtrlNextStepJavaLangObjectNullViewCtrlNextCom = null;
        android.view.View.OnClickListener viewCtrlShowPickImgJavaLangObjectNullViewCtrlShowCom = null;
        com.calverex.social.circle.module.moment.viewModel.CreateCircleStep2VM viewCtrlVm = null;

        // 0x1f covers all five bits, so the view model is re-read and re-registered on any change;
        // a name-only change (0x8) still passes this test.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (viewCtrl != null) {
                    // read viewCtrl.vm
                    viewCtrlVm = viewCtrl.vm;
                }
            // Called even when the view model is null, so slot 0 follows whatever the controller
            // currently holds.
            updateRegistration(0, viewCtrlVm);


            if ((dirtyFlags & 0x17L) != 0) {

                    if (viewCtrlVm != null) {
                        // read viewCtrl.vm.logoUrl
                        viewCtrlVmLogoUrl = viewCtrlVm.getLogoUrl();
                    }
            }
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (viewCtrlVm != null) {
                        // read viewCtrl.vm.name
                        viewCtrlVmName = viewCtrlVm.getName();
                    }
            }
        }
        // With a null controller the three listener locals stay null, and the views below get null
        // click listeners.
        if ((dirtyFlags & 0x12L) != 0) {

                // Each listener object is created once and reused; only its target controller is
                // replaced.
                if (viewCtrl != null) {
                    // read viewCtrl.nextStep()
                    viewCtrlNextStepJavaLangObjectNullViewCtrlNextCom = (((mNextStepClickListener == null) ? (mNextStepClickListener = new OnClickListenerImpl1()) : mNextStepClickListener).setValue(viewCtrl));
                    // read viewCtrl.back()
                    viewCtrlBackJavaLangObjectNullViewCtrlBackCom = (((mBackClickListener == null) ? (mBackClickListener = new OnClickListenerImpl()) : mBackClickListener).setValue(viewCtrl));
                    // read viewCtrl.showPickImg()
                    viewCtrlShowPickImgJavaLangObjectNullViewCtrlShowCom = (((mShowPickImgClickListener == null) ? (mShowPickImgClickListener = new OnClickListenerImpl2()) : mShowPickImgClickListener).setValue(viewCtrl));
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.back.setOnClickListener(viewCtrlBackJavaLangObjectNullViewCtrlBackCom);
            this.logoImage.setOnClickListener(viewCtrlShowPickImgJavaLangObjectNullViewCtrlShowCom);
            this.nextStepButton.setOnClickListener(viewCtrlNextStepJavaLangObjectNullViewCtrlNextCom);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // The URL, possibly null, is passed together with the icon_create_step1 drawable; how
            // they are combined is left to BindingAdapters.setImage.
            com.calverex.social.circle.common.binding.BindingAdapters.setImage(this.logoImage, viewCtrlVmLogoUrl, getDrawableFromResource(logoImage, R.drawable.icon_create_step1), (android.graphics.drawable.Drawable) null, false, true);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // TextViewBindingAdapter.setText skips equal text, so text the watcher just wrote back
            // into the view model does not reset the field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, viewCtrlVmName);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watcher is attached only when bit 0x10 is set, which happens on the first bind
            // and after invalidateAll, not on every rebind.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEditTextAttrChanged);
        }
    }

    @NonNull
    public static ActMomentCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMomentCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActMomentCreateBinding) DataBindingUtil.inflate(inflater, R.layout.act_moment_create, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActMomentCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMomentCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the result to bind, so the layout tag check there
        // still applies.
        return bind(inflater.inflate(R.layout.act_moment_create, null, false), bindingComponent);
    }
    @NonNull
    public static ActMomentCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMomentCreateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, is rejected here before the constructor
        // casts its children.
        if (!"layout/act_moment_create_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActMomentCreateBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CircleCreateCtrl value;
        public OnClickListenerImpl setValue(CircleCreateCtrl value) {
            this.value = value;
            // Returning null for a null controller gives the view no listener rather than one
            // whose click would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the controller from the latest setValue, which runs again each time bit 0x2
            // is processed.
            value.back(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private CircleCreateCtrl value;
        public OnClickListenerImpl1 setValue(CircleCreateCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the controller's nextStep.
            value.nextStep(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private CircleCreateCtrl value;
        public OnClickListenerImpl2 setValue(CircleCreateCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked logo view to the controller's showPickImg.
            value.showPickImg(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCtrl.vm
        flag 1 (0x2L): viewCtrl
        flag 2 (0x4L): viewCtrl.vm.logoUrl
        flag 3 (0x8L): viewCtrl.vm.name
        flag 4 (0x10L): null
    flag mapping end*/
}

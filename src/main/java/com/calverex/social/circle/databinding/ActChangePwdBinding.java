/*
 * Binds the change-password screen's three password fields, a confirm button and a back image to a
 * ChangePwdCtrl and its ChangePwdVM view model. Setting the controller, or a property change
 * reported by the view model, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and pushes only the affected texts and click listeners into
 * the views. Edits typed into the fields flow the other way, through three inverse listeners that
 * call the view model's setters. The view model is watched in observable slot 0, re-registered on
 * every rebind so the watch follows whatever viewCtrl.viewModel currently is.
 */
package com.calverex.social.circle.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calverex.social.circle.R;

public class ActChangePwdBinding extends android.databinding.ViewDataBinding  {

    /**
     * Stays null because the layout has no included sub-layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to binding-array indices 6 to 8 for views that have an id but no bound
     * expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Views with ids (indices 8, 6 and 7) are public for callers; the private mboundView fields
     * below are the views whose content this class sets in executeBindings.
     */
    @NonNull
    public final android.widget.LinearLayout layoutAp;
    @NonNull
    public final android.widget.LinearLayout mainContent;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView1, 2 and 3 hold oldPassWord, password and repwd in both directions; mboundView4
     * runs done() and mboundView5 runs back().
     */
    @NonNull
    private final com.calverex.social.circle.common.views.PasswordToggleEditText mboundView1;
    @NonNull
    private final com.calverex.social.circle.common.views.PasswordToggleEditText mboundView2;
    @NonNull
    private final com.calverex.social.circle.common.views.PasswordToggleEditText mboundView3;
    @NonNull
    private final com.calverex.social.circle.common.views.NoDoubleClickButton mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Read without the lock by the inverse listeners and executeBindings, so each of them copies
     * it into a local before checking it for null.
     */
    @Nullable
    private com.calverex.social.circle.module.mine.viewCtrl.ChangePwdCtrl mViewCtrl;
    /**
     * Copies the first field's text into oldPassWord; when viewCtrl or its viewModel is null the
     * edit stays in the view only and the model is not touched.
     */
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //  Inverse of viewCtrl.viewModel.oldPassWord
            //         is viewCtrl.viewModel.setOldPassWord((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl.viewModel
            com.calverex.social.circle.module.mine.viewModel.ChangePwdVM viewCtrlViewModel1 = null;
            // viewCtrl.viewModel != null
            boolean viewCtrlViewModelJavaLangObjectNull = false;
            // viewCtrl
            com.calverex.social.circle.module.mine.viewCtrl.ChangePwdCtrl viewCtrl = mViewCtrl;



            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {


                viewCtrlViewModel1 = viewCtrl.viewModel;

                viewCtrlViewModelJavaLangObjectNull = (viewCtrlViewModel1) != (null);
                if (viewCtrlViewModelJavaLangObjectNull) {




                    viewCtrlViewModel1.setOldPassWord(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the listener above, but writes the second field's text through setPassword.
     */
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //  Inverse of viewCtrl.viewModel.password
            //         is viewCtrl.viewModel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl.viewModel
            com.calverex.social.circle.module.mine.viewModel.ChangePwdVM viewCtrlViewModel1 = null;
            // viewCtrl.viewModel != null
            boolean viewCtrlViewModelJavaLangObjectNull = false;
            // viewCtrl
            com.calverex.social.circle.module.mine.viewCtrl.ChangePwdCtrl viewCtrl = mViewCtrl;



            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {


                viewCtrlViewModel1 = viewCtrl.viewModel;

                viewCtrlViewModelJavaLangObjectNull = (viewCtrlViewModel1) != (null);
                if (viewCtrlViewModelJavaLangObjectNull) {




                    viewCtrlViewModel1.setPassword(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern again, writing the third field's text through setRepwd.
     */
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //  Inverse of viewCtrl.viewModel.repwd
            //         is viewCtrl.viewModel.setRepwd((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl.viewModel
            com.calverex.social.circle.module.mine.viewModel.ChangePwdVM viewCtrlViewModel1 = null;
            // viewCtrl.viewModel != null
            boolean viewCtrlViewModelJavaLangObjectNull = false;
            // viewCtrl
            com.calverex.social.circle.module.mine.viewCtrl.ChangePwdCtrl viewCtrl = mViewCtrl;



            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {


                viewCtrlViewModel1 = viewCtrl.viewModel;

                viewCtrlViewModelJavaLangObjectNull = (viewCtrlViewModel1) != (null);
                if (viewCtrlViewModelJavaLangObjectNull) {




                    viewCtrlViewModel1.setRepwd(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Created lazily in executeBindings and then reused on later rebinds, with setValue only
     * swapping the controller they call.
     */
    private ActChangePwdBinding.OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;
    private ActChangePwdBinding.OnClickListenerImpl1 mViewCtrlDoneAndroidViewViewOnClickListener;
    @NonNull
    public final android.widget.LinearLayout top;
    /**
     * Bits: 0x1 view model reported fieldId 0, 0x2 controller set, 0x4 oldPassWord, 0x8 password,
     * 0x10 repwd, 0x20 full rebind. Starting at -1L marks everything dirty until the constructor's
     * invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 6);
        sViewsWithIds.put(R.id.top, 7);
        sViewsWithIds.put(R.id.layout_ap, 8);
    }

    public ActChangePwdBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots; slot 0 holds the view model through
        // updateRegistration and is dispatched in onFieldChange.
        super(bindingComponent, root, 1);
        // Collects 9 views: indices 0 to 5 are the root and the bound children, and 6 to 8 come
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);

        this.layoutAp = ((android.widget.LinearLayout) bindings[8]);
        this.mainContent = ((android.widget.LinearLayout) bindings[6]);
        this.mboundView0 = ((android.widget.FrameLayout) bindings[0]);
        // Clears the tag the layout put on each bound view so the tag is free for other use after
        // mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = ((com.calverex.social.circle.common.views.PasswordToggleEditText) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((com.calverex.social.circle.common.views.PasswordToggleEditText) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 = ((com.calverex.social.circle.common.views.PasswordToggleEditText) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView4 = ((com.calverex.social.circle.common.views.NoDoubleClickButton) bindings[4]);
        this.mboundView4.setTag(null);
        this.mboundView5 = ((android.widget.ImageView) bindings[5]);
        this.mboundView5.setTag(null);
        this.top = ((android.widget.LinearLayout) bindings[7]);
        setRootTag(root);
        // Schedules the first full bind, which installs the text watchers, initial texts and click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 overwrites any pending bits, which loses nothing because every mask tested in
            // executeBindings includes 0x20.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {

            // True while any bit still waits for executeBindings.
            return mDirtyFlags != 0;

        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 112 is viewCtrl; any other id returns false so the caller knows the value
        // was not taken. A wrong-typed value throws ClassCastException from the cast.
        if (112 == variableId) {

            setViewCtrl((com.calverex.social.circle.module.mine.viewCtrl.ChangePwdCtrl) variable);
        }
        else  {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewCtrl(@Nullable com.calverex.social.circle.module.mine.viewCtrl.ChangePwdCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {

            // Bit 0x2 matches masks 0x22, 0x27, 0x2b and 0x33, so a new controller refreshes both
            // click listeners and all three texts, since it may bring a different view model.
            this.mDirtyFlags |= 0x2L;

        }
        // Notifies listeners on this binding first; the views themselves change only when the
        // scheduled executeBindings runs.
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Nullable
    public com.calverex.social.circle.module.mine.viewCtrl.ChangePwdCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Only slot 0, the view model, is registered, so any other slot returns false and causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCtrlViewModel((com.calverex.social.circle.module.mine.viewModel.ChangePwdVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps property ids to bits: 0 gives 0x1 (all three texts), 63 gives 0x4 (oldPassWord), 64
     * gives 0x8 (password), 71 gives 0x10 (repwd). True makes the caller schedule a rebind; any
     * other id returns false and is ignored.
     */
    private boolean onChangeViewCtrlViewModel(com.calverex.social.circle.module.mine.viewModel.ChangePwdVM ViewCtrlViewModel, int fieldId) {
        if (fieldId ==  0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return  true;
        }
        if (fieldId == 63) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            return  true;
        }
        if (fieldId == 64) {
            synchronized(this) {
                this.mDirtyFlags |= 0x8L;
            }
            return  true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;


    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock so a change that arrives while views are being
        // updated sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // checking mDirtyFlags

        android.view.View.OnClickListener viewCtrlBackAndroidViewViewOnClickListener = null;
        com.calverex.social.circle.module.mine.viewCtrl.ChangePwdCtrl viewCtrl = mViewCtrl;
        java.lang.String viewCtrlViewModelOldPassWord = null;
        com.calverex.social.circle.module.mine.viewModel.ChangePwdVM viewCtrlViewModel = null;
        android.view.View.OnClickListener viewCtrlDoneAndroidViewViewOnClickListener = null;
        java.lang.String viewCtrlViewModelRepwd = null;
        java.lang.String viewCtrlViewModelPassword = null;


        // 0x3f covers all six bits, so any pending change enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Listeners are rebuilt only for a new controller or a full rebind; with a null
            // viewCtrl both locals stay null and the views end up with no click listener.
            if ((dirtyFlags & 0x22L) != 0)   {

                if (viewCtrl != null) {
                    // read viewCtrl.back()
                    if (mViewCtrlBackAndroidViewViewOnClickListener == null) {
                        mViewCtrlBackAndroidViewViewOnClickListener = new ActChangePwdBinding.OnClickListenerImpl();
                    }
                    viewCtrlBackAndroidViewViewOnClickListener = mViewCtrlBackAndroidViewViewOnClickListener.setValue(viewCtrl);
                    // read viewCtrl.done()

                    if (mViewCtrlDoneAndroidViewViewOnClickListener == null) {
                        mViewCtrlDoneAndroidViewViewOnClickListener = new ActChangePwdBinding.OnClickListenerImpl1();
                    }
                    viewCtrlDoneAndroidViewViewOnClickListener = mViewCtrlDoneAndroidViewViewOnClickListener.setValue(viewCtrl);
                }
            }

            // The view model is read whenever any bit is set, because both the registration and
            // the text reads below need the current one.
            if (viewCtrl != null) {
                // read viewCtrl.viewModel
                viewCtrlViewModel = viewCtrl.viewModel;
            }

            // Points slot 0 at the current view model so onFieldChange hears its property changes;
            // with null the slot watches nothing.
            updateRegistration(0, viewCtrlViewModel); // viewModel


            // With fieldId 64 only bit 0x8 is set: 0x8 & 0x27 and 0x8 & 0x33 are 0 while 0x8 &
            // 0x2b is 8, so only password is read and written to mboundView2.
            if ((dirtyFlags & 0x27L) != 0) {
                if (viewCtrlViewModel != null) {
                    // read viewCtrl.viewModel.oldPassWord
                    viewCtrlViewModelOldPassWord = viewCtrlViewModel.getOldPassWord();
                }
            }

            if ((dirtyFlags & 0x33L) != 0) {
                if (viewCtrlViewModel != null) {
                    // read viewCtrl.viewModel.repwd
                    viewCtrlViewModelRepwd = viewCtrlViewModel.getRepwd();
                }
            }
            if ((dirtyFlags & 0x2bL) != 0) {
                if (viewCtrlViewModel != null) {
                    // read viewCtrl.viewModel.password
                    viewCtrlViewModelPassword = viewCtrlViewModel.getPassword();
                }
            }
        }


        // Applies the value read above, which is null when there is no view model.
        if ((dirtyFlags & 0x27L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewCtrlViewModelOldPassWord);
        }
        // Watchers go on only for bit 0x20, that is the first bind and each invalidateAll, and
        // each forwards edits to its inverse listener.
        if ((dirtyFlags & 0x20L) != 0)  {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }

        if ((dirtyFlags & 0x2bL) != 0)  {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewCtrlViewModelPassword);
        }

        if ((dirtyFlags & 0x33L) != 0)   {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewCtrlViewModelRepwd);
        }

        // Passes null listeners when there is no controller, which removes any listener set by an
        // earlier bind.
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView4.setOnClickListener(viewCtrlDoneAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
        }
    }


    @NonNull
    public static ActChangePwdBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default binding component set through DataBindingUtil.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActChangePwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root's layout tag before building the
        // binding.
        return bind(inflater.inflate(R.layout.act_change_pwd, null, false), bindingComponent);
    }
    @NonNull
    public static ActChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate( inflater,  root,  attachToRoot,
                android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActChangePwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                              android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, the inflation and binding lookup go through DataBindingUtil.
        return android.databinding.DataBindingUtil.<ActChangePwdBinding>inflate(inflater, R.layout.act_change_pwd,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActChangePwdBinding bind(@NonNull View view) {
        return bind( view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActChangePwdBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, throwing RuntimeException with
        // the tag found.
        if (!"layout/act_change_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActChangePwdBinding(bindingComponent, view);
    }
    /**
     * Forwards clicks to back(View) on the stored controller; setValue returns null for a null
     * controller so the view gets no listener in that case.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.calverex.social.circle.module.mine.viewCtrl.ChangePwdCtrl value;

        public ActChangePwdBinding.OnClickListenerImpl setValue(com.calverex.social.circle.module.mine.viewCtrl.ChangePwdCtrl value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0);
        }
    }
    /**
     * Same as OnClickListenerImpl but forwards clicks to done(View), for the confirm button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.calverex.social.circle.module.mine.viewCtrl.ChangePwdCtrl value;

        public ActChangePwdBinding.OnClickListenerImpl1 setValue(com.calverex.social.circle.module.mine.viewCtrl.ChangePwdCtrl value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.done(arg0);
        }
    }


}

/*
 * Binds the login screen layout to a LoginCtrl controller. It keeps the controller's vm observed,
 * copies the vm's account, password, phone and valid-code strings into four text fields, and
 * writes user edits back through the vm setters. Changes arrive through setViewCtrl or
 * onFieldChange, which set bits in mDirtyFlags and request a rebind; executeBindings later reads
 * and clears those bits and refreshes only the views whose bits are set. Six nested click-listener
 * classes forward taps to LoginCtrl methods, and four inverse listeners carry text edits back into
 * the vm. Instances come from the static inflate and bind factories, which end in the constructor.
 */
package com.calverex.social.circle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.views.ClearEditText;
import com.calverex.social.circle.common.views.NoDoubleClickButton;
import com.calverex.social.circle.common.views.PasswordToggleEditText;
import com.calverex.social.circle.common.views.TimeButton;
import com.calverex.social.circle.module.mine.viewCtrl.LoginCtrl;
import com.calverex.social.circle.module.mine.viewModel.LoginVM;

/**
 * Holds direct references to the views of the act_login layout, with mDirtyFlags as the shared
 * state between the change callbacks and executeBindings.
 */
public class ActLoginBinding extends ViewDataBinding {

    /**
     * Stays null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding-array slots 11 to 17 for views that have an id but no binding
        // expression, so mapBindings places them after slots 0 to 10, which hold the root and the
        // bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 11);
        sViewsWithIds.put(R.id.top, 12);
        sViewsWithIds.put(R.id.ct_tab, 13);
        sViewsWithIds.put(R.id.layout_ap, 14);
        sViewsWithIds.put(R.id.layout_pc, 15);
        sViewsWithIds.put(R.id.ck_agreement, 16);
        sViewsWithIds.put(R.id.textView9, 17);
    }
    // views
    @NonNull
    public final CheckBox ckAgreement;
    @NonNull
    public final CommonTabLayout ctTab;
    @NonNull
    public final TimeButton getRegCode;
    @NonNull
    public final LinearLayout layoutAp;
    @NonNull
    public final LinearLayout layoutPc;
    @NonNull
    public final LinearLayout mainContent;
    @NonNull
    private final FrameLayout myTopLevelLayout;
    @NonNull
    private final NoDoubleClickButton loginButton;
    @NonNull
    private final PasswordToggleEditText pwd;
    /**
     * Attached to the pwd field as its text watcher during a full pass, so each edit reaches
     * vm.setPwd.
     */
    private InverseBindingListener pwdAttrChanged = new PwdAttrChangedListener();
    @NonNull
    private final ClearEditText validCode;
    /**
     * Pushes edits of the validCode field into vm.setValidCode once attached in a full pass.
     */
    private InverseBindingListener validCodeAttrChanged = new ValidCodeAttrChangedListener();
    @NonNull
    private final TextView registerText;
    @NonNull
    private final TextView forgetPwdText;
    @NonNull
    private final TextView protoText;
    @NonNull
    private final TextView privateText;
    /**
     * The only binding variable; while it is null, executeBindings leaves every click listener and
     * every text value null.
     */
    @Nullable
    private LoginCtrl mViewCtrl;
    @NonNull
    public final ClearEditText nickName;
    /**
     * Writes edits of the nickName field into the vm's account value, not into a nickname value.
     */
    private InverseBindingListener nickNameandroidTextAttrChanged = new NickNameAttrChangedListener();
    @NonNull
    public final ClearEditText phone;
    private InverseBindingListener phoneandroidTextAttrChanged = new PhoneAttrChangedListener();
    @NonNull
    public final TextView textView9;
    @NonNull
    public final LinearLayout top;
    // listeners
    private OnClickListenerImpl mPrivateClickListener;
    private OnClickListenerImpl1 mForgetPwdListener;
    private OnClickListenerImpl2 mLoginListener;
    private OnClickListenerImpl3 mNewRegisterListener;
    private OnClickListenerImpl4 mGetCodeListener;
    private OnClickListenerImpl5 mProtoClickListener;
    /**
     * Bits: 0x1 whole vm changed, 0x2 controller replaced, 0x4 account, 0x8 pwd, 0x10 phone, 0x20
     * validCode, 0x40 full refresh; starting at -1 sets all of them.
     */
    private long mDirtyFlags = -1;

    /**
     * Takes the inflated root and fills every final view field from the array that mapBindings
     * returns.
     */
    public ActLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, slot 0, which executeBindings fills with the
        // controller's vm.
        super(bindingComponent, root, 1);
        // 18 is the array length, covering slots 0 to 17 from the bound views and sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.ckAgreement = (CheckBox) bindings[16];
        this.ctTab = (CommonTabLayout) bindings[13];
        this.getRegCode = (TimeButton) bindings[5];
        // Clears the binding tag on each bound view once it is mapped; views found only by id keep
        // their tags.
        this.getRegCode.setTag(null);
        this.layoutAp = (LinearLayout) bindings[14];
        this.layoutPc = (LinearLayout) bindings[15];
        this.mainContent = (LinearLayout) bindings[11];
        this.myTopLevelLayout = (FrameLayout) bindings[0];
        this.myTopLevelLayout.setTag(null);
        this.loginButton = (NoDoubleClickButton) bindings[10];
        this.loginButton.setTag(null);
        this.pwd = (PasswordToggleEditText) bindings[2];
        this.pwd.setTag(null);
        this.validCode = (ClearEditText) bindings[4];
        this.validCode.setTag(null);
        this.registerText = (TextView) bindings[6];
        this.registerText.setTag(null);
        this.forgetPwdText = (TextView) bindings[7];
        this.forgetPwdText.setTag(null);
        this.protoText = (TextView) bindings[8];
        this.protoText.setTag(null);
        this.privateText = (TextView) bindings[9];
        this.privateText.setTag(null);
        this.nickName = (ClearEditText) bindings[1];
        this.nickName.setTag(null);
        this.phone = (ClearEditText) bindings[3];
        this.phone.setTag(null);
        this.textView9 = (TextView) bindings[17];
        this.top = (LinearLayout) bindings[12];
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets the texts, listeners and text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x40 appears in every mask that
                // executeBindings tests (0x42, 0x47, 0x4b, 0x53, 0x63), so a full pass refreshes
                // every view and also reattaches the text watchers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded but executeBindings has not consumed it
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 112 is the binding id of the viewCtrl variable
        if (112 == variableId) {
            // A variable that is not a LoginCtrl fails this cast with ClassCastException; other
            // ids return false so the caller knows the variable is unknown here.
            setViewCtrl((LoginCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the controller sets bit 0x2, which is part of every mask, so the next pass
     * re-reads the vm, re-points all six listeners and resets all four texts.
     */
    public void setViewCtrl(@Nullable LoginCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the viewCtrl property (id 112) changed before the
        // rebind is scheduled.
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Nullable
    public LoginCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot (the vm), so every other localFieldId is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCtrlVm((LoginVM) object, fieldId);
        }
        return false;
    }
    // field ids: 0 whole object, 2 account, 70 pwd, 65 phone, 107 validCode
    private boolean onChangeViewCtrlVm(LoginVM viewCtrlVm, int fieldId) {
        // Bit 0x1 is in the four text masks but not in the listener mask 0x42, so a whole-vm
        // change refreshes all texts and leaves the click listeners alone; returning true tells
        // the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            // Each property id maps to its own bit, so, for example, an account change (0x4) later
            // matches only mask 0x47 and updates only nickName.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unknown property ids set no bit and return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null unless the matching bits and non-null objects are present, and
        // null is what the views then receive.
        java.lang.String viewCtrlVmPwd = null;
        android.view.View.OnClickListener viewCtrlPrivateClickAndroidViewViewOnClickListenerMPrivateClickListener = null;
        android.view.View.OnClickListener viewCtrlFortgetPwdAndroidViewViewOnClickListenerMForgetPwdListener = null;
        android.view.View.OnClickListener viewCtrlLoginAndroidViewViewOnClickListenerMLoginListener = null;
        LoginVM viewCtrlVm = null;
        android.view.View.OnClickListener viewCtrlNewRegisterAndroidViewViewOnClickListenerMNewRegisterListener = null;
        java.lang.String viewCtrlVmAccount = null;
        java.lang.String viewCtrlVmValidCode = null;
        android.view.View.OnClickListener viewCtrlGetCodeAndroidViewViewOnClickListenerMGetCodeListener = null;
        java.lang.String viewCtrlVmPhone = null;
        com.calverex.social.circle.module.mine.viewCtrl.LoginCtrl viewCtrl = mViewCtrl;
        android.view.View.OnClickListener viewCtrlProtoClickAndroidViewViewOnClickListenerMProtoClickListener = null;

        // 0x7f covers all seven bits; when none is set, no value is read and every later block is
        // skipped as well.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Listeners are rebuilt only for a controller change or a full refresh: setViewCtrl
            // gives 0x2 & 0x42 != 0, while a lone phone change (0x10) gives 0.
            if (((dirtyFlags & 0x42L) != 0) && (viewCtrl != null)) {
                    // read viewCtrl::privateClick(android.view.View)
                viewCtrlPrivateClickAndroidViewViewOnClickListenerMPrivateClickListener = (((mPrivateClickListener == null) ? (mPrivateClickListener = new OnClickListenerImpl()) : mPrivateClickListener).setValue(viewCtrl));
                    // read viewCtrl::fortgetPwd(android.view.View)
                viewCtrlFortgetPwdAndroidViewViewOnClickListenerMForgetPwdListener = (((mForgetPwdListener == null) ? (mForgetPwdListener = new OnClickListenerImpl1()) : mForgetPwdListener).setValue(viewCtrl));
                    // read viewCtrl::login(android.view.View)
                viewCtrlLoginAndroidViewViewOnClickListenerMLoginListener = (((mLoginListener == null) ? (mLoginListener = new OnClickListenerImpl2()) : mLoginListener).setValue(viewCtrl));
                    // read viewCtrl::newRegister(android.view.View)
                viewCtrlNewRegisterAndroidViewViewOnClickListenerMNewRegisterListener = (((mNewRegisterListener == null) ? (mNewRegisterListener = new OnClickListenerImpl3()) : mNewRegisterListener).setValue(viewCtrl));
                    // read viewCtrl::getCode(android.view.View)
                viewCtrlGetCodeAndroidViewViewOnClickListenerMGetCodeListener = (((mGetCodeListener == null) ? (mGetCodeListener = new OnClickListenerImpl4()) : mGetCodeListener).setValue(viewCtrl));
                    // read viewCtrl::protoClick(android.view.View)
                viewCtrlProtoClickAndroidViewViewOnClickListenerMProtoClickListener = (((mProtoClickListener == null) ? (mProtoClickListener = new OnClickListenerImpl5()) : mProtoClickListener).setValue(viewCtrl));
            }



                // The vm is read again on every pass that has any bit set, so a controller whose
                // vm field was replaced is picked up by any later change.
                if (viewCtrl != null) {
                    // read viewCtrl.vm
                    viewCtrlVm = viewCtrl.vm;
                }
            // Observes the current vm in slot 0 so its property changes reach onFieldChange; a
            // null vm only leaves the slot without an observed object.
            updateRegistration(0, viewCtrlVm);


                // Example: setPwd with notification gives 0x8; 0x8 & 0x47 is 0, so the account is
                // not read, while 0x8 & 0x4b is 0x8, so the pwd is read.
                if (((dirtyFlags & 0x47L) != 0) && (viewCtrlVm != null)) {
                    // read viewCtrl.vm.account
                    viewCtrlVmAccount = viewCtrlVm.getAccount();
                }
                if (((dirtyFlags & 0x63L) != 0) && (viewCtrlVm != null)) {
                    // read viewCtrl.vm.validCode
                    viewCtrlVmValidCode = viewCtrlVm.getValidCode();
                }
                if (((dirtyFlags & 0x53L) != 0) && (viewCtrlVm != null)) {
                    // read viewCtrl.vm.phone
                    viewCtrlVmPhone = viewCtrlVm.getPhone();
                }
                if (((dirtyFlags & 0x4bL) != 0) && (viewCtrlVm != null)) {
                    // read viewCtrl.vm.pwd
                    viewCtrlVmPwd = viewCtrlVm.getPwd();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x42L) != 0) {

            // With a null controller the listener locals are null, so these calls remove any click
            // handling from the six views.
            this.getRegCode.setOnClickListener(viewCtrlGetCodeAndroidViewViewOnClickListenerMGetCodeListener);
            this.loginButton.setOnClickListener(viewCtrlLoginAndroidViewViewOnClickListenerMLoginListener);
            this.registerText.setOnClickListener(viewCtrlNewRegisterAndroidViewViewOnClickListenerMNewRegisterListener);
            this.forgetPwdText.setOnClickListener(viewCtrlFortgetPwdAndroidViewViewOnClickListenerMForgetPwdListener);
            this.protoText.setOnClickListener(viewCtrlProtoClickAndroidViewViewOnClickListenerMProtoClickListener);
            this.privateText.setOnClickListener(viewCtrlPrivateClickAndroidViewViewOnClickListenerMPrivateClickListener);
        }
        if ((dirtyFlags & 0x4bL) != 0) {

            // Updates the pwd field from the vm; the library adapter skips unchanged text, so
            // echoing back a value the user just typed does not disturb the cursor.
            TextViewBindingAdapter.setText(this.pwd, viewCtrlVmPwd);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Text watchers are attached only on a full refresh (bit 0x40), which happens from the
            // constructor or invalidateAll, so regular updates do not stack duplicate watchers.
            TextViewBindingAdapter.setTextWatcher(this.pwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, pwdAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.validCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, validCodeAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nickName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nickNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            TextViewBindingAdapter.setText(this.validCode, viewCtrlVmValidCode);
        }
        if ((dirtyFlags & 0x47L) != 0) {

            // The nickName field shows the vm's account value, matching
            // NickNameAttrChangedListener writing edits back to setAccount.
            TextViewBindingAdapter.setText(this.nickName, viewCtrlVmAccount);
        }
        if ((dirtyFlags & 0x53L) != 0) {

            // Updated for a phone change (0x10), a whole-vm change (0x1), a controller change
            // (0x2) or a full refresh (0x40), per mask 0x53.
            TextViewBindingAdapter.setText(this.phone, viewCtrlVmPhone);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LoginCtrl value;
        public OnClickListenerImpl setValue(LoginCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.privateClick(arg0); 
        }
    }
    /**
     * Forwards clicks on the forget-password text to LoginCtrl.fortgetPwd, following the same
     * setValue contract.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LoginCtrl value;
        public OnClickListenerImpl1 setValue(LoginCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.fortgetPwd(arg0); 
        }
    }
    /**
     * Forwards clicks on the login button to LoginCtrl.login.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private LoginCtrl value;
        public OnClickListenerImpl2 setValue(LoginCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.login(arg0); 
        }
    }
    /**
     * Forwards clicks on the register text to LoginCtrl.newRegister.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private LoginCtrl value;
        public OnClickListenerImpl3 setValue(LoginCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.newRegister(arg0); 
        }
    }
    /**
     * Forwards clicks on the getRegCode button to LoginCtrl.getCode.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private LoginCtrl value;
        public OnClickListenerImpl4 setValue(LoginCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.getCode(arg0); 
        }
    }
    /**
     * Forwards clicks on protoText to LoginCtrl.protoClick.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private LoginCtrl value;
        public OnClickListenerImpl5 setValue(LoginCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.protoClick(arg0); 
        }
    }
    @NonNull
    public static ActLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates act_login into the given parent and creates this binding
        // through the binding lookup for that layout.
        return (ActLoginBinding)DataBindingUtil.<ActLoginBinding>inflate(inflater, R.layout.act_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root directly.
        return bind(inflater.inflate(R.layout.act_login, null, false), bindingComponent);
    }
    @NonNull
    public static ActLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout tag for act_login; a view from any other layout is
        // rejected with a RuntimeException showing the tag it had.
        if (!"layout/act_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActLoginBinding(bindingComponent, view);
    }
    /**
     * Each of the four inverse listeners reads the current text of one field and stores it in the
     * vm, doing nothing if either the controller or its vm is null.
     */
    private class PwdAttrChangedListener implements InverseBindingListener {

        @Override
        public void onChange() {
            // Inverse of viewCtrl.vm.pwd.toString()
            //         is viewCtrl.vm.setPwd((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(pwd);
            // viewCtrl.vm != null
            boolean viewCtrlVmJavaLangObjectNull = false;
            // viewCtrl.vm
            LoginVM viewCtrlVm = null;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl
            LoginCtrl viewCtrl = mViewCtrl;



            // With no controller yet, or a controller without a vm, the typed text stays only in
            // the view and is not stored anywhere.
            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {


                viewCtrlVm = viewCtrl.vm;

                viewCtrlVmJavaLangObjectNull = (viewCtrlVm) != (null);
                if (viewCtrlVmJavaLangObjectNull) {




                    // Whether this write triggers a rebind depends on LoginVM notifying property
                    // id 70, which onChangeViewCtrlVm maps to bit 0x8.
                    viewCtrlVm.setPwd(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    }
    private class ValidCodeAttrChangedListener implements InverseBindingListener {

        @Override
        public void onChange() {
            // Inverse of viewCtrl.vm.validCode.toString()
            //         is viewCtrl.vm.setValidCode((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(validCode);
            // viewCtrl.vm != null
            boolean viewCtrlVmJavaLangObjectNull = false;
            // viewCtrl.vm
            LoginVM viewCtrlVm = null;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl
            LoginCtrl viewCtrl = mViewCtrl;



            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {


                viewCtrlVm = viewCtrl.vm;

                viewCtrlVmJavaLangObjectNull = (viewCtrlVm) != (null);
                if (viewCtrlVmJavaLangObjectNull) {




                    // Stores the valid-code edit; a notification for property id 107 sets bit 0x20
                    // and brings the value back to the field through mask 0x63.
                    viewCtrlVm.setValidCode(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    }
    private class NickNameAttrChangedListener implements InverseBindingListener {

        @Override
        public void onChange() {
            // Inverse of viewCtrl.vm.account.toString()
            //         is viewCtrl.vm.setAccount((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nickName);
            // viewCtrl.vm != null
            boolean viewCtrlVmJavaLangObjectNull = false;
            // viewCtrl.vm
            LoginVM viewCtrlVm = null;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl
            LoginCtrl viewCtrl = mViewCtrl;



            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {


                viewCtrlVm = viewCtrl.vm;

                viewCtrlVmJavaLangObjectNull = (viewCtrlVm) != (null);
                if (viewCtrlVmJavaLangObjectNull) {




                    // Stores nickName edits as the vm's account, which links back through property
                    // id 2 and mask 0x47.
                    viewCtrlVm.setAccount(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    }
    private class PhoneAttrChangedListener implements InverseBindingListener {

        @Override
        public void onChange() {
            // Inverse of viewCtrl.vm.phone.toString()
            //         is viewCtrl.vm.setPhone((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phone);
            // viewCtrl.vm != null
            boolean viewCtrlVmJavaLangObjectNull = false;
            // viewCtrl.vm
            LoginVM viewCtrlVm = null;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl
            LoginCtrl viewCtrl = mViewCtrl;



            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {


                viewCtrlVm = viewCtrl.vm;

                viewCtrlVmJavaLangObjectNull = (viewCtrlVm) != (null);
                if (viewCtrlVmJavaLangObjectNull) {




                    // Stores phone edits through setPhone; a notification for property id 65 sets
                    // bit 0x10, which mask 0x53 refreshes.
                    viewCtrlVm.setPhone(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    }
}

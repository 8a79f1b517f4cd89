/*
 * Binds the withdraw-fill-blank screen's views to a WithdrawFillCtrl and its vm, a WithdrawFillVM.
 * Four ClearEditText fields stay in two-way sync with the vm's name, cardNum, bankName and
 * bankPhone. The back image and the button forward clicks to the controller's back and go methods.
 * setViewCtrl and observed vm property changes only set bits in mDirtyFlags and ask for a rebind;
 * executeBindings later drains those bits in one pass and touches only the views they select,
 * while four InverseBindingListener fields carry user edits back into the vm. Instances come from
 * the static inflate and bind methods, which require the layout's root tag.
 */
package com.calverex.social.circle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.view.View;

import com.calverex.social.circle.R;
import com.calverex.social.circle.module.mine.viewCtrl.WithdrawFillCtrl;
import com.calverex.social.circle.module.mine.viewModel.WithdrawFillVM;

/**
 * Holds view references for the layout and one bound variable, viewCtrl; every read and write of
 * mDirtyFlags is done while holding this instance's lock.
 */
public class ActWithdrawFillBlankBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag, mapped to slots 7 to 12 of the array built by
     * mapBindings; slots 0 to 6 hold the tagged views read in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 7);
        sViewsWithIds.put(R.id.appbar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.textView13, 11);
        sViewsWithIds.put(R.id.linearLayout2, 12);
    }
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.LinearLayout linearLayout2;
    @NonNull
    public final android.widget.LinearLayout mainContent;
    /**
     * mboundView1 to mboundView4 come from array slots 2 to 5 and show, in order, the vm's name,
     * cardNum, bankName and bankPhone.
     */
    @NonNull
    private final com.calverex.social.circle.common.views.ClearEditText mboundView1;
    @NonNull
    private final com.calverex.social.circle.common.views.ClearEditText mboundView2;
    @NonNull
    private final com.calverex.social.circle.common.views.ClearEditText mboundView3;
    @NonNull
    private final com.calverex.social.circle.common.views.ClearEditText mboundView4;
    @NonNull
    public final com.calverex.social.circle.common.views.NoDoubleClickButton noDoubleClickButton;
    @NonNull
    public final android.widget.TextView textView13;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.view.View topView;
    // variables
    @Nullable
    private WithdrawFillCtrl mViewCtrl;
    // listeners
    private OnClickListenerImpl1 mViewCtrlGoAndroidViewViewOnClickListener;
    /**
     * Both click listener objects are created once, on the first pass with a controller, and later
     * only repointed through setValue, so a new viewCtrl reuses them.
     */
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener nameEditAttrChanged = new InverseBindingListener() {
        // Runs when the user edits mboundView1: reads its text and passes it to
        // viewCtrl.vm.setName. The controller and vm are read once into locals and each
        // null-checked, so while either is null the typed text stays only in the field.
        @Override
        public void onChange() {
            // Inverse of viewCtrl.vm.name
            //         is viewCtrl.vm.setName((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewCtrl.vm
            com.calverex.social.circle.module.mine.viewModel.WithdrawFillVM viewCtrlVm = null;
            // viewCtrl
            WithdrawFillCtrl viewCtrl = mViewCtrl;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);



            if (viewCtrlJavaLangObjectNull) {


                // viewCtrl.vm
                viewCtrlVm = viewCtrl.vm;
                // viewCtrl.vm != null
                boolean viewCtrlVmJavaLangObjectNull = false;
                viewCtrlVmJavaLangObjectNull = (viewCtrlVm) != (null);
                if (viewCtrlVmJavaLangObjectNull) {




                    viewCtrlVm.setName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener cardNumEditAttrChanged = new InverseBindingListener() {
        // Same path as the name listener, but from mboundView2 into setCardNum; if the vm then
        // reports cardNum as field 16, onChangeViewCtrlVm sets bit 0x8 and the next pass writes
        // the value back to the same field.
        @Override
        public void onChange() {
            // Inverse of viewCtrl.vm.cardNum
            //         is viewCtrl.vm.setCardNum((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewCtrl.vm
            com.calverex.social.circle.module.mine.viewModel.WithdrawFillVM viewCtrlVm = null;
            // viewCtrl
            WithdrawFillCtrl viewCtrl = mViewCtrl;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);



            if (viewCtrlJavaLangObjectNull) {


                // viewCtrl.vm
                viewCtrlVm = viewCtrl.vm;
                // viewCtrl.vm != null
                boolean viewCtrlVmJavaLangObjectNull = false;
                viewCtrlVmJavaLangObjectNull = (viewCtrlVm) != (null);
                if (viewCtrlVmJavaLangObjectNull) {




                    viewCtrlVm.setCardNum(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener bankNameEditAttrChanged = new InverseBindingListener() {
        // Copies mboundView3's text into vm.setBankName under the same two null checks; nothing is
        // stored while viewCtrl or its vm is null.
        @Override
        public void onChange() {
            // Inverse of viewCtrl.vm.bankName
            //         is viewCtrl.vm.setBankName((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewCtrl.vm
            com.calverex.social.circle.module.mine.viewModel.WithdrawFillVM viewCtrlVm = null;
            // viewCtrl
            WithdrawFillCtrl viewCtrl = mViewCtrl;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);



            if (viewCtrlJavaLangObjectNull) {


                // viewCtrl.vm
                viewCtrlVm = viewCtrl.vm;
                // viewCtrl.vm != null
                boolean viewCtrlVmJavaLangObjectNull = false;
                viewCtrlVmJavaLangObjectNull = (viewCtrlVm) != (null);
                if (viewCtrlVmJavaLangObjectNull) {




                    viewCtrlVm.setBankName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener bankPhoneEditAttrChanged = new InverseBindingListener() {
        // Copies mboundView4's text into vm.setBankPhone under the same two null checks; nothing
        // is stored while viewCtrl or its vm is null.
        @Override
        public void onChange() {
            // Inverse of viewCtrl.vm.bankPhone
            //         is viewCtrl.vm.setBankPhone((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewCtrl.vm
            com.calverex.social.circle.module.mine.viewModel.WithdrawFillVM viewCtrlVm = null;
            // viewCtrl
            WithdrawFillCtrl viewCtrl = mViewCtrl;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);



            if (viewCtrlJavaLangObjectNull) {


                // viewCtrl.vm
                viewCtrlVm = viewCtrl.vm;
                // viewCtrl.vm != null
                boolean viewCtrlVmJavaLangObjectNull = false;
                viewCtrlVmJavaLangObjectNull = (viewCtrlVm) != (null);
                if (viewCtrlVmJavaLangObjectNull) {




                    viewCtrlVm.setBankPhone(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Pending work as bits: 0x1 the vm or all its properties, 0x2 viewCtrl, 0x4 to 0x20 the four
     * vm properties, 0x40 a full refresh. The -1 start value is replaced by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * Wires an already inflated root view; the 1 passed to the superclass is the number of
     * observed local fields, and this class uses only slot 0, for the vm.
     */
    public ActWithdrawFillBlankBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree and fills a 13-slot array, tagged views in slots 0 to 6
        // and the ids listed in sViewsWithIds in slots 7 to 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.appbar = (AppBarLayout) bindings[8];
        this.back = (android.widget.ImageView) bindings[1];
        // Each bound view's tag is cleared once the view has been located and stored.
        this.back.setTag(null);
        this.linearLayout2 = (android.widget.LinearLayout) bindings[12];
        this.mainContent = (android.widget.LinearLayout) bindings[0];
        this.mainContent.setTag(null);
        this.mboundView1 = (com.calverex.social.circle.common.views.ClearEditText) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.calverex.social.circle.common.views.ClearEditText) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.calverex.social.circle.common.views.ClearEditText) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.calverex.social.circle.common.views.ClearEditText) bindings[5];
        this.mboundView4.setTag(null);
        this.noDoubleClickButton = (com.calverex.social.circle.common.views.NoDoubleClickButton) bindings[6];
        this.noDoubleClickButton.setTag(null);
        this.textView13 = (android.widget.TextView) bindings[11];
        this.title = (android.widget.TextView) bindings[10];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[9];
        this.topView = (android.view.View) bindings[7];
        // Associates this binding with the root view, then schedules the first full pass through
        // invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x40 forces a full pass, because every mask tested in
                // executeBindings includes 0x40, and it is the only bit that attaches the four
                // text watchers. The assignment replaces any bits already pending rather than
                // adding to them.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work; the check uses the same lock
            // as the code that sets the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 112 is the id this binding accepts for viewCtrl, the same id later passed to
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false; an
        // object that is not a WithdrawFillCtrl under id 112 fails at the cast with
        // ClassCastException.
        if (112 == variableId) {
            setViewCtrl((WithdrawFillCtrl) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewCtrl(@Nullable WithdrawFillCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Bit 0x2 makes the next pass rebuild the click listeners, re-read viewCtrl.vm and
            // re-register it; the masks 0x47, 0x4b, 0x53 and 0x63 all contain 0x2, so all four
            // text fields are refreshed as well.
            mDirtyFlags |= 0x2L;
        }
        // Notifies this binding's own property listeners that property 112 changed, before asking
        // for the rebind.
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Nullable
    public WithdrawFillCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registration, made by updateRegistration(0, ...) in
            // executeBindings for the vm; any other slot returns false, which requests no rebind.
            case 0 :
                return onChangeViewCtrlVm((com.calverex.social.circle.module.mine.viewModel.WithdrawFillVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlVm(com.calverex.social.circle.module.mine.viewModel.WithdrawFillVM ViewCtrlVm, int fieldId) {
        // Field 0 means all of the vm's properties changed; bit 0x1 is in all four text masks, so
        // every field is re-read. The other ids mark one property each, and an unknown id returns
        // false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 58) {
            // name
            synchronized(this) {
                    // Example: a name change sets 0x4, which among the text masks matches only
                    // 0x47 (0x40|0x4|0x2|0x1), so only mboundView1 is rewritten; 0x4b, 0x53 and
                    // 0x63 lack 0x4.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 16) {
            // cardNum
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 11) {
            // bankName
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 12) {
            // bankPhone
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a change arriving while
            // views are being updated sets fresh bits and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewCtrl.vm.cardNum
        java.lang.String viewCtrlVmCardNum = null;
        // localize variables for thread safety
        // viewCtrl.vm.name
        java.lang.String viewCtrlVmName = null;
        // viewCtrl.vm.bankName
        java.lang.String viewCtrlVmBankName = null;
        // viewCtrl.vm.bankPhone
        java.lang.String viewCtrlVmBankPhone = null;
        // viewCtrl
        WithdrawFillCtrl viewCtrl = mViewCtrl;
        // viewCtrl.vm
        WithdrawFillVM viewCtrlVm = null;
        // viewCtrl != null
        boolean viewCtrlJavaLangObjectNull = false;

        OnClickListenerImpl viewCtrlBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewCtrlGoAndroidViewViewOnClickListener = null;

        // 0x7f covers every bit, so any pending work re-reads viewCtrl.vm and re-registers it; the
        // inner masks then limit which getters run.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Listeners are rebuilt only for a new controller (0x2) or a full refresh (0x40). With
            // a null viewCtrl both locals stay null, which clears the click handlers on back and
            // on the button further down.
            if (((dirtyFlags & 0x42L)) != 0) {

                    viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
                if (viewCtrlJavaLangObjectNull) {
                    if (mViewCtrlBackAndroidViewViewOnClickListener == null) {
                        mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewCtrlBackAndroidViewViewOnClickListener = mViewCtrlBackAndroidViewViewOnClickListener;
                    // setValue stores the controller and hands back the same cached listener, or
                    // null when given null.
                    viewCtrlBackAndroidViewViewOnClickListener = viewCtrlBackAndroidViewViewOnClickListener.setValue(viewCtrl);
                    if (mViewCtrlGoAndroidViewViewOnClickListener == null) {
                        mViewCtrlGoAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewCtrlGoAndroidViewViewOnClickListener = mViewCtrlGoAndroidViewViewOnClickListener;
                    viewCtrlGoAndroidViewViewOnClickListener = viewCtrlGoAndroidViewViewOnClickListener.setValue(viewCtrl);
                }
            }
                // viewCtrl.vm is a plain field read on each pass; assigning a new vm to it is not
                // observed here and is picked up only on the next pass started by some other
                // change.
                if (viewCtrl != null) {
                    // read viewCtrl.vm
                    viewCtrlVm = viewCtrl.vm;
                }
                // Moves observation slot 0 to the current vm; passing null, when there is no
                // controller or vm, drops the old observation so changes on a previous vm no
                // longer reach onFieldChange.
                updateRegistration(0, viewCtrlVm);


                // Each getter runs only when its own property bit, the vm bit 0x1, the controller
                // bit 0x2 or the full bit 0x40 is set; 0x4b is 0x40|0x8|0x2|0x1 for cardNum. With
                // no vm the value stays null and null is passed to the field.
                if (((dirtyFlags & 0x4bL)) != 0) {

                        if (viewCtrlVm != null) {
                            // read viewCtrl.vm.cardNum
                            viewCtrlVmCardNum = viewCtrlVm.getCardNum();
                        }
                }
                // 0x47 selects name: bit 0x4 plus the shared 0x1, 0x2 and 0x40.
                if (((dirtyFlags & 0x47L)) != 0) {

                        if (viewCtrlVm != null) {
                            // read viewCtrl.vm.name
                            viewCtrlVmName = viewCtrlVm.getName();
                        }
                }
                // 0x53 selects bankName: bit 0x10 plus the shared 0x1, 0x2 and 0x40.
                if (((dirtyFlags & 0x53L)) != 0) {

                        if (viewCtrlVm != null) {
                            // read viewCtrl.vm.bankName
                            viewCtrlVmBankName = viewCtrlVm.getBankName();
                        }
                }
                // 0x63 selects bankPhone: bit 0x20 plus the shared 0x1, 0x2 and 0x40.
                if (((dirtyFlags & 0x63L)) != 0) {

                        if (viewCtrlVm != null) {
                            // read viewCtrl.vm.bankPhone
                            viewCtrlVmBankPhone = viewCtrlVm.getBankPhone();
                        }
                }
        }
        // Uses the same 0x42 test as the listener block above, so the listeners set here are the
        // ones just built, or null when there is no controller.
        if ((dirtyFlags & 0x42L) != 0) {

            this.back.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
            this.noDoubleClickButton.setOnClickListener(viewCtrlGoAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x47L) != 0) {

            // Applies the name read above to its field only when a bit in 0x47 is pending; the
            // other fields follow the same pattern with their own masks.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewCtrlVmName);
        }
        // Text watchers are attached only on a full refresh; each forwards edits to its matching
        // InverseBindingListener, and they are not reattached when only the controller or vm
        // changes.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEditAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardNumEditAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bankNameEditAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bankPhoneEditAttrChanged);
        }
        // Writes cardNum to mboundView2 using the same mask that gated its read, so the value
        // written is always the one read in this pass.
        if ((dirtyFlags & 0x4bL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewCtrlVmCardNum);
        }
        // Writes bankName to mboundView3 under the mask that gated its read.
        if ((dirtyFlags & 0x53L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewCtrlVmBankName);
        }
        // Writes bankPhone to mboundView4 under the mask that gated its read.
        if ((dirtyFlags & 0x63L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewCtrlVmBankPhone);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Controller this listener forwards to; it is non-null whenever the listener is attached,
         * because setValue returns null instead of the listener otherwise.
         */
        private com.calverex.social.circle.module.mine.viewCtrl.WithdrawFillCtrl value;
        public OnClickListenerImpl setValue(com.calverex.social.circle.module.mine.viewCtrl.WithdrawFillCtrl value) {
            this.value = value;
            // A null controller yields null, which executeBindings then sets as the click
            // listener, removing any handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the controller's back method.
            this.value.back(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calverex.social.circle.module.mine.viewCtrl.WithdrawFillCtrl value;
        public OnClickListenerImpl1 setValue(com.calverex.social.circle.module.mine.viewCtrl.WithdrawFillCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the controller's go method; this listener is the one set
            // on noDoubleClickButton.
            this.value.go(arg0);
        }
    }
    /**
     * Uses the default DataBindingComponent from DataBindingUtil.
     */
    @NonNull
    public static ActWithdrawFillBlankBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActWithdrawFillBlankBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates act_withdraw_fill_blank and creates this binding for it,
        // attaching to root when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActWithdrawFillBlankBinding>inflate(inflater, com.calverex.social.circle.R.layout.act_withdraw_fill_blank, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActWithdrawFillBlankBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActWithdrawFillBlankBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so layout parameters from the layout's root element are not
        // applied, then checks and wraps the result through bind.
        return bind(inflater.inflate(com.calverex.social.circle.R.layout.act_withdraw_fill_blank, null, false), bindingComponent);
    }
    @NonNull
    public static ActWithdrawFillBlankBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActWithdrawFillBlankBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; a view from another layout, or one with no
        // tag, throws RuntimeException naming the tag found.
        if (!"layout/act_withdraw_fill_blank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActWithdrawFillBlankBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewCtrl.vm
        flag 1 (0x2L): viewCtrl
        flag 2 (0x4L): viewCtrl.vm.name
        flag 3 (0x8L): viewCtrl.vm.cardNum
        flag 4 (0x10L): viewCtrl.vm.bankName
        flag 5 (0x20L): viewCtrl.vm.bankPhone
        flag 6 (0x40L): null
    flag mapping end*/
}

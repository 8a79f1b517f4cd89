/*
 * Binds the withdraw screen layout to a WithdrawCtrl and to the WithdrawVM it exposes as vm.
 * Setting the controller, or a change notified by the view model, sets bits in mDirtyFlags.
 * executeBindings later reads those bits to decide which views to refresh: the four click
 * listeners, the formatted text of textView16 and the text of clearEditText. Text typed into
 * clearEditText flows back through an inverse listener into the view model's setWithdrawMoney, so
 * that field is two-way. Instances come from the static inflate and bind factories, and each
 * starts with a full rebind pending.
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
import com.calverex.social.circle.module.mine.viewCtrl.WithdrawCtrl;
import com.calverex.social.circle.module.mine.viewModel.WithdrawVM;

public class ActWithdrawBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 7 to 14 of the bindings array for views that have an id but no
     * binding expression; slots 0 to 6 are the tagged views that carry bindings, and 15 slots are
     * used in all.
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
        sViewsWithIds.put(R.id.textView17, 12);
        sViewsWithIds.put(R.id.textView18, 13);
        sViewsWithIds.put(R.id.textView33, 14);
    }
    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout appbar;
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final com.calverex.social.circle.common.views.ClearEditText clearEditText;
    @NonNull
    public final android.widget.LinearLayout mainContent;
    @NonNull
    public final com.calverex.social.circle.common.views.NoDoubleClickButton noDoubleClickButton;
    @NonNull
    public final android.widget.TextView textView13;
    @NonNull
    public final android.widget.TextView textView16;
    @NonNull
    public final android.widget.TextView textView17;
    @NonNull
    public final android.widget.TextView textView18;
    @NonNull
    public final android.widget.TextView textView33;
    @NonNull
    public final android.widget.TextView textView34;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.view.View topView;
    @NonNull
    public final android.widget.TextView tvManage;
    // variables
    @Nullable
    private WithdrawCtrl mViewCtrl;
    // listeners
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;
    /**
     * These listener holders, with the one for back above, are created on first use and then
     * re-pointed at the current controller through setValue on each later pass, so no new objects
     * are made per bind.
     */
    private OnClickListenerImpl1 mViewCtrlRuleClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewCtrlWithdrawRecordsAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewCtrlNextStepAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener clearEditTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the text of clearEditText changes once the watcher is installed. It copies the
        // text into vm.withdrawMoney, and it does nothing when the controller or its vm is null,
        // so text typed before a controller is set is not stored.
        @Override
        public void onChange() {
            // Inverse of viewCtrl.vm.withdrawMoney
            //         is viewCtrl.vm.setWithdrawMoney((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(clearEditText);
            // localize variables for thread safety
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl.vm
            com.calverex.social.circle.module.mine.viewModel.WithdrawVM viewCtrlVm = null;
            // viewCtrl
            WithdrawCtrl viewCtrl = mViewCtrl;
            // viewCtrl.vm != null
            boolean viewCtrlVmJavaLangObjectNull = false;



            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {


                viewCtrlVm = viewCtrl.vm;
                viewCtrlVmJavaLangObjectNull = (viewCtrlVm) != (null);
                if (viewCtrlVmJavaLangObjectNull) {

                    viewCtrlVm.setWithdrawMoney(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // Number of Pending Data Binds
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 1 passed to super is the number of observed local fields; only slot 0, the view model,
     * is used. setTag(null) clears the binding tags on the bound views once mapBindings has
     * captured them, and invalidateAll at the end makes the first pass apply everything.
     */
    public ActWithdrawBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.appbar = (android.support.design.widget.AppBarLayout) bindings[8];
        this.back = (android.widget.ImageView) bindings[1];
        this.back.setTag(null);
        this.clearEditText = (com.calverex.social.circle.common.views.ClearEditText) bindings[5];
        this.clearEditText.setTag(null);
        this.mainContent = (android.widget.LinearLayout) bindings[0];
        this.mainContent.setTag(null);
        this.noDoubleClickButton = (com.calverex.social.circle.common.views.NoDoubleClickButton) bindings[4];
        this.noDoubleClickButton.setTag(null);
        this.textView13 = (android.widget.TextView) bindings[11];
        this.textView16 = (android.widget.TextView) bindings[3];
        this.textView16.setTag(null);
        this.textView17 = (android.widget.TextView) bindings[12];
        this.textView18 = (android.widget.TextView) bindings[13];
        this.textView33 = (android.widget.TextView) bindings[14];
        this.textView34 = (android.widget.TextView) bindings[6];
        this.textView34.setTag(null);
        this.title = (android.widget.TextView) bindings[10];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[9];
        this.topView = (android.view.View) bindings[7];
        this.tvManage = (android.widget.TextView) bindings[2];
        this.tvManage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 0x20, the full-rebind bit. Every mask tested in executeBindings
     * includes 0x20, so the next pass refreshes every view. That pass is also the only one that
     * installs the text watcher on clearEditText.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit set by setViewCtrl, a view model notification or invalidateAll has not
     * yet been consumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 112 is accepted, and it is routed to setViewCtrl; any other id returns
     * false so the caller knows this layout has no such variable. An object that is not a
     * WithdrawCtrl fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (112 == variableId) {
            setViewCtrl((WithdrawCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass re-read the listeners and vm from the controller. The controller
     * itself is not observed, so if its vm field is replaced later, that is only picked up when
     * setViewCtrl or invalidateAll runs again.
     */
    public void setViewCtrl(@Nullable WithdrawCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Nullable
    public WithdrawCtrl getViewCtrl() {
        return mViewCtrl;
    }

    /**
     * Called for the object registered as local field 0 in executeBindings, which is the view
     * model; a true result reports that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewCtrlVm((com.calverex.social.circle.module.mine.viewModel.WithdrawVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the notified field id to a dirty bit: 0 (all properties) to 0x1, 76 to 0x4, 57 to 0x8
     * and 113 to 0x10. By the masks in executeBindings, 0x4 and 0x8 refresh only textView16, 0x10
     * refreshes only clearEditText, and 0x1 refreshes both. Other ids return false and set no bit.
     */
    private boolean onChangeViewCtrlVm(WithdrawVM ViewCtrlVm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, so a notification that arrives during the
     * pass sets fresh bits for a later pass instead of being lost. Example: a field 113 change
     * leaves 0x10. Mask 0x3f matches, so vm is re-read and re-registered. Masks 0x22 and 0x2f
     * miss, so the listeners and textView16 stay as they are. Mask 0x33 matches, so clearEditText
     * gets the new withdrawMoney.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewCtrl
        WithdrawCtrl viewCtrl = mViewCtrl;
        // viewCtrl.vm.money
        int viewCtrlVmMoney = 0;
        // viewCtrl != null
        boolean viewCtrlJavaLangObjectNull = false;
        android.view.View.OnClickListener viewCtrlBackAndroidViewViewOnClickListener = null;
        java.lang.String textView16Resources = null;
        android.view.View.OnClickListener viewCtrlRuleClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlWithdrawRecordsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlNextStepAndroidViewViewOnClickListener = null;
        // viewCtrl.vm
        com.calverex.social.circle.module.mine.viewModel.WithdrawVM viewCtrlVm1 = null;
        // viewCtrl.vm.score
        java.lang.String viewCtrlVmScore1 = null;
        // viewCtrl.vm.withdrawMoney
        java.lang.String viewCtrlVmWithdrawMoney1 = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Listeners are re-derived only when the controller changed (0x2) or on a full rebind
            // (0x20). With a null controller all four stay null, and the views' click listeners
            // are cleared below.
            if ((dirtyFlags & 0x22L) != 0) {
        
                    // read viewCtrl != null
                    viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
                if (viewCtrlJavaLangObjectNull) {
                    {
                                if (viewCtrl != null) {
                            // read viewCtrl::back
                                    viewCtrlBackAndroidViewViewOnClickListener = (((mViewCtrlBackAndroidViewViewOnClickListener == null) ? (mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlBackAndroidViewViewOnClickListener).setValue(viewCtrl));
                        }
                        if (viewCtrl != null) {
                            // read viewCtrl::ruleClick
                                    viewCtrlRuleClickAndroidViewViewOnClickListener = (((mViewCtrlRuleClickAndroidViewViewOnClickListener == null) ? (mViewCtrlRuleClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlRuleClickAndroidViewViewOnClickListener).setValue(viewCtrl));
                        }
                        if (viewCtrl != null) {
                            // read viewCtrl::withdrawRecords
                                    viewCtrlWithdrawRecordsAndroidViewViewOnClickListener = (((mViewCtrlWithdrawRecordsAndroidViewViewOnClickListener == null) ? (mViewCtrlWithdrawRecordsAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewCtrlWithdrawRecordsAndroidViewViewOnClickListener).setValue(viewCtrl));
                        }
                        if (viewCtrl != null) {
                            // read viewCtrl::nextStep
                                    viewCtrlNextStepAndroidViewViewOnClickListener = (((mViewCtrlNextStepAndroidViewViewOnClickListener == null) ? (mViewCtrlNextStepAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewCtrlNextStepAndroidViewViewOnClickListener).setValue(viewCtrl));
                        }
                    }
                }
            }
        
                if (viewCtrl != null) {
                    // read viewCtrl.vm
                    viewCtrlVm1 = viewCtrl.vm;
                }
                // Points the local field 0 observer at the current vm, so its property
                // notifications reach onFieldChange. With a null controller or vm there is nothing
                // to observe.
                updateRegistration(0, viewCtrlVm1);


                // With a null vm, score stays null and money stays 0, and these defaults are still
                // passed to the format string.
                if ((dirtyFlags & 0x2fL) != 0) {
                        if (viewCtrlVm1 != null) {
                            // read viewCtrl.vm.score
                            viewCtrlVmScore1 = viewCtrlVm1.getScore();
                            // read viewCtrl.vm.money
                            viewCtrlVmMoney = viewCtrlVm1.getMoney();
                        }
                    // read @{@string/integral_now_withdraw_money(viewCtrl.vm.score, viewCtrl.vm.money)}
                    textView16Resources = textView16.getResources().getString(R.string.integral_now_withdraw_money, viewCtrlVmScore1, viewCtrlVmMoney);
                }
                if ((dirtyFlags & 0x33L) != 0) {
                        if (viewCtrlVm1 != null) {
                            // read viewCtrl.vm.withdrawMoney
                            viewCtrlVmWithdrawMoney1 = viewCtrlVm1.getWithdrawMoney();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {

            // A null listener here removes any earlier handler, so clearing the controller stops
            // the back, next-step, rule and records views from reacting to clicks.
            this.back.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
            this.noDoubleClickButton.setOnClickListener(viewCtrlNextStepAndroidViewViewOnClickListener);
            this.textView34.setOnClickListener(viewCtrlRuleClickAndroidViewViewOnClickListener);
            this.tvManage.setOnClickListener(viewCtrlWithdrawRecordsAndroidViewViewOnClickListener);
        }
        // In the first pass this text is set before the watcher below is installed, so that
        // initial write of withdrawMoney does not run clearEditTextandroidTextAttrChanged.
        if ((dirtyFlags & 0x33L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.clearEditText, viewCtrlVmWithdrawMoney1);
        }
        // The inverse listener is attached only on a full rebind and stays on clearEditText across
        // later passes, which handle only the text itself.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.clearEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, clearEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2fL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView16, textView16Resources);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private WithdrawCtrl value;
        /**
         * Returns null when given null, so executeBindings stores a null listener rather than a
         * holder with no controller. Otherwise the same holder is reused and re-pointed.
         */
        public OnClickListenerImpl setValue(WithdrawCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * This holder is attached to a view only after setValue returned it, which happens only
         * for a non-null controller.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
    /**
     * Same holder pattern as OnClickListenerImpl; clicks on textView34 are forwarded to ruleClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private WithdrawCtrl value;
        public OnClickListenerImpl1 setValue(WithdrawCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.ruleClick(arg0); 
        }
    }
    /**
     * Same holder pattern; clicks on tvManage are forwarded to withdrawRecords.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private WithdrawCtrl value;
        public OnClickListenerImpl2 setValue(WithdrawCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.withdrawRecords(arg0); 
        }
    }
    /**
     * Same holder pattern; clicks on noDoubleClickButton are forwarded to nextStep.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private WithdrawCtrl value;
        public OnClickListenerImpl3 setValue(WithdrawCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.nextStep(arg0); 
        }
    }

    /**
     * Uses the default binding component; root and attachToRoot keep their LayoutInflater meaning.
     */
    @NonNull
    public static ActWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the binding for R.layout.act_withdraw through the
        // library's layout mapper, which is why the result can be cast to this class.
        return (ActWithdrawBinding)DataBindingUtil.<ActWithdrawBinding>inflate(inflater, R.layout.act_withdraw, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout params are not resolved against
        // any container, then checks the tag and binds through bind.
        return bind(inflater.inflate(R.layout.act_withdraw, null, false), bindingComponent);
    }

    @NonNull
    public static ActWithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view that carries the expected root tag for act_withdraw. Any other view,
     * including one with no tag, throws before the constructor runs, so mapBindings never reads a
     * foreign layout.
     */
    @NonNull
    public static ActWithdrawBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/act_withdraw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActWithdrawBinding(bindingComponent, view);
    }

}

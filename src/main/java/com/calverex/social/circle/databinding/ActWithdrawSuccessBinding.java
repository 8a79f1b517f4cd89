/*
 * Binds the withdraw-success screen to a WithdrawSuccessCtrl. The constructor maps the inflated
 * views into fields, and executeBindings copies the strings from the controller's vm record into
 * six text views and wires the back button. A single observable slot follows the controller's vm
 * object, and onChangeViewCtrlVm turns its notifications into bits of mDirtyFlags. setViewCtrl and
 * invalidateAll set bits under synchronized(this) and schedule a rebind, which executeBindings
 * consumes as one snapshot; instances are obtained through inflate or bind, which checks the root
 * tag.
 */
package com.calverex.social.circle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calverex.social.circle.R;
import com.calverex.social.circle.module.mine.viewCtrl.WithdrawSuccessCtrl;
import com.calverex.social.circle.module.mine.viewModel.WithdrawRecordItemVM;

public class ActWithdrawSuccessBinding extends ViewDataBinding {

    @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
        private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 8 to 14 after the bound slots 0 to 7, giving the 15 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.top_view, 8);
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.linearLayout5, 12);
        sViewsWithIds.put(R.id.iv_state, 13);
        sViewsWithIds.put(R.id.ll_state, 14);
    }

    /**
     * Cached back-click wrapper, reused on each rebind and pointed at the current controller.
     */
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;
    // views
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView ivState;
    @NonNull
    public final LinearLayout linearLayout5;
    @NonNull
    public final LinearLayout llState;
    // variables
    @Nullable
    private WithdrawSuccessCtrl mViewCtrl;
    @NonNull
    public final LinearLayout mainContent;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View topView;

    public ActWithdrawSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, slot 0, which executeBindings attaches to the controller's vm.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.appbar = (AppBarLayout) bindings[9];
        this.back = (ImageView) bindings[1];
        // Clears the binding marker on bound views; id-only views such as appbar keep their tags.
        this.back.setTag(null);
        this.ivState = (ImageView) bindings[13];
        this.linearLayout5 = (LinearLayout) bindings[12];
        this.llState = (LinearLayout) bindings[14];
        this.mainContent = (LinearLayout) bindings[0];
        this.mainContent.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.title = (TextView) bindings[11];
        this.toolbar = (Toolbar) bindings[10];
        this.topView = (View) bindings[8];
        setRootTag(root);
        // Replaces the all-ones initializer with 0x8, so the first pass runs every branch.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is the full-refresh bit and lies in every mask tested in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 112 is accepted; other ids return false and the value is ignored.
        if (112 == variableId) {
            setViewCtrl((WithdrawSuccessCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewCtrl(@Nullable WithdrawSuccessCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Bit 0x2 lies in masks 0xa, 0xb and 0xf, so a new controller rewires back and
            // rewrites all six texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Nullable
    public WithdrawSuccessCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the vm, is registered; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCtrlVm((WithdrawRecordItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlVm(WithdrawRecordItemVM ViewCtrlVm, int fieldId) {
        // fieldId 0 means the whole vm object notified. It sets 0x1, which reaches masks 0xb and
        // 0xf, so all six texts are rewritten but the back listener under 0xa is not.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 101) {
            // Property id 101 sets 0x4, which only mask 0xf contains, so only mboundView5 is
            // rewritten from getTime; any other id returns false and requests nothing.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets notifications that arrive during
            // this pass schedule another one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewCtrlVmStateStr = null;
        java.lang.String viewCtrlVmCashRealName = null;
        java.lang.String viewCtrlVmCashCardNo = null;
        java.lang.String viewCtrlVmDescribes = null;
        java.lang.String viewCtrlVmMoney = null;
        java.lang.String viewCtrlVmTime = null;
        android.view.View.OnClickListener viewCtrlBackAndroidViewViewOnClickListener = null;
        com.calverex.social.circle.module.mine.viewModel.WithdrawRecordItemVM viewCtrlVm = null;
        com.calverex.social.circle.module.mine.viewCtrl.WithdrawSuccessCtrl viewCtrl = mViewCtrl;

        // Every bit falls inside 0xf, so vm is read and re-registered on any dirty pass, not only
        // when the controller changes.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xaL) != 0) {

                    if (viewCtrl != null) {
                        // read ViewCtrl::back
                        viewCtrlBackAndroidViewViewOnClickListener = (((mViewCtrlBackAndroidViewViewOnClickListener == null) ? (mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlBackAndroidViewViewOnClickListener).setValue(viewCtrl));
                    }
            }


                if (viewCtrl != null) {
                    // read ViewCtrl.vm
                    viewCtrlVm = viewCtrl.vm;
                }
                // Moves slot 0 onto the controller's current vm, so that object's notifications
                // come back through onChangeViewCtrlVm; null is passed when there is no controller
                // or vm.
                updateRegistration(0, viewCtrlVm);


                // The five getters are skipped when only the time bit is set: flags 0x4 give 0x4 &
                // 0xb = 0, so getTime is the only getter called.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (viewCtrlVm != null) {
                            // read ViewCtrl.vm.stateStr
                            viewCtrlVmStateStr = viewCtrlVm.getStateStr();
                            // read ViewCtrl.vm.cashRealName
                            viewCtrlVmCashRealName = viewCtrlVm.getCashRealName();
                            // read ViewCtrl.vm.cashCardNo
                            viewCtrlVmCashCardNo = viewCtrlVm.getCashCardNo();
                            // read ViewCtrl.vm.describes
                            viewCtrlVmDescribes = viewCtrlVm.getDescribes();
                            // read ViewCtrl.vm.money
                            viewCtrlVmMoney = viewCtrlVm.getMoney();
                        }
                }


                // Time is read whenever any bit is set, since its update below uses the widest
                // mask.
                if (viewCtrlVm != null) {
                    // read ViewCtrl.vm.time
                    viewCtrlVmTime = viewCtrlVm.getTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // With no controller the local listener stays null, so back's click listener is
            // cleared.
            this.back.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null vm leaves every string local null, so each of these views is given null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewCtrlVmStateStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewCtrlVmDescribes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewCtrlVmMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewCtrlVmCashRealName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewCtrlVmCashCardNo);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // mboundView5 is handled apart from the other texts because it alone must also refresh
            // on the time bit 0x4.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewCtrlVmTime);
        }
    }

    @NonNull
    public static ActWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates with the given parent and attach choice and creates this
        // binding for the layout.
        return DataBindingUtil.<ActWithdrawSuccessBinding>inflate(inflater, R.layout.act_withdraw_success, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then binds through the tag check below.
        return bind(inflater.inflate(R.layout.act_withdraw_success, null, false), bindingComponent);
    }
    @NonNull
    public static ActWithdrawSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActWithdrawSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag; a null tag also fails, and the message
        // shows the tag found.
        if (!"layout/act_withdraw_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActWithdrawSuccessBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private WithdrawSuccessCtrl value;
        public OnClickListenerImpl setValue(WithdrawSuccessCtrl value) {
            this.value = value;
            // A null controller yields null, so setOnClickListener clears the listener rather than
            // installing one that has no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the controller's back method, using the controller set by
            // the last setValue.
            this.value.back(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCtrl.vm
        flag 1 (0x2L): viewCtrl
        flag 2 (0x4L): viewCtrl.vm.time
        flag 3 (0x8L): null
    flag mapping end*/
}

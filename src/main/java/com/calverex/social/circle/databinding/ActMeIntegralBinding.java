/*
 * Binds the integral screen's layout to a MeIntegralCtrl controller and the MineIntegralVM it
 * exposes as vm. A controller set through setViewCtrl or setVariable, or a property change
 * reported by the observed view model, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then clears those bits and pushes only the affected values into the views: four
 * click listeners, the visibility of locationInfo and the score text in textView14. The static
 * inflate and bind methods build instances, and bind accepts only a root view carrying this
 * layout's tag.
 */
package com.calverex.social.circle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.calverex.social.circle.common.binding.BindingAdapters;
import com.calverex.social.circle.common.views.NoDoubleClickButton;
import com.calverex.social.circle.module.mine.viewCtrl.MeIntegralCtrl;
import com.calverex.social.circle.module.mine.viewModel.MineIntegralVM;

public class ActMeIntegralBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills; slots 0 to 5 hold views found by
     * binding tag, and slots 6 to 14 hold views found by these ids.
     */
    private static final SparseIntArray sViewsWithIds;
    public final AppBarLayout appbar;
    public final ImageView back;
    public final ImageView imageView3;
    public final LinearLayout locationInfo;
    public final LinearLayout mainContent;
    public final NoDoubleClickButton noDoubleClickButton;
    public final NoDoubleClickButton noDoubleClickButton2;
    public final TextView textView13;
    public final TextView textView14;
    public final TextView textView16;
    public final TextView tips;
    public final TextView title;
    public final Toolbar toolbar;
    public final View topView;
    public final TextView tvManage;
    /**
     * Bit 1 means the view model was replaced or changed as a whole, and bit 2 means a new
     * controller. Bit 4 is property 76 and bit 8 is property 15 of the view model, and bit 16
     * means a full refresh.
     */
    private long mDirtyFlags;
    /**
     * The four listener holders are created on first use and then reused, with only their
     * controller swapped on each rebind.
     */
    private OnClickListenerImpl mBackClickListener;
    private OnClickListenerImpl1 mGoMainClickListener;
    private OnClickListenerImpl2 mIntegralDetailsClickListener;
    private MeIntegralCtrl mViewCtrl;
    private OnClickListenerImpl3 mWithdrawMoneyClickListener;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.top_view, 6);
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.textView13, 10);
        sViewsWithIds.put(R.id.imageView3, 11);
        sViewsWithIds.put(R.id.textView16, 12);
        sViewsWithIds.put(R.id.tips, 13);
        sViewsWithIds.put(R.id.noDoubleClickButton2, 14);
    }

    public ActMeIntegralBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observed-object slot, used below as slot 0 for the
        // controller's view model.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.appbar = (AppBarLayout) bindings[7];
        this.back = (ImageView) bindings[1];
        // Clearing the binding tag on bound views leaves only the root tagged, which bind checks.
        this.back.setTag(null);
        this.imageView3 = (ImageView) bindings[11];
        this.locationInfo = (LinearLayout) bindings[4];
        this.locationInfo.setTag(null);
        this.mainContent = (LinearLayout) bindings[0];
        this.mainContent.setTag(null);
        this.noDoubleClickButton = (NoDoubleClickButton) bindings[5];
        this.noDoubleClickButton.setTag(null);
        this.noDoubleClickButton2 = (NoDoubleClickButton) bindings[14];
        this.textView13 = (TextView) bindings[10];
        this.textView14 = (TextView) bindings[3];
        this.textView14.setTag(null);
        this.textView16 = (TextView) bindings[12];
        this.tips = (TextView) bindings[13];
        this.title = (TextView) bindings[9];
        this.toolbar = (Toolbar) bindings[8];
        this.topView = (View) bindings[6];
        this.tvManage = (TextView) bindings[2];
        this.tvManage.setTag(null);
        setRootTag(root);
        // Overwrites the -1 set above with the full-refresh bit, so the first executeBindings
        // fills every bound view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: bit 16 falls inside every mask tested in executeBindings,
            // so any other pending bits add nothing.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 112 is the only variable id this binding accepts; any other id leaves state untouched
        // and returns false so the caller knows it was ignored.
        if (112 == variableId) {
            setViewCtrl((MeIntegralCtrl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewCtrl(MeIntegralCtrl ViewCtrl) {
        // The field is written outside the lock, and only the dirty bit is guarded, because
        // executeBindings reads mViewCtrl after it has taken and cleared the flags.
        this.mViewCtrl = ViewCtrl;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    public MeIntegralCtrl getViewCtrl() {
        return this.mViewCtrl;
    }

    /**
     * Only slot 0, the view model registered in executeBindings, is observed; changes from any
     * other slot are reported as not handled.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewCtrlVm((MineIntegralVM) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Translates a property id into a dirty bit. For example, property 76 sets bit 4, which falls
     * in mask 23, so only the score text is refreshed. Unknown ids return false and cause no
     * rebind.
     */
    private boolean onChangeViewCtrlVm(MineIntegralVM ViewCtrlVm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 76) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId != 15) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and zeroing the flags under the lock lets changes that arrive during
            // the update set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MeIntegralCtrl viewCtrl = this.mViewCtrl;
        MineIntegralVM viewCtrlVm = null;
        String viewCtrlVmScore = null;
        boolean viewCtrlVmCanWithdraw = false;
        boolean cannotWithdraw = false;
        View.OnClickListener viewCtrlBackAndroidViewViewOnClickListener = null;
        View.OnClickListener viewCtrlGoMainA = null;
        View.OnClickListener viewCtrlIntegralDetailsA = null;
        View.OnClickListener viewCtrlWithdrawMoneyA = null;
        OnClickListenerImpl backClickListener;
        OnClickListenerImpl1 goMainClickListener;
        OnClickListenerImpl2 integralDetailsClickListener;
        OnClickListenerImpl3 withdrawMoneyClickListener;
        // 31 is the union of all five bits; with none set, no views are touched.
        if ((dirtyFlags & 31) != 0) {
            // 18 is bit 2 plus bit 16, so listeners are rebuilt only when the controller changed
            // or on a full refresh. With a null controller all four stay null, which clears the
            // views' click handlers.
            if (!((dirtyFlags & 18) == 0 || viewCtrl == null)) {
                if (this.mBackClickListener == null) {
                    backClickListener = new OnClickListenerImpl();
                    this.mBackClickListener = backClickListener;
                } else {
                    backClickListener = this.mBackClickListener;
                }
                viewCtrlBackAndroidViewViewOnClickListener = backClickListener.setValue(viewCtrl);
                if (this.mGoMainClickListener == null) {
                    goMainClickListener = new OnClickListenerImpl1();
                    this.mGoMainClickListener = goMainClickListener;
                } else {
                    goMainClickListener = this.mGoMainClickListener;
                }
                viewCtrlGoMainA = goMainClickListener.setValue(viewCtrl);
                if (this.mIntegralDetailsClickListener == null) {
                    integralDetailsClickListener = new OnClickListenerImpl2();
                    this.mIntegralDetailsClickListener = integralDetailsClickListener;
                } else {
                    integralDetailsClickListener = this.mIntegralDetailsClickListener;
                }
                viewCtrlIntegralDetailsA = integralDetailsClickListener.setValue(viewCtrl);
                if (this.mWithdrawMoneyClickListener == null) {
                    withdrawMoneyClickListener = new OnClickListenerImpl3();
                    this.mWithdrawMoneyClickListener = withdrawMoneyClickListener;
                } else {
                    withdrawMoneyClickListener = this.mWithdrawMoneyClickListener;
                }
                viewCtrlWithdrawMoneyA = withdrawMoneyClickListener.setValue(viewCtrl);
            }
            if (viewCtrl != null) {
                viewCtrlVm = viewCtrl.vm;
            }
            // Re-registering on every pass moves the observer from a previous view model to the
            // current one, or drops it when the controller or its vm is null.
            updateRegistration(0, viewCtrlVm);
            // 23 covers bits 1, 2, 4 and 16, so a score change (bit 4) or a new controller or
            // model rereads the score. A null model leaves the text null.
            if (!((dirtyFlags & 23) == 0 || viewCtrlVm == null)) {
                viewCtrlVmScore = viewCtrlVm.getScore();
            }
            // 27 covers bits 1, 2, 8 and 16, so a change of property 15 rereads isCanWithdraw.
            // With no model the flag stays false, making cannotWithdraw true.
            if ((dirtyFlags & 27) != 0) {
                if (viewCtrlVm != null) {
                    viewCtrlVmCanWithdraw = viewCtrlVm.isCanWithdraw();
                }
                cannotWithdraw = !viewCtrlVmCanWithdraw;
            }
        }
        if ((dirtyFlags & 18) != 0) {
            this.back.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
            this.locationInfo.setOnClickListener(viewCtrlGoMainA);
            this.noDoubleClickButton.setOnClickListener(viewCtrlWithdrawMoneyA);
            this.tvManage.setOnClickListener(viewCtrlIntegralDetailsA);
        }
        if ((dirtyFlags & 27) != 0) {
            // locationInfo's visibility follows the negated withdraw flag through the project
            // adapter.
            BindingAdapters.viewInVisibility(this.locationInfo, cannotWithdraw);
        }
        if ((dirtyFlags & 23) != 0) {
            TextViewBindingAdapter.setText(this.textView14, viewCtrlVmScore);
        }
    }

    @NonNull
    public static ActMeIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMeIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which picks the binding class for the layout id and then
        // checks the tag through bind.
        return (ActMeIntegralBinding) DataBindingUtil.inflate(inflater, R.layout.act_me_integral, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActMeIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMeIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the new view is never attached to any container.
        return bind(inflater.inflate(R.layout.act_me_integral, null, false), bindingComponent);
    }

    @NonNull
    public static ActMeIntegralBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMeIntegralBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag; any other view, including an untagged one,
        // throws so that a binding is not built over the wrong tree.
        if ("layout/act_me_integral_0".equals(view.getTag())) {
            return new ActMeIntegralBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private MeIntegralCtrl value;

        /**
         * Returns null for a null controller so the view gets no listener at all, rather than one
         * holding nothing to call. The other three holders do the same.
         */
        public OnClickListenerImpl3 setValue(MeIntegralCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            // Forwards the click to the controller, passing the clicked view.
            this.value.withdrawMoney(view);
        }
    }

    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private MeIntegralCtrl value;

        public OnClickListenerImpl2 setValue(MeIntegralCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.integralDetails(view);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private MeIntegralCtrl value;

        public OnClickListenerImpl1 setValue(MeIntegralCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.goMain(view);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private MeIntegralCtrl value;

        public OnClickListenerImpl setValue(MeIntegralCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.back(view);
        }
    }
}

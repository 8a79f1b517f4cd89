/*
 * Binds the forgot-password layout to a ForgetPwdCtrl and the ForgetVM it exposes as viewModel, in
 * both directions. Setting the controller, or a change notice from the view model, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, reads only
 * the values they cover, and pushes them into four text fields and three click targets. Typing in
 * a field runs its InverseBindingListener, which writes the text back through the matching
 * view-model setter. Text watchers are attached only on a full rebind, so invalidateAll must run
 * once, and the constructor does that.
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
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.views.ClearEditText;
import com.calverex.social.circle.common.views.NoDoubleClickButton;
import com.calverex.social.circle.common.views.PasswordToggleEditText;
import com.calverex.social.circle.common.views.TimeButton;
import com.calverex.social.circle.module.mine.viewCtrl.ForgetPwdCtrl;
import com.calverex.social.circle.module.mine.viewModel.ForgetVM;

public class ActForgetPwdBinding extends ViewDataBinding {
    /**
     * With no included layouts and no id-only views, mapBindings fills its slots only from the
     * views this layout tagged for binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Slot 3 is the only bound view exposed publicly, and it receives the getCode click listener.
     */
    public final TimeButton getRegCode;
    /**
     * Slots 0 to 7 hold the tagged views, and the constructor clears each tag after mapping.
     */
    private final FrameLayout mboundView0;
    private final ClearEditText mboundView1;
    private final ClearEditText mboundView2;
    private final PasswordToggleEditText mboundView4;
    private final PasswordToggleEditText mboundView5;
    private final NoDoubleClickButton mboundView6;
    private final ImageView mboundView7;

    /**
     * Two-way path for the user-name field in slot 1: it reads the current text and passes it to
     * ForgetVM.setUserName. If no controller or view model is set yet, the edit is dropped.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewCtrl.viewModel.userName
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // The field is copied to a local so that the null check and the call use the same
            // controller even if setViewCtrl runs in between.
            ForgetPwdCtrl viewCtrl = mViewCtrl;
            if (viewCtrl != null) {
                ForgetVM viewCtrlViewModel = viewCtrl.viewModel;
                if (viewCtrlViewModel != null) {
                    viewCtrlViewModel.setUserName(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same path for slot 2, into setValidCode.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewCtrl.viewModel.validCode
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            ForgetPwdCtrl viewCtrl = mViewCtrl;
            if (viewCtrl != null) {
                ForgetVM viewCtrlViewModel = viewCtrl.viewModel;
                if (viewCtrlViewModel != null) {
                    viewCtrlViewModel.setValidCode(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same path for slot 4, a password field, into setPassword.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewCtrl.viewModel.password
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            ForgetPwdCtrl viewCtrl = mViewCtrl;
            if (viewCtrl != null) {
                ForgetVM viewCtrlViewModel = viewCtrl.viewModel;
                if (viewCtrlViewModel != null) {
                    viewCtrlViewModel.setPassword(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same path for slot 5, into setRepwd.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewCtrl.viewModel.repwd
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            ForgetPwdCtrl viewCtrl = mViewCtrl;
            if (viewCtrl != null) {
                ForgetVM viewCtrlViewModel = viewCtrl.viewModel;
                if (viewCtrlViewModel != null) {
                    viewCtrlViewModel.setRepwd(callbackArg_0);
                }
            }
        }
    };
    /**
     * Null until setViewCtrl or setVariable(112, ...) supplies it; while it is null, every click
     * listener and text value binds as null.
     */
    @Nullable
    private ForgetPwdCtrl mViewCtrl;

    /**
     * Each listener object is created on first need and afterwards only retargeted with setValue,
     * so every rebind reuses it.
     */
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewCtrlDoneAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewCtrlGetCodeAndroidViewViewOnClickListener;

    /**
     * The initial -1 marks everything dirty until the constructor's invalidateAll narrows it to
     * 0x40; each bit follows the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public ActForgetPwdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, local id 0: viewCtrl.viewModel.
        super(bindingComponent, root, 1);
        // Returns 8 slots, indices 0 to 7, which match the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.getRegCode = (TimeButton) bindings[3];
        this.getRegCode.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ClearEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ClearEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (PasswordToggleEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (PasswordToggleEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (NoDoubleClickButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        // Ties this binding to the root view so that it can be looked up again from that view.
        setRootTag(root);
        // Queues the first full binding, which is also the pass that attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is flag 6, the full-rebind bit, and every mask tested in executeBindings
            // includes it, so a full rebind refreshes every view.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 112, the viewCtrl variable, is accepted; any other id returns false, telling the
        // caller the variable does not belong to this layout.
        if (112 == variableId) {
            setViewCtrl((ForgetPwdCtrl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewCtrl(@Nullable ForgetPwdCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized (this) {
            // Bit 0x2 is part of every text mask and of the click mask, so swapping the controller
            // rereads the view model, rewrites all four texts and rebinds the listeners.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear about property 112 before the rebind is scheduled.
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Nullable
    public ForgetPwdCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot, and executeBindings registers it with the current
        // view model.
        switch (localFieldId) {
            case 0:
                return onChangeViewCtrlViewModel((ForgetVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewCtrlViewModel(ForgetVM ViewCtrlViewModel, int fieldId) {
        // Field id 0 means the whole view model changed and sets bit 0x1, which every text mask
        // includes. The other ids set one bit each: for example, id 105 sets 0x4, so only the
        // user-name text (mask 0x47) is rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 105) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 107) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 64) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 71) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // An unrecognised id returns false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set while the views are being
        // updated survive for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewCtrlViewModelUserName = null;
        String viewCtrlViewModelValidCode = null;
        String viewCtrlViewModelPassword = null;
        String viewCtrlViewModelRepwd = null;
        ForgetVM viewCtrlViewModel = null;
        ForgetPwdCtrl viewCtrl = mViewCtrl;
        android.view.View.OnClickListener viewCtrlBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlDoneAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlGetCodeAndroidViewViewOnClickListener = null;

        // 0x7f covers all seven flags; when none is set, no value is read.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Listeners depend only on the controller, so their mask 0x42 is the viewCtrl bit plus
            // the full-rebind bit.
            if ((dirtyFlags & 0x42L) != 0) {
                // With a null controller the three locals stay null, and the views below have
                // their click listeners cleared.
                if (viewCtrl != null) {
                    // read viewCtrl::back
                    viewCtrlBackAndroidViewViewOnClickListener = (((mViewCtrlBackAndroidViewViewOnClickListener == null) ? (mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlBackAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read viewCtrl::done
                    viewCtrlDoneAndroidViewViewOnClickListener = (((mViewCtrlDoneAndroidViewViewOnClickListener == null) ? (mViewCtrlDoneAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlDoneAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read viewCtrl::getCode
                    viewCtrlGetCodeAndroidViewViewOnClickListener = (((mViewCtrlGetCodeAndroidViewViewOnClickListener == null) ? (mViewCtrlGetCodeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewCtrlGetCodeAndroidViewViewOnClickListener).setValue(viewCtrl));
                }
            }
            if (viewCtrl != null) {
                // read viewCtrl.viewModel
                viewCtrlViewModel = viewCtrl.viewModel;
            }
            // Points slot 0 at the current view model and moves observation off any earlier one; a
            // null model leaves nothing observed.
            updateRegistration(0, viewCtrlViewModel);

            // Each text mask is its field's bit plus 0x1, 0x2 and 0x40; for password that is
            // 0x10|0x2|0x1|0x40 = 0x53. A missing view model leaves the local null, and null is
            // then written into the view.
            if ((dirtyFlags & 0x47L) != 0) {
                if (viewCtrlViewModel != null) {
                    // read viewCtrl.viewModel.userName
                    viewCtrlViewModelUserName = viewCtrlViewModel.getUserName();
                }
            }
            if ((dirtyFlags & 0x4bL) != 0) {
                if (viewCtrlViewModel != null) {
                    // read viewCtrl.viewModel.validCode
                    viewCtrlViewModelValidCode = viewCtrlViewModel.getValidCode();
                }
            }
            if ((dirtyFlags & 0x53L) != 0) {
                if (viewCtrlViewModel != null) {
                    // read viewCtrl.viewModel.password
                    viewCtrlViewModelPassword = viewCtrlViewModel.getPassword();
                }
            }
            if ((dirtyFlags & 0x63L) != 0) {
                if (viewCtrlViewModel != null) {
                    // read viewCtrl.viewModel.repwd
                    viewCtrlViewModelRepwd = viewCtrlViewModel.getRepwd();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x42L) != 0) {
            // All reads are done before any view is written. The code button (slot 3), the submit
            // button (slot 6) and the image (slot 7) get getCode, done and back.
            this.getRegCode.setOnClickListener(viewCtrlGetCodeAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewCtrlDoneAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x47L) != 0) {
            // The library adapter leaves a field alone when its text already matches, so values
            // written back by the inverse listeners are not pushed into the view again.
            TextViewBindingAdapter.setText(this.mboundView1, viewCtrlViewModelUserName);
        }
        // Watchers are attached only when the full-rebind bit is set, and after construction only
        // invalidateAll sets that bit.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x4bL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewCtrlViewModelValidCode);
        }
        if ((dirtyFlags & 0x53L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewCtrlViewModelPassword);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewCtrlViewModelRepwd);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The controller each click is forwarded to, reassigned by setValue on every rebind.
         */
        private ForgetPwdCtrl value;

        /**
         * Returns null for a null controller, so the view is given no listener at all.
         */
        public OnClickListenerImpl setValue(ForgetPwdCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0);
        }
    }

    /**
     * Same pattern, forwarding clicks to done.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private ForgetPwdCtrl value;

        public OnClickListenerImpl1 setValue(ForgetPwdCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.done(arg0);
        }
    }

    /**
     * Same pattern, forwarding clicks to getCode.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private ForgetPwdCtrl value;

        public OnClickListenerImpl2 setValue(ForgetPwdCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.getCode(arg0);
        }
    }

    @NonNull
    public static ActForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates act_forget_pwd into the optional parent and builds this binding
        // for it.
        return DataBindingUtil.<ActForgetPwdBinding>inflate(inflater, R.layout.act_forget_pwd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check applies.
        return bind(inflater.inflate(R.layout.act_forget_pwd, null, false), bindingComponent);
    }

    @NonNull
    public static ActForgetPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActForgetPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view, including one with no
        // tag, throws before a binding is built.
        if (!"layout/act_forget_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActForgetPwdBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewCtrl.viewModel
        flag 1 (0x2L): viewCtrl
        flag 2 (0x4L): viewCtrl.viewModel.userName
        flag 3 (0x8L): viewCtrl.viewModel.validCode
        flag 4 (0x10L): viewCtrl.viewModel.password
        flag 5 (0x20L): viewCtrl.viewModel.repwd
        flag 6 (0x40L): null
    flag mapping end*/
}

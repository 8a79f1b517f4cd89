/*
 * Binds the registration screen's views to a RegisterCtrl and the RegisterVM it holds, using the
 * Android data binding library. Four text fields are bound both ways: model values are written
 * into the fields, and user edits flow back through InverseBindingListener objects into the view
 * model's setters. Four clickable views forward clicks to methods on the controller. Changes are
 * recorded as bits in mDirtyFlags under a lock, and executeBindings later takes and clears those
 * bits so it only updates the views whose inputs changed. Instances come from the static inflate
 * and bind factories.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.views.ClearEditText;
import com.calverex.social.circle.common.views.NoDoubleClickButton;
import com.calverex.social.circle.common.views.PasswordToggleEditText;
import com.calverex.social.circle.common.views.TimeButton;
import com.calverex.social.circle.module.mine.viewCtrl.RegisterCtrl;
import com.calverex.social.circle.module.mine.viewModel.RegisterVM;

/**
 * Holds the view references for the act_register layout and keeps them in step with the controller
 * that was last set.
 */
public class ActRegisterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions, mapped to their slots in the bindings array so
     * the constructor can still expose them as fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 9 to 13 follow the bound views in slots 0 to 8, for 14 slots in all, which matches
        // the count passed to mapBindings.
        sViewsWithIds.put(R.id.main_content, 9);
        sViewsWithIds.put(R.id.top, 10);
        sViewsWithIds.put(R.id.layout_ap, 11);
        sViewsWithIds.put(R.id.ck_agreement, 12);
        sViewsWithIds.put(R.id.textView9, 13);
    }

    /**
     * Public references to views in the layout; only getRegCode and nickName among these also have
     * bound listeners or text.
     */
    public final CheckBox ckAgreement;
    public final TimeButton getRegCode;
    public final LinearLayout layoutAp;
    public final LinearLayout mainContent;
    /**
     * Bound views that have no id in the layout, so they are reachable only through these private
     * fields.
     */
    private final FrameLayout mboundView0;
    private final ClearEditText mboundView2;
    private final PasswordToggleEditText mboundView4;
    private final PasswordToggleEditText mboundView5;
    private final TextView mboundView6;
    private final NoDoubleClickButton mboundView7;
    private final ImageView mboundView8;
    public final ClearEditText nickName;
    public final TextView textView9;
    public final LinearLayout top;
    /**
     * Runs when the text in mboundView2 changes and copies it into the view model's validCode; if
     * no controller or view model is set yet, the edit is not stored anywhere.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged =new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mboundView2);
            RegisterCtrl viewCtrl = ActRegisterBinding.this.mViewCtrl;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewCtrlWebcatNullViewCtrlViewModelJavaLangStringViewCtrlNull = false;

            viewCtrlWebcatNullViewCtrlViewModelJavaLangStringViewCtrlNull = (viewCtrl) != (null);
            if (viewCtrlWebcatNullViewCtrlViewModelJavaLangStringViewCtrlNull) {

                RegisterVM viewModel = viewCtrl.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setValidCode(text);
                }
            }
        }
    };
    /**
     * Same two-way path as above, but the text of mboundView4 goes into the view model's password.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged =new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mboundView4);
            RegisterCtrl viewCtrl = ActRegisterBinding.this.mViewCtrl;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewCtrlWebcatNullViewCtrlViewModelJavaLangStringViewCtrlNull = false;

            viewCtrlWebcatNullViewCtrlViewModelJavaLangStringViewCtrlNull = (viewCtrl) != (null);
            if (viewCtrlWebcatNullViewCtrlViewModelJavaLangStringViewCtrlNull) {

                RegisterVM viewModel = viewCtrl.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setPassword(text);
                }
            }
        }
    };
    /**
     * Two-way path for mboundView5, whose text is stored as the view model's repwd.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged =new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(mboundView5);
            RegisterCtrl viewCtrl = ActRegisterBinding.this.mViewCtrl;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewCtrlWebcatNullViewCtrlViewModelJavaLangStringViewCtrlNull = false;

            viewCtrlWebcatNullViewCtrlViewModelJavaLangStringViewCtrlNull = (viewCtrl) != (null);
            if (viewCtrlWebcatNullViewCtrlViewModelJavaLangStringViewCtrlNull) {

                RegisterVM viewModel = viewCtrl.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setRepwd(text);
                }
            }
        }
    };
    /**
     * Two-way path for nickName, whose text is stored as the view model's userName.
     */
    private InverseBindingListener nickNameandroidTextAttrChanged =new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(nickName);
            RegisterCtrl viewCtrl = ActRegisterBinding.this.mViewCtrl;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewCtrlWebcatNullViewCtrlViewModelJavaLangStringViewCtrlNull = false;

            viewCtrlWebcatNullViewCtrlViewModelJavaLangStringViewCtrlNull = (viewCtrl) != (null);
            if (viewCtrlWebcatNullViewCtrlViewModelJavaLangStringViewCtrlNull) {

                RegisterVM viewModel = viewCtrl.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setUserName(text);
                }
            }
        }
    };
    /**
     * The only variable this binding accepts; its viewModel field supplies every bound text value.
     */
    @Nullable
    private RegisterCtrl mViewCtrl;

    /**
     * Listener objects are created once and kept, then pointed at the current controller on each
     * rebind instead of being allocated again.
     */
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewCtrlRegisterAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewCtrlGetCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewCtrlProtoClickAndroidViewViewOnClickListener;

    /**
     * Starting at -1 sets every bit, so nothing reads as clean before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * The super call reserves one slot for an observed object, and that slot 0 is later used for
     * the view model.
     */
    public ActRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Walks the inflated view tree once and returns the views by slot index: tagged bound
        // views at 0 to 8 and the id-only views at 9 to 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.ckAgreement = (CheckBox) bindings[12];
        this.getRegCode = (TimeButton) bindings[3];
        // Clears the binding tag the layout put on each bound view, so the tag is free for other
        // use once the view has been found.
        this.getRegCode.setTag(null);
        this.layoutAp = (LinearLayout) bindings[11];
        this.mainContent = (LinearLayout) bindings[9];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ClearEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (PasswordToggleEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (PasswordToggleEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (NoDoubleClickButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.nickName = (ClearEditText) bindings[1];
        this.nickName.setTag(null);
        this.textView9 = (TextView) bindings[13];
        this.top = (LinearLayout) bindings[10];
        setRootTag(root);
        // Schedules the first full binding pass, which is also when the four text watchers are
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 is part of every mask that executeBindings tests, so setting it alone is
            // enough to refresh all bound views and reattach the text watchers.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a rebind is scheduled but has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 112 is the one that setViewCtrl also reports in notifyPropertyChanged; any other id
        // is refused, and the method returns false.
        if (112 == variableId) {
            setViewCtrl((RegisterCtrl) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replaces the controller, marks it dirty with bit 0x2, and asks for a rebind so the listeners
     * and all four texts are taken from the new controller.
     */
    public void setViewCtrl(@Nullable RegisterCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Nullable
    public RegisterCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model registered in executeBindings; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCtrlViewModel((RegisterVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlViewModel(RegisterVM ViewCtrlViewModel, int fieldId) {
        // Field id 0 means the whole view model changed, so bit 0x1 is set and every value read
        // from it is refreshed; each other known id marks a single property.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 71) {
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
        // Flags are copied and cleared under the lock so that a change arriving while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewCtrlViewModelUserName = null;
        String viewCtrlViewModelValidCode = null;
        android.view.View.OnClickListener viewCtrlBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlRegisterAndroidViewViewOnClickListener = null;
        RegisterCtrl viewCtrl = mViewCtrl;
        RegisterVM viewCtrlViewModel = null;
        String viewCtrlViewModelRepwd = null;
        boolean viewCtrlNull = false;
        android.view.View.OnClickListener viewCtrlGetCodeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlProtoClickAndroidViewViewOnClickListener = null;
        String viewCtrlViewModelPassword = null;


        // Every value below stays null when no controller is set, so the views then receive null
        // text and null listeners.
        viewCtrlNull = (viewCtrl) != (null);
        // Mask 0x7f covers all seven flag bits, so values are only read from the model when at
        // least one input changed.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x42 is the controller bit plus the full-refresh bit; only then must the click
            // listeners be rebound to a new controller.
            if ((dirtyFlags & 0x42L) != 0) {

                    if (viewCtrlNull) {


                        // Each cached listener is pointed at the current controller, and setValue
                        // returns the listener itself because the controller is non-null here.
                        if (mViewCtrlBackAndroidViewViewOnClickListener == null) {
                            mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        viewCtrlBackAndroidViewViewOnClickListener = mViewCtrlBackAndroidViewViewOnClickListener.setValue(viewCtrl);


                        if (mViewCtrlRegisterAndroidViewViewOnClickListener == null) {
                            mViewCtrlRegisterAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        viewCtrlRegisterAndroidViewViewOnClickListener = mViewCtrlRegisterAndroidViewViewOnClickListener.setValue(viewCtrl);


                        if (mViewCtrlGetCodeAndroidViewViewOnClickListener == null) {
                            mViewCtrlGetCodeAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        }
                        viewCtrlGetCodeAndroidViewViewOnClickListener = mViewCtrlGetCodeAndroidViewViewOnClickListener.setValue(viewCtrl);


                        if (mViewCtrlProtoClickAndroidViewViewOnClickListener == null) {
                            mViewCtrlProtoClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                        }
                        viewCtrlProtoClickAndroidViewViewOnClickListener = mViewCtrlProtoClickAndroidViewViewOnClickListener.setValue(viewCtrl);
                    }
            }
            // The view model is read again on every pass that gets this far, even if only one
            // property changed, so that the registration below always matches it.
            if (viewCtrlNull) {


                viewCtrlViewModel = viewCtrl.viewModel;
            }
            // Observes the current view model in slot 0 so its property changes reach
            // onFieldChange; passing null when there is no controller or view model leaves nothing
            // observed in that slot.
            updateRegistration(0, viewCtrlViewModel);

            // Mask 0x47 is 0x40, 0x4, 0x2 and 0x1: for example, a userName change sets 0x4, and
            // 0x4 AND 0x47 is nonzero, so the name is read again, while a change to password alone
            // (0x10) skips this read.
            if ((dirtyFlags & 0x47L) != 0) {


                    if (viewCtrlViewModel != null) {
                        // read viewCtrl.viewModel.userName
                        viewCtrlViewModelUserName = viewCtrlViewModel.getUserName();
                    }
            }
            // Mask 0x4b adds the validCode bit 0x8 to the full-refresh, controller and view-model
            // bits.
            if ((dirtyFlags & 0x4bL) != 0) {


                    if (viewCtrlViewModel != null) {
                        // read viewCtrl.viewModel.validCode
                        viewCtrlViewModelValidCode = viewCtrlViewModel.getValidCode();
                    }
            }
            // Mask 0x63 adds the repwd bit 0x20 to the full-refresh, controller and view-model
            // bits.
            if ((dirtyFlags & 0x63L) != 0) {


                    if (viewCtrlViewModel != null) {
                        // read viewCtrl.viewModel.repwd
                        viewCtrlViewModelRepwd = viewCtrlViewModel.getRepwd();
                    }
            }
            // Mask 0x53 adds the password bit 0x10 to the full-refresh, controller and view-model
            // bits.
            if ((dirtyFlags & 0x53L) != 0) {


                    if (viewCtrlViewModel != null) {
                        // read viewCtrl.viewModel.password
                        viewCtrlViewModelPassword = viewCtrlViewModel.getPassword();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x42L) != 0) {

            // getRegCode asks for a code, mboundView6 opens the agreement action, mboundView7
            // registers and mboundView8 goes back; with no controller each gets a null listener.
            this.getRegCode.setOnClickListener(viewCtrlGetCodeAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewCtrlProtoClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewCtrlRegisterAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x4bL) != 0) {

            // mboundView2 shows validCode, the value its inverse listener writes back.
            TextViewBindingAdapter.setText(this.mboundView2, viewCtrlViewModelValidCode);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Text watchers are attached only on the full-refresh bit, that is, once after
            // invalidateAll, because the inverse listeners are fixed fields that read the current
            // controller each time they run.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nickName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nickNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x53L) != 0) {

            // The first password field shows password, and the same mask as its read guarantees
            // that the value was fetched on this pass.
            TextViewBindingAdapter.setText(this.mboundView4, viewCtrlViewModelPassword);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            // The second password field shows repwd.
            TextViewBindingAdapter.setText(this.mboundView5, viewCtrlViewModelRepwd);
        }
        if ((dirtyFlags & 0x47L) != 0) {

            // nickName shows userName, even though the view model stores it under the name
            // userName.
            TextViewBindingAdapter.setText(this.nickName, viewCtrlViewModelUserName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The controller receiving the click; it is replaced on each rebind that touches the
         * controller bit.
         */
        private RegisterCtrl value;
        /**
         * Returns null for a null controller, so the caller installs no listener at all rather
         * than one that calls a method on null.
         */
        public OnClickListenerImpl setValue(RegisterCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to the controller's back method.
            this.value.back(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private RegisterCtrl value;
        public OnClickListenerImpl1 setValue(RegisterCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the controller's register method.
            this.value.register(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private RegisterCtrl value;
        public OnClickListenerImpl2 setValue(RegisterCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the controller's getCode method.
            this.value.getCode(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private RegisterCtrl value;
        public OnClickListenerImpl3 setValue(RegisterCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the controller's protoClick method.
            this.value.protoClick(arg0);
        }
    }

    @NonNull
    public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates act_register through DataBindingUtil, which creates this binding for the layout
        // and can attach the root to the given parent.
        return (ActRegisterBinding)DataBindingUtil.<ActRegisterBinding>inflate(inflater, R.layout.act_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds the resulting root view directly.
        return bind(inflater.inflate(R.layout.act_register, null, false), bindingComponent);
    }
    @NonNull
    public static ActRegisterBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the act_register layout tag; any other view, including one with
        // no tag, is rejected with a RuntimeException before any field is assigned.
        if (!"layout/act_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActRegisterBinding(bindingComponent, view);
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

/*
 * Binds the security-center screen's layout to a SecurityCenterCtrl, routing four clickable views
 * to four controller methods. The back image goes to back, and the three RelativeLayouts at slots
 * 2, 3 and 4 go to bindEmail, changePwd and findPwd. setViewCtrl and invalidateAll only set dirty
 * bits and request a rebind. executeBindings then reads and clears those bits under a lock and,
 * when either bit in 0x3 is set, points the four listener objects at the current controller. Each
 * listener object is created once and reused on later passes.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calverex.social.circle.R;
import com.calverex.social.circle.module.mine.viewCtrl.SecurityCenterCtrl;

public class ActSecurityCenterBinding extends ViewDataBinding {

    /**
     * No included sub-layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 5 to 15 to views that have ids. Slots 0 to 4 are absent because those five views
     * are found by their layout tags: the root, back and three clickable rows.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_view, 5);
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.tv_nick, 9);
        sViewsWithIds.put(R.id.email, 10);
        sViewsWithIds.put(R.id.arrow_right_nick, 11);
        sViewsWithIds.put(R.id.arrow_right_phone, 12);
        sViewsWithIds.put(R.id.arrow_right_c_pwd, 13);
        sViewsWithIds.put(R.id.arrow_right_f_pwd, 14);
        sViewsWithIds.put(R.id.arrow_right_account, 15);
    }
    // views
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final ImageView arrowRightAccount;
    @NonNull
    public final ImageView arrowRightCPwd;
    @NonNull
    public final ImageView arrowRightFPwd;
    @NonNull
    public final ImageView arrowRightNick;
    @NonNull
    public final ImageView arrowRightPhone;
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView email;
    @NonNull
    public final LinearLayout mainContent;
    /**
     * mboundView2, 3 and 4 are private because they only receive click listeners. The id-mapped
     * arrow and text views are public for callers to use directly.
     */
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View topView;
    @NonNull
    public final TextView tvNick;
    // variables
    @Nullable
    private SecurityCenterCtrl mViewCtrl;
    /**
     * Each of these four fields holds a different listener class, one per controller method. All
     * are null until the first pass that has a controller.
     */
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewCtrlBindEmailAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewCtrlChangePwdAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewCtrlFindPwdAndroidViewViewOnClickListener;
    /**
     * Every bit starts set. The constructor's invalidateAll overwrites this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActSecurityCenterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Sixteen slots: 0 to 4 come from tags and 5 to 15 come from sViewsWithIds. The casts
        // below depend on that slot layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.appbar = (AppBarLayout) bindings[6];
        this.arrowRightAccount = (ImageView) bindings[15];
        this.arrowRightCPwd = (ImageView) bindings[13];
        this.arrowRightFPwd = (ImageView) bindings[14];
        this.arrowRightNick = (ImageView) bindings[11];
        this.arrowRightPhone = (ImageView) bindings[12];
        this.back = (ImageView) bindings[1];
        // Each tag-found view has its lookup tag cleared after mapping, so it is not treated as a
        // binding tag again.
        this.back.setTag(null);
        this.email = (TextView) bindings[10];
        this.mainContent = (LinearLayout) bindings[0];
        this.mainContent.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.title = (TextView) bindings[8];
        this.toolbar = (Toolbar) bindings[7];
        this.topView = (View) bindings[5];
        this.tvNick = (TextView) bindings[9];
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs. A pending 0x1 is absorbed, which is harmless because
                // executeBindings tests both bits with one mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding has no children, so a non-zero flag word is the only sign of pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 112 is accepted. Other ids return false so a caller can tell the
        // variable does not belong to this layout.
        if (112 == variableId) {
            setViewCtrl((SecurityCenterCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewCtrl(@Nullable SecurityCenterCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being cleared by a concurrent
            // executeBindings before it is seen.
            mDirtyFlags |= 0x1L;
        }
        // Tells any property-change observers of id 112 before the rebind is requested.
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Nullable
    public SecurityCenterCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passed 0 observable fields, so no field change is ever tracked here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock. Any change made
            // afterwards sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewCtrlBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlFindPwdAndroidViewViewOnClickListener = null;
        // The field is read once into a local so every listener in this pass targets the same
        // controller.
        com.calverex.social.circle.module.mine.viewCtrl.SecurityCenterCtrl viewCtrl = mViewCtrl;
        android.view.View.OnClickListener viewCtrlChangePwdAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlBindEmailAndroidViewViewOnClickListener = null;

            // For example, after construction (0x2) plus setViewCtrl (0x1), the flags are 0x3.
            // That passes the mask, and all four listeners are built only when the controller is
            // non-null.
            if((dirtyFlags & 0x3L) != 0 && viewCtrl != null) {
                    if (mViewCtrlBackAndroidViewViewOnClickListener == null) {
                        mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewCtrlBackAndroidViewViewOnClickListener = mViewCtrlBackAndroidViewViewOnClickListener.setValue(viewCtrl);
                if (mViewCtrlFindPwdAndroidViewViewOnClickListener == null) {
                    mViewCtrlFindPwdAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                // The same lazy-create-then-setValue step repeats for each listener. setValue
                // hands back the listener itself, ready to install.
                viewCtrlFindPwdAndroidViewViewOnClickListener = mViewCtrlFindPwdAndroidViewViewOnClickListener.setValue(viewCtrl);
                if (mViewCtrlChangePwdAndroidViewViewOnClickListener == null) {
                    mViewCtrlChangePwdAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                viewCtrlChangePwdAndroidViewViewOnClickListener = mViewCtrlChangePwdAndroidViewViewOnClickListener.setValue(viewCtrl);
                if (mViewCtrlBindEmailAndroidViewViewOnClickListener == null) {
                    mViewCtrlBindEmailAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                viewCtrlBindEmailAndroidViewViewOnClickListener = mViewCtrlBindEmailAndroidViewViewOnClickListener.setValue(viewCtrl);
            }
        // The listeners are installed outside the null check. With a null controller all four
        // locals stay null, so this clears every click handler at once.
        if ((dirtyFlags & 0x3L) != 0) {
            this.back.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
            // mboundView2 goes to bindEmail, mboundView3 to changePwd and mboundView4 to findPwd.
            // The slot numbers, not the order of the fields, decide which row does what.
            this.mboundView2.setOnClickListener(viewCtrlBindEmailAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewCtrlChangePwdAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewCtrlFindPwdAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SecurityCenterCtrl value;
        public OnClickListenerImpl setValue(SecurityCenterCtrl value) {
            this.value = value;
            // Returning null for a null controller means no listener is installed, so onClick
            // never runs with an unset value. The other three listener classes follow the same
            // rule.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             // Passes the clicked view through unchanged. The rest of the handling lives in the
             // controller.
             this.value.back(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private SecurityCenterCtrl value;
        public OnClickListenerImpl1 setValue(SecurityCenterCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             this.value.findPwd(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private SecurityCenterCtrl value;
        public OnClickListenerImpl2 setValue(SecurityCenterCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             this.value.changePwd(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private SecurityCenterCtrl value;
        public OnClickListenerImpl3 setValue(SecurityCenterCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             this.value.bindEmail(arg0);
        }
    }
    @NonNull
    public static ActSecurityCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActSecurityCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates into the optional parent and produces this
        // binding for the root.
        return (ActSecurityCenterBinding)DataBindingUtil.<ActSecurityCenterBinding>inflate(inflater, R.layout.act_security_center, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActSecurityCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActSecurityCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.act_security_center, null, false), bindingComponent);
    }
    @NonNull
    public static ActSecurityCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActSecurityCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other tag, including none, leads to
        // the exception below.
        if ("layout/act_security_center_0".equals(view.getTag())) {
            return new ActSecurityCenterBinding(bindingComponent, view);
        }
        // Fails fast with the tag it found, so the mismatched layout can be identified.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    /* flag mapping
        flag 0 (0x1L): viewCtrl
        flag 1 (0x2L): null
    flag mapping end*/
}

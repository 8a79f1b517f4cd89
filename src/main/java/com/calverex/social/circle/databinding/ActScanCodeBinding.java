/*
 * Binds the act_scan_code layout to a ScanCodeCreateCtrl. The constructor maps the inflated views
 * into fields, and setViewCtrl or setVariable stores the controller. executeBindings copies the
 * controller's vm avatar, nick and address into views and wires three click listeners to the
 * controller's back, share and saveBitmap methods. A long of dirty bits, guarded by this object's
 * lock, records what changed so that each rebind touches only the affected views. The vm is
 * observed as local field 0, so its property changes return through onFieldChange and set bits as
 * well. The static inflate and bind methods are the entry points, and bind rejects a view whose
 * tag is not this layout's tag.
 */
package com.calverex.social.circle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.binding.BindingAdapters;
import com.calverex.social.circle.module.mine.viewCtrl.ScanCodeCreateCtrl;
import com.calverex.social.circle.module.mine.viewModel.ScanCodeVM;
import com.shehuan.niv.NiceImageView;

public class ActScanCodeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.collaps_toobar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.cv_root, 12);
        sViewsWithIds.put(R.id.ll_info, 13);
        sViewsWithIds.put(R.id.iv_gender, 14);
        sViewsWithIds.put(R.id.iv_scan_code, 15);
    }

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsToobar;
    @NonNull
    public final CardView cvRoot;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivGender;
    @NonNull
    public final ImageView ivScanCode;
    @NonNull
    public final LinearLayout llInfo;
    /**
     * The private fields at slots 1, 4, 5, 6 and 7 are bound views without ids: 1, 6 and 7 receive
     * the click listeners, 4 receives the address text and 5 the avatar.
     */
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final NiceImageView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final CoordinatorLayout mainContent;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvNick;

    // bindings
    @Nullable
    private ScanCodeCreateCtrl mViewCtrl;
    // listeners
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewCtrlShareAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewCtrlSaveBitmapAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 is the whole vm, 0x2 the controller, 0x4 avatar, 0x8 nick, 0x10 address and 0x20 a
     * full invalidate. The initial -1 sets every bit until the constructor's invalidateAll
     * replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActScanCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 reserves one observed-field slot, used as local field 0 for the vm.
        super(bindingComponent, root, 1);
        // The 16 slots cover indexes 0 to 15, matching sViewsWithIds plus the tagged views at 0 to
        // 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[8];
        this.collapsToobar = (CollapsingToolbarLayout) bindings[9];
        this.cvRoot = (CardView) bindings[12];
        this.ivAvatar = (ImageView) bindings[2];
        // Each bound view has its binding tag cleared once it is mapped, leaving the view tag
        // unset after setup.
        this.ivAvatar.setTag(null);
        this.ivGender = (ImageView) bindings[14];
        this.ivScanCode = (ImageView) bindings[15];
        this.llInfo = (LinearLayout) bindings[13];
        this.mainContent = (CoordinatorLayout) bindings[0];
        this.mainContent.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (NiceImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.title = (TextView) bindings[11];
        this.toolbar = (Toolbar) bindings[10];
        this.tvNick = (TextView) bindings[3];
        this.tvNick.setTag(null);
        setRootTag(root);
        // Scheduling a full rebind here makes the first executeBindings fill every view, even
        // before any controller is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies inside every mask tested in executeBindings, so a full invalidate
            // refreshes the listeners, avatar, nick and address together.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 112 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (112 == variableId) {
            setViewCtrl((com.calverex.social.circle.module.mine.viewCtrl.ScanCodeCreateCtrl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewCtrl(@Nullable ScanCodeCreateCtrl ViewCtrl) {
        // Bit 0x2 enters every mask in executeBindings because both the listeners and the vm are
        // reached through the controller.
        this.mViewCtrl = ViewCtrl;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Nullable
    public ScanCodeCreateCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registration, made for the vm in executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewCtrlVm((com.calverex.social.circle.module.mine.viewModel.ScanCodeVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewCtrlVm(ScanCodeVM ViewCtrlVm, int fieldId) {
        // Field id 0 means the whole vm changed, and bit 0x1 is in the avatar, nick and address
        // masks. Each recognised id returns true so a rebind follows; an unknown id returns false
        // and sets nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 8) {
            // avatar
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 60) {
            // nick
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 4) {
            // address
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewCtrlVmAddress = null;
        java.lang.String viewCtrlVmNick = null;
        com.calverex.social.circle.module.mine.viewCtrl.ScanCodeCreateCtrl viewCtrl = mViewCtrl;
        com.calverex.social.circle.module.mine.viewModel.ScanCodeVM viewCtrlVm = null;
        java.lang.String viewCtrlVmAvatar = null;
        android.view.View.OnClickListener viewCtrlShareAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlSaveBitmapAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlBackAndroidViewViewOnClickListener = null;

        // 0x3f is the union of all six bits, so any pending change enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x22 is a controller change or a full invalidate. If viewCtrl is null, the three
                // listeners stay null, and the later setOnClickListener calls then clear the
                // clicks.
                if ((dirtyFlags & 0x22L) != 0) {

                        if (viewCtrl != null) {
                            // listener instances are reused across rebinds
                            viewCtrlBackAndroidViewViewOnClickListener = (((mViewCtrlBackAndroidViewViewOnClickListener == null) ? (mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlBackAndroidViewViewOnClickListener).setValue(viewCtrl));
                            viewCtrlShareAndroidViewViewOnClickListener = (((mViewCtrlShareAndroidViewViewOnClickListener == null) ? (mViewCtrlShareAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlShareAndroidViewViewOnClickListener).setValue(viewCtrl));
                            viewCtrlSaveBitmapAndroidViewViewOnClickListener = (((mViewCtrlSaveBitmapAndroidViewViewOnClickListener == null) ? (mViewCtrlSaveBitmapAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewCtrlSaveBitmapAndroidViewViewOnClickListener).setValue(viewCtrl));
                        }
                }

                if (viewCtrl != null) {
                    // read viewCtrl.vm
                    viewCtrlVm = viewCtrl.vm;
                }
                // Points observed slot 0 at the current vm, so when the controller's vm is
                // replaced, the old vm's changes stop setting bits here.
                updateRegistration(0, viewCtrlVm);
                // 0x33 is 0x1, 0x2, 0x10 and 0x20. A nick-only change (0x8) fails this test, so
                // the address is neither reread nor rewritten. With a null vm, the address stays
                // null.
                if ((dirtyFlags & 0x33L) != 0) {

                        if (viewCtrlVm != null) {
                            // read viewCtrl.vm.address
                            viewCtrlVmAddress = viewCtrlVm.getAddress();
                        }
                }
                // 0x2b is 0x1, 0x2, 0x8 and 0x20, the nick counterpart of the address mask.
                if ((dirtyFlags & 0x2bL) != 0) {

                        if (viewCtrlVm != null) {
                            // read viewCtrl.vm.nick
                            viewCtrlVmNick = viewCtrlVm.getNick();
                        }
                }
                // 0x27 is 0x1, 0x2, 0x4 and 0x20, the avatar counterpart.
                if ((dirtyFlags & 0x27L) != 0) {

                        if (viewCtrlVm != null) {
                            // read viewCtrl.vm.avatar
                            viewCtrlVmAvatar = viewCtrlVm.getAvatar();
                        }
                }
        }
        if ((dirtyFlags & 0x27L) != 0) {

            // Both avatar views receive the same URL and the same default drawable for both
            // drawable arguments. They differ only in the last boolean passed to
            // BindingAdapters.setImage.
            BindingAdapters.setImage(this.ivAvatar, viewCtrlVmAvatar, getDrawableFromResource(this.ivAvatar, R.drawable.nim_avatar_default), getDrawableFromResource(this.ivAvatar, R.drawable.nim_avatar_default), false, true);
            BindingAdapters.setImage(this.mboundView5, viewCtrlVmAvatar, getDrawableFromResource(this.mboundView5, R.drawable.nim_avatar_default), getDrawableFromResource(this.mboundView5, R.drawable.nim_avatar_default), false, false);
        }
        // The cached listener instances are reattached only when the controller or everything
        // changed, not on vm property changes.
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView1.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewCtrlShareAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewCtrlSaveBitmapAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // A null address, from a null controller or vm, is passed through as well, so the text
            // view is cleared rather than left stale.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewCtrlVmAddress);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, viewCtrlVmNick);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ScanCodeCreateCtrl value;
        /**
         * Returns null for a null controller, so the result can be handed straight to
         * setOnClickListener. onClick dereferences value without a check; executeBindings calls
         * setValue only with a non-null controller.
         */
        public OnClickListenerImpl setValue(ScanCodeCreateCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0);
        }
    }
   /**
    * Same pattern as the back listener, forwarding clicks to share.
    */
   public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ScanCodeCreateCtrl value;
        public OnClickListenerImpl1 setValue(ScanCodeCreateCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.share(arg0);
        }
    }
    /**
     * Same pattern again, forwarding clicks to saveBitmap.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ScanCodeCreateCtrl value;
        public OnClickListenerImpl2 setValue(ScanCodeCreateCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.saveBitmap(arg0);
        }
    }

    @NonNull
    public static ActScanCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActScanCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given root and returns this binding type
        // for it.
        return android.databinding.DataBindingUtil.<ActScanCodeBinding>inflate(inflater, com.calverex.social.circle.R.layout.act_scan_code, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActScanCodeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActScanCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the tag check
        // applies here too.
        return bind(inflater.inflate(com.calverex.social.circle.R.layout.act_scan_code, null, false), bindingComponent);
    }

    @NonNull
    public static ActScanCodeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActScanCodeBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string. A view inflated from another layout,
        // or an untagged one, throws instead of producing a misbound object.
        if (!"layout/act_scan_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and schedules the first full rebind.
        return new ActScanCodeBinding(bindingComponent, view);
    }
}

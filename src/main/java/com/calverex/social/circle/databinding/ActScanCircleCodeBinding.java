/*
 * Connects the act_scan_circle_code layout to a ScanCircleQRCreateCtrl controller and its
 * ScanCodeVM, showing the avatar in two image views and the nickname in a text view, and wiring
 * three click handlers. Setting the controller, or a change reported by its observed view model,
 * sets bits in a dirty mask and requests a rebind. executeBindings later takes and clears that
 * mask and refreshes only the views whose bits are set. The view model is observed through slot 0,
 * and reusable listener wrappers forward clicks to the controller's back, share and saveBitmap
 * methods. Instances come from the static inflate and bind factories, which go through the root's
 * layout tag.
 */
package com.calverex.social.circle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.binding.BindingAdapters;
import com.calverex.social.circle.module.mine.viewCtrl.ScanCircleQRCreateCtrl;
import com.calverex.social.circle.module.mine.viewModel.ScanCodeVM;
import com.shehuan.niv.NiceImageView;

public class ActScanCircleCodeBinding extends ViewDataBinding {
    /**
     * Passed to mapBindings as null, so no included layouts are mapped into the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, mapped from resource id to their slot in the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsToobar;
    @NonNull
    public final CardView cvRoot;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivScanCode;
    @NonNull
    public final CoordinatorLayout mainContent;
    /**
     * The mboundView fields are views found only through binding tags: slot 1 gets the back
     * handler, slot 4 the second avatar image, slot 5 the share handler and slot 6 the save
     * handler.
     */
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final NiceImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    // 页面控制器：返回、分享、保存图片
    @Nullable
    private ScanCircleQRCreateCtrl mViewCtrl;
    /**
     * Created on the first pass that has a controller and then reused; later passes only repoint
     * them at the current controller.
     */
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewCtrlShareAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewCtrlSaveBitmapAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 view model replaced as a whole, 0x2 controller set, 0x4 view model property 8, 0x8
     * view model property 60, 0x10 full invalidation.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvNick;
    
    static {
        sIncludes = null;
        // Slots 7 to 12 are located by resource id, while slots 0 to 6 are located through the
        // layout's generated tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.collaps_toobar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.cv_root, 11);
        sViewsWithIds.put(R.id.iv_scan_code, 12);
    }
    
    public ActScanCircleCodeBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The last argument reserves one observable slot, which the view model occupies as
        // localFieldId 0.
        super(bindingComponent, root, 1);
        // Starts with every bit set; invalidateAll below then replaces this with 0x10.
        this.mDirtyFlags = -1L;
        // 13 slots, because the highest index used is 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, ActScanCircleCodeBinding.sIncludes, ActScanCircleCodeBinding.sViewsWithIds);
        this.appBar = (AppBarLayout)bindings[7];
        this.collapsToobar = (CollapsingToolbarLayout)bindings[8];
        this.cvRoot = (CardView)bindings[11];
        this.ivAvatar = (ImageView)bindings[2];
        // Views with binding expressions were located by their generated tags; each tag is cleared
        // once the view is captured, here and for the other tag-found views below.
        this.ivAvatar.setTag((Object)null);
        this.ivScanCode = (ImageView)bindings[12];
        (this.mainContent = (CoordinatorLayout)bindings[0]).setTag((Object)null);
        (this.mboundView1 = (ImageView)bindings[1]).setTag((Object)null);
        (this.mboundView4 = (NiceImageView)bindings[4]).setTag((Object)null);
        (this.mboundView5 = (TextView)bindings[5]).setTag((Object)null);
        (this.mboundView6 = (TextView)bindings[6]).setTag((Object)null);
        this.title = (TextView)bindings[10];
        this.toolbar = (Toolbar)bindings[9];
        (this.tvNick = (TextView)bindings[3]).setTag((Object)null);
        // Stores this binding on the root view so DataBindingUtil can return it for that view
        // later.
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, which is part of every mask in executeBindings (0x1F, 0x17, 0x12, 0x1B),
            // so the next pass refreshes every bound view.
            this.mDirtyFlags = 16L;
        }
        // Schedules executeBindings instead of running it now.
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 112 is the variable id for viewCtrl; any other id returns false so the caller knows this
        // binding does not own it.
        if (112 == variableId) {
            this.setViewCtrl((ScanCircleQRCreateCtrl)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setViewCtrl(@Nullable final ScanCircleQRCreateCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized (this) {
            // 0x2 is in masks 0x12, 0x17 and 0x1B, so a new controller rebuilds the listeners and
            // rereads both avatar and nick.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(112);
        super.requestRebind();
    }
    
    @Nullable
    public ScanCircleQRCreateCtrl getViewCtrl() {
        return this.mViewCtrl;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean onChangeViewCtrlVm = false;
        switch (localFieldId) {
            case 0: {
                // Slot 0 is the only slot, filled by updateRegistration in executeBindings with
                // the controller's view model.
                onChangeViewCtrlVm = this.onChangeViewCtrlVm((ScanCodeVM)object, fieldId);
                break;
            }
        }
        return onChangeViewCtrlVm;
    }
    
    private boolean onChangeViewCtrlVm(final ScanCodeVM ViewCtrlVm, final int fieldId) {
        boolean changed = true;
        // Field id 0 means the whole object changed; 0x1 sits in both 0x17 and 0x1B, so avatar and
        // nick are both reread.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return changed;
            }
        }
        // 0x4 appears only in mask 0x17, so this property refreshes just the two avatar images.
        if (fieldId == 8) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return changed;
            }
        }
        // 0x8 appears only in mask 0x1B: with flags 0x8, 0x8 & 0x17 is 0 and 0x8 & 0x12 is 0, but
        // 0x8 & 0x1B is 0x8, so only the nickname text is set.
        if (fieldId == 60) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return changed;
            }
        }
        // Any other property returns false, so no rebind is requested for it.
        changed = false;
        return changed;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the mask under the lock means a change that arrives during this
            // pass sets fresh bits and gets its own later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener viewCtrlBackListener = null;
        View.OnClickListener viewCtrlShareListener = null;
        View.OnClickListener viewCtrlSaveBitmapListener = null;
        final ScanCircleQRCreateCtrl viewCtrl = this.mViewCtrl;
        ScanCodeVM viewCtrlVm = null;
        String viewCtrlVmNick = null;
        String viewCtrlVmAvatar = null;
        if ((0x1FL & dirtyFlags) != 0L) {
            // Listeners are rebuilt only when the controller was set or everything was
            // invalidated; with a null controller the three listener variables stay null, and the
            // calls below remove the click handlers.
            if ((dirtyFlags & 0x12L) != 0x0L && viewCtrl != null) {
                OnClickListenerImpl backImpl;
                if (this.mViewCtrlBackAndroidViewViewOnClickListener == null) {
                    backImpl = new OnClickListenerImpl();
                    this.mViewCtrlBackAndroidViewViewOnClickListener = backImpl;
                }
                else {
                    backImpl = this.mViewCtrlBackAndroidViewViewOnClickListener;
                }
                viewCtrlBackListener = backImpl.setValue(viewCtrl);
                OnClickListenerImpl1 shareImpl;
                if (this.mViewCtrlShareAndroidViewViewOnClickListener == null) {
                    shareImpl = new OnClickListenerImpl1();
                    this.mViewCtrlShareAndroidViewViewOnClickListener = shareImpl;
                }
                else {
                    shareImpl = this.mViewCtrlShareAndroidViewViewOnClickListener;
                }
                viewCtrlShareListener = shareImpl.setValue(viewCtrl);
                OnClickListenerImpl2 saveBitmapImpl;
                if (this.mViewCtrlSaveBitmapAndroidViewViewOnClickListener == null) {
                    saveBitmapImpl = new OnClickListenerImpl2();
                    this.mViewCtrlSaveBitmapAndroidViewViewOnClickListener = saveBitmapImpl;
                }
                else {
                    saveBitmapImpl = this.mViewCtrlSaveBitmapAndroidViewViewOnClickListener;
                }
                viewCtrlSaveBitmapListener = saveBitmapImpl.setValue(viewCtrl);
            }
            if (viewCtrl != null) {
                // The view model is read from the controller's vm field each pass, not stored by
                // this binding.
                viewCtrlVm = viewCtrl.vm;
            }
            // Makes the view model the object observed in slot 0 in place of any earlier one, so
            // its property changes reach onFieldChange; a null view model leaves nothing observed.
            this.updateRegistration(0, viewCtrlVm);
            // With flags 0x2 after setViewCtrl, 0x2 & 0x1B is 0x2, so the nick is read; a null
            // view model leaves it null.
            if ((dirtyFlags & 0x1BL) != 0x0L && viewCtrlVm != null) {
                viewCtrlVmNick = viewCtrlVm.getNick();
            }
            if ((dirtyFlags & 0x17L) != 0x0L && viewCtrlVm != null) {
                viewCtrlVmAvatar = viewCtrlVm.getAvatar();
            }
        }
        if ((dirtyFlags & 0x17L) != 0x0L) {
            // Both images get the same avatar value and the same default drawable for both
            // drawable arguments; only the final boolean differs, true here and false for
            // mboundView4.
            BindingAdapters.setImage(this.ivAvatar, viewCtrlVmAvatar, this.getDrawableFromResource(this.ivAvatar, R.drawable.nim_avatar_default), this.getDrawableFromResource(this.ivAvatar, R.drawable.nim_avatar_default), false, true);
            BindingAdapters.setImage(this.mboundView4, viewCtrlVmAvatar, this.getDrawableFromResource(this.mboundView4, R.drawable.nim_avatar_default), this.getDrawableFromResource(this.mboundView4, R.drawable.nim_avatar_default), false, false);
        }
        if ((dirtyFlags & 0x12L) != 0x0L) {
            // Runs under the same condition as listener creation, so these handlers always match
            // the current controller or are null.
            this.mboundView1.setOnClickListener(viewCtrlBackListener);
            this.mboundView5.setOnClickListener(viewCtrlShareListener);
            this.mboundView6.setOnClickListener(viewCtrlSaveBitmapListener);
        }
        if ((dirtyFlags & 0x1BL) != 0x0L) {
            // Can set null text when no view model is present.
            TextViewBindingAdapter.setText(this.tvNick, viewCtrlVmNick);
        }
    }
    
    @NonNull
    public static ActScanCircleCodeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the app-wide default component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActScanCircleCodeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates into the optional parent, attaching only when attachToRoot is true.
        return (ActScanCircleCodeBinding)DataBindingUtil.inflate(inflater, R.layout.act_scan_circle_code, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static ActScanCircleCodeBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActScanCircleCodeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root.
        return bind(inflater.inflate(R.layout.act_scan_circle_code, (ViewGroup)null, false), bindingComponent);
    }
    
    @NonNull
    public static ActScanCircleCodeBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActScanCircleCodeBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root must carry the tag the layout processing gave this layout; a view from any
        // other layout throws instead of being mis-cast.
        if (!"layout/act_scan_circle_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActScanCircleCodeBinding(bindingComponent, view);
    }
    
    public static class OnClickListenerImpl implements View.OnClickListener
    {
        private ScanCircleQRCreateCtrl value;
        
        /**
         * Returning null for a null controller means the view gets no click listener at all.
         */
        public OnClickListenerImpl setValue(final ScanCircleQRCreateCtrl value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        
        @Override
        public void onClick(final View arg0) {
            // Passes the clicked view through to the controller.
            this.value.back(arg0);
        }
    }
    
    public static class OnClickListenerImpl1 implements View.OnClickListener
    {
        private ScanCircleQRCreateCtrl value;
        
        public OnClickListenerImpl1 setValue(final ScanCircleQRCreateCtrl value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        
        @Override
        public void onClick(final View arg0) {
            this.value.share(arg0);
        }
    }
    
    public static class OnClickListenerImpl2 implements View.OnClickListener
    {
        private ScanCircleQRCreateCtrl value;
        
        public OnClickListenerImpl2 setValue(final ScanCircleQRCreateCtrl value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        
        @Override
        public void onClick(final View arg0) {
            this.value.saveBitmap(arg0);
        }
    }
}

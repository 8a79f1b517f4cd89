/*
 * Connects one screen layout to a TeamChatQRCreateCtrl controller and its ScanCodeVM: the view
 * model's avatar goes to two image views, its nick to a text view, and three buttons call the
 * controller's back, share and saveBitmap. Changes never touch views directly. setViewCtrl,
 * invalidateAll and property changes from the observed view model only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, reads only
 * the values the set bits need, and writes them to the views. The static inflate and bind
 * factories create instances, and bind first checks the root view's tag.
 */
package com.calverex.social.circle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calverex.social.circle.R;
import com.calverex.social.circle.module.mine.viewCtrl.TeamChatQRCreateCtrl;

public class ActTeamChatCodeBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Holds the views that have ids but no binding expressions, with their slots 7 to 12 in
        // the bindings array; slots 0 to 6 are the bound views that mapBindings finds by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.collaps_toobar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.cv_root, 11);
        sViewsWithIds.put(R.id.iv_scan_code, 12);
    }
    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout appBar;
    @NonNull
    public final android.support.design.widget.CollapsingToolbarLayout collapsToobar;
    @NonNull
    public final android.support.v7.widget.CardView cvRoot;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivScanCode;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout mainContent;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.shehuan.niv.NiceImageView nivAvatar;
    @NonNull
    private final android.widget.TextView tvShare;
    @NonNull
    private final android.widget.TextView tvSaveBitmap;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvNick;
    // variables
    @Nullable
    private TeamChatQRCreateCtrl mViewCtrl;
    /**
     * Listener objects are kept across rebinds, created lazily in executeBindings and pointed at
     * whichever controller is current.
     */
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewCtrlShareAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewCtrlSaveBitmapAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm._all
        flag 1 (0x2L): viewCtrl
        flag 2 (0x4L): vm.avatar
        flag 3 (0x8L): vm.nick
        flag 4 (0x10L): invalidateAll
    flag mapping end*/

    public ActTeamChatCodeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 1 is the number of observed fields; local field 0 is the controller's vm,
        // registered in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 1);
        // Thirteen slots cover indexes 0 to 12, matching the highest index used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[7];
        this.collapsToobar = (android.support.design.widget.CollapsingToolbarLayout) bindings[8];
        this.cvRoot = (android.support.v7.widget.CardView) bindings[11];
        this.ivAvatar = (android.widget.ImageView) bindings[2];
        // Clears the tag that mapBindings used to locate this bound view.
        this.ivAvatar.setTag(null);
        this.ivScanCode = (android.widget.ImageView) bindings[12];
        this.mainContent = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mainContent.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.nivAvatar = (com.shehuan.niv.NiceImageView) bindings[4];
        this.nivAvatar.setTag(null);
        this.tvShare = (android.widget.TextView) bindings[5];
        this.tvShare.setTag(null);
        this.tvSaveBitmap = (android.widget.TextView) bindings[6];
        this.tvSaveBitmap.setTag(null);
        this.title = (android.widget.TextView) bindings[10];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[9];
        this.tvNick = (android.widget.TextView) bindings[3];
        this.tvNick.setTag(null);
        // Stores this binding on the root so DataBindingUtil can look it up from the view.
        setRootTag(root);
        // Marks everything dirty so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 is enough, because every mask tested in executeBindings (0x1f,
                // 0x12, 0x1b, 0x17) contains that bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means some view still waits for an update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 112 is accepted; any other id returns false, so the caller learns
            // the variable was not applied.
            if (112 == variableId) {
                setViewCtrl((TeamChatQRCreateCtrl) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewCtrl(@Nullable TeamChatQRCreateCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Bit 0x2 appears in masks 0x12, 0x1b and 0x17, so a new controller refreshes the
            // listeners, the nick and the avatar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Nullable
    public TeamChatQRCreateCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCtrlVm((com.calverex.social.circle.module.mine.viewModel.ScanCodeVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlVm(com.calverex.social.circle.module.mine.viewModel.ScanCodeVM ViewCtrlVm, int fieldId) {
        // Field 0 means the whole object changed; bit 0x1 is in masks 0x1b and 0x17, so the nick
        // and avatar are re-read but the listeners, mask 0x12, are left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 8) {
            // Field 8 sets the avatar bit 0x4, which only mask 0x17 contains, so only the two
            // image views refresh.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 60) {
            // Field 60 sets the nick bit 0x8, which only mask 0x1b contains, so only tvNick
            // refreshes.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unknown field ids set no bit and return false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that lands during this pass
        // sets fresh bits for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewCtrlVmAvatar = null;
        android.view.View.OnClickListener viewCtrlBackAndroidViewViewOnClickListener = null;
        com.calverex.social.circle.module.mine.viewCtrl.TeamChatQRCreateCtrl viewCtrl = mViewCtrl;
        android.view.View.OnClickListener viewCtrlShareAndroidViewViewOnClickListener = null;
        com.calverex.social.circle.module.mine.viewModel.ScanCodeVM viewCtrlVm = null;
        String viewCtrlVmNick = null;
        android.view.View.OnClickListener viewCtrlSaveBitmapAndroidViewViewOnClickListener = null;

        // 0x1f covers all five flags, so any pending change enters this block and resolves
        // viewCtrl.vm.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                    // With a null controller all three listeners stay null, and the views are
                    // later given null listeners.
                    if (viewCtrl != null) {
                        // read viewCtrl::back(v)
                        if (mViewCtrlBackAndroidViewViewOnClickListener == null) {
                            mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns the cached instance for a non-null controller; it would
                        // return null only for a null one.
                        viewCtrlBackAndroidViewViewOnClickListener = mViewCtrlBackAndroidViewViewOnClickListener.setValue(viewCtrl);
                        // read viewCtrl::share(v)
                        if (mViewCtrlShareAndroidViewViewOnClickListener == null) {
                            mViewCtrlShareAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        viewCtrlShareAndroidViewViewOnClickListener = mViewCtrlShareAndroidViewViewOnClickListener.setValue(viewCtrl);
                        // read viewCtrl::saveBitmap(v)
                        if (mViewCtrlSaveBitmapAndroidViewViewOnClickListener == null) {
                            mViewCtrlSaveBitmapAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        }
                        viewCtrlSaveBitmapAndroidViewViewOnClickListener = mViewCtrlSaveBitmapAndroidViewViewOnClickListener.setValue(viewCtrl);
                    }
            }
                if (viewCtrl != null) {
                    // read viewCtrl.vm
                    viewCtrlVm = viewCtrl.vm;
                }
            // Re-points the observation of local field 0 at the current vm, or at nothing when it
            // is null, so later vm property changes reach onFieldChange.
            updateRegistration(0, viewCtrlVm);

            // Example: an avatar-only change leaves dirtyFlags at 0x4; 0x4 & 0x1b is 0, so the
            // nick is not re-read, while 0x4 & 0x17 is 0x4, so the avatar is.
            if ((dirtyFlags & 0x1bL) != 0) {
                if (viewCtrlVm != null) {
                    // read viewCtrl.vm.nick
                    viewCtrlVmNick = viewCtrlVm.getNick();
                }
            }
        }
        // viewCtrlVm is assigned only inside the 0x1f block, but every bit of 0x17 is within 0x1f,
        // so it is already resolved whenever this test passes.
        if ((dirtyFlags & 0x17L) != 0) {
                if (viewCtrlVm != null) {
                    // read viewCtrl.vm.avatar
                    viewCtrlVmAvatar = viewCtrlVm.getAvatar();
                }
        }
        // batch finished

        if ((dirtyFlags & 0x17L) != 0) {
            // Both image views get the same avatar string and the same drawable in both drawable
            // arguments; the two calls differ only in the final boolean.
            com.calverex.social.circle.common.binding.BindingAdapters.setImage(this.ivAvatar, viewCtrlVmAvatar, getDrawableFromResource(ivAvatar, R.drawable.nim_avatar_group), getDrawableFromResource(ivAvatar, R.drawable.nim_avatar_group), false, true);
            com.calverex.social.circle.common.binding.BindingAdapters.setImage(this.nivAvatar, viewCtrlVmAvatar, getDrawableFromResource(nivAvatar, R.drawable.nim_avatar_group), getDrawableFromResource(nivAvatar, R.drawable.nim_avatar_group), false, false);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Runs only when the controller bit or the full-invalidate bit is set, so vm property
            // changes never replace these listeners.
            this.mboundView1.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
            this.tvShare.setOnClickListener(viewCtrlShareAndroidViewViewOnClickListener);
            this.tvSaveBitmap.setOnClickListener(viewCtrlSaveBitmapAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, viewCtrlVmNick);
        }
    }

    @NonNull
    public static ActTeamChatCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActTeamChatCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id names which layout DataBindingUtil inflates and binds to this class.
        return DataBindingUtil.<ActTeamChatCodeBinding>inflate(inflater, R.layout.act_team_chat_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActTeamChatCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActTeamChatCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.act_team_chat_code, null, false), bindingComponent);
    }
    @NonNull
    public static ActTeamChatCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActTeamChatCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag matches this layout can be bound; any other view, including an
        // untagged one, throws.
        if (!"layout/act_team_chat_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActTeamChatCodeBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * executeBindings only hands out a listener after setValue with a non-null controller,
         * because setValue returns null otherwise.
         */
        private TeamChatQRCreateCtrl value;
        public OnClickListenerImpl setValue(TeamChatQRCreateCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View v) {
            // Passes the clicked view to the controller's back method.
            this.value.back(v); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private TeamChatQRCreateCtrl value;
        public OnClickListenerImpl1 setValue(TeamChatQRCreateCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View v) {
            // Passes the clicked view to the controller's share method.
            this.value.share(v); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private TeamChatQRCreateCtrl value;
        public OnClickListenerImpl2 setValue(TeamChatQRCreateCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View v) {
            // Passes the clicked view to the controller's saveBitmap method.
            this.value.saveBitmap(v); 
        }
    }
}

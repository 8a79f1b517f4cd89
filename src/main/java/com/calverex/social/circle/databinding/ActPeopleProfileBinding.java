/*
 * Binds a person-profile screen's views to a PersonProfileCtrl and the PeopleProfileVM that the
 * controller exposes through its vm field. It keeps an avatar, an icon, a name, a sign, a moment
 * count, three view visibilities and seven click handlers in step with them. Changes arrive
 * through setViewCtrl, invalidateAll or the view model's property callbacks into onFieldChange;
 * each sets a bit in mDirtyFlags under a lock and asks for a rebind. executeBindings later takes
 * and clears those bits, reads only the values whose masks match, and writes only the views behind
 * those masks. The static inflate and bind methods build the binding from the act_people_profile
 * layout, and seven small listener classes forward clicks to the controller.
 */
package com.calverex.social.circle.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.binding.BindingAdapters;

public class ActPeopleProfileBinding extends android.databinding.ViewDataBinding  {

/**
 * Included layouts
 */
@Nullable
private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES;

/**
 * View with IDs
 */
@Nullable
private static final android.util.SparseIntArray VIEWS_WITH_IDS;

/**
 * Set through setViewCtrl; executeBindings reads its vm field on every pass and hands it to the
 * listener wrappers, so replacing it changes both the shown data and the click targets.
 */
@Nullable
/**  viewCtrl 的 参数  */
private com.calverex.social.circle.module.moment.viewCtrl.PersonProfileCtrl mViewCtrl;

/**
 * 监听器
 */
private OnClickListenerImpl mBackListener;

/**
 * Like mBackListener, each listener field is created on the first bind with a non-null controller
 * and then reused, with setValue pointing it at the current controller.
 */
private OnClickListenerImpl4 mAddFriendListener;

private OnClickListenerImpl1 mReportListener;

private OnClickListenerImpl3 mShowAvatarListener;

private OnClickListenerImpl5 mStartChatListener;

private OnClickListenerImpl6 mStartEditListener;

private OnClickListenerImpl2 mToHisRoastListener;

/** Bits of the bound values that still need to be rebound */
private long mDirtyFlags = -1;

@NonNull
public final android.support.design.widget.AppBarLayout appBar;

@NonNull
public final android.widget.ImageView arrowRightGender;

@NonNull
public final android.support.design.widget.CollapsingToolbarLayout collapsToobar;

@NonNull
public final android.widget.FrameLayout fragmentContainer;

@NonNull
public final com.netease.nim.uikit.common.ui.imageview.CircleImageView imageView18;

@NonNull
public final android.widget.ImageView imageView20;

@NonNull
public final android.widget.ImageView ivBack;

@NonNull
public final android.widget.ImageView ivBg;

@NonNull
public final android.widget.LinearLayout linearLayout4;

@NonNull
public final android.support.design.widget.CoordinatorLayout mainContent;

@NonNull
private final android.widget.RelativeLayout toHisRoastLayout;

@NonNull
public final android.widget.TextView report;

@NonNull
public final android.widget.RelativeLayout rlTop;

@NonNull
public final android.support.constraint.ConstraintLayout rlTopStatus;

@NonNull
public final android.widget.TextView textView60;

@NonNull
public final android.widget.TextView textView61;

@NonNull
public final android.widget.TextView textView62;

@NonNull
public final android.widget.TextView textView63;

@NonNull
public final android.widget.TextView textView64;

@NonNull
public final android.widget.TextView textView65;

@NonNull
public final android.widget.TextView textView660;

@NonNull
public final android.widget.TextView textView661;

@NonNull
public final android.widget.TextView textView666;

@NonNull
public final android.widget.TextView textView667;



static {
    // With no included layouts, mapBindings has no nested bindings to build.
    INCLUDES = null;
    // Maps the resource ids of views that have an id but no bound expression to slots 12 to 23 of
    // the array that mapBindings fills; the bound views take slots 0 to 11.
    VIEWS_WITH_IDS = new android.util.SparseIntArray();
            VIEWS_WITH_IDS.put(R.id.app_bar, 12);
            VIEWS_WITH_IDS.put(R.id.collaps_toobar, 13);
            VIEWS_WITH_IDS.put(R.id.rl_top_status, 14);
            VIEWS_WITH_IDS.put(R.id.iv_bg, 15);
            VIEWS_WITH_IDS.put(R.id.textView63, 16);
            VIEWS_WITH_IDS.put(R.id.linearLayout4, 17);
            VIEWS_WITH_IDS.put(R.id.textView64, 18);
            VIEWS_WITH_IDS.put(R.id.arrow_right_gender, 19);
            VIEWS_WITH_IDS.put(R.id.textView666, 20);
            VIEWS_WITH_IDS.put(R.id.textView667, 21);
            VIEWS_WITH_IDS.put(R.id.fragment_container, 22);
            VIEWS_WITH_IDS.put(R.id.rl_top, 23);
    }



    public ActPeopleProfileBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, local field 0, which updateRegistration later ties
        // to the view model.
        super(bindingComponent, root, 1);
        // Walks the view tree once and returns 24 views indexed by slot; slot 0 is the root
        // CoordinatorLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, INCLUDES, VIEWS_WITH_IDS);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[12];
        this.arrowRightGender = (android.widget.ImageView) bindings[19];
        this.collapsToobar = (android.support.design.widget.CollapsingToolbarLayout) bindings[13];
        this.fragmentContainer = (android.widget.FrameLayout) bindings[22];
        this.imageView18 = (com.netease.nim.uikit.common.ui.imageview.CircleImageView) bindings[1];
        // Clearing the tag removes the marker that mapBindings used to find this bound view; the
        // same applies to every setTag(null) below.
        this.imageView18.setTag(null);
        this.imageView20 = (android.widget.ImageView) bindings[6];
        this.imageView20.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[10];
        this.ivBack.setTag(null);
        this.ivBg = (android.widget.ImageView) bindings[15];
        this.linearLayout4 = (android.widget.LinearLayout) bindings[17];
        this.mainContent = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mainContent.setTag(null);
        this.toHisRoastLayout = (android.widget.RelativeLayout) bindings[8];
        this.toHisRoastLayout.setTag(null);
        this.report = (android.widget.TextView) bindings[11];
        this.report.setTag(null);
        this.rlTop = (android.widget.RelativeLayout) bindings[23];
        this.rlTopStatus = (android.support.constraint.ConstraintLayout) bindings[14];
        this.textView60 = (android.widget.TextView) bindings[2];
        this.textView60.setTag(null);
        this.textView61 = (android.widget.TextView) bindings[5];
        this.textView61.setTag(null);
        this.textView62 = (android.widget.TextView) bindings[7];
        this.textView62.setTag(null);
        this.textView63 = (android.widget.TextView) bindings[16];
        this.textView64 = (android.widget.TextView) bindings[18];
        this.textView65 = (android.widget.TextView) bindings[9];
        this.textView65.setTag(null);
        this.textView660 = (android.widget.TextView) bindings[3];
        this.textView660.setTag(null);
        this.textView661 = (android.widget.TextView) bindings[4];
        this.textView661.setTag(null);
        this.textView666 = (android.widget.TextView) bindings[20];
        this.textView667 = (android.widget.TextView) bindings[21];
        // Marks the root with this binding so the library can find the binding from the view
        // later.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask that executeBindings tests, so it refreshes all
                // views. Assigning it rather than OR-ing it in is enough, because it already
                // covers every other stored bit.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-rebind bit set by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 112: id of the viewCtrl variable
            if (112 == variableId) {
                setViewCtrl((com.calverex.social.circle.module.moment.viewCtrl.PersonProfileCtrl) variable);
            }
            else {
                // Unknown ids leave the binding untouched and return false, so the caller can tell
                // that the variable does not belong to this layout.
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewCtrl(@Nullable com.calverex.social.circle.module.moment.viewCtrl.PersonProfileCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Bit 0x2 appears in every mask in executeBindings, so a new controller rebuilds the
            // listeners and re-reads every view model value.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 112, the controller, has changed.
        notifyPropertyChanged(112);
        // Only schedules executeBindings; no view is touched here.
        super.requestRebind();
    }
    @Nullable
    public com.calverex.social.circle.module.moment.viewCtrl.PersonProfileCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable, the view model; other ids cause no
        // rebind and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCtrlVm((com.calverex.social.circle.module.moment.viewModel.PeopleProfileVM) object, fieldId);
        }
        return false;
    }
    /**
     * Turns the view model's property ids into the stored bits 0x1 to 0x100; bits 0x2 and 0x200
     * come from setViewCtrl and invalidateAll instead. Returning true asks the library for a
     * rebind, and an unknown field id returns false and sets nothing.
     */
    private boolean onChangeViewCtrlVm(com.calverex.social.circle.module.moment.viewModel.PeopleProfileVM ViewCtrlVm, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // avatar
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // friend
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // self
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // name
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // icon
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // sign
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // momentCount
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change raised while views are being
        // written sets fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewCtrlVmNotSelf = false;
        boolean addFriendVisible = false;
        android.view.View.OnClickListener viewCtrlBackListener = null;
        android.view.View.OnClickListener viewCtrlReportListener = null;
        android.view.View.OnClickListener viewCtrlToHisRoastListener = null;
        com.calverex.social.circle.module.moment.viewCtrl.PersonProfileCtrl viewCtrl = mViewCtrl;
        android.graphics.drawable.Drawable viewCtrlVmIcon = null;
        com.calverex.social.circle.module.moment.viewModel.PeopleProfileVM viewCtrlVm = null;
        java.lang.String signText = null;
        java.lang.String viewCtrlVmName = null;
        boolean viewCtrlVmIsFriend = false;
        boolean viewCtrlVmNotFriend = false;
        android.view.View.OnClickListener viewCtrlShowAvatarListener = null;
        android.view.View.OnClickListener viewCtrlAddFriendListener = null;
        java.lang.String viewCtrlVmSign = null;
        boolean viewCtrlVmIsSelf = false;
        android.view.View.OnClickListener viewCtrlStartChatListener = null;
        int viewCtrlVmMomentCount = 0;
        java.lang.String viewCtrlVmAvatar = null;
        java.lang.String momentCountText = null;
        android.view.View.OnClickListener viewCtrlStartEditListener = null;

        // 0x3ff covers bits 0x1 through 0x200, which are all the bits ever stored in mDirtyFlags;
        // 0x400 and 0x800 exist only in this local copy.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Listeners are rebuilt only on a new controller or a full rebind. With a null
            // controller they all stay null, and the handlers are cleared further down.
            if ((dirtyFlags & 0x202L) != 0 && viewCtrl != null) {
                viewCtrlBackListener = (((mBackListener == null) ? (mBackListener = new OnClickListenerImpl()) : mBackListener).setValue(viewCtrl));
                viewCtrlReportListener = (((mReportListener == null) ? (mReportListener = new OnClickListenerImpl1()) : mReportListener).setValue(viewCtrl));
                viewCtrlToHisRoastListener = (((mToHisRoastListener == null) ? (mToHisRoastListener = new OnClickListenerImpl2()) : mToHisRoastListener).setValue(viewCtrl));
                viewCtrlShowAvatarListener = (((mShowAvatarListener == null) ? (mShowAvatarListener = new OnClickListenerImpl3()) : mShowAvatarListener).setValue(viewCtrl));
                viewCtrlAddFriendListener = (((mAddFriendListener == null) ? (mAddFriendListener = new OnClickListenerImpl4()) : mAddFriendListener).setValue(viewCtrl));
                viewCtrlStartChatListener = (((mStartChatListener == null) ? (mStartChatListener = new OnClickListenerImpl5()) : mStartChatListener).setValue(viewCtrl));
                viewCtrlStartEditListener = (((mStartEditListener == null) ? (mStartEditListener = new OnClickListenerImpl6()) : mStartEditListener).setValue(viewCtrl));
            }
            if (viewCtrl != null) {
                viewCtrlVm = viewCtrl.vm;
            }
            // Re-registers local field 0 on each pass with the current view model, so a controller
            // carrying a new vm starts reporting that vm's changes; a null vm leaves nothing
            // observed.
            updateRegistration(0, viewCtrlVm);

            // Each mask is the property's own bit plus 0x1, 0x2 and 0x200; for example, icon 0x40
            // | 0x1 | 0x2 | 0x200 gives 0x243.
            if ((dirtyFlags & 0x243L) != 0 && viewCtrlVm != null) {
                viewCtrlVmIcon = viewCtrlVm.getIcon();
            }
            if ((dirtyFlags & 0x223L) != 0 && viewCtrlVm != null) {
                viewCtrlVmName = viewCtrlVm.getName();
            }
            // 0x21b joins friend 0x8 and self 0x10 with 0x1, 0x2 and 0x200, because the add-friend
            // button depends on both properties.
            if ((dirtyFlags & 0x21bL) != 0) {
                if (viewCtrlVm != null) {
                    viewCtrlVmIsFriend = viewCtrlVm.isFriend();
                }
                // With no view model isFriend stays false, so notFriend is true.
                viewCtrlVmNotFriend = !viewCtrlVmIsFriend;
                if ((dirtyFlags & 0x21bL) != 0) {
                    // 0x800: isSelf must still be read for the add-friend button
                    if (viewCtrlVmNotFriend) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x283L) != 0) {
                if (viewCtrlVm != null) {
                    viewCtrlVmSign = viewCtrlVm.getSign();
                }
                // The sign is formatted into the sign_info string even when there is no view
                // model, in which case the argument is null.
                signText = textView62.getResources().getString(R.string.sign_info, viewCtrlVmSign);
            }
            if ((dirtyFlags & 0x213L) != 0 && viewCtrlVm != null) {
                viewCtrlVmIsSelf = viewCtrlVm.isSelf();
            }
            if ((dirtyFlags & 0x303L) != 0) {
                if (viewCtrlVm != null) {
                    // A missing view model leaves the count at 0 for the action_counts string.
                    viewCtrlVmMomentCount = viewCtrlVm.getMomentCount();
                }
                momentCountText = textView65.getResources().getString(R.string.action_counts, viewCtrlVmMomentCount);
            }
            if ((dirtyFlags & 0x207L) != 0 && viewCtrlVm != null) {
                viewCtrlVmAvatar = viewCtrlVm.getAvatar();
            }
        }
        // Example: friend changes to false, setting bit 0x8. 0x8 & 0x21b is non-zero and isFriend
        // reads false, so 0x800 is added; isSelf is read here and addFriendVisible becomes
        // !isSelf. textView661 is left as it is, because its mask 0x213 lacks 0x8.
        if ((dirtyFlags & 0x800L) != 0) {
            if (viewCtrlVm != null) {
                viewCtrlVmIsSelf = viewCtrlVm.isSelf();
            }
            viewCtrlVmNotSelf = !viewCtrlVmIsSelf;
        }
        if ((dirtyFlags & 0x21bL) != 0) {
            // add-friend button only for people who are neither friends nor oneself
            if (viewCtrlVmNotFriend) {
                // With no view model, isFriend and isSelf both stay false, so this yields true.
                addFriendVisible = viewCtrlVmNotSelf;
            }
            else {
                // A friend gets false here without isSelf being consulted.
                addFriendVisible = false;
            }
        }

        // Null listeners, as left when the controller is null, clear the click handlers on these
        // seven views.
        if ((dirtyFlags & 0x202L) != 0) {
            this.imageView18.setOnClickListener(viewCtrlShowAvatarListener);
            this.ivBack.setOnClickListener(viewCtrlBackListener);
            this.toHisRoastLayout.setOnClickListener(viewCtrlToHisRoastListener);
            this.report.setOnClickListener(viewCtrlReportListener);
            this.textView60.setOnClickListener(viewCtrlAddFriendListener);
            this.textView660.setOnClickListener(viewCtrlStartChatListener);
            this.textView661.setOnClickListener(viewCtrlStartEditListener);
        }
        if ((dirtyFlags & 0x207L) != 0) {
            // Passes the avatar string, null when there is no view model, to the app's setImage
            // adapter with two null drawables and the flags true and false.
            BindingAdapters.setImage(this.imageView18, viewCtrlVmAvatar, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null, (boolean) true, (boolean) false);
        }
        if ((dirtyFlags & 0x243L) != 0) {
            // The drawable is null when there is no view model.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView20, viewCtrlVmIcon);
        }
        if ((dirtyFlags & 0x21bL) != 0) {
            // textView60 is the view wired to onAddFriendByVerify; its visibility comes from the
            // combined friend and self result.
            BindingAdapters.viewVisibility(this.textView60, addFriendVisible);
        }
        if ((dirtyFlags & 0x223L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView61, viewCtrlVmName);
        }
        if ((dirtyFlags & 0x283L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView62, signText);
        }
        if ((dirtyFlags & 0x303L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView65, momentCountText);
        }
        if ((dirtyFlags & 0x20bL) != 0) {
            // textView660, wired to startChat, follows isFriend alone, so its mask 0x20b leaves
            // out the self bit.
            BindingAdapters.viewVisibility(this.textView660, viewCtrlVmIsFriend);
        }
        if ((dirtyFlags & 0x213L) != 0) {
            // textView661, wired to startEdit, follows isSelf, which is read only when a bit in
            // 0x213 is set.
            BindingAdapters.viewVisibility(this.textView661, viewCtrlVmIsSelf);
        }
    }
    @NonNull
    public static ActPeopleProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActPeopleProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates act_people_profile and builds this binding, attaching the
        // result to root only when attachToRoot is true.
        return (ActPeopleProfileBinding)android.databinding.DataBindingUtil.<ActPeopleProfileBinding>inflate(inflater, R.layout.act_people_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActPeopleProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActPeopleProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root's tag and binds it.
        return bind(inflater.inflate(R.layout.act_people_profile, null, false), bindingComponent);
    }
    @NonNull
    public static ActPeopleProfileBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActPeopleProfileBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view is rejected with a
        // RuntimeException before a binding is created.
        if (!"layout/act_people_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActPeopleProfileBinding(bindingComponent, view);
    }
/**
 * Each listener class wraps one controller method. setValue stores the controller and returns null
 * for a null one, so the view gets no handler; otherwise it returns the same reused instance. This
 * class forwards clicks to back.
 */
public static class OnClickListenerImpl implements android.view.View.OnClickListener{


    private com.calverex.social.circle.module.moment.viewCtrl.PersonProfileCtrl value;

    public OnClickListenerImpl setValue(com.calverex.social.circle.module.moment.viewCtrl.PersonProfileCtrl value) {
        this.value = value;
        return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
        this.value.back(arg0);
    }
    }
/**
 * Forwards the clicked view to the controller's report.
 */
public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{


    private com.calverex.social.circle.module.moment.viewCtrl.PersonProfileCtrl value;

    public OnClickListenerImpl1 setValue(com.calverex.social.circle.module.moment.viewCtrl.PersonProfileCtrl value) {
        this.value = value;
        return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
        this.value.report(arg0);
    }
    }
/**
 * Forwards the clicked view to the controller's toHisRoast.
 */
public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{


    private com.calverex.social.circle.module.moment.viewCtrl.PersonProfileCtrl value;

    public OnClickListenerImpl2 setValue(com.calverex.social.circle.module.moment.viewCtrl.PersonProfileCtrl value) {
        this.value = value;
        return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
        this.value.toHisRoast(arg0);
    }
    }
/**
 * Forwards the clicked view to the controller's showAvatar.
 */
public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{


    private com.calverex.social.circle.module.moment.viewCtrl.PersonProfileCtrl value;

    public OnClickListenerImpl3 setValue(com.calverex.social.circle.module.moment.viewCtrl.PersonProfileCtrl value) {
        this.value = value;
        return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
        this.value.showAvatar(arg0);
    }
    }
/**
 * Forwards the clicked view to the controller's startChat.
 */
public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{


    private com.calverex.social.circle.module.moment.viewCtrl.PersonProfileCtrl value;

    public OnClickListenerImpl5 setValue(com.calverex.social.circle.module.moment.viewCtrl.PersonProfileCtrl value) {
        this.value = value;
        return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
        this.value.startChat(arg0);
    }
    }
/**
 * Forwards the clicked view to the controller's onAddFriendByVerify.
 */
public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{


    private com.calverex.social.circle.module.moment.viewCtrl.PersonProfileCtrl value;

    public OnClickListenerImpl4 setValue(com.calverex.social.circle.module.moment.viewCtrl.PersonProfileCtrl value) {
        this.value = value;
        return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
        this.value.onAddFriendByVerify(arg0);
    }
    }
/**
 * Forwards the clicked view to the controller's startEdit.
 */
public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{


    private com.calverex.social.circle.module.moment.viewCtrl.PersonProfileCtrl value;

    public OnClickListenerImpl6 setValue(com.calverex.social.circle.module.moment.viewCtrl.PersonProfileCtrl value) {
        this.value = value;
        return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
        this.value.startEdit(arg0);
    }
    }
}

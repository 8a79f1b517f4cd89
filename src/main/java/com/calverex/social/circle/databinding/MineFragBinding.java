/*
 * Binds the mine_frag layout to a MineCtrl controller. The controller's handlers become click
 * listeners on fifteen views, and its vm supplies the avatar, nickname and circle-number text.
 * setViewCtrl and the changes reported by the observed MineVM only set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits and touches only the
 * views whose inputs changed: 0x1 is the whole vm, 0x2 the controller, 0x4 avatar, 0x8 nickName,
 * 0x10 circleNumer and 0x20 a full refresh. Instances come from the static inflate and bind
 * factories, which end in the constructor; it maps the view tree and schedules the first full
 * pass.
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
import com.calverex.social.circle.module.mine.viewCtrl.MineCtrl;
import com.calverex.social.circle.module.mine.viewModel.MineVM;

public class MineFragBinding extends android.databinding.ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and given fixed slots 18, 19 and 20 in
        // the bindings array; the other views are located through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_msg, 18);
        sViewsWithIds.put(R.id.bv_view, 19);
        sViewsWithIds.put(R.id.iv_right, 20);
    }
    // views
    @NonNull
    public final com.calverex.social.circle.common.views.BadgeView bvView;
    @NonNull
    public final com.netease.nim.uikit.common.ui.imageview.CircleImageView headDefault;
    @NonNull
    public final android.widget.ImageView ivMsg;
    @NonNull
    public final android.widget.ImageView ivRight;
    /**
     * rootLayout and the views below it are private because only executeBindings uses them, for
     * listeners and text; bvView, headDefault, ivMsg, ivRight and tvNick stay public for callers.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout layoutGoNewComment;
    @NonNull
    private final android.widget.LinearLayout layoutFriendMoment;
    @NonNull
    private final android.widget.LinearLayout layoutShareFriend;
    @NonNull
    private final android.widget.LinearLayout layoutBlackList;
    @NonNull
    private final android.widget.LinearLayout layoutService;
    @NonNull
    private final android.widget.LinearLayout layoutSetting;
    @NonNull
    private final android.widget.LinearLayout layoutSecurityProto;
    @NonNull
    private final android.widget.LinearLayout layoutPrivateProto;
    @NonNull
    private final android.widget.LinearLayout layoutAboutUs;
    @NonNull
    private final android.widget.RelativeLayout layoutMyInfo;
    @NonNull
    private final android.widget.TextView tvCircleNumber;
    @NonNull
    private final android.widget.ImageView ivScanCode;
    @NonNull
    private final android.widget.LinearLayout layoutSecurityCenter;
    @NonNull
    private final android.widget.LinearLayout layoutIntegral;
    @NonNull
    private final android.widget.LinearLayout layoutMoment;
    @NonNull
    public final android.widget.TextView tvNick;
    // variables
    @Nullable
    private MineCtrl mViewCtrl;
    // listeners
    private OnClickListenerImpl9 mGoNewCommentClickListener;
    /**
     * Each listener instance is created on the first pass that has a controller and is reused
     * afterwards; later passes only point it at the current MineCtrl through setValue.
     */
    private OnClickListenerImpl6 mLookAvatarClickListener;
    private OnClickListenerImpl7 mShareFriendClickListener;
    private OnClickListenerImpl10 mAboutUsClickListener;
    private OnClickListenerImpl mBlackListClickListener;
    private OnClickListenerImpl8 mFriendMomentClickListener;
    private OnClickListenerImpl11 mIntegralClickListener;
    private OnClickListenerImpl4 mMomentClickListener;
    private OnClickListenerImpl14 mMyInfoClickListener;
    private OnClickListenerImpl2 mPrivateProtoClickListener;
    private OnClickListenerImpl1 mScanCodeClickListener;
    private OnClickListenerImpl5 mSecurityCenterClickListener;
    private OnClickListenerImpl13 mSecurityProtoClickListener;
    private OnClickListenerImpl3 mServiceClickListener;
    private OnClickListenerImpl12 mSettingClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public MineFragBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-object slot, localFieldId 0, which updateRegistration later
        // fills with the controller's vm.
        super(bindingComponent, root, 1);
        // 21 is the number of view slots: indices 0 to 17 come from tagged views, and 18 to 20
        // come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.bvView = (com.calverex.social.circle.common.views.BadgeView) bindings[19];
        this.headDefault = (com.netease.nim.uikit.common.ui.imageview.CircleImageView) bindings[3];
        // Clearing the tag removes the binding marker that mapBindings used to find this view; the
        // same step is repeated for every tagged view below.
        this.headDefault.setTag(null);
        this.ivMsg = (android.widget.ImageView) bindings[18];
        this.ivRight = (android.widget.ImageView) bindings[20];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutGoNewComment = (android.widget.RelativeLayout) bindings[1];
        this.layoutGoNewComment.setTag(null);
        this.layoutFriendMoment = (android.widget.LinearLayout) bindings[10];
        this.layoutFriendMoment.setTag(null);
        this.layoutShareFriend = (android.widget.LinearLayout) bindings[11];
        this.layoutShareFriend.setTag(null);
        this.layoutBlackList = (android.widget.LinearLayout) bindings[12];
        this.layoutBlackList.setTag(null);
        this.layoutService = (android.widget.LinearLayout) bindings[13];
        this.layoutService.setTag(null);
        this.layoutSetting = (android.widget.LinearLayout) bindings[14];
        this.layoutSetting.setTag(null);
        this.layoutSecurityProto = (android.widget.LinearLayout) bindings[15];
        this.layoutSecurityProto.setTag(null);
        this.layoutPrivateProto = (android.widget.LinearLayout) bindings[16];
        this.layoutPrivateProto.setTag(null);
        this.layoutAboutUs = (android.widget.LinearLayout) bindings[17];
        this.layoutAboutUs.setTag(null);
        this.layoutMyInfo = (android.widget.RelativeLayout) bindings[2];
        this.layoutMyInfo.setTag(null);
        this.tvCircleNumber = (android.widget.TextView) bindings[5];
        this.tvCircleNumber.setTag(null);
        this.ivScanCode = (android.widget.ImageView) bindings[6];
        this.ivScanCode.setTag(null);
        this.layoutSecurityCenter = (android.widget.LinearLayout) bindings[7];
        this.layoutSecurityCenter.setTag(null);
        this.layoutIntegral = (android.widget.LinearLayout) bindings[8];
        this.layoutIntegral.setTag(null);
        this.layoutMoment = (android.widget.LinearLayout) bindings[9];
        this.layoutMoment.setTag(null);
        this.tvNick = (android.widget.TextView) bindings[4];
        this.tvNick.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then schedules a full
        // pass, so views are reset even if setViewCtrl is never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x20 is part of every mask tested in
                // executeBindings, so this one bit forces every view to refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction, since mDirtyFlags starts at -1 with every bit set,
            // until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id leaves this false so the caller knows this binding has no such variable.
        // The cast throws ClassCastException if the object is not a MineCtrl.
        boolean variableSet = true;
        // 112: viewCtrl
        if (112 == variableId) {
            setViewCtrl((MineCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewCtrl(@Nullable MineCtrl ViewCtrl) {
        // The field is set before the lock, and bit 0x2 appears in every mask, so a new controller
        // re-wires all listeners and re-reads the vm.
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 112 is the viewCtrl id, so observers of this binding learn that the variable changed
        // before the rebind is requested.
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Nullable
    public MineCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, the vm registered in executeBindings; changes from
        // any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCtrlVm((MineVM) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognised field id sets one bit and returns true so a rebind follows, while unknown
     * ids return false and leave the views as they are. For example, a nickName change (61) sets
     * 0x8, which only mask 0x2b contains, so the next pass refreshes tvNick alone.
     */
    private boolean onChangeViewCtrlVm(MineVM ViewCtrlVm, int fieldId) {
        // 0: whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 8: avatar
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 61: nickName
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 19: circleNumer
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, so a missing controller or vm sends null text, a null avatar
        // and null listeners to the views.
        java.lang.String viewCtrlVmNickName = null;
        OnClickListenerImpl2 viewCtrlToPrivateProtoAndroidViewViewOnClickListener = null;
        com.calverex.social.circle.module.mine.viewCtrl.MineCtrl viewCtrl = mViewCtrl;
        OnClickListenerImpl4 viewCtrlToMomentAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewCtrlToSecurityCenterAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewCtrlToBlackListAndroidViewViewOnClickListener = null;
        OnClickListenerImpl13 viewCtrlToSecurityProtoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 viewCtrlToFriendMomentAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 viewCtrlLookAvatarAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 viewCtrlShareFriendAndroidViewViewOnClickListener = null;
        java.lang.String viewCtrlVmCircleNumer = null;
        java.lang.String tvCircleNumberText = null;
        java.lang.String viewCtrlVmAvatar = null;
        OnClickListenerImpl9 viewCtrlGoNewCommentAndroidViewViewOnClickListener = null;
        OnClickListenerImpl10 viewCtrlToAboutUsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl11 viewCtrlToIntegralAndroidViewViewOnClickListener = null;
        OnClickListenerImpl12 viewCtrlToSettingAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewCtrlToScanCodeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewCtrlToServiceAndroidViewViewOnClickListener = null;
        OnClickListenerImpl14 viewCtrlToMyInfoAndroidViewViewOnClickListener = null;
        MineVM viewCtrlVm = null;

        // 0x3f covers all six bits; the nested masks below decide which values are actually read.
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x22 is the controller bit plus the full-refresh bit. Listeners are rebuilt only
                // then, and with a null controller the locals stay null, so each view's click
                // listener is cleared.
                if ((dirtyFlags & 0x22L) != 0 && viewCtrl != null) {
                    // read viewCtrl::toBlackList
                    viewCtrlToBlackListAndroidViewViewOnClickListener = (((mBlackListClickListener == null) ? (mBlackListClickListener = new OnClickListenerImpl()) : mBlackListClickListener).setValue(viewCtrl));
                    // read viewCtrl::toScanCode
                    viewCtrlToScanCodeAndroidViewViewOnClickListener = (((mScanCodeClickListener == null) ? (mScanCodeClickListener = new OnClickListenerImpl1()) : mScanCodeClickListener).setValue(viewCtrl));
                    // read viewCtrl::toPrivateProto
                    viewCtrlToPrivateProtoAndroidViewViewOnClickListener = (((mPrivateProtoClickListener == null) ? (mPrivateProtoClickListener = new OnClickListenerImpl2()) : mPrivateProtoClickListener).setValue(viewCtrl));
                    // read viewCtrl::toService
                    viewCtrlToServiceAndroidViewViewOnClickListener = (((mServiceClickListener == null) ? (mServiceClickListener = new OnClickListenerImpl3()) : mServiceClickListener).setValue(viewCtrl));
                    // read viewCtrl::toMoment
                    viewCtrlToMomentAndroidViewViewOnClickListener = (((mMomentClickListener == null) ? (mMomentClickListener = new OnClickListenerImpl4()) : mMomentClickListener).setValue(viewCtrl));
                    // read viewCtrl::toSecurityCenter
                    viewCtrlToSecurityCenterAndroidViewViewOnClickListener = (((mSecurityCenterClickListener == null) ? (mSecurityCenterClickListener = new OnClickListenerImpl5()) : mSecurityCenterClickListener).setValue(viewCtrl));
                    // read viewCtrl::lookAvatar
                    viewCtrlLookAvatarAndroidViewViewOnClickListener = (((mLookAvatarClickListener == null) ? (mLookAvatarClickListener = new OnClickListenerImpl6()) : mLookAvatarClickListener).setValue(viewCtrl));
                    // read viewCtrl::shareFriend
                    viewCtrlShareFriendAndroidViewViewOnClickListener = (((mShareFriendClickListener == null) ? (mShareFriendClickListener = new OnClickListenerImpl7()) : mShareFriendClickListener).setValue(viewCtrl));
                    // read viewCtrl::toFriendMoment
                    viewCtrlToFriendMomentAndroidViewViewOnClickListener = (((mFriendMomentClickListener == null) ? (mFriendMomentClickListener = new OnClickListenerImpl8()) : mFriendMomentClickListener).setValue(viewCtrl));
                    // read viewCtrl::goNewComment
                    viewCtrlGoNewCommentAndroidViewViewOnClickListener = (((mGoNewCommentClickListener == null) ? (mGoNewCommentClickListener = new OnClickListenerImpl9()) : mGoNewCommentClickListener).setValue(viewCtrl));
                    // read viewCtrl::toAboutUs
                    viewCtrlToAboutUsAndroidViewViewOnClickListener = (((mAboutUsClickListener == null) ? (mAboutUsClickListener = new OnClickListenerImpl10()) : mAboutUsClickListener).setValue(viewCtrl));
                    // read viewCtrl::toIntegral
                    viewCtrlToIntegralAndroidViewViewOnClickListener = (((mIntegralClickListener == null) ? (mIntegralClickListener = new OnClickListenerImpl11()) : mIntegralClickListener).setValue(viewCtrl));
                    // read viewCtrl::toSetting
                    viewCtrlToSettingAndroidViewViewOnClickListener = (((mSettingClickListener == null) ? (mSettingClickListener = new OnClickListenerImpl12()) : mSettingClickListener).setValue(viewCtrl));
                    // read viewCtrl::toSecurityProto
                    viewCtrlToSecurityProtoAndroidViewViewOnClickListener = (((mSecurityProtoClickListener == null) ? (mSecurityProtoClickListener = new OnClickListenerImpl13()) : mSecurityProtoClickListener).setValue(viewCtrl));
                    // read viewCtrl::toMyInfo
                    viewCtrlToMyInfoAndroidViewViewOnClickListener = (((mMyInfoClickListener == null) ? (mMyInfoClickListener = new OnClickListenerImpl14()) : mMyInfoClickListener).setValue(viewCtrl));
                }

                // The vm is read from the controller's public field on each pass that gets this
                // far. That includes passes triggered only by a vm field change.
                viewCtrlVm = (viewCtrl != null) ? viewCtrl.vm : null;
                // updateRegistration moves the slot-0 observer to this vm and drops the previous
                // one if the controller now exposes a different object; a null vm just
                // unregisters.
                updateRegistration(0, viewCtrlVm);


                // 0x2b combines full refresh, nickName, controller and whole-vm bits, the inputs
                // that decide tvNick.
                if ((dirtyFlags & 0x2bL) != 0) {
                        if (viewCtrlVm != null) {
                            // read viewCtrl.vm.nickName
                            viewCtrlVmNickName = viewCtrlVm.getNickName();
                        }
                }
                // 0x33 combines full refresh, circleNumer, controller and whole-vm bits. The
                // resource string is formatted even when the vm is null, in which case the
                // argument passed is null.
                if ((dirtyFlags & 0x33L) != 0) {

                        if (viewCtrlVm != null) {
                            // read viewCtrl.vm.circleNumer
                            viewCtrlVmCircleNumer = viewCtrlVm.getCircleNumer();
                        }

                        // @string/circle_number formatted with viewCtrl.vm.circleNumer
                        tvCircleNumberText = tvCircleNumber.getResources().getString(R.string.circle_number, viewCtrlVmCircleNumer);
                }
                // 0x27 combines full refresh, avatar, controller and whole-vm bits, the inputs of
                // the head image.
                if ((dirtyFlags & 0x27L) != 0) {

                        if (viewCtrlVm != null) {
                            // read viewCtrl.vm.avatar
                            viewCtrlVmAvatar = viewCtrlVm.getAvatar();
                        }
                }
        }
        // This runs outside the controller null check so that a removed controller also takes the
        // old listeners off every view.
        if ((dirtyFlags & 0x22L) != 0) {

            // headDefault both shows the avatar and opens it on click, so it is wired here and
            // again in the image step below.
            this.headDefault.setOnClickListener(viewCtrlLookAvatarAndroidViewViewOnClickListener);
            this.layoutGoNewComment.setOnClickListener(viewCtrlGoNewCommentAndroidViewViewOnClickListener);
            this.layoutFriendMoment.setOnClickListener(viewCtrlToFriendMomentAndroidViewViewOnClickListener);
            this.layoutShareFriend.setOnClickListener(viewCtrlShareFriendAndroidViewViewOnClickListener);
            this.layoutBlackList.setOnClickListener(viewCtrlToBlackListAndroidViewViewOnClickListener);
            this.layoutService.setOnClickListener(viewCtrlToServiceAndroidViewViewOnClickListener);
            this.layoutSetting.setOnClickListener(viewCtrlToSettingAndroidViewViewOnClickListener);
            this.layoutSecurityProto.setOnClickListener(viewCtrlToSecurityProtoAndroidViewViewOnClickListener);
            this.layoutPrivateProto.setOnClickListener(viewCtrlToPrivateProtoAndroidViewViewOnClickListener);
            this.layoutAboutUs.setOnClickListener(viewCtrlToAboutUsAndroidViewViewOnClickListener);
            this.layoutMyInfo.setOnClickListener(viewCtrlToMyInfoAndroidViewViewOnClickListener);
            this.ivScanCode.setOnClickListener(viewCtrlToScanCodeAndroidViewViewOnClickListener);
            this.layoutSecurityCenter.setOnClickListener(viewCtrlToSecurityCenterAndroidViewViewOnClickListener);
            this.layoutIntegral.setOnClickListener(viewCtrlToIntegralAndroidViewViewOnClickListener);
            this.layoutMoment.setOnClickListener(viewCtrlToMomentAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            // The same default head drawable fills both drawable positions. The two false
            // arguments are passed to BindingAdapters.setImage unchanged.
            com.calverex.social.circle.common.binding.BindingAdapters.setImage(this.headDefault, viewCtrlVmAvatar, getDrawableFromResource(headDefault, R.drawable.icon_sc_head_default), getDrawableFromResource(headDefault, R.drawable.icon_sc_head_default), false, false);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // The text was already formatted in the read phase, so this only applies it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCircleNumber, tvCircleNumberText);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            // With no vm this sets null text, which clears the nickname.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, viewCtrlVmNickName);
        }
    }

    @NonNull
    public static MineFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the application-wide default component; the overload below lets a caller pass
        // its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate picks the binding class from the layout id, which is why the
        // result can be cast to this type.
        return (MineFragBinding) DataBindingUtil.inflate(inflater, R.layout.mine_frag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MineFragBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload has no parent view, so the result is never attached to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates without a parent and then goes through bind, so the tag check below
        // applies here as well.
        return bind(inflater.inflate(R.layout.mine_frag, null, false), bindingComponent);
    }
    @NonNull
    public static MineFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag names the layout this binding was built for. A view from any other layout
        // fails here, and its actual tag appears in the exception message.
        if (!"layout/mine_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Any view that passes the check gets a new binding. The constructor does not look for an
        // existing binding on that view.
        return new MineFragBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Each listener class below holds one controller reference and forwards clicks to a single
         * MineCtrl method.
         */
        private MineCtrl value;
        /**
         * This returns null for a null controller, so executeBindings hands null to
         * setOnClickListener. Otherwise it returns this same instance, now aimed at the new
         * controller.
         */
        public OnClickListenerImpl setValue( MineCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed to the controller set by the latest setValue; this
            // instance is wired to layoutBlackList.
            this.value.toBlackList(arg0);
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private MineCtrl value;
        /**
         * This follows the same null-or-this rule; the instance is attached to headDefault.
         */
        public OnClickListenerImpl6 setValue( MineCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A click on the avatar image reaches lookAvatar with that image view as argument.
            this.value.lookAvatar(arg0);
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private MineCtrl value;
        /**
         * The instance returned here becomes the click listener of layoutShareFriend.
         */
        public OnClickListenerImpl7 setValue( MineCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.shareFriend(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private MineCtrl value;
        /**
         * The instance returned here becomes the click listener of layoutService.
         */
        public OnClickListenerImpl3 setValue( MineCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toService(arg0);
        }
    }
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private MineCtrl value;
        /**
         * The instance returned here becomes the click listener of layoutAboutUs.
         */
        public OnClickListenerImpl10 setValue( MineCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toAboutUs(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private MineCtrl value;
        /**
         * The instance returned here becomes the click listener of layoutSecurityCenter.
         */
        public OnClickListenerImpl5 setValue( MineCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toSecurityCenter(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private MineCtrl value;
        /**
         * The instance returned here becomes the click listener of layoutMoment.
         */
        public OnClickListenerImpl4 setValue( MineCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toMoment(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MineCtrl value;
        /**
         * This is the only listener attached to an ImageView apart from headDefault; it goes on
         * ivScanCode.
         */
        public OnClickListenerImpl1 setValue( MineCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toScanCode(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private MineCtrl value;
        /**
         * The instance returned here becomes the click listener of layoutPrivateProto.
         */
        public OnClickListenerImpl2 setValue( MineCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toPrivateProto(arg0);
        }
    }
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        private MineCtrl value;
        /**
         * The instance returned here becomes the click listener of layoutSetting.
         */
        public OnClickListenerImpl12 setValue( MineCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toSetting(arg0);
        }
    }
    public static class OnClickListenerImpl13 implements android.view.View.OnClickListener{
        private MineCtrl value;
        /**
         * The instance returned here becomes the click listener of layoutSecurityProto.
         */
        public OnClickListenerImpl13 setValue( MineCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toSecurityProto(arg0);
        }
    }
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private MineCtrl value;
        /**
         * The instance returned here becomes the click listener of the RelativeLayout
         * layoutGoNewComment.
         */
        public OnClickListenerImpl9 setValue( MineCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goNewComment(arg0);
        }
    }
    public static class OnClickListenerImpl14 implements android.view.View.OnClickListener{
        private MineCtrl value;
        /**
         * The instance returned here becomes the click listener of the RelativeLayout
         * layoutMyInfo.
         */
        public OnClickListenerImpl14 setValue( MineCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toMyInfo(arg0);
        }
    }
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private MineCtrl value;
        /**
         * The instance returned here becomes the click listener of layoutIntegral.
         */
        public OnClickListenerImpl11 setValue( MineCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toIntegral(arg0);
        }
    }
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private MineCtrl value;
        /**
         * The instance returned here becomes the click listener of layoutFriendMoment, the last of
         * the fifteen wired views.
         */
        public OnClickListenerImpl8 setValue( MineCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toFriendMoment(arg0);
        }
    }
}

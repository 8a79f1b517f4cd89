/*
 * Connects the act_school_circle_details layout to a SchoolCircleDetailsCtrl controller and to the
 * SchoolCircleDetailsVM held in its vm field. Setting the controller, or a change notice from the
 * observed view model, ORs a bit into the shared mDirtyFlags mask under the object's lock and asks
 * for a rebind. executeBindings then takes and clears that mask, reads only the view-model values
 * whose bits are set, and pushes them into the views. Click handling goes through small reusable
 * listener objects that forward each click to a method of the current controller. The static
 * inflate and bind methods create instances, and bind rejects a view that does not carry this
 * layout's tag.
 */
package com.calverex.social.circle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calverex.social.circle.R;

public class ActSchoolCircleDetailsBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no binding expression are found by id rather than by tag; the value is the
     * slot they get in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Puts content_container in slot 11, which the constructor reads back as contentContainer.
        sViewsWithIds.put(R.id.content_container, 11);
    }
    // views
    @NonNull
    public final com.shehuan.niv.NiceImageView circleIcon;
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backImage;
    @NonNull
    public final android.widget.FrameLayout contentContainer;
    @NonNull
    public final android.widget.ImageView imageView22;
    @NonNull
    private final android.widget.TextView filterTipsText;
    @NonNull
    public final android.widget.ImageView more;
    @NonNull
    public final android.widget.TextView textView15;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textView5;
    @NonNull
    public final android.widget.TextView textView6;
    // variables
    @Nullable
    private com.calverex.social.circle.module.moment.viewCtrl.SchoolCircleDetailsCtrl mViewCtrl;
    // listeners
    private OnClickListenerImpl mReleaseCircleClickListener;
    private OnClickListenerImpl1 mBackClickListener;
    private OnClickListenerImpl2 mQuitCircleClickListener;
    private OnClickListenerImpl3 mJoinTeamSessionClickListener;
    private OnClickListenerImpl4 mJoinCircleClickListener;
    private OnClickListenerImpl6 mShowImgClickListener;
    private OnClickListenerImpl5 mMoreInfoClickListener;
    private OnClickListenerImpl7 mShowFiltersClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100 before
     * any binding runs. Any nonzero value counts as pending work.
     */
    private long mDirtyFlags = -1L;

    public ActSchoolCircleDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot; slot 0 is later given to the view model through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // Fills 12 slots, indices 0 to 11, from the tagged views plus the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.circleIcon = (com.shehuan.niv.NiceImageView) bindings[3];
        // Clears the tag that mapBindings used to locate this view. contentContainer is skipped
        // because it was found by id and has no such tag.
        this.circleIcon.setTag(null);
        this.contentContainer = (android.widget.FrameLayout) bindings[11];
        this.imageView22 = (android.widget.ImageView) bindings[9];
        this.imageView22.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[1];
        this.backImage.setTag(null);
        this.filterTipsText = (android.widget.TextView) bindings[10];
        this.filterTipsText.setTag(null);
        this.more = (android.widget.ImageView) bindings[2];
        this.more.setTag(null);
        this.textView15 = (android.widget.TextView) bindings[7];
        this.textView15.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[4];
        this.textView2.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[5];
        this.textView3.setTag(null);
        this.textView5 = (android.widget.TextView) bindings[6];
        this.textView5.setTag(null);
        this.textView6 = (android.widget.TextView) bindings[8];
        this.textView6.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass, so the views get values even before any
        // controller is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is set by no other path, and every group mask in executeBindings includes
                // it, so this refreshes listeners, image, visibility and all texts. Plain
                // assignment is enough because this bit alone covers every group.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings to consume it.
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
            // A value of another type fails here with a ClassCastException, not with a false
            // return.
            setViewCtrl((com.calverex.social.circle.module.moment.viewCtrl.SchoolCircleDetailsCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewCtrl(@Nullable com.calverex.social.circle.module.moment.viewCtrl.SchoolCircleDetailsCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Bit 0x2 is part of every group mask, so a new controller, or null, rebinds the
            // listeners and all values read through its vm.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 112 that setVariable matches, so observers of this binding learn the
        // variable changed.
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Nullable
    public com.calverex.social.circle.module.moment.viewCtrl.SchoolCircleDetailsCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the view model registered by updateRegistration(0, ...) in
                // executeBindings; it is the only slot, so other ids return false.
                return onChangeViewCtrlVm((com.calverex.social.circle.module.moment.viewModel.SchoolCircleDetailsVM) object, fieldId);
        }
        return false;
    }
    // Marks the dirty bit of the view model property identified by fieldId
    private boolean onChangeViewCtrlVm(com.calverex.social.circle.module.moment.viewModel.SchoolCircleDetailsVM ViewCtrlVm, int fieldId) {
        // fieldId 0 means the whole object changed and sets 0x1, which is in every value mask but
        // not in the listener mask 0x102. The other ids map to single values, as the masks in
        // executeBindings show: 74 to scIcon (0x4), 58 to name (0x8), 54 and 55 to the two counts
        // (0x10, 0x20), 45 to isJoined (0x40) and 32 to filterTips (0x80). Returning true tells
        // the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step, so a change that arrives while views
        // are being set adds new bits that a later pass will handle.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textView3AndroidStringMemberAndMomentMemCountMomentCount = null;
        java.lang.String viewCtrlVmScIcon = null;
        android.view.View.OnClickListener viewCtrlReleaseCircleAndroidViewViewOnClickListener = null;
        boolean viewCtrlVmNotJoined = false;
        com.calverex.social.circle.module.moment.viewCtrl.SchoolCircleDetailsCtrl viewCtrl = mViewCtrl;
        java.lang.String viewCtrlVmMemCount = null;
        android.view.View.OnClickListener viewCtrlQuitCircleAndroidViewViewOnClickListener = null;
        java.lang.String viewCtrlVmFilterTips = null;
        android.view.View.OnClickListener viewCtrlShowFiltersAndroidViewViewOnClickListener = null;
        com.calverex.social.circle.module.moment.viewModel.SchoolCircleDetailsVM viewCtrlVm = null;
        java.lang.String viewCtrlVmName = null;
        android.view.View.OnClickListener viewCtrlShowImgAndroidViewViewOnClickListener = null;
        boolean viewCtrlVmIsJoined = false;
        java.lang.String viewCtrlVmMomentCount = null;
        android.view.View.OnClickListener viewCtrlBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlMoreInfoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlJoinTeamSeesionAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlJoinCircleAndroidViewViewOnClickListener = null;

        // 0x1ff covers all nine bits in use, 0x1 through 0x100.
        if ((dirtyFlags & 0x1ffL) != 0) {



                // The listeners depend only on the controller, so they are rebuilt just for 0x2 or
                // 0x100. With a null controller they stay null, and the setOnClickListener calls
                // below then remove the old handlers.
                if ((dirtyFlags & 0x102L) != 0 && viewCtrl != null) {
                    // read viewCtrl::releaseCircle
                    viewCtrlReleaseCircleAndroidViewViewOnClickListener = (((mReleaseCircleClickListener == null) ? (mReleaseCircleClickListener = new OnClickListenerImpl()) : mReleaseCircleClickListener).setValue(viewCtrl));
                    // read viewCtrl::back
                    viewCtrlBackAndroidViewViewOnClickListener = (((mBackClickListener == null) ? (mBackClickListener = new OnClickListenerImpl1()) : mBackClickListener).setValue(viewCtrl));
                    // read viewCtrl::quitCircle
                    viewCtrlQuitCircleAndroidViewViewOnClickListener = (((mQuitCircleClickListener == null) ? (mQuitCircleClickListener = new OnClickListenerImpl2()) : mQuitCircleClickListener).setValue(viewCtrl));
                    // read viewCtrl::joinTeamSeesion
                    viewCtrlJoinTeamSeesionAndroidViewViewOnClickListener = (((mJoinTeamSessionClickListener == null) ? (mJoinTeamSessionClickListener = new OnClickListenerImpl3()) : mJoinTeamSessionClickListener).setValue(viewCtrl));
                    // read viewCtrl::joinCircle
                    viewCtrlJoinCircleAndroidViewViewOnClickListener = (((mJoinCircleClickListener == null) ? (mJoinCircleClickListener = new OnClickListenerImpl4()) : mJoinCircleClickListener).setValue(viewCtrl));
                    // read viewCtrl::showImg
                    viewCtrlShowImgAndroidViewViewOnClickListener = (((mShowImgClickListener == null) ? (mShowImgClickListener = new OnClickListenerImpl6()) : mShowImgClickListener).setValue(viewCtrl));
                    // read viewCtrl::moreInfo
                    viewCtrlMoreInfoAndroidViewViewOnClickListener = (((mMoreInfoClickListener == null) ? (mMoreInfoClickListener = new OnClickListenerImpl5()) : mMoreInfoClickListener).setValue(viewCtrl));
                    // read viewCtrl::showFilters
                    viewCtrlShowFiltersAndroidViewViewOnClickListener = (((mShowFiltersClickListener == null) ? (mShowFiltersClickListener = new OnClickListenerImpl7()) : mShowFiltersClickListener).setValue(viewCtrl));
                }
            // vm is read on every pass, because the observed object may have changed even when
            // only view-model bits are set.
            if (viewCtrl != null) {
                // read viewCtrl.vm
                viewCtrlVm = viewCtrl.vm;
            }
            // Moves observation slot 0 to the current view model, so its later property changes
            // arrive in onChangeViewCtrlVm.
            updateRegistration(0, viewCtrlVm);


            // 0x107 is invalidate, controller, whole-vm and scIcon: 0x100 | 0x4 | 0x2 | 0x1.
            if ((dirtyFlags & 0x107L) != 0) {
                if (viewCtrlVm != null) {
                    // read viewCtrl.vm.scIcon
                    viewCtrlVmScIcon = viewCtrlVm.getScIcon();
                }
            }
            // 0x143 adds the isJoined bit 0x40 to 0x100 | 0x2 | 0x1.
            if ((dirtyFlags & 0x143L) != 0) {
                if (viewCtrlVm != null) {
                    // read viewCtrl.vm.isJoined
                    viewCtrlVmIsJoined = viewCtrlVm.isJoined();
                }
                    // read !viewCtrl.vm.isJoined
                    viewCtrlVmNotJoined = !viewCtrlVmIsJoined;
            }
            // 0x10b combines the name bit 0x8 with invalidate, controller and whole-vm.
            if ((dirtyFlags & 0x10bL) != 0) {
                if (viewCtrlVm != null) {
                    // read viewCtrl.vm.name
                    viewCtrlVmName = viewCtrlVm.getName();
                }
            }
            // 0x183 combines the filterTips bit 0x80 with invalidate, controller and whole-vm.
            if ((dirtyFlags & 0x183L) != 0) {
                if (viewCtrlVm != null) {
                    // read viewCtrl.vm.filterTips
                    viewCtrlVmFilterTips = viewCtrlVm.getFilterTips();
                }
            }
            // 0x133 includes both count bits, 0x10 and 0x20, because one formatted string uses
            // both. A change to either count reformats the whole text.
            if ((dirtyFlags & 0x133L) != 0) {
                if (viewCtrlVm != null) {
                    // read viewCtrl.vm.memCount
                    viewCtrlVmMemCount = viewCtrlVm.getMemCount();
                    // read viewCtrl.vm.momentCount
                    viewCtrlVmMomentCount = viewCtrlVm.getMomentCount();
                }


                    // read @string/member_and_moment(memCount, momentCount)
                    textView3AndroidStringMemberAndMomentMemCountMomentCount = textView3.getResources().getString(R.string.member_and_moment, viewCtrlVmMemCount, viewCtrlVmMomentCount);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x102L) != 0) {
            // Each view gets its handler in one pass: circleIcon shows the image, imageView22
            // joins a team session, backImage goes back, filterTipsText shows filters, more opens
            // more info, textView15 quits, textView5 joins and textView6 releases.
            this.circleIcon.setOnClickListener(viewCtrlShowImgAndroidViewViewOnClickListener);
            this.imageView22.setOnClickListener(viewCtrlJoinTeamSeesionAndroidViewViewOnClickListener);
            this.backImage.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
            this.filterTipsText.setOnClickListener(viewCtrlShowFiltersAndroidViewViewOnClickListener);
            this.more.setOnClickListener(viewCtrlMoreInfoAndroidViewViewOnClickListener);
            this.textView15.setOnClickListener(viewCtrlQuitCircleAndroidViewViewOnClickListener);
            this.textView5.setOnClickListener(viewCtrlJoinCircleAndroidViewViewOnClickListener);
            this.textView6.setOnClickListener(viewCtrlReleaseCircleAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x107L) != 0) {

            // The icon source is scIcon and both drawable arguments are null; the two flags are
            // passed unchanged to the shared adapter.
            com.calverex.social.circle.common.binding.BindingAdapters.setImage(this.circleIcon, viewCtrlVmScIcon, (Drawable) null, (Drawable) null, false, true);
        }
        if ((dirtyFlags & 0x143L) != 0) {

            // imageView22, textView15 and textView6 follow isJoined, while textView5 follows its
            // inverse. So at any time either the join view shows or the three member views show,
            // never both.
            com.calverex.social.circle.common.binding.BindingAdapters.viewVisibility(this.imageView22, viewCtrlVmIsJoined);
            com.calverex.social.circle.common.binding.BindingAdapters.viewVisibility(this.textView15, viewCtrlVmIsJoined);
            com.calverex.social.circle.common.binding.BindingAdapters.viewVisibility(this.textView5, viewCtrlVmNotJoined);
            com.calverex.social.circle.common.binding.BindingAdapters.viewVisibility(this.textView6, viewCtrlVmIsJoined);
        }
        if ((dirtyFlags & 0x183L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.filterTipsText, viewCtrlVmFilterTips);
        }
        if ((dirtyFlags & 0x10bL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, viewCtrlVmName);
        }
        if ((dirtyFlags & 0x133L) != 0) {

            // Only textView3 shows the formatted member and moment counts built earlier from the
            // member_and_moment resource.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, textView3AndroidStringMemberAndMomentMemCountMomentCount);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the controller that receives clicks; executeBindings reuses one instance per
         * handler type and calls setValue on each rebind.
         */
        private com.calverex.social.circle.module.moment.viewCtrl.SchoolCircleDetailsCtrl value;
        public OnClickListenerImpl setValue(com.calverex.social.circle.module.moment.viewCtrl.SchoolCircleDetailsCtrl value) {
            this.value = value;
            // Returning null for a null controller means the view's listener is removed, not left
            // pointing at a stale target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only while the listener is installed, which setValue allows only with a
            // non-null value.
            this.value.releaseCircle(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calverex.social.circle.module.moment.viewCtrl.SchoolCircleDetailsCtrl value;
        public OnClickListenerImpl1 setValue(com.calverex.social.circle.module.moment.viewCtrl.SchoolCircleDetailsCtrl value) {
            this.value = value;
            // Same null rule as the other stubs: no controller, no installed listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the controller's back handler together with the clicked view.
            this.value.back(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.calverex.social.circle.module.moment.viewCtrl.SchoolCircleDetailsCtrl value;
        public OnClickListenerImpl2 setValue(com.calverex.social.circle.module.moment.viewCtrl.SchoolCircleDetailsCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to quitCircle; textView15 uses this and is shown only while isJoined is
            // true.
            this.value.quitCircle(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.calverex.social.circle.module.moment.viewCtrl.SchoolCircleDetailsCtrl value;
        public OnClickListenerImpl3 setValue(com.calverex.social.circle.module.moment.viewCtrl.SchoolCircleDetailsCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to joinTeamSeesion; imageView22 uses this and is shown only while isJoined
            // is true.
            this.value.joinTeamSeesion(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.calverex.social.circle.module.moment.viewCtrl.SchoolCircleDetailsCtrl value;
        public OnClickListenerImpl4 setValue(com.calverex.social.circle.module.moment.viewCtrl.SchoolCircleDetailsCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to joinCircle; textView5 uses this and is shown only while isJoined is
            // false.
            this.value.joinCircle(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.calverex.social.circle.module.moment.viewCtrl.SchoolCircleDetailsCtrl value;
        public OnClickListenerImpl6 setValue(com.calverex.social.circle.module.moment.viewCtrl.SchoolCircleDetailsCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to showImg; circleIcon uses this.
            this.value.showImg(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.calverex.social.circle.module.moment.viewCtrl.SchoolCircleDetailsCtrl value;
        public OnClickListenerImpl5 setValue(com.calverex.social.circle.module.moment.viewCtrl.SchoolCircleDetailsCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to moreInfo; the view named more uses this.
            this.value.moreInfo(arg0); 
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.calverex.social.circle.module.moment.viewCtrl.SchoolCircleDetailsCtrl value;
        public OnClickListenerImpl7 setValue(com.calverex.social.circle.module.moment.viewCtrl.SchoolCircleDetailsCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to showFilters; filterTipsText uses this, and that view also shows
            // filterTips.
            this.value.showFilters(arg0); 
        }
    }
    @NonNull
    public static ActSchoolCircleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActSchoolCircleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent and returns the binding it
        // created for the root view.
        return (ActSchoolCircleDetailsBinding)android.databinding.DataBindingUtil.<ActSchoolCircleDetailsBinding>inflate(inflater, com.calverex.social.circle.R.layout.act_school_circle_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActSchoolCircleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActSchoolCircleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then runs the same tag check as bind on the
        // new root.
        return bind(inflater.inflate(com.calverex.social.circle.R.layout.act_school_circle_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActSchoolCircleDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActSchoolCircleDetailsBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including an untagged one, fails
        // with a RuntimeException that shows the tag found.
        if (!"layout/act_school_circle_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActSchoolCircleDetailsBinding(bindingComponent, view);
    }
}

/*
 * Binds the friend-circle details layout to an FCircleDetailsCtrl. It caches the layout's views,
 * then on each rebind copies text, images, visibility, click handlers, a placeholder state and a
 * comment list from the controller and its two view models onto those views. All pending work is
 * kept in one bitmask, mDirtyFlags. setViewCtrl, invalidateAll and the observable callbacks routed
 * through onFieldChange set bits and request a rebind, and executeBindings later takes and clears
 * the mask and refreshes only the views whose bits are set. Until a controller is supplied through
 * setViewCtrl or setVariable, every bound view gets null, false or zero values.
 */
package com.calverex.social.circle.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calverex.social.circle.R;
import com.calverex.social.circle.module.moment.viewCtrl.FCircleDetailsCtrl;
import com.calverex.social.circle.module.moment.viewModel.DetailsCommentItemVM;

public class ActFriendCircleDetailsBinding extends ViewDataBinding  {

    /**
     * No included sub-layouts, so mapBindings receives a null include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by resource id instead of by binding tag, each paired with its slot in the
     * constructor's bindings array; slots 18 to 24 are filled this way and slots 0 to 17 by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_view, 18);
        sViewsWithIds.put(R.id.xq_timeTv, 19);
        sViewsWithIds.put(R.id.contentTv, 20);
        sViewsWithIds.put(R.id.iv_video_play, 21);
        sViewsWithIds.put(R.id.ll_school, 22);
        sViewsWithIds.put(R.id.circleEt, 23);
        sViewsWithIds.put(R.id.sendIv, 24);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    /**
     * circleEt, contentTv, ivVideoPlay, llSchool, sendIv, topView and xqTimeTv come from the
     * id-mapped slots and are exposed to callers, but executeBindings never writes data or
     * listeners to them.
     */
    @NonNull
    public final android.widget.TextView circleEt;
    @NonNull
    public final android.widget.TextView contentTv;
    @NonNull
    public final android.widget.TextView deleteBtn;
    @NonNull
    public final android.widget.FrameLayout flShare;
    @NonNull
    public final com.netease.nim.uikit.common.ui.imageview.CircleImageView headIv;
    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    public final android.widget.ImageView ivVideoPlay;
    @NonNull
    public final android.widget.LinearLayout llSchool;
    /**
     * The private views below are touched only by executeBindings; rootLayout is slot 0, the root
     * view passed to the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backIv;
    @NonNull
    private final android.widget.FrameLayout popCommentFl;
    @NonNull
    private final android.widget.TextView commentCountTv;
    @NonNull
    private final android.widget.TextView newestCommentTv;
    /**
     * Receives the placeholder state and its reload listener through
     * BindingAdapters.placeholderConfig.
     */
    @NonNull
    private final com.calverex.social.circle.common.ui.PlaceholderLayout placeholderLayout;
    /**
     * Gets a linear layout manager on full refreshes, an item decoration on controller changes,
     * and an adapter over the comment items.
     */
    @NonNull
    private final RecyclerView commentRv;
    @NonNull
    private final android.widget.TextView schoolNameTv;
    @NonNull
    public final com.calverex.social.circle.module.moment.widgets.MultiImageView multiImagView;
    @NonNull
    public final android.widget.TextView nameTv;
    @NonNull
    public final android.widget.RelativeLayout rlVideoPlay;
    @NonNull
    public final android.widget.TextView sendIv;
    @NonNull
    public final android.view.View topView;
    @NonNull
    public final android.widget.TextView tvLike;
    @NonNull
    public final android.widget.TextView urlTipTv;
    @NonNull
    public final android.widget.TextView xqTimeTv;
    // variables
    @Nullable
    private FCircleDetailsCtrl mViewCtrl;
    // listeners
    private OnClickListenerImpl mBackListener;
    /**
     * Like mBackListener, each cached listener is created lazily in executeBindings and reused
     * across rebinds, so a new controller only changes the listener's target, not the listener
     * object.
     */
    private OnClickListenerImpl1 mShareListener;
    private OnClickListenerImpl2 mPopCommentListener;
    private OnClickListenerImpl3 mToPersonInfoListener;
    private OnClickListenerImpl4 mJumpListener;
    private OnClickListenerImpl5 mDeleteCircleListener;
    private OnClickListenerImpl6 mVideoPlayListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * The 3 passed to super is the number of observables this binding can watch at once, matching
     * local field ids 0 to 2 in onFieldChange; 25 is the size of the bindings array, one slot per
     * mapped view.
     */
    public ActFriendCircleDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.bottomLayout = (android.widget.LinearLayout) bindings[17];
        // Clearing the tag removes the marker mapBindings used to find this view; views found by
        // id (slots 18 to 24) are not cleared.
        this.bottomLayout.setTag(null);
        this.circleEt = (android.widget.TextView) bindings[23];
        this.contentTv = (android.widget.TextView) bindings[20];
        this.deleteBtn = (android.widget.TextView) bindings[9];
        this.deleteBtn.setTag(null);
        this.flShare = (android.widget.FrameLayout) bindings[10];
        this.flShare.setTag(null);
        this.headIv = (com.netease.nim.uikit.common.ui.imageview.CircleImageView) bindings[2];
        this.headIv.setTag(null);
        this.ivBg = (android.widget.ImageView) bindings[7];
        this.ivBg.setTag(null);
        this.ivVideoPlay = (android.widget.ImageView) bindings[21];
        this.llSchool = (android.widget.LinearLayout) bindings[22];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backIv = (android.widget.ImageView) bindings[1];
        this.backIv.setTag(null);
        this.popCommentFl = (android.widget.FrameLayout) bindings[11];
        this.popCommentFl.setTag(null);
        this.commentCountTv = (android.widget.TextView) bindings[12];
        this.commentCountTv.setTag(null);
        this.newestCommentTv = (android.widget.TextView) bindings[14];
        this.newestCommentTv.setTag(null);
        this.placeholderLayout = (com.calverex.social.circle.common.ui.PlaceholderLayout) bindings[15];
        this.placeholderLayout.setTag(null);
        this.commentRv = (RecyclerView) bindings[16];
        this.commentRv.setTag(null);
        this.schoolNameTv = (android.widget.TextView) bindings[8];
        this.schoolNameTv.setTag(null);
        this.multiImagView = (com.calverex.social.circle.module.moment.widgets.MultiImageView) bindings[5];
        this.multiImagView.setTag(null);
        this.nameTv = (android.widget.TextView) bindings[3];
        this.nameTv.setTag(null);
        this.rlVideoPlay = (android.widget.RelativeLayout) bindings[6];
        this.rlVideoPlay.setTag(null);
        this.sendIv = (android.widget.TextView) bindings[24];
        this.topView = (android.view.View) bindings[18];
        this.tvLike = (android.widget.TextView) bindings[13];
        this.tvLike.setTag(null);
        this.urlTipTv = (android.widget.TextView) bindings[4];
        this.urlTipTv.setTag(null);
        this.xqTimeTv = (android.widget.TextView) bindings[19];
        // Stores this binding on the root view so DataBindingUtil can look it up from that view
        // later.
        setRootTag(root);
        // Schedules the first bind with every view marked for update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4000 is the full-refresh bit. Every update test in executeBindings
                // includes it, and the layout-manager step tests it alone. Writing it also
                // replaces the initial -1, which hasPendingBindings already reports as pending.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the initial -1 seen before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 112 is accepted; any other id returns false so the caller knows this
        // layout has no such variable, and a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 112: BR id of viewCtrl
        if (112 == variableId) {
            setViewCtrl((FCircleDetailsCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the controller (null is allowed and makes the next bind clear listeners and data) and
     * sets bit 0x8. Every update test except the layout-manager one includes 0x8, so the whole
     * screen and all three observable registrations are recomputed on the next pass.
     */
    public void setViewCtrl(@Nullable FCircleDetailsCtrl viewCtrl) {
        this.mViewCtrl = viewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that variable 112 changed, separately from the rebind
        // request that follows.
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Nullable
    public FCircleDetailsCtrl getViewCtrl() {
        return mViewCtrl;
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 is the
     * controller's vm, 1 is placeholderState and 2 is the comment item list. Returning true asks
     * for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewCtrlVm((com.calverex.social.circle.module.moment.viewModel.SingleSchoolCircleDetailsVM) object, fieldId);
            case 1 :
                return onChangeViewCtrlPlaceholderState((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewCtrlViewModelItems((android.databinding.ObservableList<DetailsCommentItemVM>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole vm reported a change and sets 0x1, which every vm-derived update
     * includes. Each named property sets only its own bit. For example, a likeCount change (49)
     * sets 0x2000, which matches the 0x7ff9 read block and the 0x6009 test but not the other vm
     * tests (0x6009 & 0x2000 is nonzero while 0x5009 & 0x2000 is zero), so only tvLike is
     * rewritten.
     */
    private boolean onChangeViewCtrlVm(com.calverex.social.circle.module.moment.viewModel.SingleSchoolCircleDetailsVM ViewCtrlVm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // headImg
        else if (fieldId == 38) {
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
        // showUrlTips
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // showMultiImg
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // showVideo
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // videoBg
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // schoolName
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // showDelete
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // commentCount
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // likeCount
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // A property this layout does not display returns false and causes no rebind.
        return false;
    }
    /**
     * The ObservableInt reports changes with field id 0, which sets 0x2; only the 0x400a
     * placeholder tests include that bit.
     */
    private boolean onChangeViewCtrlPlaceholderState(android.databinding.ObservableInt ViewCtrlPlaceholderState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A list change sets 0x4, which only the 0x400c adapter tests include, so the adapter step
     * re-runs with the current items.
     */
    private boolean onChangeViewCtrlViewModelItems(android.databinding.ObservableList<DetailsCommentItemVM> ViewCtrlViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit map used below: 0x1 vm changed as a whole, 0x2 placeholderState, 0x4 comment items, 0x8
     * controller replaced, 0x10 to 0x2000 single vm properties (headImg, name, showUrlTips,
     * showMultiImg, showVideo, videoBg, schoolName, showDelete, commentCount, likeCount), 0x4000
     * full refresh. Values are read first, then views are updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The controller is read once so the whole pass uses one value; the locals keep their
        // null, false or zero defaults wherever the controller or a model is missing, and those
        // defaults are what the views receive.
        FCircleDetailsCtrl viewCtrl = mViewCtrl;
        java.lang.String viewCtrlVmHeadImg = null;
        boolean viewCtrlVmShowVideo = false;
        boolean viewCtrlVmShowMultiImg = false;
        boolean viewCtrlVmShowUrlTips = false;
        java.lang.String viewCtrlVmVideoBg = null;
        com.calverex.social.circle.common.ui.PlaceholderLayout.OnReloadListener viewCtrlPlaceholderListener = null;
        int viewCtrlPlaceholderStateGet = 0;
        java.lang.String viewCtrlVmLikeCount = null;
        java.lang.String viewCtrlVmSchoolName = null;
        java.lang.String stringNewestCommentStringCommentCount = null;
        com.calverex.social.circle.module.moment.viewModel.DetailsCommentModel.OtherRecylerAdapter viewCtrlViewModelAdapter = null;
        boolean viewCtrlVmShowDelete = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.calverex.social.circle.module.moment.viewModel.DetailsCommentItemVM> viewCtrlViewModelItemBinding = null;
        com.calverex.social.circle.common.views.recyclerView.SimpleDividerItemDecoration viewCtrlViewModelItemDecoration = null;
        android.databinding.ObservableList<DetailsCommentItemVM> viewCtrlViewModelItems = null;
        java.lang.String viewCtrlVmCommentCount = null;
        android.databinding.ObservableInt viewCtrlPlaceholderState = null;
        com.calverex.social.circle.module.moment.viewModel.SingleSchoolCircleDetailsVM viewCtrlVm = null;
        com.calverex.social.circle.module.moment.viewModel.DetailsCommentModel viewCtrlViewModel = null;
        java.lang.String viewCtrlVmName = null;
        android.view.View.OnClickListener viewCtrlBackListener = null;
        android.view.View.OnClickListener viewCtrlShareListener = null;
        android.view.View.OnClickListener viewCtrlPopCommentListener = null;
        android.view.View.OnClickListener viewCtrlToPersonInfoListener = null;
        android.view.View.OnClickListener viewCtrlJumpListener = null;
        android.view.View.OnClickListener viewCtrlDeleteCircleListener = null;
        android.view.View.OnClickListener viewCtrlVideoPlayListener = null;

        // 0x7fff covers all fifteen bits, so values are read only when something is dirty.
        if ((dirtyFlags & 0x7fffL) != 0) {

                // Listeners are rebuilt only on a controller change or full refresh. With a null
                // controller they stay null, and the apply step removes the views' click handlers.
                if ((dirtyFlags & 0x4008L) != 0 && viewCtrl != null) {
                    // cached listeners are pointed at the current viewCtrl
                    if (mBackListener == null) {
                        mBackListener = new OnClickListenerImpl();
                    }
                    // setValue returns the listener itself here because viewCtrl is non-null.
                    viewCtrlBackListener = mBackListener.setValue(viewCtrl);


                    if (mShareListener == null) {
                        mShareListener = new OnClickListenerImpl1();
                    }
                    viewCtrlShareListener = mShareListener.setValue(viewCtrl);


                    if (mPopCommentListener == null) {
                        mPopCommentListener = new OnClickListenerImpl2();
                    }
                    viewCtrlPopCommentListener = mPopCommentListener.setValue(viewCtrl);


                    if (mToPersonInfoListener == null) {
                        mToPersonInfoListener = new OnClickListenerImpl3();
                    }
                    viewCtrlToPersonInfoListener = mToPersonInfoListener.setValue(viewCtrl);


                    if (mJumpListener == null) {
                        mJumpListener = new OnClickListenerImpl4();
                    }
                    viewCtrlJumpListener = mJumpListener.setValue(viewCtrl);


                    if (mDeleteCircleListener == null) {
                        mDeleteCircleListener = new OnClickListenerImpl5();
                    }
                    viewCtrlDeleteCircleListener = mDeleteCircleListener.setValue(viewCtrl);


                    if (mVideoPlayListener == null) {
                        mVideoPlayListener = new OnClickListenerImpl6();
                    }
                    viewCtrlVideoPlayListener = mVideoPlayListener.setValue(viewCtrl);
                }
                // 0x7ff9 is every bit except 0x2 and 0x4, so the vm is re-read for any vm or
                // controller change but not for placeholder or list changes.
                if ((dirtyFlags & 0x7ff9L) != 0) {

                    if (viewCtrl != null) {
                        // read viewCtrl.vm
                        viewCtrlVm = viewCtrl.vm;
                    }
                    // Moves observation in slot 0 to the current vm; a null vm drops the previous
                    // registration, so an old vm's changes stop reaching onFieldChange.
                    updateRegistration(0, viewCtrlVm);


                    // Each property read is gated by its own bit plus 0x1, 0x8 and 0x4000; 0x4809
                    // is 0x4000 | 0x800 | 0x8 | 0x1, so showDelete is re-read on a full refresh, a
                    // showDelete change, a controller change or a whole-vm change.
                    if ((dirtyFlags & 0x4809L) != 0) {

                            if (viewCtrlVm != null) {
                                // read vm.showDelete
                                viewCtrlVmShowDelete = viewCtrlVm.isShowDelete();
                            }
                    }
                    if ((dirtyFlags & 0x4019L) != 0) {

                            if (viewCtrlVm != null) {
                                // read vm.headImg
                                viewCtrlVmHeadImg = viewCtrlVm.getHeadImg();
                            }
                    }
                    if ((dirtyFlags & 0x4209L) != 0) {

                            if (viewCtrlVm != null) {
                                // read vm.videoBg
                                viewCtrlVmVideoBg = viewCtrlVm.getVideoBg();
                            }
                    }
                    if ((dirtyFlags & 0x5009L) != 0) {

                            if (viewCtrlVm != null) {
                                // read vm.commentCount
                                viewCtrlVmCommentCount = viewCtrlVm.getCommentCount();
                            }


                            // read @string/newest_comment + vm.commentCount
                            stringNewestCommentStringCommentCount = newestCommentTv.getResources().getString(R.string.newest_comment, viewCtrlVmCommentCount);
                    }
                    if ((dirtyFlags & 0x4409L) != 0) {

                            if (viewCtrlVm != null) {
                                // read vm.schoolName
                                viewCtrlVmSchoolName = viewCtrlVm.getSchoolName();
                            }
                    }
                    if ((dirtyFlags & 0x4029L) != 0) {

                            if (viewCtrlVm != null) {
                                // read vm.name
                                viewCtrlVmName = viewCtrlVm.getName();
                            }
                    }
                    if ((dirtyFlags & 0x6009L) != 0) {

                            if (viewCtrlVm != null) {
                                // read vm.likeCount
                                viewCtrlVmLikeCount = viewCtrlVm.getLikeCount();
                            }
                    }
                    if ((dirtyFlags & 0x4109L) != 0) {

                            if (viewCtrlVm != null) {
                                // read vm.showVideo
                                viewCtrlVmShowVideo = viewCtrlVm.isShowVideo();
                            }
                    }
                    if ((dirtyFlags & 0x4089L) != 0) {

                            if (viewCtrlVm != null) {
                                // read vm.showMultiImg
                                viewCtrlVmShowMultiImg = viewCtrlVm.isShowMultiImg();
                            }
                    }
                    if ((dirtyFlags & 0x4049L) != 0) {

                            if (viewCtrlVm != null) {
                                // read vm.showUrlTips
                                viewCtrlVmShowUrlTips = viewCtrlVm.isShowUrlTips();
                            }
                    }
                }
                // 0x400c covers a full refresh, a controller change or a list change; adapter,
                // itemBinding and items are read together because setAdapter needs all three.
                if ((dirtyFlags & 0x400cL) != 0) {

                    if (viewCtrl != null) {
                        // read viewCtrl.viewModel
                        viewCtrlViewModel = viewCtrl.viewModel;
                    }
                    if (viewCtrlViewModel != null) {
                        // read viewCtrl.viewModel.adapter
                        viewCtrlViewModelAdapter = viewCtrlViewModel.adapter;
                        // read viewCtrl.viewModel.itemBinding
                        viewCtrlViewModelItemBinding = viewCtrlViewModel.itemBinding;
                        // read viewCtrl.viewModel.items
                        viewCtrlViewModelItems = viewCtrlViewModel.items;
                    }
                    // Registers the current list in slot 2 so list changes reach
                    // onChangeViewCtrlViewModelItems.
                    updateRegistration(2, viewCtrlViewModelItems);


                    // The decoration is read only on a controller change or full refresh, so a
                    // list change does not call addItemDecoration again.
                    if ((dirtyFlags & 0x4008L) != 0) {

                            if (viewCtrlViewModel != null) {
                                // read viewCtrl.viewModel.itemDecoration
                                viewCtrlViewModelItemDecoration = viewCtrlViewModel.itemDecoration;
                            }
                    }
                }
                // 0x400a covers a full refresh, a controller change or a placeholder state change.
                if ((dirtyFlags & 0x400aL) != 0) {

                    if (viewCtrl != null) {
                        // read viewCtrl.placeholderListener
                        viewCtrlPlaceholderListener = viewCtrl.placeholderListener;
                        // read viewCtrl.placeholderState
                        viewCtrlPlaceholderState = viewCtrl.placeholderState;
                    }
                    // Registers the current state in slot 1; a null state leaves
                    // viewCtrlPlaceholderStateGet at 0.
                    updateRegistration(1, viewCtrlPlaceholderState);
                    if (viewCtrlPlaceholderState != null) {
                        // read viewCtrl.placeholderState.get()
                        viewCtrlPlaceholderStateGet = viewCtrlPlaceholderState.get();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4008L) != 0) {

            // bottomLayout and popCommentFl share the popComment handler, and headIv and nameTv
            // share toPersonInfo, so each pair always gets the same listener in one pass.
            this.bottomLayout.setOnClickListener(viewCtrlPopCommentListener);
            this.deleteBtn.setOnClickListener(viewCtrlDeleteCircleListener);
            this.flShare.setOnClickListener(viewCtrlShareListener);
            this.headIv.setOnClickListener(viewCtrlToPersonInfoListener);
            this.backIv.setOnClickListener(viewCtrlBackListener);
            this.popCommentFl.setOnClickListener(viewCtrlPopCommentListener);
            com.calverex.social.circle.common.binding.BindingAdapters.addItemDecoration(this.commentRv, viewCtrlViewModelItemDecoration);
            this.schoolNameTv.setOnClickListener(viewCtrlJumpListener);
            this.nameTv.setOnClickListener(viewCtrlToPersonInfoListener);
            this.rlVideoPlay.setOnClickListener(viewCtrlVideoPlayListener);
        }
        if ((dirtyFlags & 0x4809L) != 0) {

            // Visibility follows showDelete, which is false when no vm is present.
            com.calverex.social.circle.common.binding.BindingAdapters.viewVisibility(this.deleteBtn, viewCtrlVmShowDelete);
        }
        if ((dirtyFlags & 0x4019L) != 0) {

            // headImg is loaded with the nim_avatar_default drawable in both drawable slots, so
            // the avatar falls back to the default image.
            com.calverex.social.circle.common.binding.BindingAdapters.setImage(this.headIv, viewCtrlVmHeadImg, getDrawableFromResource(this.headIv, R.drawable.nim_avatar_default), getDrawableFromResource(this.headIv, R.drawable.nim_avatar_default), true, false);
        }
        if ((dirtyFlags & 0x4209L) != 0) {

            // The video background image gets no fallback drawables.
            com.calverex.social.circle.common.binding.BindingAdapters.setImage(this.ivBg, viewCtrlVmVideoBg, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null, false, false);
        }
        if ((dirtyFlags & 0x5009L) != 0) {

            // Both texts come from the same commentCount read, so they update together under bit
            // 0x1000.
            TextViewBindingAdapter.setText(this.commentCountTv, viewCtrlVmCommentCount);
            TextViewBindingAdapter.setText(this.newestCommentTv, stringNewestCommentStringCommentCount);
        }
        if ((dirtyFlags & 0x400aL) != 0) {

            // Receives the int state and the reload listener together; with no controller these
            // are 0 and null.
            com.calverex.social.circle.common.binding.BindingAdapters.placeholderConfig(this.placeholderLayout, viewCtrlPlaceholderStateGet, viewCtrlPlaceholderListener);
        }
        if ((dirtyFlags & 0x4000L) != 0) {

            // Runs only on a full refresh (bit 0x4000 alone), that is after construction or an
            // explicit invalidateAll; a controller change does not replace the layout manager.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.commentRv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x400cL) != 0) {

            // Item ids and the view-holder factory are passed as null; the itemBinding, items and
            // adapter all come from the same viewModel read.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.commentRv, viewCtrlViewModelItemBinding, viewCtrlViewModelItems, viewCtrlViewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x4409L) != 0) {

            TextViewBindingAdapter.setText(this.schoolNameTv, viewCtrlVmSchoolName);
        }
        if ((dirtyFlags & 0x4089L) != 0) {

            com.calverex.social.circle.common.binding.BindingAdapters.viewVisibility(this.multiImagView, viewCtrlVmShowMultiImg);
        }
        if ((dirtyFlags & 0x4029L) != 0) {

            TextViewBindingAdapter.setText(this.nameTv, viewCtrlVmName);
        }
        if ((dirtyFlags & 0x4109L) != 0) {

            com.calverex.social.circle.common.binding.BindingAdapters.viewVisibility(this.rlVideoPlay, viewCtrlVmShowVideo);
        }
        if ((dirtyFlags & 0x6009L) != 0) {

            TextViewBindingAdapter.setText(this.tvLike, viewCtrlVmLikeCount);
        }
        if ((dirtyFlags & 0x4049L) != 0) {

            com.calverex.social.circle.common.binding.BindingAdapters.viewVisibility(this.urlTipTv, viewCtrlVmShowUrlTips);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FCircleDetailsCtrl value;
        /**
         * Returning null for a null controller lets executeBindings hand the result straight to
         * setOnClickListener, which then removes the handler.
         */
        public OnClickListenerImpl setValue(FCircleDetailsCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue only returns
            // this for a non-null controller and otherwise the view gets a null listener.
            this.value.back(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks on flShare to the controller's share
     * method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private FCircleDetailsCtrl value;
        public OnClickListenerImpl1 setValue(FCircleDetailsCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.share(arg0); 
        }
    }
    /**
     * Forwards clicks on bottomLayout and popCommentFl to popComment.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private FCircleDetailsCtrl value;
        public OnClickListenerImpl2 setValue(FCircleDetailsCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.popComment(arg0); 
        }
    }
    /**
     * Forwards clicks on headIv and nameTv to toPersonInfo.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private FCircleDetailsCtrl value;
        public OnClickListenerImpl3 setValue(FCircleDetailsCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toPersonInfo(arg0); 
        }
    }
    /**
     * Forwards clicks on schoolNameTv to jump.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private FCircleDetailsCtrl value;
        public OnClickListenerImpl4 setValue(FCircleDetailsCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.jump(arg0); 
        }
    }
    /**
     * Forwards clicks on deleteBtn to deleteCircle.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private FCircleDetailsCtrl value;
        public OnClickListenerImpl5 setValue(FCircleDetailsCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.deleteCircle(arg0); 
        }
    }
    /**
     * Forwards clicks on rlVideoPlay to videoPlay.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private FCircleDetailsCtrl value;
        public OnClickListenerImpl6 setValue(FCircleDetailsCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.videoPlay(arg0); 
        }
    }
    @NonNull
    public static ActFriendCircleDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActFriendCircleDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates act_friend_circle_details and creates this binding for its
        // root.
        return android.databinding.DataBindingUtil.<ActFriendCircleDetailsBinding>inflate(inflater, R.layout.act_friend_circle_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActFriendCircleDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActFriendCircleDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root tag check below applies.
        return bind(inflater.inflate(R.layout.act_friend_circle_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActFriendCircleDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActFriendCircleDetailsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, which means the view was inflated from
        // act_friend_circle_details; any other view, or one with no tag, throws RuntimeException
        // before a binding is built.
        if (!"layout/act_friend_circle_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActFriendCircleDetailsBinding(bindingComponent, view);
    }
}

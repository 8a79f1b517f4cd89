/*
 * Connects the hot-event details screen layout to a HotEventDetailsCtrl, copying the controller's
 * view model, comment list, pull-to-refresh listener and placeholder state into views and wiring
 * the click handlers to controller methods. Changes arrive through setViewCtrl or through
 * callbacks from four observed objects, and each one sets a bit in a dirty-flag mask.
 * executeBindings later takes that mask and refreshes only the views whose bits are set. The
 * static inflate and bind helpers create an instance, and the constructor requests a first full
 * pass that fills every view.
 */
package com.calverex.social.circle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.like.LikeButton;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.binding.BindingAdapters;
import com.calverex.social.circle.common.ui.PlaceholderLayout;
import com.calverex.social.circle.common.ui.SwipeListener;
import com.calverex.social.circle.common.views.recyclerView.SimpleDividerItemDecoration;
import com.calverex.social.circle.module.moment.viewCtrl.HotEventDetailsCtrl;
import com.calverex.social.circle.module.moment.viewModel.CommentItemVM;
import com.calverex.social.circle.module.moment.viewModel.CommentModel;
import com.calverex.social.circle.module.moment.viewModel.HotEventDetailsVM;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;
import com.netease.nim.uikit.gsyvideo.SCVideoPlayer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActHotEventDetailsBinding extends ViewDataBinding {
    /**
     * No included sub-layouts exist, so mapBindings receives null for the includes table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that has no binding expression to its slot in the bindings array (slots 22
     * to 34), so mapBindings can still hand those views back as public fields; views with
     * expressions take slots 0 to 21 from their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.main_content, 22);
        sViewsWithIds.put(R.id.app_bar, 23);
        sViewsWithIds.put(R.id.collaps_toobar, 24);
        sViewsWithIds.put(R.id.rl_top_status, 25);
        sViewsWithIds.put(R.id.toolbar, 26);
        sViewsWithIds.put(R.id.scroll, 27);
        sViewsWithIds.put(R.id.root_anchor, 28);
        sViewsWithIds.put(R.id.ll_like, 29);
        sViewsWithIds.put(R.id.lk_btn, 30);
        sViewsWithIds.put(R.id.rl_top, 31);
        sViewsWithIds.put(R.id.title, 32);
        sViewsWithIds.put(R.id.circleEt, 33);
        sViewsWithIds.put(R.id.sendIv, 34);
    }
    // views
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView circleEt;
    @NonNull
    public final CollapsingToolbarLayout collapsToobar;
    @NonNull
    public final SCVideoPlayer detailPlayer;
    @NonNull
    public final CircleImageView imgHead;
    @NonNull
    public final ImageView imgView66;
    @NonNull
    public final ImageView imgView67;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LikeButton lkBtn;
    @NonNull
    public final LinearLayout llLike;
    @NonNull
    public final CoordinatorLayout mainContent;
    /**
     * Views from here to timeText are private because only executeBindings writes to them; callers
     * reach the rest through the public fields.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RelativeLayout addressLayout;
    @NonNull
    private final LinearLayout mapLayout;
    @NonNull
    private final TextView addressText;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final TextView commentCountText;
    @NonNull
    private final PlaceholderLayout placeholderLayout;
    @NonNull
    private final RecyclerView commentRecycler;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView timeText;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final RelativeLayout rlTopStatus;
    @NonNull
    public final LinearLayout rootAnchor;
    @NonNull
    public final NestedScrollView scroll;
    @NonNull
    public final TextView sendIv;
    @NonNull
    public final ImageView share;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvLike;
    @NonNull
    public final TextView tvPosition;
    @NonNull
    public final ViewPager viewPager;
    // variables
    @Nullable
    private HotEventDetailsCtrl mViewCtrl;
    // listeners
    private OnClickListenerImpl mBackClickListener;
    /**
     * One cached listener per clickable view, created on the first binding pass that has a
     * controller and then re-pointed at each later controller through setValue, so rebinding
     * allocates no new objects.
     */
    private OnClickListenerImpl7 mDeleteClickListener;
    private OnClickListenerImpl4 mPopCommentClickListener;
    private OnClickListenerImpl2 mShareClickListener;
    private OnClickListenerImpl5 mAvatarClickListener;
    private OnClickListenerImpl3 mReportPopClickListener;
    private OnClickListenerImpl1 mMapClickListener;
    private OnClickListenerImpl6 mPersonClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * The constructor must run on the layout's own root view, which bind checks first; it pulls
     * every view out of the hierarchy once and then requests the initial pass.
     */
    public ActHotEventDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 tells the base class how many observable slots to track: 0 is the refresh listener
        // field, 1 the view model, 2 the comment item list and 3 the placeholder state, matching
        // the switch in onFieldChange.
        super(bindingComponent, root, 4);
        // 35 is one past the highest slot used (34 for sendIv), so every tagged or id-mapped view
        // has a place in the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[23];
        this.bottomLayout = (LinearLayout) bindings[21];
        // Clearing the tag removes the marker string that mapBindings used to find this view,
        // leaving the tag free for other code.
        this.bottomLayout.setTag(null);
        this.circleEt = (TextView) bindings[33];
        this.collapsToobar = (CollapsingToolbarLayout) bindings[24];
        this.detailPlayer = (SCVideoPlayer) bindings[1];
        this.detailPlayer.setTag(null);
        this.imgHead = (CircleImageView) bindings[5];
        this.imgHead.setTag(null);
        this.imgView66 = (ImageView) bindings[9];
        this.imgView66.setTag(null);
        this.imgView67 = (ImageView) bindings[10];
        this.imgView67.setTag(null);
        this.ivBack = (ImageView) bindings[19];
        this.ivBack.setTag(null);
        this.lkBtn = (LikeButton) bindings[30];
        this.llLike = (LinearLayout) bindings[29];
        this.mainContent = (CoordinatorLayout) bindings[22];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressLayout = (RelativeLayout) bindings[11];
        this.addressLayout.setTag(null);
        this.mapLayout = (LinearLayout) bindings[12];
        this.mapLayout.setTag(null);
        this.addressText = (TextView) bindings[13];
        this.addressText.setTag(null);
        this.titleText = (TextView) bindings[14];
        this.titleText.setTag(null);
        this.contentText = (TextView) bindings[15];
        this.contentText.setTag(null);
        this.commentCountText = (TextView) bindings[16];
        this.commentCountText.setTag(null);
        this.placeholderLayout = (PlaceholderLayout) bindings[17];
        this.placeholderLayout.setTag(null);
        this.commentRecycler = (RecyclerView) bindings[18];
        this.commentRecycler.setTag(null);
        this.nameText = (TextView) bindings[6];
        this.nameText.setTag(null);
        this.timeText = (TextView) bindings[7];
        this.timeText.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[4];
        this.refreshLayout.setTag(null);
        this.rlTop = (RelativeLayout) bindings[31];
        this.rlTopStatus = (RelativeLayout) bindings[25];
        this.rootAnchor = (LinearLayout) bindings[28];
        this.scroll = (NestedScrollView) bindings[27];
        this.sendIv = (TextView) bindings[34];
        this.share = (ImageView) bindings[20];
        this.share.setTag(null);
        this.title = (TextView) bindings[32];
        this.toolbar = (Toolbar) bindings[26];
        this.tvLike = (TextView) bindings[8];
        this.tvLike.setTag(null);
        this.tvPosition = (TextView) bindings[3];
        this.tvPosition.setTag(null);
        this.viewPager = (ViewPager) bindings[2];
        this.viewPager.setTag(null);
        // Stores this binding on the root view so it can be found again later from that view.
        setRootTag(root);
        // Sets the full-refresh bit before any variable is set, so the first pass binds every
        // view, including the layout manager that only a full refresh installs.
        invalidateAll();
    }

    /**
     * Forces the next executeBindings to refresh every view, whatever was changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x8000 appears in every mask tested in
                // executeBindings, so any other bits would add nothing to the pass.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is still set, meaning setViewCtrl, an observed change or
     * invalidateAll has run since the last executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by code that holds the binding only as a ViewDataBinding; id 112 is the
     * only variable accepted, and any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (112 == variableId) {
            setViewCtrl((HotEventDetailsCtrl) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replaces the controller and schedules a rebind. Bit 0x10 appears in every mask that reads
     * from the controller, so the next pass re-reads all of its fields, listeners and view model,
     * and re-registers the observers.
     */
    public void setViewCtrl(@Nullable HotEventDetailsCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // The flag write is synchronized because executeBindings reads and clears mDirtyFlags
            // under the same lock, possibly from another thread.
            mDirtyFlags |= 0x10L;
        }
        // Notifies anything observing this binding itself that variable 112 changed, before the
        // rebind is queued.
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Nullable
    public HotEventDetailsCtrl getViewCtrl() {
        return mViewCtrl;
    }

    /**
     * Called by the base class when one of the four registered observables fires; localFieldId is
     * the slot passed to updateRegistration, and returning true tells the base class a rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onListenerChanged((ObservableField<SwipeListener>) object, fieldId);
            case 1 :
                return onVmChanged((HotEventDetailsVM) object, fieldId);
            case 2 :
                return onItemsChanged((ObservableList<CommentItemVM>) object, fieldId);
            case 3 :
                return onPlaceholderStateChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object notification of an ObservableField, counts, and it sets bit
     * 0x1 so the next pass re-reads the listener and passes it to the refresh layout.
     */
    private boolean onListenerChanged(ObservableField<SwipeListener> ViewCtrlListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Turns each property notification from the view model into its own dirty bit, so a change to
     * one property refreshes only the views that use it; fieldId 0 sets 0x2, which every
     * view-model mask includes, so all of the view model's views refresh. An unlisted fieldId
     * returns false and triggers nothing.
     */
    private boolean onVmChanged(HotEventDetailsVM ViewCtrlVm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 109) {
            // Bit 0x20 is tested only inside mask 0x8032, so this notification refreshes just the
            // video player, position label and pager visibility. The bits below follow the same
            // pattern with one mask each.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change notification on the comment list counts and sets bit 0x4, which leads to the
     * adapter being bound again with the list.
     */
    private boolean onItemsChanged(ObservableList<CommentItemVM> ViewCtrlVmItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 sends only the placeholder block of the next pass, re-reading the state value and
     * the reload listener.
     */
    private boolean onPlaceholderStateChanged(ObservableInt ViewCtrlPlaceholderState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. The local values start as null, false or 0, so when the controller or
     * view model is missing, views receive those defaults instead of stale data.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them in one locked step, so a change that arrives during the
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The controller is read once into a local, so every block in this pass uses the same
        // instance even if setViewCtrl runs at the same time.
        HotEventDetailsCtrl viewCtrl = mViewCtrl;
        SimpleDividerItemDecoration viewCtrlViewModelItemDecoration = null;
        ItemBinding<CommentItemVM> viewCtrlViewModelItemBinding = null;
        CommentModel.OtherRecylerAdapter viewCtrlViewModelAdapter = null;
        ObservableList<CommentItemVM> viewCtrlViewModelItems = null;
        CommentModel viewCtrlViewModel = null;
        ObservableField<SwipeListener> viewCtrlListener = null;
        SwipeListener viewCtrlListenerGet = null;
        View.OnClickListener viewCtrlBackAndroidViewViewOnClickListener = null;
        View.OnClickListener viewCtrlMapToMapAndroidViewViewOnClickListener = null;
        View.OnClickListener viewCtrlShareAndroidViewViewOnClickListener = null;
        View.OnClickListener viewCtrlReportPopAndroidViewViewOnClickListener = null;
        View.OnClickListener viewCtrlPopCommentAndroidViewViewOnClickListener = null;
        View.OnClickListener viewCtrlAvatarClickAndroidViewViewOnClickListener = null;
        View.OnClickListener viewCtrlPersonAndroidViewViewOnClickListener = null;
        View.OnClickListener viewCtrlDeleteEventAndroidViewViewOnClickListener = null;
        HotEventDetailsVM viewCtrlVm = null;
        String vmCommentCount = null;
        String viewCtrlVmCommentCountGetResourcesGetStringRComo = null;
        String vmIcon = null;
        boolean vmCanDelete = false;
        boolean notBooleanVmCanDelete = false;
        String vmName = null;
        String vmLikeCount = null;
        String vmAddress = null;
        boolean vmAddressNotEmpty = false;
        String vmContent = null;
        boolean vmVideo = false;
        boolean notVmVideo = false;
        String vmTitle = null;
        boolean vmTitleNotEmpty = false;
        String vmTime = null;
        PlaceholderLayout.OnReloadListener viewCtrlPlaceholderListener = null;
        ObservableInt viewCtrlPlaceholderState = null;
        int viewCtrlPlaceholderStateGet = 0;

        // 0xffff covers all sixteen bits in use; if none is set, only the view-writing blocks
        // below run, and each of them also skips.
        if ((dirtyFlags & 0xffffL) != 0) {
            // Mask 0x8011 is full refresh, controller change or listener-field change.
            if ((dirtyFlags & 0x8011L) != 0) {
                if (viewCtrl != null) {
                    viewCtrlListener = viewCtrl.listener;
                }
                // Moves observation of slot 0 to the current listener field, or removes it when
                // the controller is null, so a replaced field no longer triggers rebinds.
                updateRegistration(0, viewCtrlListener);
                if (viewCtrlListener != null) {
                    viewCtrlListenerGet = viewCtrlListener.get();
                }
            }
            // Listeners are resolved only when the controller is present; with a null controller
            // they stay null, and the block at 571 then clears the views' click listeners.
            if ((dirtyFlags & 0x8010L) != 0 && viewCtrl != null) {
                // listener instances are created once and reused
                OnClickListenerImpl backListener;
                // The same pattern repeats for each of the eight listeners: create on first use,
                // then reuse the cached instance.
                if (mBackClickListener == null) {
                    backListener = new OnClickListenerImpl();
                    mBackClickListener = backListener;
                } else {
                    backListener = mBackClickListener;
                }
                // setValue returns the listener itself when given a controller, and null
                // otherwise.
                viewCtrlBackAndroidViewViewOnClickListener = backListener.setValue(viewCtrl);
                OnClickListenerImpl1 mapListener;
                if (mMapClickListener == null) {
                    mapListener = new OnClickListenerImpl1();
                    mMapClickListener = mapListener;
                } else {
                    mapListener = mMapClickListener;
                }
                viewCtrlMapToMapAndroidViewViewOnClickListener = mapListener.setValue(viewCtrl);
                OnClickListenerImpl2 shareListener;
                if (mShareClickListener == null) {
                    shareListener = new OnClickListenerImpl2();
                    mShareClickListener = shareListener;
                } else {
                    shareListener = mShareClickListener;
                }
                viewCtrlShareAndroidViewViewOnClickListener = shareListener.setValue(viewCtrl);
                OnClickListenerImpl3 reportPopListener;
                if (mReportPopClickListener == null) {
                    reportPopListener = new OnClickListenerImpl3();
                    mReportPopClickListener = reportPopListener;
                } else {
                    reportPopListener = mReportPopClickListener;
                }
                viewCtrlReportPopAndroidViewViewOnClickListener = reportPopListener.setValue(viewCtrl);
                OnClickListenerImpl4 popCommentListener;
                if (mPopCommentClickListener == null) {
                    popCommentListener = new OnClickListenerImpl4();
                    mPopCommentClickListener = popCommentListener;
                } else {
                    popCommentListener = mPopCommentClickListener;
                }
                viewCtrlPopCommentAndroidViewViewOnClickListener = popCommentListener.setValue(viewCtrl);
                OnClickListenerImpl5 avatarListener;
                if (mAvatarClickListener == null) {
                    avatarListener = new OnClickListenerImpl5();
                    mAvatarClickListener = avatarListener;
                } else {
                    avatarListener = mAvatarClickListener;
                }
                viewCtrlAvatarClickAndroidViewViewOnClickListener = avatarListener.setValue(viewCtrl);
                OnClickListenerImpl6 personListener;
                if (mPersonClickListener == null) {
                    personListener = new OnClickListenerImpl6();
                    mPersonClickListener = personListener;
                } else {
                    personListener = mPersonClickListener;
                }
                viewCtrlPersonAndroidViewViewOnClickListener = personListener.setValue(viewCtrl);
                OnClickListenerImpl7 deleteListener;
                if (mDeleteClickListener == null) {
                    deleteListener = new OnClickListenerImpl7();
                    mDeleteClickListener = deleteListener;
                } else {
                    deleteListener = mDeleteClickListener;
                }
                viewCtrlDeleteEventAndroidViewViewOnClickListener = deleteListener.setValue(viewCtrl);
            }
            // Mask 0x8014 covers the cases that can change what the comment list shows: full
            // refresh, a new controller, or a change in the item list.
            if ((dirtyFlags & 0x8014L) != 0) {
                if (viewCtrl != null) {
                    viewCtrlViewModel = viewCtrl.viewModel2;
                }
                // The item decoration is read only when the controller changed or on a full
                // refresh, matching the block at 571 that applies it; a list-only change leaves
                // the decoration alone.
                if ((dirtyFlags & 0x8010L) != 0 && viewCtrlViewModel != null) {
                    viewCtrlViewModelItemDecoration = viewCtrlViewModel.itemDecoration;
                }
                if (viewCtrlViewModel != null) {
                    viewCtrlViewModelItemBinding = viewCtrlViewModel.itemBinding;
                    viewCtrlViewModelAdapter = viewCtrlViewModel.adapter;
                    viewCtrlViewModelItems = viewCtrlViewModel.items;
                }
                // Re-points slot 2 at the current item list so that later additions and removals
                // in the list reach onItemsChanged.
                updateRegistration(2, viewCtrlViewModelItems);
            }
            // 0xfff2 is every bit tied to the view model: 0x2, 0x10 and 0x20 through 0x8000, so
            // the view model is re-read and re-observed whenever any of its properties might need
            // refreshing.
            if ((dirtyFlags & 0xfff2L) != 0) {
                if (viewCtrl != null) {
                    viewCtrlVm = viewCtrl.vm;
                }
                updateRegistration(1, viewCtrlVm);
                // For example, a notification with fieldId 21 sets 0x4000; on the next pass 0x4000
                // passes this mask and the one at 605, and no other, so only the comment-count
                // text is rebuilt.
                if ((dirtyFlags & 0xc012L) != 0) {
                    if (viewCtrlVm != null) {
                        vmCommentCount = viewCtrlVm.getCommentCount();
                    }
                    // The count is formatted into a string resource even when the view model is
                    // null, in which case the format argument is null.
                    viewCtrlVmCommentCountGetResourcesGetStringRComo = commentCountText.getResources()
                            .getString(R.string.comment_sum_count, vmCommentCount);
                }
                if ((dirtyFlags & 0x8052L) != 0 && viewCtrlVm != null) {
                    vmIcon = viewCtrlVm.getIcon();
                }
                if ((dirtyFlags & 0x8412L) != 0) {
                    if (viewCtrlVm != null) {
                        vmCanDelete = viewCtrlVm.isCanDelete();
                    }
                    // Negated here so that the delete image and the report image at 590 always get
                    // opposite visibility.
                    notBooleanVmCanDelete = !vmCanDelete;
                }
                if ((dirtyFlags & 0x8092L) != 0 && viewCtrlVm != null) {
                    vmName = viewCtrlVm.getName();
                }
                if ((dirtyFlags & 0x8212L) != 0 && viewCtrlVm != null) {
                    vmLikeCount = viewCtrlVm.getLikeCount();
                }
                if ((dirtyFlags & 0x8812L) != 0) {
                    if (viewCtrlVm != null) {
                        vmAddress = viewCtrlVm.getAddress();
                    }
                    // Empty or null addresses hide the whole address row at 594 while the text is
                    // still set.
                    vmAddressNotEmpty = !TextUtils.isEmpty(vmAddress);
                }
                if ((dirtyFlags & 0xa012L) != 0 && viewCtrlVm != null) {
                    vmContent = viewCtrlVm.getContent();
                }
                if ((dirtyFlags & 0x8032L) != 0) {
                    if (viewCtrlVm != null) {
                        vmVideo = viewCtrlVm.isVideo();
                    }
                    notVmVideo = !vmVideo;
                }
                if ((dirtyFlags & 0x9012L) != 0) {
                    if (viewCtrlVm != null) {
                        vmTitle = viewCtrlVm.getTitle();
                    }
                    vmTitleNotEmpty = !TextUtils.isEmpty(vmTitle);
                }
                if ((dirtyFlags & 0x8112L) != 0 && viewCtrlVm != null) {
                    vmTime = viewCtrlVm.getTime();
                }
            }
            // Mask 0x8018 covers full refresh, a new controller, or a change in the placeholder
            // state value.
            if ((dirtyFlags & 0x8018L) != 0) {
                if (viewCtrl != null) {
                    viewCtrlPlaceholderListener = viewCtrl.placeholderListener;
                    viewCtrlPlaceholderState = viewCtrl.placeholderState;
                }
                // Tracks the current state object; if it is null, the state passed on stays 0.
                updateRegistration(3, viewCtrlPlaceholderState);
                if (viewCtrlPlaceholderState != null) {
                    viewCtrlPlaceholderStateGet = viewCtrlPlaceholderState.get();
                }
            }
        }
        // Runs only when the controller changed or on a full refresh; the click listeners and the
        // item decoration depend on the controller alone, not on any observed value.
        if ((dirtyFlags & 0x8010L) != 0) {
            this.bottomLayout.setOnClickListener(viewCtrlPopCommentAndroidViewViewOnClickListener);
            this.imgHead.setOnClickListener(viewCtrlAvatarClickAndroidViewViewOnClickListener);
            this.imgView66.setOnClickListener(viewCtrlDeleteEventAndroidViewViewOnClickListener);
            this.imgView67.setOnClickListener(viewCtrlReportPopAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
            this.mapLayout.setOnClickListener(viewCtrlMapToMapAndroidViewViewOnClickListener);
            // Applies the view model's decoration, or null when the controller or its viewModel2
            // is missing.
            BindingAdapters.addItemDecoration(this.commentRecycler, viewCtrlViewModelItemDecoration);
            this.nameText.setOnClickListener(viewCtrlPersonAndroidViewViewOnClickListener);
            this.share.setOnClickListener(viewCtrlShareAndroidViewViewOnClickListener);
        }
        // The video player is shown when isVideo is true, and the position label and pager when it
        // is false, so only one media area is visible.
        if ((dirtyFlags & 0x8032L) != 0) {
            BindingAdapters.viewVisibility(this.detailPlayer, vmVideo);
            BindingAdapters.viewVisibility(this.tvPosition, notVmVideo);
            BindingAdapters.viewVisibility(this.viewPager, notVmVideo);
        }
        if ((dirtyFlags & 0x8052L) != 0) {
            // Loads the avatar URL with the default avatar drawable as the placeholder; the two
            // trailing flags are passed as false and the error drawable as null.
            BindingAdapters.setImage(this.imgHead, vmIcon, getDrawableFromResource(this.imgHead, R.drawable.nim_avatar_default), (Drawable) null, false, false);
        }
        // Shows the delete image when the view model allows deletion and the report image
        // otherwise; with a null view model, vmCanDelete is false, so only the report image shows.
        if ((dirtyFlags & 0x8412L) != 0) {
            BindingAdapters.viewVisibility(this.imgView66, vmCanDelete);
            BindingAdapters.viewVisibility(this.imgView67, notBooleanVmCanDelete);
        }
        // The address row visibility and its text change together because both come from the same
        // vmAddress value.
        if ((dirtyFlags & 0x8812L) != 0) {
            BindingAdapters.viewVisibility(this.addressLayout, vmAddressNotEmpty);
            TextViewBindingAdapter.setText(this.addressText, vmAddress);
        }
        // The title view is hidden when the title is empty, so a title-less event takes no space.
        if ((dirtyFlags & 0x9012L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, vmTitle);
            BindingAdapters.viewVisibility(this.titleText, vmTitleNotEmpty);
        }
        if ((dirtyFlags & 0xa012L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, vmContent);
        }
        if ((dirtyFlags & 0xc012L) != 0) {
            TextViewBindingAdapter.setText(this.commentCountText, viewCtrlVmCommentCountGetResourcesGetStringRComo);
        }
        // Sends the current state number and reload listener to the placeholder layout; what each
        // number shows is decided inside BindingAdapters.placeholderConfig.
        if ((dirtyFlags & 0x8018L) != 0) {
            BindingAdapters.placeholderConfig(this.placeholderLayout, viewCtrlPlaceholderStateGet, viewCtrlPlaceholderListener);
        }
        // The linear layout manager is set only on a full refresh, not on every controller or list
        // change.
        if ((dirtyFlags & 0x8000L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.commentRecycler, LayoutManagers.linear());
        }
        // Binds the comment list with the view model's item binding, adapter and items; no item
        // ids or view holder factory are supplied.
        if ((dirtyFlags & 0x8014L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.commentRecycler, viewCtrlViewModelItemBinding, viewCtrlViewModelItems, viewCtrlViewModelAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x8092L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, vmName);
        }
        if ((dirtyFlags & 0x8112L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, vmTime);
        }
        // Passes the listener currently held in the controller's ObservableField to the refresh
        // layout; a null field or value passes null.
        if ((dirtyFlags & 0x8011L) != 0) {
            BindingAdapters.listener(this.refreshLayout, viewCtrlListenerGet);
        }
        // tvLike refreshes on bit 0x200 (view model fieldId 49), a new view model or controller,
        // or a full refresh. For example, with dirtyFlags 0x200, only the 0xfff2 and 0x8212 blocks
        // run before this line.
        if ((dirtyFlags & 0x8212L) != 0) {
            TextViewBindingAdapter.setText(this.tvLike, vmLikeCount);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Controller that receives the click; each listener class below holds one the same way.
         */
        private HotEventDetailsCtrl value;
        /**
         * Stores the controller and returns null for a null controller so the caller can pass the
         * result straight to setOnClickListener and clear the handler.
         */
        public OnClickListenerImpl setValue(HotEventDetailsCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the controller's back method; the other listener classes
            // differ only in the controller method they call.
            this.value.back(arg0);
        }
    }
    /**
     * Forwards clicks on the share image to the controller's share method.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private HotEventDetailsCtrl value;
        public OnClickListenerImpl2 setValue(HotEventDetailsCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.share(arg0);
        }
    }
    /**
     * Forwards clicks on the name text to toPerson.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private HotEventDetailsCtrl value;
        public OnClickListenerImpl6 setValue(HotEventDetailsCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toPerson(arg0);
        }
    }
    /**
     * Forwards clicks on the avatar to showAvatar.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private HotEventDetailsCtrl value;
        public OnClickListenerImpl5 setValue(HotEventDetailsCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showAvatar(arg0);
        }
    }
    /**
     * Forwards clicks on the image shown when deletion is allowed to deleteEvent.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private HotEventDetailsCtrl value;
        public OnClickListenerImpl7 setValue(HotEventDetailsCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.deleteEvent(arg0);
        }
    }
    /**
     * Forwards clicks on the map row to toMap.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private HotEventDetailsCtrl value;
        public OnClickListenerImpl1 setValue(HotEventDetailsCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toMap(arg0);
        }
    }
    /**
     * Forwards clicks on the image shown when deletion is not allowed to showReportPop.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private HotEventDetailsCtrl value;
        public OnClickListenerImpl3 setValue(HotEventDetailsCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showReportPop(arg0);
        }
    }
    /**
     * Forwards clicks on the bottom bar to popComment.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private HotEventDetailsCtrl value;
        public OnClickListenerImpl4 setValue(HotEventDetailsCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.popComment(arg0);
        }
    }
    /**
     * Inflates the layout into an optional parent with the default binding component;
     * DataBindingUtil creates the binding and runs the constructor.
     */
    @NonNull
    public static ActHotEventDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil matches the inflated root to this class through the layout resource and
     * returns the binding, which is then cast.
     */
    @NonNull
    public static ActHotEventDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActHotEventDetailsBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.act_hot_event_details, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, using the default binding component.
     */
    @NonNull
    public static ActHotEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and never attaches, then goes through bind, so the root tag check
     * below still applies.
     */
    @NonNull
    public static ActHotEventDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.act_hot_event_details, null, false), bindingComponent);
    }
    /**
     * Wraps an already inflated view with the default binding component.
     */
    @NonNull
    public static ActHotEventDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a root view that carries this layout's tag is accepted; any other view fails before
     * mapBindings can read views in the wrong slots.
     */
    @NonNull
    public static ActHotEventDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag comparison is done with the literal first, so a view with a null tag also fails
        // the check and reaches the exception, whose message shows the tag it found.
        if (!"layout/act_hot_event_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActHotEventDetailsBinding(bindingComponent, view);
    }

}

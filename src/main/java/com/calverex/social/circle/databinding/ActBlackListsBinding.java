/*
 * Ties the black-list screen's views to a BlackListCtrl. The constructor locates the views, and
 * setViewCtrl stores the controller and marks it dirty. executeBindings later pushes controller
 * state into the back button, placeholder, refresh layout and RecyclerView. Changes are tracked in
 * a five-bit mDirtyFlags mask, guarded by synchronized(this): setViewCtrl, invalidateAll and the
 * three observable-change callbacks set bits, and executeBindings reads and clears them in one
 * step. Each bit selects which reads and view updates run, so only work that depends on a changed
 * value is redone. The static inflate and bind methods build an instance from the act_black_lists
 * layout.
 */
package com.calverex.social.circle.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.calverex.social.circle.R;

public class ActBlackListsBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go into slots 5 to 8 of the bindings array; slots 0 to 4 hold the root
        // and the views that have bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.collaps_toobar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.title, 8);
    }
    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout appBar;
    @NonNull
    public final android.support.design.widget.CollapsingToolbarLayout collapsToobar;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout mainContent;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.calverex.social.circle.common.ui.PlaceholderLayout mboundView3;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView4;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    @Nullable
    private com.calverex.social.circle.module.mine.viewCtrl.BlackListCtrl mViewCtrl;
    // listeners
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x10, so
     * hasPendingBindings is true from construction until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActBlackListsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of observable slots, matching the local field ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // 9 is the size of the bindings array, covering slots 0 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[5];
        this.collapsToobar = (android.support.design.widget.CollapsingToolbarLayout) bindings[6];
        this.mainContent = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // The tags on the root and bound views are cleared once each view is stored in its field.
        this.mainContent.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.calverex.social.circle.common.ui.PlaceholderLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.v7.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.refreshLayout.setTag(null);
        this.title = (android.widget.TextView) bindings[8];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[7];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped. Nothing is skipped,
                // because 0x10 is part of every mask in executeBindings, and it is the only bit
                // that installs the layout manager.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 112 is accepted, the same id setViewCtrl passes to
            // notifyPropertyChanged; any other id returns false and changes nothing.
            if (112 == variableId) {
                setViewCtrl((com.calverex.social.circle.module.mine.viewCtrl.BlackListCtrl) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewCtrl(@Nullable com.calverex.social.circle.module.mine.viewCtrl.BlackListCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Bit 0x8 is in every mask except the 0x10-only layout-manager check, so a new
            // controller causes all of its fields to be re-read and its observables re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(112);
        // Only schedules the rebind; the views change when executeBindings runs.
        super.requestRebind();
    }
    @Nullable
    public com.calverex.social.circle.module.mine.viewCtrl.BlackListCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the listener field, 1 for
        // the placeholder state, 2 for the items list. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCtrlListener((android.databinding.ObservableField<com.calverex.social.circle.common.ui.SwipeListener>) object, fieldId);
            case 1 :
                return onChangeViewCtrlPlaceholderState((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewCtrlViewModelItems((android.databinding.ObservableList<com.calverex.social.circle.module.mine.viewModel.BlackListItemVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlListener(android.databinding.ObservableField<com.calverex.social.circle.common.ui.SwipeListener> ViewCtrlListener, int fieldId) {
        // Only fieldId 0 marks the bit; any other id returns false without touching mDirtyFlags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCtrlPlaceholderState(android.databinding.ObservableInt ViewCtrlPlaceholderState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 appears only in the 0x1f and 0x1a masks, so a state change reruns just
                    // the placeholder block.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCtrlViewModelItems(android.databinding.ObservableList<com.calverex.social.circle.module.mine.viewModel.BlackListItemVM> ViewCtrlViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 appears only in 0x1f and 0x1c, so an items change rebuilds just the
                    // adapter.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a bit set by another thread during the view
            // updates stays set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<com.calverex.social.circle.common.ui.SwipeListener> viewCtrlListener = null;
        int viewCtrlViewModelType = 0;
        android.view.View.OnClickListener viewCtrlBackAndroidViewViewOnClickListener = null;
        com.calverex.social.circle.module.mine.viewCtrl.BlackListCtrl viewCtrl = mViewCtrl;
        android.databinding.ObservableList<com.calverex.social.circle.module.mine.viewModel.BlackListItemVM> viewCtrlViewModelItems = null;
        com.calverex.social.circle.common.ui.SwipeListener viewCtrlListenerGet = null;
        int viewCtrlPlaceholderStateGet = 0;
        com.calverex.social.circle.common.views.recyclerView.RecyclerViewItemClickSupport.OnItemClickListener viewCtrlViewModelOnItemClickListener = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.calverex.social.circle.module.mine.viewModel.BlackListItemVM> viewCtrlViewModelItemBinding = null;
        com.calverex.social.circle.common.ui.PlaceholderLayout.OnReloadListener viewCtrlPlaceholderListener = null;
        com.calverex.social.circle.module.mine.viewModel.BlackListModel viewCtrlViewModel = null;
        android.databinding.ObservableInt viewCtrlPlaceholderState = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is listener (0x1) plus controller (0x8) plus full invalidate (0x10). For
            // example, if only the listener field changed, dirty is 0x1: this block re-reads it,
            // the back-button, adapter and placeholder blocks are skipped, and only the refresh
            // layout gets a new listener.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewCtrl != null) {
                        // read viewCtrl.listener
                        viewCtrlListener = viewCtrl.listener;
                    }
                    // Points observable slot 0 at the current listener field, so later changes to
                    // it arrive through onChangeViewCtrlListener.
                    updateRegistration(0, viewCtrlListener);


                    if (viewCtrlListener != null) {
                        // read viewCtrl.listener.get()
                        viewCtrlListenerGet = viewCtrlListener.get();
                    }
            }
            // The back handler depends only on the controller itself, bit 0x8 or 0x10.
            if ((dirtyFlags & 0x18L) != 0) {

                    // One OnClickListenerImpl is created on first need and refilled afterwards.
                    // With no controller the local stays null, so the image view's click listener
                    // is cleared.
                    if (viewCtrl != null) {
                        // read viewCtrl::back
                        viewCtrlBackAndroidViewViewOnClickListener = (((mViewCtrlBackAndroidViewViewOnClickListener == null) ? (mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlBackAndroidViewViewOnClickListener).setValue(viewCtrl));
                    }
            }
            // 0x1c adds the items bit. An items-only change re-reads viewModel, itemBinding and
            // items, while the nested 0x18 block leaves the item click listener and type at their
            // defaults.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewCtrl != null) {
                        // read viewCtrl.viewModel
                        viewCtrlViewModel = viewCtrl.viewModel;
                    }


                    if (viewCtrlViewModel != null) {
                        // read viewCtrl.viewModel.itemBinding
                        viewCtrlViewModelItemBinding = viewCtrlViewModel.itemBinding;
                        // read viewCtrl.viewModel.items
                        viewCtrlViewModelItems = viewCtrlViewModel.items;
                    }
                    // Points observable slot 2 at the current items list.
                    updateRegistration(2, viewCtrlViewModelItems);

                if ((dirtyFlags & 0x18L) != 0) {

                    if (viewCtrlViewModel != null) {
                        // read viewCtrl.viewModel.onItemClickListener
                        viewCtrlViewModelOnItemClickListener = viewCtrlViewModel.onItemClickListener;
                        // viewCtrl.viewModel.type is a compile-time constant
                        viewCtrlViewModelType = 0;
                    }
                }
            }
            // 0x1a adds the placeholder-state bit to the controller and full-invalidate bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewCtrl != null) {
                        // read viewCtrl.placeholderListener
                        viewCtrlPlaceholderListener = viewCtrl.placeholderListener;
                        // read viewCtrl.placeholderState
                        viewCtrlPlaceholderState = viewCtrl.placeholderState;
                    }
                // Points observable slot 1 at the current placeholder state.
                updateRegistration(1, viewCtrlPlaceholderState);


                // With no state object the value stays 0, and 0 is what placeholderConfig
                // receives.
                if (viewCtrlPlaceholderState != null) {
                    // read viewCtrl.placeholderState.get()
                    viewCtrlPlaceholderStateGet = viewCtrlPlaceholderState.get();
                }
            }
        }

        // The decoration type and item click listener are computed only under 0x18, so applying
        // them under a wider mask would push default values on an items-only change.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView1.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
            // The type passed here is always 0, whether or not a view model exists.
            com.calverex.social.circle.common.binding.BindingAdapters.addItemDecoration(this.mboundView4, viewCtrlViewModelType);
            com.calverex.social.circle.common.binding.BindingAdapters.addOnItemClick(this.mboundView4, viewCtrlViewModelOnItemClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.calverex.social.circle.common.binding.BindingAdapters.placeholderConfig(this.mboundView3, viewCtrlPlaceholderStateGet, viewCtrlPlaceholderListener);
        }
        // Only invalidateAll sets 0x10, so the linear layout manager is installed on the first
        // pass and after each later invalidateAll, not on a controller change.
        if ((dirtyFlags & 0x10L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView4, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Passes null for a custom adapter, item ids and view-holder factory. With no view
            // model, the item binding and items are null too.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewCtrlViewModelItemBinding, viewCtrlViewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A listener-only change reaches this call without re-running the other view updates.
            com.calverex.social.circle.common.binding.BindingAdapters.listener(this.refreshLayout, viewCtrlListenerGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the controller that back clicks go to; one instance is kept in
         * mViewCtrlBackAndroidViewViewOnClickListener and refilled on each rebind.
         */
        private com.calverex.social.circle.module.mine.viewCtrl.BlackListCtrl value;
        public OnClickListenerImpl setValue(com.calverex.social.circle.module.mine.viewCtrl.BlackListCtrl value) {
            this.value = value;
            // For a null controller the caller gets null instead of this listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the controller's back method.
            this.value.back(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewCtrl.listener
        flag 1 (0x2L): viewCtrl.placeholderState
        flag 2 (0x4L): viewCtrl.viewModel.items
        flag 3 (0x8L): viewCtrl
        flag 4 (0x10L): null
    flag mapping end*/
    @NonNull
    public static ActBlackListsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActBlackListsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates act_black_lists through DataBindingUtil, attaching it to root only when
        // attachToRoot is true, and casts the result.
        return (ActBlackListsBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.calverex.social.circle.R.layout.act_black_lists, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActBlackListsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActBlackListsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // applies.
        return bind(inflater.inflate(com.calverex.social.circle.R.layout.act_black_lists, null, false), bindingComponent);
    }
    @NonNull
    public static ActBlackListsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActBlackListsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view with a null tag, or any other tag, fails this check and throws a RuntimeException
        // naming that tag.
        if (!"layout/act_black_lists_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor then maps the views and calls invalidateAll, so the first
        // executeBindings applies everything.
        return new ActBlackListsBinding(bindingComponent, view);
    }
}

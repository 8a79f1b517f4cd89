/*
 * Binds the moment_card_member_frag layout to a MomentCardMemberFragCtrl. It finds the layout's
 * views, watches three observables reached through the controller, and pushes their values into
 * the views. setViewCtrl and the observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later copies and clears those bits and refreshes only the views that
 * depend on them. The controller's listener drives the refresh layout, and its viewModel and
 * viewModel2 feed items, item layouts and click handlers to two RecyclerViews. Its back and
 * sendMoment methods are reached through two reusable click-listener holders.
 */
package com.calverex.social.circle.databinding;

import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.SwipeListener;
import com.calverex.social.circle.module.moment.viewCtrl.MomentCardMemberFragCtrl;
import com.calverex.social.circle.module.moment.viewModel.IntrestSuggestItemVM;
import com.calverex.social.circle.module.moment.viewModel.TopJoinItemVM;

public class MomentCardMemberFragBinding extends ViewDataBinding {

    /**
     * No included layouts are declared, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array, 6
     * through 12, after the tagged slots 0 to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comment, 6);
        sViewsWithIds.put(R.id.top_view, 7);
        sViewsWithIds.put(R.id.top_join, 8);
        sViewsWithIds.put(R.id.none_join_tips, 9);
        sViewsWithIds.put(R.id.intrest_join, 10);
        sViewsWithIds.put(R.id.none_intrest_tips, 11);
        sViewsWithIds.put(R.id.content_container, 12);
    }
    // views
    @Nullable
    public final android.view.View comment;
    @NonNull
    public final android.widget.FrameLayout contentContainer;
    @NonNull
    public final android.widget.LinearLayout intrestJoin;
    @NonNull
    public final android.support.v7.widget.RecyclerView intrestLists;
    @NonNull
    public final android.support.v7.widget.RecyclerView joinLists;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.RelativeLayout noneIntrestTips;
    @NonNull
    public final android.widget.RelativeLayout noneJoinTips;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.ImageView sendMoment;
    @NonNull
    public final android.widget.LinearLayout topJoin;
    @NonNull
    public final android.view.View topView;
    // variables
    @Nullable
    private MomentCardMemberFragCtrl mViewCtrl;
    /**
     * Kept across rebinds so a changed controller is swapped into the same listener object instead
     * of a new one being built each time.
     */
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewCtrlSendMomentAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 3 passed to super is the number of observables this binding can watch, matching
     * localFieldId 0 to 2 in onFieldChange. mapBindings fills a 13-slot array: slots 0 to 5 hold
     * views located by their binding tags, and 6 to 12 views located through sViewsWithIds.
     */
    public MomentCardMemberFragBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.comment = (android.view.View) bindings[6];
        this.contentContainer = (android.widget.FrameLayout) bindings[12];
        this.intrestJoin = (android.widget.LinearLayout) bindings[10];
        this.intrestLists = (android.support.v7.widget.RecyclerView) bindings[5];
        // Views located by binding tag have that tag cleared once found; views located by id keep
        // theirs.
        this.intrestLists.setTag(null);
        this.joinLists = (android.support.v7.widget.RecyclerView) bindings[4];
        this.joinLists.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.noneIntrestTips = (android.widget.RelativeLayout) bindings[11];
        this.noneJoinTips = (android.widget.RelativeLayout) bindings[9];
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3];
        this.refreshLayout.setTag(null);
        this.sendMoment = (android.widget.ImageView) bindings[2];
        this.sendMoment.setTag(null);
        this.topJoin = (android.widget.LinearLayout) bindings[8];
        this.topView = (android.view.View) bindings[7];
        setRootTag(root);
        // Schedules a first full bind so the views are set up before any variable is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, yet every branch mask in executeBindings includes 0x10.
                // That one bit therefore forces every view to refresh, including the layout
                // managers, which no other bit reaches.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a variable, an observable or invalidation, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 112 is the id this binding answers to for the viewCtrl variable. Any other id returns
        // false, telling the caller the variable does not belong to this layout.
        if (112 == variableId) {
            setViewCtrl((MomentCardMemberFragCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x8, which every branch in executeBindings checks except the layout-manager one.
     * Listeners, adapters and click handlers are then all re-read from the new controller. With
     * null they all resolve to null, so the views' click listeners are cleared.
     */
    public void setViewCtrl(@Nullable MomentCardMemberFragCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding are told the variable changed before the rebind is requested.
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Nullable
    public MomentCardMemberFragCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is the
        // controller's listener field, 1 is viewModel2's items, and 2 is viewModel's items. A true
        // result marks the binding as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCtrlListener((ObservableField<SwipeListener>) object, fieldId);
            case 1 :
                return onChangeViewCtrlViewModel2Items((ObservableList<IntrestSuggestItemVM>) object, fieldId);
            case 2 :
                return onChangeViewCtrlViewModelItems((ObservableList<TopJoinItemVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlListener(ObservableField<SwipeListener> ViewCtrlListener, int fieldId) {
        // Only fieldId 0, a change of the whole observable, sets bit 0x1; any other id returns
        // false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCtrlViewModel2Items(ObservableList<IntrestSuggestItemVM> ViewCtrlViewModel2Items, int fieldId) {
        // Sets bit 0x2 so only the interest list's adapter branch reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCtrlViewModelItems(ObservableList<TopJoinItemVM> ViewCtrlViewModelItems, int fieldId) {
        // Sets bit 0x4 so only the joined list's adapter branch reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change arriving mid-bind sets fresh
        // bits and causes another pass instead of being lost. Example: a change to viewModel2's
        // items sets only 0x2. Of the masks below only 0x1f and 0x1a match, so viewModel2 is
        // re-read and its adapter reset, while click handlers, layout managers and the refresh
        // listener are left alone.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calverex.social.circle.common.views.recyclerView.RecyclerViewItemClickSupport.OnItemClickListener viewCtrlViewModel2OnItemClickListener = null;
        com.calverex.social.circle.common.views.recyclerView.RecyclerViewItemClickSupport.OnItemClickListener viewCtrlViewModelOnItemClickListener = null;
        com.calverex.social.circle.common.ui.SwipeListener viewCtrlListenerGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.calverex.social.circle.module.moment.viewModel.IntrestSuggestItemVM> viewCtrlViewModel2ItemBinding = null;
        com.calverex.social.circle.module.moment.viewCtrl.MomentCardMemberFragCtrl viewCtrl = mViewCtrl;
        android.databinding.ObservableField<com.calverex.social.circle.common.ui.SwipeListener> viewCtrlListener = null;
        android.view.View.OnClickListener viewCtrlBackAndroidViewViewOnClickListener = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.calverex.social.circle.module.moment.viewModel.TopJoinItemVM> viewCtrlViewModelItemBinding = null;
        com.calverex.social.circle.module.moment.viewModel.IntrestSuggestModel viewCtrlViewModel2 = null;
        android.databinding.ObservableList<com.calverex.social.circle.module.moment.viewModel.IntrestSuggestItemVM> viewCtrlViewModel2Items = null;
        android.databinding.ObservableList<com.calverex.social.circle.module.moment.viewModel.TopJoinItemVM> viewCtrlViewModelItems = null;
        android.view.View.OnClickListener viewCtrlSendMomentAndroidViewViewOnClickListener = null;
        com.calverex.social.circle.module.moment.viewModel.TopJoinModel viewCtrlViewModel = null;

        // 0x1f covers all five bits, so with none set nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 matches a listener change (0x1), a new controller (0x8) or full invalidation
            // (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewCtrl != null) {
                        // read ViewCtrl.listener
                        viewCtrlListener = viewCtrl.listener;
                    }
                    // Registering slot 0 makes later set() calls on the listener field reach
                    // onChangeViewCtrlListener. Passing null, when there is no controller, drops
                    // the previous registration.
                    updateRegistration(0, viewCtrlListener);


                    if (viewCtrlListener != null) {
                        // read ViewCtrl.listener.get()
                        viewCtrlListenerGet = viewCtrlListener.get();
                    }
            }
            // Click handlers depend only on the controller itself, so only bits 0x8 and 0x10
            // re-read them.
            if ((dirtyFlags & 0x18L) != 0) {

                    // With a null controller both locals stay null, and the views are given null
                    // click listeners in the 0x18 block below.
                    if (viewCtrl != null) {
                        // read ViewCtrl::back
                        viewCtrlBackAndroidViewViewOnClickListener = (((mViewCtrlBackAndroidViewViewOnClickListener == null) ? (mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlBackAndroidViewViewOnClickListener).setValue(viewCtrl));
                        // read ViewCtrl::sendMoment
                        viewCtrlSendMomentAndroidViewViewOnClickListener = (((mViewCtrlSendMomentAndroidViewViewOnClickListener == null) ? (mViewCtrlSendMomentAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlSendMomentAndroidViewViewOnClickListener).setValue(viewCtrl));
                    }
            }
            // 0x1a matches a change in viewModel2's items (0x2), a new controller or full
            // invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewCtrl != null) {
                        // read ViewCtrl.viewModel2
                        viewCtrlViewModel2 = viewCtrl.viewModel2;
                    }


                    if (viewCtrlViewModel2 != null) {
                        // read ViewCtrl.viewModel2.itemBinding
                        viewCtrlViewModel2ItemBinding = viewCtrlViewModel2.itemBinding;
                        // read ViewCtrl.viewModel2.items
                        viewCtrlViewModel2Items = viewCtrlViewModel2.items;
                    }
                    // Re-registers slot 1 on the current list, so item changes in a replaced list
                    // stop reaching this binding.
                    updateRegistration(1, viewCtrlViewModel2Items);


                    // The item-click listener is read only under 0x18, the same mask that applies
                    // it. A change to items alone therefore leaves the listener already on the
                    // view untouched.
                    if ((dirtyFlags & 0x18L) != 0) {

                            if (viewCtrlViewModel2 != null) {
                                // read ViewCtrl.viewModel2.onItemClickListener
                                viewCtrlViewModel2OnItemClickListener = viewCtrlViewModel2.onItemClickListener;
                            }
                    }
            }
            // 0x1c matches a change in viewModel's items (0x4), a new controller or full
            // invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewCtrl != null) {
                        // read ViewCtrl.viewModel
                        viewCtrlViewModel = viewCtrl.viewModel;
                    }


                    if ((dirtyFlags & 0x18L) != 0) {

                            if (viewCtrlViewModel != null) {
                                // read ViewCtrl.viewModel.onItemClickListener
                                viewCtrlViewModelOnItemClickListener = viewCtrlViewModel.onItemClickListener;
                            }
                    }
                    if (viewCtrlViewModel != null) {
                        // read ViewCtrl.viewModel.itemBinding
                        viewCtrlViewModelItemBinding = viewCtrlViewModel.itemBinding;
                        // read ViewCtrl.viewModel.items
                        viewCtrlViewModelItems = viewCtrlViewModel.items;
                    }
                    // Re-registers slot 2 on the current joined-item list, replacing any earlier
                    // one.
                    updateRegistration(2, viewCtrlViewModelItems);
            }
        }
        // Runs for a new controller or full invalidation. Any of these locals may be null, which
        // clears the corresponding handler.
        if ((dirtyFlags & 0x18L) != 0) {

            com.calverex.social.circle.common.binding.BindingAdapters.addOnItemClick(this.intrestLists, viewCtrlViewModel2OnItemClickListener);
            com.calverex.social.circle.common.binding.BindingAdapters.addOnItemClick(this.joinLists, viewCtrlViewModelOnItemClickListener);
            this.mboundView1.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
            this.sendMoment.setOnClickListener(viewCtrlSendMomentAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on full invalidation. The interest list gets a non-reversed linear layout
            // with orientation 0 (horizontal in RecyclerView terms), and the joined list a
            // 4-column grid.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.intrestLists, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, false));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.joinLists, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The interest list's adapter is rebuilt from the current item binding and list, with
            // no custom adapter, item-id source or view-holder factory passed.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.intrestLists, viewCtrlViewModel2ItemBinding, viewCtrlViewModel2Items, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Same as above for the joined list, using viewModel's item binding and items.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.joinLists, viewCtrlViewModelItemBinding, viewCtrlViewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Hands the listener field's current value, possibly null, to the refresh layout.
            com.calverex.social.circle.common.binding.BindingAdapters.listener(this.refreshLayout, viewCtrlListenerGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The controller that clicks are forwarded to; replaced on each rebind that reads
         * ViewCtrl::back.
         */
        private MomentCardMemberFragCtrl value;
        /**
         * Returns null for a null controller, so the caller can pass the result straight to
         * setOnClickListener and clear the listener.
         */
        public OnClickListenerImpl setValue(MomentCardMemberFragCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only while a view holds this instance, which setValue hands out only for a
            // non-null controller.
            this.value.back(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * The controller that clicks are forwarded to; replaced on each rebind that reads
         * ViewCtrl::sendMoment.
         */
        private MomentCardMemberFragCtrl value;
        /**
         * Same contract as OnClickListenerImpl.setValue: null in gives null out, so the view's
         * listener is cleared.
         */
        public OnClickListenerImpl1 setValue(MomentCardMemberFragCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the controller's sendMoment method.
            this.value.sendMoment(arg0); 
        }
    }

    /**
     * Uses the default DataBindingComponent.
     */
    @NonNull
    public static MomentCardMemberFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MomentCardMemberFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for it, attaching to root
        // only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<MomentCardMemberFragBinding>inflate(inflater, R.layout.moment_card_member_frag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MomentCardMemberFragBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MomentCardMemberFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the returned root is not attached to any view
        // group.
        return bind(inflater.inflate(R.layout.moment_card_member_frag, null, false), bindingComponent);
    }
    @NonNull
    public static MomentCardMemberFragBinding bind(@NonNull android.view.View view) {
        // Delegates with the default DataBindingComponent.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MomentCardMemberFragBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry this layout's binding tag. Any other view, including one with a null
        // tag, is rejected with a RuntimeException before the constructor runs.
        if (!"layout/moment_card_member_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MomentCardMemberFragBinding(bindingComponent, view);
    }
/* flag mapping
    flag 0 (0x1L): viewCtrl.listener
    flag 1 (0x2L): viewCtrl.viewModel2.items
    flag 2 (0x4L): viewCtrl.viewModel.items
    flag 3 (0x8L): viewCtrl
    flag 4 (0x10L): null
flag mapping end*/
}

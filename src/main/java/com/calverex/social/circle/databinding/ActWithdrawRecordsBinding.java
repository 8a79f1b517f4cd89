/*
 * Binds the withdraw-records screen layout to a WithdrawRecordsCtrl. The constructor maps the
 * inflated view tree into fields, setViewCtrl stores the controller and schedules a rebind, and
 * executeBindings later pushes the controller's values onto the views. The shared state is the
 * mDirtyFlags bit set, guarded by synchronized(this), which records what changed; executeBindings
 * consumes it as one snapshot. Three observable slots are watched through updateRegistration: the
 * controller's listener field, its placeholder state and its view-model item list. Their changes
 * come back through onFieldChange, which sets the matching bit; instances are obtained through
 * inflate or bind, which checks the root tag first.
 */
package com.calverex.social.circle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.binding.BindingAdapters;
import com.calverex.social.circle.common.ui.PlaceholderLayout;
import com.calverex.social.circle.common.ui.SwipeListener;
import com.calverex.social.circle.module.mine.viewCtrl.WithdrawRecordsCtrl;
import com.calverex.social.circle.module.mine.viewModel.WithdrawRecordItemVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActWithdrawRecordsBinding extends ViewDataBinding {

    @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
        private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression, keyed to their slot in the bindings
        // array; slots 5 to 8 follow the bound slots 0 to 4, giving the 9 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.collaps_toobar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.title, 8);
    }

    /**
     * Cached click wrapper reused across rebinds, so a new controller only changes its target
     * instead of allocating a fresh listener each pass.
     */
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;
    // views
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsToobar;
    // variables
    @Nullable
    private WithdrawRecordsCtrl mViewCtrl;
    @NonNull
    public final CoordinatorLayout mainContent;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final PlaceholderLayout mboundView3;
    @NonNull
    private final RecyclerView mboundView4;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;

    public ActWithdrawRecordsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 reserves three observable registration slots, matching the ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // Walks the root once and returns views by slot: bound views are found by their layout
        // tags and the rest through the id table, so the casts below depend on the layout matching
        // these indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[5];
        this.collapsToobar = (CollapsingToolbarLayout) bindings[6];
        this.mainContent = (CoordinatorLayout) bindings[0];
        // Clearing the tag removes the binding marker from each bound view; views reached only by
        // id, such as appBar, are not touched.
        this.mainContent.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (PlaceholderLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[2];
        this.refreshLayout.setTag(null);
        this.title = (TextView) bindings[8];
        this.toolbar = (Toolbar) bindings[7];
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x10, so the first executeBindings runs
        // every branch, including the one-time layout manager setup.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // 0x10 is the full-refresh bit, and every mask tested in executeBindings contains
                // it, so a full invalidation reapplies every binding.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means a rebind is scheduled but executeBindings has not consumed
            // it yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 112 is accepted; any other id returns false, which tells the caller
        // this layout has no such variable and leaves the value ignored.
        if (112 == variableId) {
            setViewCtrl((WithdrawRecordsCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewCtrl(@Nullable WithdrawRecordsCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Bit 0x8 marks the controller itself as replaced. It is in every mask except the
            // layout-manager one, so a new controller re-reads everything it exposes.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding with the same id that setVariable accepts.
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Nullable
    public WithdrawRecordsCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the listener field, 1 the
        // placeholder state and 2 the item list; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCtrlListener((ObservableField<SwipeListener>) object, fieldId);
            case 1 :
                return onChangeViewCtrlPlaceholderState((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewCtrlViewModelItems((ObservableList<WithdrawRecordItemVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlListener(ObservableField<SwipeListener> ViewCtrlListener, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks the binding dirty; any other
        // property id returns false, so no rebind is requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x1 falls only in mask 0x19, so a swapped SwipeListener re-reads listener.get()
            // and reapplies it to refreshLayout without touching the other views.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewCtrlPlaceholderState(ObservableInt ViewCtrlPlaceholderState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x2 falls only in mask 0x1a, so a placeholder state change reruns
            // placeholderConfig alone.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewCtrlViewModelItems(ObservableList<WithdrawRecordItemVM> ViewCtrlViewModelItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x4 falls only in mask 0x1c, which re-reads items and itemBinding and resets the
            // adapter; the click listener and decoration type under the nested 0x18 check keep
            // their last values.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means changes arriving while the views are
            // updated set fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calverex.social.circle.common.ui.SwipeListener viewCtrlListenerGet = null;
        int viewCtrlPlaceholderStateGet = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.calverex.social.circle.module.mine.viewModel.WithdrawRecordItemVM> viewCtrlViewModelItemBinding = null;
        int viewCtrlViewModelType = 0;
        com.calverex.social.circle.module.mine.viewCtrl.WithdrawRecordsCtrl viewCtrl = mViewCtrl;
        com.calverex.social.circle.common.ui.PlaceholderLayout.OnReloadListener viewCtrlPlaceholderListener = null;
        android.view.View.OnClickListener viewCtrlBackAndroidViewViewOnClickListener = null;
        com.calverex.social.circle.common.views.recyclerView.RecyclerViewItemClickSupport.OnItemClickListener viewCtrlViewModelOnItemClickListener = null;
        com.calverex.social.circle.module.mine.viewModel.WithdrawRecordsModel viewCtrlViewModel = null;
        android.databinding.ObservableField<com.calverex.social.circle.common.ui.SwipeListener> viewCtrlListener = null;
        android.databinding.ObservableInt viewCtrlPlaceholderState = null;
        android.databinding.ObservableList<com.calverex.social.circle.module.mine.viewModel.WithdrawRecordItemVM> viewCtrlViewModelItems = null;

        // Values are read into locals first and applied to the views afterwards, and each read
        // block uses the same mask as the view updates that consume it. For example, flags 0x2
        // skip the 0x19, 0x18 and 0x1c blocks and enter only 0x1a.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewCtrl != null) {
                        // read ViewCtrl.listener
                        viewCtrlListener = viewCtrl.listener;
                    }
                    // Re-registers slot 0 on whichever ObservableField the controller now holds,
                    // so later set() calls on it reach onChangeViewCtrlListener; with no
                    // controller, null is passed.
                    updateRegistration(0, viewCtrlListener);


                    if (viewCtrlListener != null) {
                        // read ViewCtrl.listener.get()
                        viewCtrlListenerGet = viewCtrlListener.get();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    // Points the cached OnClickListenerImpl at the current controller. A null
                    // controller leaves the local null, so mboundView1 loses its click listener
                    // below.
                    if (viewCtrl != null) {
                        // read ViewCtrl::back
                        viewCtrlBackAndroidViewViewOnClickListener = (((mViewCtrlBackAndroidViewViewOnClickListener == null) ? (mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlBackAndroidViewViewOnClickListener).setValue(viewCtrl));
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewCtrl != null) {
                        // read ViewCtrl.viewModel
                        viewCtrlViewModel = viewCtrl.viewModel;
                    }
                    // The click listener and decoration type are read only on a controller change
                    // or a full refresh; an items-only change (0x4) leaves them as last applied.
                    if ((dirtyFlags & 0x18L) != 0) {

                            if (viewCtrlViewModel != null) {
                                // read ViewCtrl.viewModel.onItemClickListener
                                viewCtrlViewModelOnItemClickListener = viewCtrlViewModel.onItemClickListener;
                                // read ViewCtrl.viewModel.type
                                viewCtrlViewModelType = viewCtrlViewModel.type;
                            }
                    }


                    if (viewCtrlViewModel != null) {
                        // read ViewCtrl.viewModel.itemBinding
                        viewCtrlViewModelItemBinding = viewCtrlViewModel.itemBinding;
                        // read ViewCtrl.viewModel.items
                        viewCtrlViewModelItems = viewCtrlViewModel.items;
                    }
                    // Slot 2 now tracks the current items list, so its change callbacks arrive
                    // through onFieldChange.
                    updateRegistration(2, viewCtrlViewModelItems);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewCtrl != null) {
                        // read ViewCtrl.placeholderListener
                        viewCtrlPlaceholderListener = viewCtrl.placeholderListener;
                        // read ViewCtrl.placeholderState
                        viewCtrlPlaceholderState = viewCtrl.placeholderState;
                    }
                    // Slot 1 follows the controller's current placeholderState; when that is null,
                    // the state passed on stays 0.
                    updateRegistration(1, viewCtrlPlaceholderState);


                    if (viewCtrlPlaceholderState != null) {
                        // read ViewCtrl.placeholderState.get()
                        viewCtrlPlaceholderStateGet = viewCtrlPlaceholderState.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView1.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
            // With no view model these adapters receive a null click listener and type 0, since
            // the locals keep their defaults.
            BindingAdapters.addOnItemClick(this.mboundView4, viewCtrlViewModelOnItemClickListener);
            BindingAdapters.addItemDecoration(this.mboundView4, viewCtrlViewModelType);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingAdapters.placeholderConfig(this.mboundView3, viewCtrlPlaceholderStateGet, viewCtrlPlaceholderListener);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only under the full-refresh bit that invalidateAll sets, so setting a new
            // controller does not replace the layout manager.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView4, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Item binding and list are passed together and are both null when there is no view
            // model; the last three arguments are always null here.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewCtrlViewModelItemBinding, viewCtrlViewModelItems, null, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives the value inside the field, so a null controller or null field passes null.
            BindingAdapters.listener(this.refreshLayout, viewCtrlListenerGet);
        }
    }

    @NonNull
    public static ActWithdrawRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActWithdrawRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates with the given parent and attach choice and creates this
        // binding for the inflated layout.
        return DataBindingUtil.<ActWithdrawRecordsBinding>inflate(inflater, R.layout.act_withdraw_records, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActWithdrawRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActWithdrawRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the result through the tag
        // check below.
        return bind(inflater.inflate(R.layout.act_withdraw_records, null, false), bindingComponent);
    }
    @NonNull
    public static ActWithdrawRecordsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActWithdrawRecordsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, including null, throws, with the
        // tag shown in the message.
        if (!"layout/act_withdraw_records_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActWithdrawRecordsBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private WithdrawRecordsCtrl value;
        public OnClickListenerImpl setValue(WithdrawRecordsCtrl value) {
            this.value = value;
            // Returning null for a null controller lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the controller's back method, using the controller set
            // by the last setValue.
            this.value.back(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCtrl.listener
        flag 1 (0x2L): viewCtrl.placeholderState
        flag 2 (0x4L): viewCtrl.viewModel.items
        flag 3 (0x8L): viewCtrl
        flag 4 (0x10L): null
    flag mapping end*/
}

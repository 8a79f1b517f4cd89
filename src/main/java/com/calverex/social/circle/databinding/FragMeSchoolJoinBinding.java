/*
 * Connects the frag_me_school_join layout to a SchoolMeJoinCtrl. The controller's swipe listener
 * goes to the refresh layout, and its placeholder state and reload listener go to the placeholder
 * view. Its view model's item binding, item list and click listener go to the recycler. Three
 * observables sit in local slots 0 to 2, and each sets its own dirty bit when it changes: the
 * listener field (0x1), the placeholder state (0x2) and the item list (0x4). A new controller sets
 * 0x8 and a full refresh sets 0x10. executeBindings takes and clears the bits, then recomputes and
 * reapplies only the groups whose mask matches, so a single observable change touches only its own
 * views.
 */
package com.calverex.social.circle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.PlaceholderLayout;
import com.calverex.social.circle.common.ui.SwipeListener;
import com.calverex.social.circle.module.moment.viewCtrl.SchoolMeJoinCtrl;
import com.calverex.social.circle.module.moment.viewModel.SchoolCircleMeJoinItemVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragMeSchoolJoinBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, every bound view is found through its layout tag.
        sViewsWithIds = null;
    }
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final PlaceholderLayout mboundView1;
    @NonNull
    private final RecyclerView mboundView3;
    @Nullable
    private SchoolMeJoinCtrl mViewCtrl;

    public FragMeSchoolJoinBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots: 0 for the listener field, 1 for the placeholder state and 2 for
        // the item list.
        super(bindingComponent, root, 3);
        // Four views are mapped: the root linear layout at 0, the placeholder at 1, the refresh
        // layout at 2 and the recycler at 3. Each tag is cleared after mapping.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (PlaceholderLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[2];
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; every group mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (112 == variableId) {
            setViewCtrl((SchoolMeJoinCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewCtrl(@Nullable SchoolMeJoinCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Bit 0x8 is in every group mask below, so a new controller rereads all of its values.
            // This includes the click listener, which only 0x8 and 0x10 can refresh.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Nullable
    public SchoolMeJoinCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each slot to one bit: slot 0 to 0x1, slot 1 to 0x2, slot 2 to 0x4. An unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCtrlListener((ObservableField<SwipeListener>) object, fieldId);
            case 1 :
                return onChangeViewCtrlPlaceholderState((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewCtrlViewModelItems((ObservableList<SchoolCircleMeJoinItemVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlListener(ObservableField<SwipeListener> ViewCtrlListener, int fieldId) {
        // In each of these handlers only field id 0 sets a bit; any other id returns false and
        // leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCtrlPlaceholderState(ObservableInt ViewCtrlPlaceholderState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCtrlViewModelItems(ObservableList<SchoolCircleMeJoinItemVM> ViewCtrlViewModelItems, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the controller or an observable is null: 0 for the placeholder state
        // and null for everything else.
        int viewCtrlPlaceholderStateGet = 0;
        android.databinding.ObservableField<SwipeListener> viewCtrlListener = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.calverex.social.circle.module.moment.viewModel.SchoolCircleMeJoinItemVM> viewCtrlViewModelItemBinding = null;
        com.calverex.social.circle.module.moment.viewCtrl.SchoolMeJoinCtrl viewCtrl = mViewCtrl;
        android.databinding.ObservableInt viewCtrlPlaceholderState = null;
        com.calverex.social.circle.common.views.recyclerView.RecyclerViewItemClickSupport.OnItemClickListener viewCtrlViewModelOnItemClickListener = null;
        android.databinding.ObservableList<com.calverex.social.circle.module.moment.viewModel.SchoolCircleMeJoinItemVM> viewCtrlViewModelItems = null;
        com.calverex.social.circle.common.ui.SwipeListener viewCtrlListenerGet = null;
        com.calverex.social.circle.common.ui.PlaceholderLayout.OnReloadListener viewCtrlPlaceholderListener = null;
        com.calverex.social.circle.module.moment.viewModel.SchoolCircleMeJoinModel viewCtrlViewModel = null;

        // 0x1f is the union of all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is full refresh, new controller or listener change.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewCtrl != null) {
                        // read viewCtrl.listener
                        viewCtrlListener = viewCtrl.listener;
                    }
                    updateRegistration(0, viewCtrlListener);

                    if (viewCtrlListener != null) {
                        // read viewCtrl.listener.get()
                        viewCtrlListenerGet = viewCtrlListener.get();
                    }
            }
            // 0x1c is full refresh, new controller or item list change. The list is reread and
            // registered in slot 2, so changes to a newly assigned list are also observed.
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
                    updateRegistration(2, viewCtrlViewModelItems);

                    // The click listener is read only for 0x18, a full refresh or a new
                    // controller, because no observable reports a change to it.
                    if ((dirtyFlags & 0x18L) != 0) {

                            if (viewCtrlViewModel != null) {
                                // read viewCtrl.viewModel.onItemClickListener
                                viewCtrlViewModelOnItemClickListener = viewCtrlViewModel.onItemClickListener;
                            }
                    }
            }
            // 0x1a is full refresh, new controller or placeholder state change. For example, if
            // only the state changes, dirtyFlags is 0x2. That matches 0x1a but not 0x19, 0x1c or
            // 0x18, so only this group and the placeholderConfig call run.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewCtrl != null) {
                        // read viewCtrl.placeholderListener
                        viewCtrlPlaceholderListener = viewCtrl.placeholderListener;
                        // read viewCtrl.placeholderState
                        viewCtrlPlaceholderState = viewCtrl.placeholderState;
                    }
                    // Registers the current state in slot 1 so later set calls on it mark bit 0x2.
                    updateRegistration(1, viewCtrlPlaceholderState);

                    if (viewCtrlPlaceholderState != null) {
                        // read viewCtrl.placeholderState.get()
                        viewCtrlPlaceholderStateGet = viewCtrlPlaceholderState.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // State and reload listener are applied together; the state falls back to 0 when the
            // controller or its state is null.
            com.calverex.social.circle.common.binding.BindingAdapters.placeholderConfig(this.mboundView1, viewCtrlPlaceholderStateGet, viewCtrlPlaceholderListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.calverex.social.circle.common.binding.BindingAdapters.addOnItemClick(this.mboundView3, viewCtrlViewModelOnItemClickListener);
        }
        // The linear layout manager depends on no variable, so it is set only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Reapplied whenever the list or the controller changes, using the current item
            // binding and list; null is passed for the adapter, item ids and view holder factory
            // arguments.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewCtrlViewModelItemBinding, viewCtrlViewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.calverex.social.circle.module.moment.viewModel.SchoolCircleMeJoinItemVM>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null controller or listener field results in a null listener here.
            com.calverex.social.circle.common.binding.BindingAdapters.listener(this.refreshLayout, (com.calverex.social.circle.common.ui.SwipeListener) viewCtrlListenerGet);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x10 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragMeSchoolJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragMeSchoolJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragMeSchoolJoinBinding) DataBindingUtil.inflate(inflater, R.layout.frag_me_school_join, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragMeSchoolJoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragMeSchoolJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the layout marker tag through bind.
        return bind(inflater.inflate(R.layout.frag_me_school_join, null, false), bindingComponent);
    }

    @NonNull
    public static FragMeSchoolJoinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragMeSchoolJoinBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag is still this layout's marker is accepted; since the constructor
        // clears that tag, binding the same view twice throws.
        if (!"layout/frag_me_school_join_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragMeSchoolJoinBinding(bindingComponent, view);
    }
}

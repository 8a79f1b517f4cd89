/*
 * Ties the moment_company_frag layout to a MomentCompanyFragCtrl. inflate or bind checks the root
 * tag, the constructor maps the views into fields, and setViewCtrl stores the controller and
 * schedules a rebind. Changes are kept as bits in mDirtyFlags: 0x1 for the controller's listener
 * field, 0x2 and 0x4 for the two item lists, 0x8 for a new controller and 0x10 for a full refresh.
 * executeBindings takes and clears those bits and reads only the paths that the set bits require.
 * It then pushes adapters, layout managers, click handlers and the refresh listener onto the two
 * RecyclerViews, the back image and the SmartRefreshLayout, while the observables it registers
 * call back into onFieldChange to set the bit for the next pass.
 */
package com.calverex.social.circle.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.calverex.social.circle.R;
import com.calverex.social.circle.module.moment.viewCtrl.MomentCompanyFragCtrl;

public class MomentCompanyFragBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the array that mapBindings fills; slots 5 to 13 are views reached
     * only by id, while slots 0 to 4 are the bound views assigned in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.comment, 5);
        sViewsWithIds.put(R.id.top_view, 6);
        sViewsWithIds.put(R.id.send_moment, 7);
        sViewsWithIds.put(R.id.search, 8);
        sViewsWithIds.put(R.id.top_join, 9);
        sViewsWithIds.put(R.id.none_join_tips, 10);
        sViewsWithIds.put(R.id.intrest_join, 11);
        sViewsWithIds.put(R.id.none_intrest_tips, 12);
        sViewsWithIds.put(R.id.content_container, 13);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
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
    public final android.widget.RelativeLayout noneIntrestTips;
    @NonNull
    public final android.widget.RelativeLayout noneJoinTips;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.ImageView search;
    @NonNull
    public final android.widget.ImageView sendMoment;
    @NonNull
    public final android.widget.LinearLayout topJoin;
    @NonNull
    public final android.view.View topView;
    // variables
    @Nullable
    private MomentCompanyFragCtrl mViewCtrl;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;

    // runtime flag
    private long mDirtyFlags = -1L;
    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component.
     */
    public static MomentCompanyFragBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MomentCompanyFragBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates moment_company_frag into root, attaching it only if
        // attachToRoot is true, and the binding it returns is cast to this class.
        return (MomentCompanyFragBinding)android.databinding.DataBindingUtil.<MomentCompanyFragBinding>inflate(inflater, com.calverex.social.circle.R.layout.moment_company_frag, root, attachToRoot, bindingComponent);
    }
    public static MomentCompanyFragBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and binds the detached root directly, so the tag check in bind
     * still applies.
     */
    public static MomentCompanyFragBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.calverex.social.circle.R.layout.moment_company_frag, null, false), bindingComponent);
    }
    public static MomentCompanyFragBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MomentCompanyFragBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag names the layout; a view with any other tag fails here with a
        // RuntimeException that reports the tag it found.
        if (!"layout/moment_company_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MomentCompanyFragBinding(bindingComponent, view);
    }
    public MomentCompanyFragBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 reserves local field ids 0, 1 and 2 for the listener field and the two item lists
        // that executeBindings observes.
        super(bindingComponent, root, 3);
        // Walks the view tree into a 14-slot array: slot 0 is the root LinearLayout, slots 1 to 4
        // are views with binding expressions, and slots 5 to 13 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.comment = (android.view.View) bindings[5];
        this.contentContainer = (android.widget.FrameLayout) bindings[13];
        this.intrestJoin = (android.widget.LinearLayout) bindings[11];
        this.intrestLists = (android.support.v7.widget.RecyclerView) bindings[4];
        // Bound views have their tags cleared once they are mapped; views reached only by id are
        // not touched.
        this.intrestLists.setTag(null);
        this.joinLists = (android.support.v7.widget.RecyclerView) bindings[3];
        this.joinLists.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.noneIntrestTips = (android.widget.RelativeLayout) bindings[12];
        this.noneJoinTips = (android.widget.RelativeLayout) bindings[10];
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.refreshLayout.setTag(null);
        this.search = (android.widget.ImageView) bindings[8];
        this.sendMoment = (android.widget.ImageView) bindings[7];
        this.topJoin = (android.widget.LinearLayout) bindings[9];
        this.topView = (android.view.View) bindings[6];
        // Marks the root as belonging to this binding before the first rebind is requested.
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings also sets the layout managers.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them: 0x10 alone is enough because
                // every mask tested in executeBindings includes that bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is pending, including the all-ones starting value before
        // invalidateAll runs.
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
        // 112 is the same id that setViewCtrl passes to notifyPropertyChanged; any other id leaves
        // the binding unchanged and returns false.
        if (112 == variableId) {
            setViewCtrl((MomentCompanyFragCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewCtrl(@Nullable MomentCompanyFragCtrl ViewCtrl) {
        // Stored before the lock; bit 0x8 then makes the next pass re-read every path through the
        // controller and rebind the click handlers.
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(112);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // in a row share one pass.
        super.requestRebind();
    }
    @Nullable
    public MomentCompanyFragCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 is viewCtrl.listener,
        // 1 is viewModel2.items and 2 is viewModel.items.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCtrlListener((android.databinding.ObservableField<com.calverex.social.circle.common.ui.SwipeListener>) object, fieldId);
            case 1 :
                return onChangeViewCtrlViewModel2Items((android.databinding.ObservableList<com.calverex.social.circle.module.moment.viewModel.IntrestSuggestItemVM>) object, fieldId);
            case 2 :
                return onChangeViewCtrlViewModelItems((android.databinding.ObservableList<com.calverex.social.circle.module.moment.viewModel.TopJoinItemVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlListener(android.databinding.ObservableField<com.calverex.social.circle.common.ui.SwipeListener> ViewCtrlListener, int fieldId) {
        // Only fieldId 0 sets the listener bit; any other field id returns false, and no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCtrlViewModel2Items(android.databinding.ObservableList<com.calverex.social.circle.module.moment.viewModel.IntrestSuggestItemVM> ViewCtrlViewModel2Items, int fieldId) {
        // Same rule for the interest list, setting bit 0x2 so that only the intrestLists adapter
        // is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCtrlViewModelItems(android.databinding.ObservableList<com.calverex.social.circle.module.moment.viewModel.TopJoinItemVM> ViewCtrlViewModelItems, int fieldId) {
        // Bit 0x4 refreshes only the joinLists adapter.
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
        // Takes and clears the flags under the lock, so a change that arrives during the pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding viewCtrlViewModel2ItemBinding = null;
        android.databinding.ObservableField<com.calverex.social.circle.common.ui.SwipeListener> viewCtrlListener = null;
        com.calverex.social.circle.module.moment.viewModel.IntrestSuggestModel viewCtrlViewModel2 = null;
        android.view.View.OnClickListener viewCtrlBackAndroidViewViewOnClickListener = null;
        com.calverex.social.circle.module.moment.viewModel.TopJoinModel viewCtrlViewModel = null;
        com.calverex.social.circle.common.ui.SwipeListener viewCtrlListenerGet = null;
        com.calverex.social.circle.common.views.recyclerView.RecyclerViewItemClickSupport.OnItemClickListener viewCtrlViewModelOnItemClickListener = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewCtrlViewModelItemBinding = null;
        android.databinding.ObservableList viewCtrlViewModel2Items = null;
        android.databinding.ObservableList viewCtrlViewModelItems = null;
        // Read once into a local; a null controller leaves every derived value null, and those
        // nulls are then pushed to the views.
        com.calverex.social.circle.module.moment.viewCtrl.MomentCompanyFragCtrl viewCtrl = mViewCtrl;
        com.calverex.social.circle.common.views.recyclerView.RecyclerViewItemClickSupport.OnItemClickListener viewCtrlViewModel2OnItemClickListener = null;

        // 0x1f covers all five bits; each nested mask adds 0x8 and 0x10 to the bit of one source.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the listener bit plus a new controller or a full refresh. If only the
            // listener field fires, the flags are 0x1: this block and the refresh-layout step
            // match, but 0x18 does not, so the click handlers are left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewCtrl != null) {
                    // read viewCtrl.listener
                    viewCtrlListener = viewCtrl.listener;
                }
                // Moves observation to the current listener field, or drops it when there is none,
                // so a replaced controller's field stops triggering rebinds.
                updateRegistration(0, viewCtrlListener);


                if (viewCtrlListener != null) {
                    // read viewCtrl.listener.get()
                    viewCtrlListenerGet = viewCtrlListener.get();
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                        // A single OnClickListenerImpl is created lazily and re-pointed at each
                        // new controller, instead of a new listener being made on every pass.
                        if (viewCtrl != null) {
                            // read viewCtrl::back
                            viewCtrlBackAndroidViewViewOnClickListener = (((mViewCtrlBackAndroidViewViewOnClickListener == null) ? (mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlBackAndroidViewViewOnClickListener).setValue(viewCtrl));
                        }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewCtrl != null) {
                    // read viewCtrl.viewModel2
                    viewCtrlViewModel2 = viewCtrl.viewModel2;
                }
                if (viewCtrlViewModel2 != null) {
                    // read viewCtrl.viewModel2.itemBinding
                    viewCtrlViewModel2ItemBinding = viewCtrlViewModel2.itemBinding;
                    // read viewCtrl.viewModel2.items
                    viewCtrlViewModel2Items = viewCtrlViewModel2.items;
                }
                // Registering under id 1 on each pass keeps observation on whichever list
                // viewModel2 now holds.
                updateRegistration(1, viewCtrlViewModel2Items);


                // Item-click listeners are read only for a new controller or a full refresh; a
                // list change (0x2) alone keeps the listener already attached.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewCtrlViewModel2 != null) {
                            // read viewCtrl.viewModel2.onItemClickListener
                            viewCtrlViewModel2OnItemClickListener = viewCtrlViewModel2.onItemClickListener;
                        }
                }
            }
            // The same path for viewModel and the joinLists grid, keyed on bit 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewCtrl != null) {
                    // read viewCtrl.viewModel
                    viewCtrlViewModel = viewCtrl.viewModel;
                }


                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewCtrlViewModel != null) {
                            // read viewCtrl.viewModel.onItemClickListener
                            viewCtrlViewModelOnItemClickListener = viewCtrlViewModel.onItemClickListener;
                        }
                }
                if (viewCtrlViewModel != null) {
                    // read viewCtrl.viewModel.itemBinding
                    viewCtrlViewModelItemBinding = viewCtrlViewModel.itemBinding;
                    // read viewCtrl.viewModel.items
                    viewCtrlViewModelItems = viewCtrlViewModel.items;
                }
                // Observes the join list under local id 2.
                updateRegistration(2, viewCtrlViewModelItems);
            }
        }
        // Runs only on 0x8 or 0x10, the same bits that gate the reads above, so the handler values
        // used here were read in this pass.
        if ((dirtyFlags & 0x18L) != 0) {

            com.calverex.social.circle.common.binding.BindingAdapters.addOnItemClick(this.intrestLists, (com.calverex.social.circle.common.views.recyclerView.RecyclerViewItemClickSupport.OnItemClickListener) viewCtrlViewModel2OnItemClickListener);
            com.calverex.social.circle.common.binding.BindingAdapters.addOnItemClick(this.joinLists, (com.calverex.social.circle.common.views.recyclerView.RecyclerViewItemClickSupport.OnItemClickListener) viewCtrlViewModelOnItemClickListener);
            this.mboundView1.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The layout managers depend on no variable and are set only on a full refresh:
            // interest items scroll horizontally, and join items sit in a 4-column grid.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.intrestLists, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(android.support.v7.widget.RecyclerView.HORIZONTAL, false));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.joinLists, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs for 0x2, 0x8 or 0x10; for example, a change to viewModel2.items alone (0x2)
            // refreshes intrestLists and nothing else.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.intrestLists, viewCtrlViewModel2ItemBinding, viewCtrlViewModel2Items, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs for 0x4, 0x8 or 0x10 with the join list and its item binding.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.joinLists, viewCtrlViewModelItemBinding, viewCtrlViewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Passes the listener's current value, which may be null, to the project adapter for
            // the refresh layout.
            com.calverex.social.circle.common.binding.BindingAdapters.listener(this.refreshLayout, viewCtrlListenerGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the controller that clicks are forwarded to; setValue sets it.
         */
        private MomentCompanyFragCtrl value;
        /**
         * Returns null for a null controller, so no listener is installed when there is no
         * controller.
         */
        public OnClickListenerImpl setValue(MomentCompanyFragCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the controller's back method.
            this.value.back(arg0);
        }
    }
}

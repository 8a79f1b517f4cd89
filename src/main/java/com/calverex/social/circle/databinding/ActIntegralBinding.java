/*
 * Binds the act_integral layout to an IntegralCtrl: the static inflate and bind methods build an
 * instance, the constructor maps the layout's views, and setViewCtrl or setVariable stores the
 * controller and marks it dirty. mDirtyFlags holds three bits, 0x1 for the observed items list,
 * 0x2 for the controller and 0x4 for a full pass, and executeBindings consumes them to wire the
 * back button's listener and the RecyclerView's adapter from viewCtrl.viewModel. A change to the
 * items list reaches onFieldChange through the registration made in executeBindings, which marks
 * bit 0x1 so the next pass rebuilds the adapter. The flags are read and written only under the
 * instance lock.
 */
package com.calverex.social.circle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.binding.multibinding.BindingAdapterItem;
import com.calverex.social.circle.module.mine.viewCtrl.IntegralCtrl;

public class ActIntegralBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_view, 3);
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.scroll, 7);
    }
    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout appbar;
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.LinearLayout mainContent;
    // variables
    @Nullable
    private IntegralCtrl mViewCtrl;
    /**
     * A single listener instance kept across passes; executeBindings only re-points it at the
     * current controller.
     */
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView2;
    @NonNull
    public final android.support.v4.widget.NestedScrollView scroll;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.view.View topView;

    public ActIntegralBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, local field id 0, which executeBindings uses for
        // viewCtrl.viewModel.items.
        super(bindingComponent, root, 1);
        // 8 is the number of binding slots, 0 to 7, matching the indexes read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.appbar = (android.support.design.widget.AppBarLayout) bindings[4];
        this.back = (android.widget.ImageView) bindings[1];
        this.back.setTag(null);
        this.mainContent = (android.widget.LinearLayout) bindings[0];
        this.mainContent.setTag(null);
        this.mboundView2 = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.scroll = (android.support.v4.widget.NestedScrollView) bindings[7];
        this.title = (android.widget.TextView) bindings[6];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[5];
        this.topView = (android.view.View) bindings[3];
        setRootTag(root);
        // The first pass runs with mViewCtrl still null, so it installs the layout manager and an
        // adapter whose items are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x4 falls inside both the 0x7 and 0x6 masks, so the
                // next pass redoes every step.
                mDirtyFlags = 0x4L;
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
        // 112 is the same id setViewCtrl passes to notifyPropertyChanged; any other id returns
        // false so the caller knows it was not handled here.
        if (112 == variableId) {
            setViewCtrl((IntegralCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewCtrl(@Nullable IntegralCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Bit 0x2 makes the next pass rebuild both the click listener and the adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Nullable
    public IntegralCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCtrlViewModelItems((ObservableList<BindingAdapterItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlViewModelItems(ObservableList<BindingAdapterItem> ViewCtrlViewModelItems, int fieldId) {
        // Only fieldId 0 counts as a change; other ids leave the flags untouched and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a change arriving during this pass sets
            // fresh bits and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewCtrlBackAndroidViewViewOnClickListener = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<BindingAdapterItem> viewCtrlViewModelOnItemBind = null;
        com.calverex.social.circle.module.mine.viewCtrl.IntegralCtrl viewCtrl = mViewCtrl;
        com.calverex.social.circle.module.mine.viewModel.IntegralModel viewCtrlViewModel = null;
        android.databinding.ObservableList<BindingAdapterItem> viewCtrlViewModelItems = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // When the controller is null this stays null, and the later setOnClickListener
                // removes any earlier listener from the back button.
                if ((dirtyFlags & 0x6L) != 0 && viewCtrl != null) {
                    // read viewCtrl.backAndroidViewView
                    viewCtrlBackAndroidViewViewOnClickListener = (((mViewCtrlBackAndroidViewViewOnClickListener == null) ? (mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlBackAndroidViewViewOnClickListener).setValue(viewCtrl));
                }
                if (viewCtrl != null) {
                    // read viewCtrl.viewModel
                    viewCtrlViewModel = viewCtrl.viewModel;
                }


                if (viewCtrlViewModel != null) {
                    // read viewCtrl.viewModel.onItemBind
                    viewCtrlViewModelOnItemBind = viewCtrlViewModel.onItemBind;
                    // read viewCtrl.viewModel.items
                    viewCtrlViewModelItems = viewCtrlViewModel.items;
                }
                // Moves the observation from the previously bound list to this one, or drops it
                // when this is null, so later list edits set bit 0x1.
                updateRegistration(0, viewCtrlViewModelItems);


        }
        if ((dirtyFlags & 0x6L) != 0) {

            // For example setViewCtrl(null) sets 0x2, the listener stays null and the back button
            // stops responding.
            this.back.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
        }
        // Runs only on a full pass, so swapping the controller later keeps the existing linear
        // layout manager.
        if ((dirtyFlags & 0x4L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // Any dirty bit rebuilds the adapter with the current onItemBind and items; the three null
        // arguments leave adapter, item ids and view-holder factory to the library.
        if ((dirtyFlags & 0x7L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewCtrlViewModelOnItemBind), viewCtrlViewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<BindingAdapterItem>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super BindingAdapterItem>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The controller that onClick forwards to; replaced on each pass where bit 0x2 or 0x4 is
         * set.
         */
        private IntegralCtrl value;
        public OnClickListenerImpl setValue(IntegralCtrl value) {
            this.value = value; 
            // Returning null for a null controller keeps a listener with no target from being
            // installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Only reached through a listener set with a non-null controller, since setValue hands
            // back null otherwise.
            this.value.back(arg0); 
        }
    }
    @NonNull
    public static ActIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so the root and attach choice are honoured.
        return android.databinding.DataBindingUtil.<ActIntegralBinding>inflate(inflater, R.layout.act_integral, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the root's tag through bind.
        return bind(inflater.inflate(R.layout.act_integral, null, false), bindingComponent);
    }
    @NonNull
    public static ActIntegralBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActIntegralBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view, including one with no
        // tag, throws.
        if (!"layout/act_integral_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActIntegralBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewCtrl.viewModel.items
        flag 1 (0x2L): viewCtrl
        flag 2 (0x4L): null
    flag mapping end*/
}

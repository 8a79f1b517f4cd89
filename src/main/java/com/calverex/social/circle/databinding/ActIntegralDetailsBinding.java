/*
 * Binds the act_integral_details layout to an IntegralDetailsCtrl, following the same scheme as
 * the act_integral binding but without a scroll view. The static inflate and bind methods create
 * the binding, the constructor pulls the views out of the layout, and setViewCtrl records the
 * controller with dirty bit 0x2. executeBindings reads and clears the bits (0x1 items list
 * changed, 0x2 controller changed, 0x4 full pass) and, from viewCtrl.viewModel, sets the back
 * button's listener and the RecyclerView adapter. Edits to the observed items list come back
 * through onFieldChange and set 0x1 for the next pass.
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
import com.calverex.social.circle.module.mine.viewCtrl.IntegralDetailsCtrl;

public class ActIntegralDetailsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_view, 3);
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.title, 6);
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
    private IntegralDetailsCtrl mViewCtrl;
    /**
     * Reused on every pass; only its target controller changes.
     */
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView2;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.view.View topView;

    public ActIntegralDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is reserved, local field id 0, used for the items list.
        super(bindingComponent, root, 1);
        // 7 slots, 0 to 6, one fewer than act_integral's binding because this layout has no scroll
        // view.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.appbar = (android.support.design.widget.AppBarLayout) bindings[4];
        this.back = (android.widget.ImageView) bindings[1];
        this.back.setTag(null);
        this.mainContent = (android.widget.LinearLayout) bindings[0];
        this.mainContent.setTag(null);
        this.mboundView2 = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.title = (android.widget.TextView) bindings[6];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[5];
        this.topView = (android.view.View) bindings[3];
        setRootTag(root);
        // Queues a first pass in which the controller is still null, so the list gets a layout
        // manager and an adapter with null items.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x4, which every check in executeBindings includes,
                // so nothing is skipped.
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
        // Matches the id used in notifyPropertyChanged; unhandled ids return false.
        if (112 == variableId) {
            setViewCtrl((IntegralDetailsCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewCtrl(@Nullable IntegralDetailsCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Marks the controller dirty so the listener and adapter are rebuilt on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Nullable
    public IntegralDetailsCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the items list, is ever registered.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCtrlViewModelItems((ObservableList<BindingAdapterItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlViewModelItems(ObservableList<BindingAdapterItem> ViewCtrlViewModelItems, int fieldId) {
        // Other field ids are ignored and reported as no change.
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
        // Swapping the flags out under the lock lets changes made mid-pass queue their own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewCtrlBackAndroidViewViewOnClickListener = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<BindingAdapterItem> viewCtrlViewModelOnItemBind = null;
        com.calverex.social.circle.module.mine.viewCtrl.IntegralDetailsCtrl viewCtrl = mViewCtrl;
        com.calverex.social.circle.module.mine.viewModel.IntegralDetailsModel viewCtrlViewModel = null;
        android.databinding.ObservableList<BindingAdapterItem> viewCtrlViewModelItems = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // Skipped for a null controller, leaving the listener null so the button's
                // listener is cleared below.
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
                // Re-points the list observation at the current items, or removes it when items
                // are null.
                updateRegistration(0, viewCtrlViewModelItems);


        }
        // Runs on a controller change or a full pass; an items change alone leaves the listener
        // alone.
        if ((dirtyFlags & 0x6L) != 0) {

            this.back.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
        }
        // The layout manager is set only on a full pass.
        if ((dirtyFlags & 0x4L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // Any bit rebuilds the adapter, so an items change, a new controller or a full pass all
        // rebind the list.
        if ((dirtyFlags & 0x7L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewCtrlViewModelOnItemBind), viewCtrlViewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<BindingAdapterItem>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super BindingAdapterItem>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private IntegralDetailsCtrl value;
        public OnClickListenerImpl setValue(IntegralDetailsCtrl value) {
            this.value = value; 
            // A null controller yields a null listener rather than one that has no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // The listener is installed only when value was non-null at setValue time.
            this.value.back(arg0); 
        }
    }
    @NonNull
    public static ActIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes root and attachToRoot through to DataBindingUtil.
        return android.databinding.DataBindingUtil.<ActIntegralDetailsBinding>inflate(inflater, R.layout.act_integral_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root via bind.
        return bind(inflater.inflate(R.layout.act_integral_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActIntegralDetailsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActIntegralDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view is the tagged root of act_integral_details.
        if (!"layout/act_integral_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActIntegralDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewCtrl.viewModel.items
        flag 1 (0x2L): viewCtrl
        flag 2 (0x4L): null
    flag mapping end*/
}

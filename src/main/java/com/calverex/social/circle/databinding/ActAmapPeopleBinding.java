/*
 * Binds the act_amap_people layout: a back ImageView, a RecyclerView, a PlaceholderLayout and a
 * top view, all driven by a NearPeopleAmapCtrl and the view model it holds. The binding watches
 * the view model's observable items list, so both a new controller and a change to the list
 * contents set dirty bits and lead to a rebind. executeBindings reads the controller's viewModel
 * to fetch the item binding, the items and an item click listener, then feeds them to the
 * RecyclerView through BindingRecyclerViewAdapters and BindingAdapters. The back button forwards
 * taps to the controller's back method through a cached listener.
 */
package com.calverex.social.circle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.binding.BindingAdapters;
import com.calverex.social.circle.common.ui.PlaceholderLayout;
import com.calverex.social.circle.common.views.recyclerView.RecyclerViewItemClickSupport;
import com.calverex.social.circle.module.moment.viewCtrl.NearPeopleAmapCtrl;
import com.calverex.social.circle.module.moment.viewModel.NearPeopleItemVM;
import com.calverex.social.circle.module.moment.viewModel.NearPeopleModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActAmapPeopleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView back;
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;
    @Nullable
    private NearPeopleAmapCtrl mViewCtrl;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView2;
    @NonNull
    public final PlaceholderLayout placeHolder;
    @NonNull
    public final View topView;
    /**
     * Bit 1 means the items list changed, bit 2 means a new controller, and bit 4 means a full
     * invalidate. The initial -1 becomes 4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 3);
        sViewsWithIds.put(R.id.place_holder, 4);
    }

    public ActAmapPeopleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable-field slot, which is used for the view model's items list.
        super(bindingComponent, root, 1);
        // Five slots are filled: 0 is the root, 1 is back, 2 is the RecyclerView, 3 is the top
        // view and 4 is the place holder.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[1];
        this.back.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.placeHolder = (PlaceholderLayout) bindings[4];
        this.topView = (View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 4 still refreshes everything, because every mask tested in
            // executeBindings (7, 6 and 4) includes it.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 112 is accepted; any other id returns false.
        if (112 != variableId) {
            return false;
        }
        setViewCtrl((NearPeopleAmapCtrl) variable);
        return true;
    }

    public void setViewCtrl(@Nullable NearPeopleAmapCtrl ViewCtrl) {
        // Assigns the controller and then raises bit 2, which forces the back listener, the item
        // click listener and the adapter to be rebuilt on the next pass.
        this.mViewCtrl = ViewCtrl;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Nullable
    public NearPeopleAmapCtrl getViewCtrl() {
        return this.mViewCtrl;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the items list registered in executeBindings; changes from any other slot are
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewCtrlViewModelItems((ObservableList) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewCtrlViewModelItems(ObservableList<NearPeopleItemVM> ViewCtrlViewModelItems, int fieldId) {
        // Only fieldId 0 counts as a change here. Returning true tells the base class that a
        // rebind is needed, with bit 1 marking the list.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        RecyclerViewItemClickSupport.OnItemClickListener viewCtrlViewModelOnItemClickListener;
        OnClickListenerImpl viewCtrlBackAndroidViewViewOnClickListener = null;
        // Copies and clears the flags under the lock, so list or controller changes that arrive
        // mid-pass schedule another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NearPeopleAmapCtrl viewCtrl = this.mViewCtrl;
        ItemBinding<NearPeopleItemVM> viewCtrlViewModelItemBinding = null;
        NearPeopleModel viewCtrlViewModel = null;
        ObservableList<NearPeopleItemVM> viewCtrlViewModelItems = null;
        if ((dirtyFlags & 7) != 0) {
            // The back listener is prepared only for bits 2 or 4 and only with a controller;
            // otherwise it stays null.
            if (!((dirtyFlags & 6) == 0 || viewCtrl == null)) {
                if (this.mViewCtrlBackAndroidViewViewOnClickListener == null) {
                    viewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    this.mViewCtrlBackAndroidViewViewOnClickListener = viewCtrlBackAndroidViewViewOnClickListener;
                } else {
                    viewCtrlBackAndroidViewViewOnClickListener = this.mViewCtrlBackAndroidViewViewOnClickListener;
                }
                viewCtrlBackAndroidViewViewOnClickListener = viewCtrlBackAndroidViewViewOnClickListener.setValue(viewCtrl);
            }
            if (viewCtrl != null) {
                viewCtrlViewModel = viewCtrl.viewModel;
            }
            // The item click listener follows the same bits, but it is read from the view model,
            // so a controller without a view model also yields null.
            if (!((dirtyFlags & 6) == 0 || viewCtrlViewModel == null)) {
                viewCtrlViewModelOnItemClickListener = viewCtrlViewModel.onItemClickListener;
            } else {
                viewCtrlViewModelOnItemClickListener = null;
            }
            if (viewCtrlViewModel != null) {
                viewCtrlViewModelItemBinding = viewCtrlViewModel.itemBinding;
                viewCtrlViewModelItems = viewCtrlViewModel.items;
            }
            // Re-registers slot 0 on the current items list on every pass, moving list observation
            // to a new list when the view model changes. With no controller or view model, null is
            // passed.
            updateRegistration(0, viewCtrlViewModelItems);
        } else {
            viewCtrlViewModelOnItemClickListener = null;
        }
        // Example: a list change alone sets flags to 1, and 1 & 6 is 0, so the click listeners are
        // left untouched and only the adapter below is refreshed.
        if ((dirtyFlags & 6) != 0) {
            this.back.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
            BindingAdapters.addOnItemClick(this.mboundView2, viewCtrlViewModelOnItemClickListener);
        }
        if ((dirtyFlags & 4) != 0) {
            // Installed only on a full invalidate, because the linear layout manager never depends
            // on the controller.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, LayoutManagers.linear());
        }
        if ((dirtyFlags & 7) != 0) {
            // Runs for any of the three bits and passes the current item binding and items. It
            // passes nulls when there is no view model.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewCtrlViewModelItemBinding, viewCtrlViewModelItems,
                    (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }

    @NonNull
    public static ActAmapPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActAmapPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActAmapPeopleBinding) DataBindingUtil.inflate(inflater, R.layout.act_amap_people, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActAmapPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActAmapPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.act_amap_people, null, false), bindingComponent);
    }

    @NonNull
    public static ActAmapPeopleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActAmapPeopleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must be layout/act_amap_people_0; any other tag causes a RuntimeException
        // that names it.
        if ("layout/act_amap_people_0".equals(view.getTag())) {
            return new ActAmapPeopleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private NearPeopleAmapCtrl value;

        public OnClickListenerImpl setValue(NearPeopleAmapCtrl value) {
            this.value = value;
            // A null controller gives a null listener, so the back button is cleared instead of
            // getting a handler that would dereference null.
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View view) {
            this.value.back(view);
        }
    }
}

/*
 * Connects the select-man screen layout to a SelectManCtrl controller. Setting the controller, or
 * a change notification from its vm or from its viewModel's item list, ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings then snapshots and clears those bits under the lock, and
 * pushes only the affected values into the views: the back and done click handlers, the title text
 * from vm.getTi(), and the RecyclerView's click listener, decoration, layout manager and adapter.
 * The vm and the items list are registered again on each relevant pass, so their later changes
 * come back through onFieldChange.
 */
package com.calverex.social.circle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.binding.BindingAdapters;
import com.calverex.social.circle.common.views.recyclerView.RecyclerViewItemClickSupport;
import com.calverex.social.circle.module.moment.viewCtrl.SelectManCtrl;
import com.calverex.social.circle.module.moment.viewModel.SelectWhoItemVM;
import com.calverex.social.circle.module.moment.viewModel.SelectWhoVM;
import com.calverex.social.circle.module.moment.viewModel.SelectorModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActSelectManBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views in this map are found by id and fill slots 5 to 7 of the bindings array; slots 0
        // to 4 hold the views found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 5);
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }

    @NonNull
    public final android.support.design.widget.AppBarLayout appbar;
    @NonNull
    public final ImageView back;
    @NonNull
    public final LinearLayout mainContent;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final View topView;
    @NonNull
    private final android.widget.TextView done;
    @NonNull
    private final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    @Nullable
    private SelectManCtrl mViewCtrl;
    /**
     * These listener objects are created once and then pointed at the current controller through
     * setValue, so binding a new controller reuses them.
     */
    private OnClickListenerImpl mViewCtrlBackOnClickListener;
    private OnClickListenerImpl1 mViewCtrlDoneOnClickListener;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the updateRegistration slots in executeBindings: 0 is the vm
        // and 1 is the items list. Any other id, or a fieldId the helpers don't handle, returns
        // false and requests no rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeViewCtrlVm((com.calverex.social.circle.module.moment.viewModel.SelectWhoVM) object, fieldId);
            }
            case 1: {
                return onChangeViewCtrlViewModelItems((android.databinding.ObservableList<com.calverex.social.circle.module.moment.viewModel.SelectWhoItemVM>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewCtrlVm(com.calverex.social.circle.module.moment.viewModel.SelectWhoVM ViewCtrlVm, int fieldId) {
        // A fieldId of 0 sets 0x1 and a fieldId of 100 sets 0x8. Both bits fall only in mask 0x1d,
        // so the title is read again while the listeners and the adapter are left as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 100) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewCtrlViewModelItems(android.databinding.ObservableList<com.calverex.social.circle.module.moment.viewModel.SelectWhoItemVM> ViewCtrlViewModelItems, int fieldId) {
        // Sets 0x2, which lies only in mask 0x16, so just the adapter is bound again.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public ActSelectManBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observation slots, 0 and 1, used by updateRegistration.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.appbar = (android.support.design.widget.AppBarLayout) bindings[6];
        this.back = (ImageView) bindings[1];
        // Tagged views have their tags cleared after lookup, while appbar, toolbar and topView,
        // which are found by id, keep theirs.
        this.back.setTag(null);
        this.mainContent = (LinearLayout) bindings[0];
        this.mainContent.setTag(null);
        this.done = (android.widget.TextView) bindings[3];
        this.done.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[7];
        this.topView = (View) bindings[5];
        setRootTag(root);
        // The field initializer sets every bit, and invalidateAll then replaces that with 0x10
        // before the first bind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs, because 0x10 alone lies in every mask that
                // executeBindings checks (0x14, 0x16, 0x1d and 0x10), which forces a full bind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Only variable id 112 is accepted; any other id returns false and changes no state.
            if (112 == variableId) {
                setViewCtrl((SelectManCtrl) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewCtrl(@Nullable SelectManCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized (this) {
            // 0x4 lies in 0x14, 0x16 and 0x1d, so a new controller refreshes the listeners, the
            // adapter and the title, but not the layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Nullable
    public SelectManCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set by notifications later in
        // this pass stay set for the next rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewCtrlViewModelType = 0;
        ObservableList<SelectWhoItemVM> viewCtrlViewModelItems = null;
        ItemBinding<SelectWhoItemVM> viewCtrlViewModelItemBinding = null;
        java.lang.String viewCtrlVmTi = null;
        SelectWhoVM viewCtrlVm = null;
        RecyclerViewItemClickSupport.OnItemClickListener viewCtrlViewModelOnItemClickListener = null;
        SelectManCtrl viewCtrl = mViewCtrl;
        View.OnClickListener viewCtrlBackOnClickListener = null;
        SelectorModel viewCtrlViewModel = null;
        android.view.View.OnClickListener viewCtrlDoneOnClickListener = null;

        // For example, if only the items list changed, dirtyFlags is 0x2: the 0x16 branch runs,
        // but 0x14 and 0x1d are both zero, so the listeners and the title are not touched.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x14L) != 0) {
                        // With a null controller both listener locals stay null, and back and done
                        // receive null click listeners.
                        if (viewCtrl != null) {
                            // read viewCtrl.back(null)
                            viewCtrlBackOnClickListener = (((mViewCtrlBackOnClickListener == null) ? (mViewCtrlBackOnClickListener = new OnClickListenerImpl()) : mViewCtrlBackOnClickListener).setValue(viewCtrl));
                            // read viewCtrl.done(null)
                            viewCtrlDoneOnClickListener = (((mViewCtrlDoneOnClickListener == null) ? (mViewCtrlDoneOnClickListener = new OnClickListenerImpl1()) : mViewCtrlDoneOnClickListener).setValue(viewCtrl));
                        }
                }

            if ((dirtyFlags & 0x1dL) != 0) {


                    if (viewCtrl != null) {
                        // read viewCtrl.vm
                        viewCtrlVm = viewCtrl.vm;
                    }
                    // This registers the current vm in slot 0, so that after the controller is
                    // swapped the new vm's notifications reach onChangeViewCtrlVm.
                    updateRegistration(0, viewCtrlVm);


                // read viewCtrl.vm.ti
                viewCtrlVmTi = ((viewCtrlVm) != null) ? viewCtrlVm.getTi() : null;
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewCtrl != null) {
                        // read viewCtrl.viewModel
                        viewCtrlViewModel = viewCtrl.viewModel;
                    }

                    // The click listener and the decoration type are read only under 0x14, the
                    // same mask that applies them at the end of the method.
                    if ((dirtyFlags & 0x14L) != 0) {
                        if (viewCtrlViewModel != null) {
                            // read viewCtrl.viewModel.onItemClickListener
                            viewCtrlViewModelOnItemClickListener = viewCtrlViewModel.onItemClickListener;
                            // item decoration type of the list
                            viewCtrlViewModelType = viewCtrlViewModel.type;
                        }
                    }


                    if (viewCtrlViewModel != null) {
                        // read viewCtrl.viewModel.itemBinding
                        viewCtrlViewModelItemBinding = viewCtrlViewModel.itemBinding;
                        // read viewCtrl.viewModel.items
                        viewCtrlViewModelItems = viewCtrlViewModel.items;
                    }
                    // This registers the current items list in slot 1, so that changes to the list
                    // reach onChangeViewCtrlViewModelItems.
                    updateRegistration(1, viewCtrlViewModelItems);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

                this.back.setOnClickListener(viewCtrlBackOnClickListener);
                this.done.setOnClickListener(viewCtrlDoneOnClickListener);
                BindingAdapters.addOnItemClick(this.recyclerView, viewCtrlViewModelOnItemClickListener);
                BindingAdapters.addItemDecoration(this.recyclerView, viewCtrlViewModelType);
        }
        // The layout manager is set only under bit 0x10, so replacing the controller doesn't
        // recreate it.
        if ((dirtyFlags & 0x10L) != 0) {

                BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x16L) != 0) {

                // The item binding and the items list come from the same viewModel. If viewModel
                // is null, both are passed as null.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewCtrlViewModelItemBinding, viewCtrlViewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

                TextViewBindingAdapter.setText(this.title, viewCtrlVmTi);
        }
    }

    @NonNull
    public static ActSelectManBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActSelectManBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout by resource id through DataBindingUtil, which returns the binding
        // object for it.
        return (ActSelectManBinding) DataBindingUtil.inflate(inflater, R.layout.act_select_man, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActSelectManBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActSelectManBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and without attaching it, then hands the root to bind
        // for the tag check.
        return bind(inflater.inflate(R.layout.act_select_man, null, false), bindingComponent);
    }

    @NonNull
    public static ActSelectManBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActSelectManBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag it found when the root's tag doesn't match this
        // layout's tag.
        if (!"layout/act_select_man_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActSelectManBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SelectManCtrl value;
        public OnClickListenerImpl setValue(SelectManCtrl value) {
            this.value = value;
            // Returns null for a null controller, so the view receives a null listener and its
            // click handler is cleared; otherwise it returns itself.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the controller's back method with the clicked view; this listener is only
            // installed when setValue returned it, which means value was non-null.
            this.value.back(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private SelectManCtrl value;
        public OnClickListenerImpl1 setValue(SelectManCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the controller's done method with the clicked view, under the same non-null
            // rule as the back listener.
            this.value.done(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

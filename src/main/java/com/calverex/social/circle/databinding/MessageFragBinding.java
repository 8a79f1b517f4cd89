/*
 * Binds the message screen's refresh layout, placeholder layout and list to a MessageCtrl. The
 * controller itself is not observed. Instead, executeBindings reads its listener, placeholder
 * state and view model, registers the three observable values it finds in slots 0 to 2, and passes
 * them to BindingAdapters helpers and the bindingcollectionadapter2 RecyclerView adapter. A change
 * to any of those observables, or a new controller, sets bits in mDirtyFlags and requests a
 * rebind, and each view update runs only when its mask matches. The static inflate and bind
 * methods build instances and reject views lacking the message_frag tag.
 */
package com.calverex.social.circle.databinding;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.PlaceholderLayout;
import com.calverex.social.circle.common.ui.SwipeListener;
import com.calverex.social.circle.common.views.recyclerView.RecyclerViewItemClickSupport;
import com.calverex.social.circle.module.mine.viewCtrl.MessageCtrl;
import com.calverex.social.circle.module.mine.viewModel.PushFCommentsItemVM;

public class MessageFragBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view has an id but no bound expression, so it is only located, into slot 3,
        // and its tag is left as it is.
        sViewsWithIds.put(R.id.scroll, 3);
    }
    // views
    @NonNull
    private final com.calverex.social.circle.common.ui.PlaceholderLayout placeholderLayout;
    @NonNull
    private final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.support.v4.widget.NestedScrollView scroll;
    // variables
    @Nullable
    private MessageCtrl mViewCtrl;

    /**
     * Bits: 0x1 means the listener field changed, 0x2 the placeholder state changed, 0x4 the item
     * list changed, 0x8 the controller was replaced, and 0x10 a full refresh. Every read in
     * executeBindings also runs on 0x8 and 0x10, so a new controller or invalidateAll refreshes
     * it.
     */
    private long mDirtyFlags = -1L;

    public MessageFragBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observed slots: 0 is the listener ObservableField, 1 the placeholder
        // ObservableInt, and 2 the item ObservableList.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.placeholderLayout = (com.calverex.social.circle.common.ui.PlaceholderLayout) bindings[1];
        this.placeholderLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        // The refresh layout is the root view, at index 0.
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        this.scroll = (android.support.v4.widget.NestedScrollView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit that sets the layout manager, so the linear layout manager
                // is applied through invalidateAll, which the constructor calls once.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 112 is the variable id accepted as viewCtrl; any other id returns false.
        if (112 == variableId) {
            setViewCtrl((MessageCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewCtrl(@Nullable MessageCtrl ViewCtrl) {
        // Nothing is registered here; the controller's observable members are registered during
        // the next executeBindings. Reassigning a member such as viewCtrl.viewModel on the same
        // controller is not seen until setViewCtrl or invalidateAll runs again.
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Nullable
    public MessageCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number decides the cast, matching the slot each updateRegistration call in
        // executeBindings uses.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCtrlListener((ObservableField<SwipeListener>) object, fieldId);
            case 1 :
                return onChangeViewCtrlPlaceholderState((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewCtrlViewModelItems((ObservableList<PushFCommentsItemVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlListener(ObservableField<SwipeListener> ViewCtrlListener, int fieldId) {
        // Only field id 0 is handled here and in the two handlers below; other ids return false
        // and schedule nothing.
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
    private boolean onChangeViewCtrlViewModelItems(ObservableList<PushFCommentsItemVM> ViewCtrlViewModelItems, int fieldId) {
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
            // Reading and clearing under the lock lets changes that arrive mid-pass set fresh bits
            // for the next pass instead of being dropped.
            mDirtyFlags = 0;
        }
        int viewCtrlViewModelType = 0;
        android.databinding.ObservableField<SwipeListener> viewCtrlListener = null;
        SwipeListener viewCtrlListenerGet = null;
        PlaceholderLayout.OnReloadListener viewCtrlPlaceholderListener = null;
        com.calverex.social.circle.module.mine.viewCtrl.MessageCtrl viewCtrl = mViewCtrl;
        RecyclerViewItemClickSupport.OnItemClickListener viewCtrlViewModelOnItemClickListener = null;
        com.calverex.social.circle.module.mine.viewModel.PushFCommentsModel viewCtrlViewModel = null;
        int viewCtrlPlaceholderStateGet = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.calverex.social.circle.module.mine.viewModel.PushFCommentsItemVM> viewCtrlViewModelItemBinding = null;
        android.databinding.ObservableInt viewCtrlPlaceholderState = null;
        android.databinding.ObservableList<com.calverex.social.circle.module.mine.viewModel.PushFCommentsItemVM> viewCtrlViewModelItems = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the listener bit plus the controller and full-refresh bits. With no
            // controller, the listener stays null and the refresh layout is given null.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewCtrl != null) {
                        // read viewCtrl.listener
                        viewCtrlListener = viewCtrl.listener;
                    }
                    // Points slot 0 at the field the current controller holds, so after a
                    // controller change the new controller's field is the one listened to.
                    updateRegistration(0, viewCtrlListener);


                    if (viewCtrlListener != null) {
                        // read viewCtrl.listener.get()
                        viewCtrlListenerGet = viewCtrlListener.get();
                    }
            }
            // On 0x1a the placeholder state and its reload listener are reread together; with no
            // controller, the state passes as 0 and the listener as null.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewCtrl != null) {
                        // read viewCtrl.placeholderListener
                        viewCtrlPlaceholderListener = viewCtrl.placeholderListener;
                        // read viewCtrl.placeholderState
                        viewCtrlPlaceholderState = viewCtrl.placeholderState;
                    }
                    updateRegistration(1, viewCtrlPlaceholderState);


                    if (viewCtrlPlaceholderState != null) {
                        // read viewCtrl.placeholderState.get()
                        viewCtrlPlaceholderStateGet = viewCtrlPlaceholderState.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // Entered for item-list changes as well as controller changes, because both
                    // the item binding and the list are read from the view model.
                    if (viewCtrl != null) {
                        // read viewCtrl.viewModel
                        viewCtrlViewModel = viewCtrl.viewModel;
                    }

                    // The click listener and decoration type depend only on the controller, so a
                    // list change alone skips them: 0x4 & 0x18 is 0. The type is 0 whether or not
                    // the view model exists, since 0 is also its starting value.
                    if ((dirtyFlags & 0x18L) != 0) {
                        if (viewCtrlViewModel != null) {
                            // read viewCtrl.viewModel.onItemClickListener
                            viewCtrlViewModelOnItemClickListener = viewCtrlViewModel.onItemClickListener;
                            // item decoration type of this list
                            viewCtrlViewModelType = 0;
                        }
                    }

                    if (viewCtrlViewModel != null) {
                        // read viewCtrl.viewModel.itemBinding
                        viewCtrlViewModelItemBinding = viewCtrlViewModel.itemBinding;
                        // read viewCtrl.viewModel.items
                        viewCtrlViewModelItems = viewCtrlViewModel.items;
                    }
                    // Registers slot 2 on the list, so a change reported by it sets 0x4 and leads
                    // back through this block to setAdapter.
                    updateRegistration(2, viewCtrlViewModelItems);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The state value and the reload listener are passed in one call, so both are updated
            // together.
            com.calverex.social.circle.common.binding.BindingAdapters.placeholderConfig(this.placeholderLayout, viewCtrlPlaceholderStateGet, viewCtrlPlaceholderListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.calverex.social.circle.common.binding.BindingAdapters.addItemDecoration(this.recyclerView, viewCtrlViewModelType);
            com.calverex.social.circle.common.binding.BindingAdapters.addOnItemClick(this.recyclerView, viewCtrlViewModelOnItemClickListener);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on the 0x10 bit, so replacing the controller keeps the existing layout
            // manager.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs for list changes, controller changes and full refresh; the adapter, item ids
            // and view holder factory arguments are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewCtrlViewModelItemBinding, viewCtrlViewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Gives the refresh layout the current SwipeListener, which is null when the
            // controller or its field is missing or empty.
            com.calverex.social.circle.common.binding.BindingAdapters.listener(this.refreshLayout, viewCtrlListenerGet);
        }
    }

    public static MessageFragBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MessageFragBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (MessageFragBinding)android.databinding.DataBindingUtil.<MessageFragBinding>inflate(inflater, com.calverex.social.circle.R.layout.message_frag, root, attachToRoot, bindingComponent);
    }
    public static MessageFragBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MessageFragBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the tag and builds the binding
        // through bind.
        return bind(inflater.inflate(com.calverex.social.circle.R.layout.message_frag, null, false), bindingComponent);
    }
    public static MessageFragBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MessageFragBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag check confirms the view came from message_frag; a view from any other layout
        // throws.
        if (!"layout/message_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageFragBinding(bindingComponent, view);
    }
}

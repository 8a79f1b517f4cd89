/*
 * Connects the event_frag layout to an EventCtrl so that the controller's observable swipe
 * listener is applied to the refresh layout. Setting the controller or a change in its listener
 * field sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object lock, rereads ctrl.listener, registers that field for change
 * callbacks and applies its current value. The placeholder and recycler views are only looked up
 * by id and exposed; no values are bound to them.
 */
package com.calverex.social.circle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.PlaceholderLayout;
import com.calverex.social.circle.common.ui.SwipeListener;
import com.calverex.social.circle.module.moment.viewCtrl.EventCtrl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EventFragBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The placeholder and recycler are found by view id into binding slots 1 and 2; slot 0 is
        // the root refresh layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.placeholder, 1);
        sViewsWithIds.put(R.id.recycler, 2);
    }
    @NonNull
    public final PlaceholderLayout placeholder;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Nullable
    private EventCtrl mViewCtrl;

    public EventFragBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observable slot, local field id 0, which executeBindings fills
        // with the controller's listener field.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.placeholder = (PlaceholderLayout) bindings[1];
        this.recycler = (RecyclerView) bindings[2];
        this.refreshLayout = (SmartRefreshLayout) bindings[0];
        // Clears the layout marker tag that bind checked, so a view bound once no longer passes
        // that check; setRootTag then attaches this binding to the root.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the field's all-ones starting value with the full-refresh bit alone, so the
        // first executeBindings applies everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh and is assigned rather than ORed, because it already
                // covers the narrower bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending: a full refresh, a new controller or a listener
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 112 is the only variable id this binding accepts; any other id changes nothing and
        // returns false.
        if (112 == variableId) {
            setViewCtrl((EventCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewCtrl(@Nullable EventCtrl ViewCtrl) {
        // The controller is stored before bit 0x2 is set, so a rebind that sees the flag also sees
        // the new value. A null controller is allowed and results in a null listener being
        // applied.
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Nullable
    public EventCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the ctrl.listener field registered in executeBindings.
                return onChangeViewCtrlListener((ObservableField<SwipeListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlListener(ObservableField<SwipeListener> ViewCtrlListener, int fieldId) {
        // Only field id 0 sets the listener bit 0x1; any other id is ignored and reports no
        // change.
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
        // Snapshot and clear under the lock, so a change arriving during binding sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<SwipeListener> viewCtrlListener = null;
        com.calverex.social.circle.common.ui.SwipeListener viewCtrlListenerGet = null;
        com.calverex.social.circle.module.moment.viewCtrl.EventCtrl viewCtrl = mViewCtrl;

        // 0x7 is the union of all three bits, so any pending change rereads the listener.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewCtrl != null) {
                    // read viewCtrl.listener
                    viewCtrlListener = viewCtrl.listener;
                }
                // Points slot 0 at whatever field the current controller holds, so later changes
                // to that field come back through onFieldChange even after the controller is
                // swapped.
                updateRegistration(0, viewCtrlListener);

                if (viewCtrlListener != null) {
                    // read viewCtrl.listener.get()
                    viewCtrlListenerGet = viewCtrlListener.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // viewCtrlListenerGet is still null when the controller, its field or the field's
            // value is null, and that null is passed on.
            com.calverex.social.circle.common.binding.BindingAdapters.listener(this.refreshLayout, viewCtrlListenerGet);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static EventFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EventFragBinding) DataBindingUtil.inflate(inflater, R.layout.event_frag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EventFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the layout marker tag is
        // checked.
        return bind(inflater.inflate(R.layout.event_frag, null, false), bindingComponent);
    }

    @NonNull
    public static EventFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root still carrying event_frag's layout marker tag is accepted. Any other view
        // throws, including one whose tag this binding's constructor already cleared.
        if (!"layout/event_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EventFragBinding(bindingComponent, view);
    }
}

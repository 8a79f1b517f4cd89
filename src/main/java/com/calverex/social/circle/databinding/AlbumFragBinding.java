/*
 * Connects the album_frag view tree to a FraAlbumCtrl. The controller's listener field feeds the
 * refresh layout, and its placeholderState and placeholderListener feed the placeholder layout.
 * Setting the controller or changing either observable field sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and runs only the adapters
 * whose inputs are marked. Observers on the two observable fields are attached during
 * executeBindings, not in setViewCtrl, so a new controller's fields are watched only from the next
 * pass. The static inflate and bind methods create the binding from an album_frag view.
 */
package com.calverex.social.circle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.SwipeListener;
import com.calverex.social.circle.module.moment.viewCtrl.FraAlbumCtrl;

/**
 * Binds the album_frag layout to a FraAlbumCtrl. It keeps the placeholder and refresh layout in
 * step with the controller's observable fields, and uses dirty bits to limit each pass to the
 * views whose inputs changed.
 */
public class AlbumFragBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are found by id through this map, which
     * gives each id its slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // recycler fills slot 2, the last of the three slots that mapBindings fills.
        sViewsWithIds.put(R.id.recycler, 2);
    }
    // views
    @NonNull
    public final com.calverex.social.circle.common.ui.PlaceholderLayout pl;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    // variables
    @Nullable
    private FraAlbumCtrl mViewCtrl;

    public AlbumFragBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable fields this binding can watch: local field ids 0
        // (listener) and 1 (placeholderState) in onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the tree once and fills three slots: 0 is the root refresh layout, 1 is the
        // placeholder layout, and 2 is the recycler.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.pl = (com.calverex.social.circle.common.ui.PlaceholderLayout) bindings[1];
        // pl and refreshLayout are found through their binding tags, which are cleared once read;
        // recycler is found by id and keeps its tag.
        this.pl.setTag(null);
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[2];
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        // Ties this binding to the root view, so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first pass runs both adapters even if no controller is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in: 0x8 on its own lies in both masks
                // 0xd and 0xe, so every adapter runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change until the executeBindings pass that clears the bits.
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
        // 112 is the id that maps to the viewCtrl variable. Any other id returns false and changes
        // nothing; an object that is not a FraAlbumCtrl fails the cast with ClassCastException.
        if (112 == variableId) {
            setViewCtrl((FraAlbumCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewCtrl(@Nullable FraAlbumCtrl ViewCtrl) {
        // There is no updateRegistration here, so until the next pass re-registers, the previous
        // controller's fields can still mark this binding dirty.
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new controller reloads the refresh listener and
            // both placeholder inputs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Nullable
    public FraAlbumCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 for viewCtrl.listener
        // and 1 for viewCtrl.placeholderState. A true return makes the base class request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCtrlListener((ObservableField<SwipeListener>) object, fieldId);
            case 1 :
                return onChangeViewCtrlPlaceholderState((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlListener(ObservableField<SwipeListener> ViewCtrlListener, int fieldId) {
        // ObservableField reports a new value with field id 0. Any other id leaves the flags alone
        // and returns false, so no rebind follows.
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
                    // Bit 0x2 is in 0xe but not in 0xd, so only the placeholder adapter runs
                    // again.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving mid-pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the adapters receive when the controller or one of its fields is
        // null: state 0 and null listeners.
        int viewCtrlPlaceholderState = 0;
        com.calverex.social.circle.common.ui.PlaceholderLayout.OnReloadListener viewCtrlPlaceholderListener = null;
        com.calverex.social.circle.common.ui.SwipeListener viewCtrlListenerGet = null;
        com.calverex.social.circle.module.moment.viewCtrl.FraAlbumCtrl viewCtrl = mViewCtrl;
        android.databinding.ObservableInt viewCtrlPlaceholderState1 = null;
        android.databinding.ObservableField<com.calverex.social.circle.common.ui.SwipeListener> viewCtrlListener = null;
        // 0xf covers all four flags, and the inner masks pick which inputs to read. For example,
        // if only placeholderState changed, flags are 0x2: 0x2 & 0xd = 0 skips the listener, and
        // 0x2 & 0xe = 0x2 reads the placeholder inputs.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewCtrl != null) {
                    // read viewCtrl.listener
                    viewCtrlListener = viewCtrl.listener;
                }
                // This runs even with null, so a null controller or a replaced listener field
                // stops the old field from being observed. A later set() on the current field
                // arrives in onChangeViewCtrlListener.
                updateRegistration(0, viewCtrlListener);

                if (viewCtrlListener != null) {
                    // read viewCtrl.listener.get()
                    viewCtrlListenerGet = viewCtrlListener.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewCtrl != null) {
                    // read viewCtrl.placeholderListener
                    viewCtrlPlaceholderListener = viewCtrl.placeholderListener;
                    // read viewCtrl.placeholderState
                    viewCtrlPlaceholderState1 = viewCtrl.placeholderState;
                }
                // Re-registers placeholderState under local id 1, following the same rule as slot
                // 0.
                updateRegistration(1, viewCtrlPlaceholderState1);

                if (viewCtrlPlaceholderState1 != null) {
                    // read viewCtrl.placeholderState.get()
                    viewCtrlPlaceholderState = viewCtrlPlaceholderState1.get();
                }
            }
        }
        // Each adapter runs under the same mask as its reads, so no view receives a value that
        // this pass did not read.
        if ((dirtyFlags & 0xeL) != 0) {
            com.calverex.social.circle.common.binding.BindingAdapters.placeholderConfig(this.pl, viewCtrlPlaceholderState, viewCtrlPlaceholderListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.calverex.social.circle.common.binding.BindingAdapters.listener(this.refreshLayout, viewCtrlListenerGet);
        }
    }

    @NonNull
    public static AlbumFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlbumFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AlbumFragBinding>inflate(inflater, R.layout.album_frag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AlbumFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlbumFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the root directly, so the caller must add it to a
        // container.
        return bind(inflater.inflate(R.layout.album_frag, null, false), bindingComponent);
    }
    @NonNull
    public static AlbumFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlbumFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses a view that did not come from album_frag, since the slot casts depend on that
        // layout.
        if (!"layout/album_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AlbumFragBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCtrl.listener
        flag 1 (0x2L): viewCtrl.placeholderState
        flag 2 (0x4L): viewCtrl
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}

/*
 * Binds the act_ta_album layout to an AlbumTaCtrl, and the back view's click handler is the only
 * value taken from the controller. Setting the controller sets bit 0x1 and invalidateAll sets bit
 * 0x2. When either bit is present, executeBindings installs a listener that calls the controller's
 * back method. No observable fields are registered, so changes inside the controller never trigger
 * a rebind by themselves.
 */
package com.calverex.social.circle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.calverex.social.circle.R;
import com.calverex.social.circle.module.moment.viewCtrl.AlbumTaCtrl;

public class ActTaAlbumBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The views mapped here by id fill slots 2 to 5; only slots 0 and 1 are found through
        // binding tags.
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.fragment_container, 5);
    }

    @NonNull
    public final android.support.design.widget.AppBarLayout appBar;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout mainContent;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    private final ImageView backView;
    // variables
    @Nullable
    private AlbumTaCtrl mViewCtrl;
    /**
     * Created once, then pointed at each new controller through setValue.
     */
    private OnClickListenerImpl mViewCtrlBackOnClickListener;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor passes 0 observation slots and nothing is ever
        // registered.
        return false;
    }

    public ActTaAlbumBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 6 slots: the root and the back view come from their tags, and the other
        // views come from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[2];
        this.fragmentContainer = (FrameLayout) bindings[5];
        this.mainContent = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mainContent.setTag(null);
        this.backView = (ImageView) bindings[1];
        this.backView.setTag(null);
        this.title = (android.widget.TextView) bindings[4];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[3];
        setRootTag(root);
        // Replaces the all-bits initial value with 0x2, which schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 falls in mask 0x3, so a full bind installs the back listener.
                mDirtyFlags = 0x2L;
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
            // Only variable id 112 is accepted; any other id returns false.
            if (112 == variableId) {
                setViewCtrl((AlbumTaCtrl) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewCtrl(@Nullable AlbumTaCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized (this) {
            // 0x1 also falls in mask 0x3, so swapping the controller refreshes the back listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Nullable
    public AlbumTaCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so bits set while this pass runs
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlbumTaCtrl viewCtrl = mViewCtrl;
        android.view.View.OnClickListener viewCtrlBackOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                        // With a null controller the local stays null, and the back view's click
                        // handler is cleared.
                        if (viewCtrl != null) {
                            // read viewCtrl.back(null)
                            viewCtrlBackOnClickListener = (((mViewCtrlBackOnClickListener == null) ? (mViewCtrlBackOnClickListener = new OnClickListenerImpl()) : mViewCtrlBackOnClickListener).setValue(viewCtrl));
                        }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                this.backView.setOnClickListener(viewCtrlBackOnClickListener);
        }
    }

    @NonNull
    public static ActTaAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActTaAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActTaAlbumBinding) DataBindingUtil.inflate(inflater, R.layout.act_ta_album, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActTaAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActTaAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.act_ta_album, null, false), bindingComponent);
    }

    @NonNull
    public static ActTaAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActTaAlbumBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag it found when the root isn't tagged as this
        // layout.
        if (!"layout/act_ta_album_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActTaAlbumBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AlbumTaCtrl value;
        public OnClickListenerImpl setValue(AlbumTaCtrl value) {
            this.value = value;
            // Returns null for a null controller, so the caller passes a null listener to the
            // view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the controller's back method with the clicked view; this listener is installed
            // only when value is non-null.
            this.value.back(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

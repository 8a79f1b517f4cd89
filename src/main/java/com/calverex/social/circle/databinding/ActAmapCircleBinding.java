/*
 * Binds the act_amap_circle layout and connects its back ImageView to a NearCircleAmapCtrl; it
 * also exposes the MapView and top view it finds in the inflated tree. A controller arrives
 * through setViewCtrl or through setVariable with id 112, which sets a dirty bit and requests a
 * rebind. executeBindings then takes a snapshot of the bits, clears them under a lock, and sets or
 * clears the back button's click listener. The inflate overloads build the view tree and bind it,
 * and bind rejects a view whose root tag belongs to another layout.
 */
package com.calverex.social.circle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.amap.api.maps.MapView;
import com.calverex.social.circle.R;
import com.calverex.social.circle.module.moment.viewCtrl.NearCircleAmapCtrl;

public class ActAmapCircleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by binding tag: the top view goes to slot 2 and the map view
     * to slot 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView back;
    /**
     * Kept between rebinds so each new controller is wrapped by the same listener object.
     */
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;
    @Nullable
    private NearCircleAmapCtrl mViewCtrl;
    @NonNull
    public final MapView mapView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final View topView;
    /**
     * Bit 1 means a new controller and bit 2 means everything is invalid. The initial -1 is
     * replaced by 2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.map_view, 3);
    }

    public ActAmapCircleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots are filled: 0 is the root layout, 1 is back, 2 is the top view and 3 is the
        // map view.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[1];
        this.back.setTag(null);
        this.mapView = (MapView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topView = (View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces all bits with 2, but any later pass still refreshes the
            // listener, because both bits fall under mask 3.
            this.mDirtyFlags = 2L;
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
        // Any id other than 112 is ignored and reported with false.
        if (112 != variableId) {
            return false;
        }
        setViewCtrl((NearCircleAmapCtrl) variable);
        return true;
    }

    public void setViewCtrl(@Nullable NearCircleAmapCtrl ViewCtrl) {
        // The field is written before the dirty bit is raised, so the scheduled pass sees this
        // controller. Passing null is allowed.
        this.mViewCtrl = ViewCtrl;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Nullable
    public NearCircleAmapCtrl getViewCtrl() {
        return this.mViewCtrl;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        OnClickListenerImpl viewCtrlBackAndroidViewViewOnClickListener = null;
        // Reads and resets the flags atomically, so a controller set while bindings run raises
        // fresh bits instead of being dropped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NearCircleAmapCtrl viewCtrl = this.mViewCtrl;
        // Skips building a listener when no bit is set or no controller exists; in the second case
        // the local stays null.
        if (!((dirtyFlags & 3) == 0 || viewCtrl == null)) {
            if (this.mViewCtrlBackAndroidViewViewOnClickListener == null) {
                viewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                this.mViewCtrlBackAndroidViewViewOnClickListener = viewCtrlBackAndroidViewViewOnClickListener;
            } else {
                viewCtrlBackAndroidViewViewOnClickListener = this.mViewCtrlBackAndroidViewViewOnClickListener;
            }
            viewCtrlBackAndroidViewViewOnClickListener = viewCtrlBackAndroidViewViewOnClickListener.setValue(viewCtrl);
        }
        // Example: setViewCtrl(ctrl) makes the flags 1, 1 & 3 is nonzero, and back gets the cached
        // listener now pointing at ctrl.
        if ((dirtyFlags & 3) != 0) {
            this.back.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActAmapCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActAmapCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActAmapCircleBinding) DataBindingUtil.inflate(inflater, R.layout.act_amap_circle, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActAmapCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActAmapCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.act_amap_circle, null, false), bindingComponent);
    }

    @NonNull
    public static ActAmapCircleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActAmapCircleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/act_amap_circle_0 is accepted; any other tag causes a
        // RuntimeException.
        if ("layout/act_amap_circle_0".equals(view.getTag())) {
            return new ActAmapCircleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private NearCircleAmapCtrl value;

        public OnClickListenerImpl setValue(NearCircleAmapCtrl value) {
            this.value = value;
            // A null result for a null controller keeps executeBindings from attaching a listener
            // that could not forward clicks.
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

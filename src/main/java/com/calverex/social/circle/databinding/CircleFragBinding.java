/*
 * Binds the circle_frag layout's views to typed fields and wires seven clickable image views to
 * methods of one CircleCtrl. The constructor maps the inflated tree into a 21-slot array, casts
 * each slot to its field, then calls invalidateAll so the first pass runs. setViewCtrl stores the
 * controller, sets dirty bit 0x1 and requests a rebind. executeBindings reads and clears the dirty
 * bits under the object lock, reuses one cached listener per controller method, and sets or clears
 * each view's click listener. The static inflate and bind methods are the entry points that
 * produce an instance.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.views.NoDoubleClickImageView;
import com.calverex.social.circle.module.moment.viewCtrl.CircleCtrl;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * The instance monitor guards mDirtyFlags. Setters may run on any thread, while executeBindings
 * copies and zeroes the flags in one synchronized block, so a change made during a pass sets its
 * bit again and is picked up by a later pass.
 */
public class CircleFragBinding extends ViewDataBinding {
    
    /**
     * There are no included layouts, so mapBindings has no nested bindings to build.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 8 to 20 of the bindings array. The views in slots 0 to 7 are not
        // listed here, and they are the ones whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map, 8);
        sViewsWithIds.put(R.id.rl_send, 9);
        sViewsWithIds.put(R.id.imageView5, 10);
        sViewsWithIds.put(R.id.rl_send_danmu, 11);
        sViewsWithIds.put(R.id.iv_danmu, 12);
        sViewsWithIds.put(R.id.fl_indicator, 13);
        sViewsWithIds.put(R.id.imageView7, 14);
        sViewsWithIds.put(R.id.fl_indicator_t, 15);
        sViewsWithIds.put(R.id.imageView7_t, 16);
        sViewsWithIds.put(R.id.location_pin, 17);
        sViewsWithIds.put(R.id.location_info, 18);
        sViewsWithIds.put(R.id.marker_address, 19);
        sViewsWithIds.put(R.id.sv_danmaku, 20);
    }
    // views
    @NonNull
    public final FrameLayout flIndicator;
    @NonNull
    public final FrameLayout flIndicatorT;
    @NonNull
    public final NoDoubleClickImageView imageView23;
    @NonNull
    public final NoDoubleClickImageView imageView24;
    @NonNull
    public final NoDoubleClickImageView imageView25;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final ImageView imageView7T;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivCloseT;
    @NonNull
    public final ImageView ivDanmu;
    @NonNull
    public final NoDoubleClickImageView ivDanmuBg;
    @NonNull
    public final NoDoubleClickImageView ivPE;
    @NonNull
    public final LinearLayout locationInfo;
    @NonNull
    public final ImageView locationPin;
    @NonNull
    public final MapView map;
    @NonNull
    public final TextView markerAddress;
    /**
     * This is the layout root held at slot 0. It stays private because callers reach it through
     * getRoot.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final FrameLayout rlSend;
    @NonNull
    public final FrameLayout rlSendDanmu;
    @NonNull
    public final DanmakuView svDanmaku;
    // variables
    @Nullable
    private CircleCtrl mViewCtrl;
    // listeners
    private OnClickListenerImpl mViewCtrlToReleaseAndroidViewViewOnClickListener;
    /**
     * Each cache is created the first time a non-null controller is bound and is then reused.
     * Later passes only swap the controller it forwards to, so a rebind allocates no new listener.
     */
    private OnClickListenerImpl1 mViewCtrlChangeStateAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewCtrlCloseIndicatorAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewCtrlToReleaseDanmuAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewCtrlToListAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewCtrlCloseIndicatorTAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewCtrlLocationAndroidViewViewOnClickListener;

    /**
     * Zero observable fields are registered here, which matches onFieldChange ignoring every
     * change.
     */
    public CircleFragBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 21 slots. Slot 0 is the root, slots 1 to 7 are the seven views that
        // receive click listeners, and slots 8 to 20 are the id-mapped views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.flIndicator = (FrameLayout) bindings[13];
        this.flIndicatorT = (FrameLayout) bindings[15];
        this.imageView23 = (NoDoubleClickImageView) bindings[1];
        // Clears the tag once the view has been located, so the view's tag is free for other use.
        // Only slots 0 to 7 get this step.
        this.imageView23.setTag(null);
        this.imageView24 = (NoDoubleClickImageView) bindings[2];
        this.imageView24.setTag(null);
        this.imageView25 = (NoDoubleClickImageView) bindings[4];
        this.imageView25.setTag(null);
        this.imageView5 = (ImageView) bindings[10];
        this.imageView7 = (ImageView) bindings[14];
        this.imageView7T = (ImageView) bindings[16];
        this.ivClose = (ImageView) bindings[6];
        this.ivClose.setTag(null);
        this.ivCloseT = (ImageView) bindings[7];
        this.ivCloseT.setTag(null);
        this.ivDanmu = (ImageView) bindings[12];
        this.ivDanmuBg = (NoDoubleClickImageView) bindings[3];
        this.ivDanmuBg.setTag(null);
        this.ivPE = (NoDoubleClickImageView) bindings[5];
        this.ivPE.setTag(null);
        this.locationInfo = (LinearLayout) bindings[18];
        this.locationPin = (ImageView) bindings[17];
        this.map = (MapView) bindings[8];
        this.markerAddress = (TextView) bindings[19];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlSend = (FrameLayout) bindings[9];
        this.rlSendDanmu = (FrameLayout) bindings[11];
        this.svDanmaku = (DanmakuView) bindings[20];
        // Stores this binding on the root so that a later lookup from the root view returns this
        // instance.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings runs even before a controller is
        // set. With no controller, every click listener is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 replaces any pending bit 0x1, which loses
                // nothing because executeBindings tests both bits through the mask 0x3. It also
                // overwrites the all-ones start value of the field.
                mDirtyFlags = 0x2L;
        }
        // Schedules a pass instead of binding at once, so several changes made in a row collapse
        // into one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 112 is accepted. Any other id returns false so the caller knows
            // nothing was applied, and a value of the wrong type throws ClassCastException on the
            // cast.
            if (112 == variableId) {
                setViewCtrl((CircleCtrl) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Null is allowed and detaches every click listener on the next pass. Example: dirty bits 0
     * become 0x1, and 0x1 & 0x3 is nonzero, so all seven listeners are rebuilt.
     */
    public void setViewCtrl(@Nullable CircleCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that variable 112 changed. The rebind request comes
        // after this.
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Nullable
    public CircleCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a setViewCtrl that arrives during the
        // pass sets a fresh bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals shadow the cache fields of the same names. They start null, so any listener
        // not filled in below is cleared from its view.
        OnClickListenerImpl mViewCtrlToReleaseAndroidViewViewOnClickListener = null;
        // Reads the field once, so all seven listeners use the same controller even if setViewCtrl
        // runs during the pass.
        CircleCtrl viewCtrl = mViewCtrl;
        OnClickListenerImpl1 mViewCtrlChangeStateAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 mViewCtrlCloseIndicatorAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 mViewCtrlToReleaseDanmuAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 mViewCtrlToListAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 mViewCtrlCloseIndicatorTAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 mViewCtrlLocationAndroidViewViewOnClickListener = null;


        // Bit 0x1 (controller set) or bit 0x2 (full refresh) triggers the rebuild. With flags 0,
        // no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewCtrl != null) {
                    // read viewCtrl::toRelease
                    if (this.mViewCtrlToReleaseAndroidViewViewOnClickListener == null) {
                        this.mViewCtrlToReleaseAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the cached instance, or null for a null controller. Here
                    // viewCtrl is non-null, so the local always becomes the cache.
                    mViewCtrlToReleaseAndroidViewViewOnClickListener = this.mViewCtrlToReleaseAndroidViewViewOnClickListener.setValue(viewCtrl);
                }
                    if (viewCtrl != null) {
                        // read viewCtrl::changeState
                        if (this.mViewCtrlChangeStateAndroidViewViewOnClickListener == null) {
                            this.mViewCtrlChangeStateAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        mViewCtrlChangeStateAndroidViewViewOnClickListener = this.mViewCtrlChangeStateAndroidViewViewOnClickListener.setValue(viewCtrl);
                    }
                        if (viewCtrl != null) {
                            // read viewCtrl::closeIndicator
                            if (this.mViewCtrlCloseIndicatorAndroidViewViewOnClickListener == null) {
                                this.mViewCtrlCloseIndicatorAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                            }
                            mViewCtrlCloseIndicatorAndroidViewViewOnClickListener = this.mViewCtrlCloseIndicatorAndroidViewViewOnClickListener.setValue(viewCtrl);
                        }
                            if (viewCtrl != null) {
                                // read viewCtrl::toReleaseDanmu
                                if (this.mViewCtrlToReleaseDanmuAndroidViewViewOnClickListener == null) {
                                    this.mViewCtrlToReleaseDanmuAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                                }
                                mViewCtrlToReleaseDanmuAndroidViewViewOnClickListener = this.mViewCtrlToReleaseDanmuAndroidViewViewOnClickListener.setValue(viewCtrl);
                            }
                                if (viewCtrl != null) {
                                    // read viewCtrl::toList
                                    if (this.mViewCtrlToListAndroidViewViewOnClickListener == null) {
                                        this.mViewCtrlToListAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                                    }
                                    mViewCtrlToListAndroidViewViewOnClickListener = this.mViewCtrlToListAndroidViewViewOnClickListener.setValue(viewCtrl);
                                }
                                    if (viewCtrl != null) {
                                        // read viewCtrl::closeIndicatorT
                                        if (this.mViewCtrlCloseIndicatorTAndroidViewViewOnClickListener == null) {
                                            this.mViewCtrlCloseIndicatorTAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                                        }
                                        mViewCtrlCloseIndicatorTAndroidViewViewOnClickListener = this.mViewCtrlCloseIndicatorTAndroidViewViewOnClickListener.setValue(viewCtrl);
                                    }
                                        if (viewCtrl != null) {
                                            // read viewCtrl::location
                                            if (this.mViewCtrlLocationAndroidViewViewOnClickListener == null) {
                                                this.mViewCtrlLocationAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                                            }
                                            mViewCtrlLocationAndroidViewViewOnClickListener = this.mViewCtrlLocationAndroidViewViewOnClickListener.setValue(viewCtrl);
                                        }
        }
        // Uses the same mask as above. Each view gets its listener, or null when no controller is
        // bound, which removes that view's click handler.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageView23.setOnClickListener(mViewCtrlToListAndroidViewViewOnClickListener);
            this.imageView24.setOnClickListener(mViewCtrlToReleaseAndroidViewViewOnClickListener);
            this.imageView25.setOnClickListener(mViewCtrlLocationAndroidViewViewOnClickListener);
            this.ivClose.setOnClickListener(mViewCtrlCloseIndicatorAndroidViewViewOnClickListener);
            this.ivCloseT.setOnClickListener(mViewCtrlCloseIndicatorTAndroidViewViewOnClickListener);
            this.ivDanmuBg.setOnClickListener(mViewCtrlToReleaseDanmuAndroidViewViewOnClickListener);
            this.ivPE.setOnClickListener(mViewCtrlChangeStateAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The controller that a click is forwarded to. executeBindings sets it before the listener
         * is attached.
         */
        private CircleCtrl value;
        public OnClickListenerImpl setValue(CircleCtrl value) {
            this.value = value;
            // Returning null for a null controller lets the caller pass the result straight to
            // setOnClickListener and clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // The listener is only attached after setValue received a non-null controller, so
            // value is set whenever this runs from an attached view.
            this.value.toRelease(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private CircleCtrl value;
        public OnClickListenerImpl6 setValue(CircleCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.location(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private CircleCtrl value;
        public OnClickListenerImpl1 setValue(CircleCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.changeState(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private CircleCtrl value;
        public OnClickListenerImpl2 setValue(CircleCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.closeIndicator(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private CircleCtrl value;
        public OnClickListenerImpl3 setValue(CircleCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.toReleaseDanmu(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private CircleCtrl value;
        public OnClickListenerImpl4 setValue(CircleCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.toList(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private CircleCtrl value;
        public OnClickListenerImpl5 setValue(CircleCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.closeIndicatorT(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Uses the default component from DataBindingUtil. The root and attachToRoot arguments behave
     * as in LayoutInflater.inflate.
     */
    @NonNull
    public static CircleFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CircleFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the circle_frag layout and returns the binding for it. The cast
        // narrows it to this class.
        return (CircleFragBinding)DataBindingUtil.<CircleFragBinding>inflate(inflater, R.layout.circle_frag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CircleFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CircleFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params declared on the XML root are not applied to
        // the view.
        return bind(inflater.inflate(R.layout.circle_frag, null, false), bindingComponent);
    }
    @NonNull
    public static CircleFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CircleFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the circle_frag layout marker. A view from another
        // layout fails with RuntimeException, and the message shows the tag it found.
        if (!"layout/circle_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CircleFragBinding(bindingComponent, view);
    }
}

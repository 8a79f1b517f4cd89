/*
 * Binds the act_no_disturb_setting layout, a LinearLayout holding a top spacer, an app bar with a
 * toolbar and title, a back image, a label and a SwitchButton, to a NoDisturbSettingCtrl. Clicks
 * on the back image go to the controller's back method. All inflate and bind paths reach the
 * constructor, which pulls eight views out of the hierarchy and calls invalidateAll. setViewCtrl
 * sets dirty bit 0x1, invalidateAll sets 0x2, and both are guarded by the instance lock. When
 * either bit is set, executeBindings reattaches a reused OnClickListenerImpl that wraps the
 * current controller, or sets a null listener when the controller is null. The switch is only
 * exposed, not bound.
 */
package com.calverex.social.circle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.views.SwitchButton;
import com.calverex.social.circle.module.mine.viewCtrl.NoDisturbSettingCtrl;

public class ActNoDisturbSettingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots 2 to 7; slot 0, the root, and slot 1, the back image, are
        // found without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.tv_nick, 6);
        sViewsWithIds.put(R.id.arrow_right_nick, 7);
    }
    // views
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final SwitchButton arrowRightNick;
    @NonNull
    public final ImageView back;
    @NonNull
    public final LinearLayout mainContent;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View topView;
    @NonNull
    public final TextView tvNick;
    // variables
    @Nullable
    private NoDisturbSettingCtrl mViewCtrl;
    // listeners
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;


    private  long mDirtyFlags = -1L;
    public ActNoDisturbSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 the root LinearLayout, 1 the back image, and 2 to 7 the views in
        // sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.appbar = (AppBarLayout) bindings[3];
        this.arrowRightNick = (SwitchButton) bindings[7];
        this.back = (ImageView) bindings[1];
        // Only the root and the back image carry binding tags, so only those two are cleared after
        // mapping.
        this.back.setTag(null);
        this.mainContent = (LinearLayout) bindings[0];
        this.mainContent.setTag(null);
        this.title = (TextView) bindings[5];
        this.toolbar = (Toolbar) bindings[4];
        this.topView = (View) bindings[2];
        this.tvNick = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 rather than ORing, which also covers any pending 0x1
                // since both lie inside the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // Only variable id 112 is routed to setViewCtrl; other ids return false, and a value of
        // the wrong type here would fail the cast.
        if (112 == variableId) {
            setViewCtrl((NoDisturbSettingCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewCtrl(@Nullable NoDisturbSettingCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, so a full rebind and a controller
            // change are never lost to each other.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners about variable 112, then schedules the pass that will rewire
        // the back button.
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Nullable
    public NoDisturbSettingCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so a flag set while this pass runs waits for the
            // next pass.
            mDirtyFlags = 0;
        }
        View.OnClickListener viewCtrlBackAndroidViewViewOnClickListener = null;
        NoDisturbSettingCtrl viewCtrl = mViewCtrl;

        // Example: after setViewCtrl the flags are 0x1, and 0x1 & 0x3 = 0x1, so the listener is
        // rebuilt; with flags 0 both branches are skipped and the back image keeps its old
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null controller leaves the local listener null, so the back image is left with
                // no click handler.
                if (viewCtrl != null) {
                    // read viewCtrl::back
                    viewCtrlBackAndroidViewViewOnClickListener = (((mViewCtrlBackAndroidViewViewOnClickListener == null) ? (mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlBackAndroidViewViewOnClickListener).setValue(viewCtrl));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Applied on every pass where either bit is set, whether the controller changed or a
            // full rebind was requested.
            this.back.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The controller clicks go to; the one instance held in
         * mViewCtrlBackAndroidViewViewOnClickListener is updated on each pass instead of being
         * recreated.
         */
        private NoDisturbSettingCtrl value;
        public OnClickListenerImpl setValue(NoDisturbSettingCtrl value) {
            this.value = value;
            // Returning null for a null controller lets the result go straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view through to the controller's back method.
            this.value.back(arg0); 
        }
    }

    @NonNull
    public static ActNoDisturbSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActNoDisturbSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActNoDisturbSettingBinding)DataBindingUtil.<ActNoDisturbSettingBinding>inflate(inflater, R.layout.act_no_disturb_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActNoDisturbSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActNoDisturbSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check also applies
        // here.
        return bind(inflater.inflate(R.layout.act_no_disturb_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ActNoDisturbSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActNoDisturbSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view not tagged as this layout's root, including an untagged one, before
        // the constructor casts its slots.
        if (!"layout/act_no_disturb_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActNoDisturbSettingBinding(bindingComponent, view);
    }
}

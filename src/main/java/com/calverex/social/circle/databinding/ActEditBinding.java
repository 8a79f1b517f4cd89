/*
 * Binds the act_edit layout to an EditCtrl. Tapping the back image view calls the controller's
 * back method, and tapping the tvManage text view calls its done method. The constructor maps nine
 * views into typed fields. Later changes flow through a two-bit dirty mask that setViewCtrl and
 * invalidateAll set, and that executeBindings snapshots, clears and applies. The name field etName
 * and the tips text are only exposed as fields; no value is bound to them here.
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
import com.calverex.social.circle.common.views.ClearEditText;
import com.calverex.social.circle.module.mine.viewCtrl.EditCtrl;

public class ActEditBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids map to slots 3 to 8, while slots 0, 1 and 2 hold the root, back and tvManage; that
        // is why mapBindings is asked for 9 slots.
        sViewsWithIds.put(R.id.top_view, 3);
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.et_name, 7);
        sViewsWithIds.put(R.id.tv_tips, 8);
    }
    // views
    @NonNull
    public final AppBarLayout appbar;
    /**
     * Found through slot 1 rather than sViewsWithIds; executeBindings sets its click listener.
     */
    @NonNull
    public final ImageView back;
    @NonNull
    public final ClearEditText etName;
    @NonNull
    public final LinearLayout mainContent;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View topView;
    /**
     * Found through slot 2 and given the done listener. A click listener set on it from outside is
     * replaced whenever a rebind pass sees dirty bits.
     */
    @NonNull
    public final TextView tvManage;
    @NonNull
    public final TextView tvTips;
    // variables
    @Nullable
    private EditCtrl mViewCtrl;
    // listeners
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewCtrlDoneAndroidViewViewOnClickListener;

    public ActEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot order must match the layout; a mismatched cast fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.appbar = (AppBarLayout) bindings[4];
        this.back = (ImageView) bindings[1];
        this.back.setTag(null);
        this.etName = (ClearEditText) bindings[7];
        this.mainContent = (LinearLayout) bindings[0];
        this.mainContent.setTag(null);
        this.title = (TextView) bindings[6];
        this.toolbar = (Toolbar) bindings[5];
        this.topView = (View) bindings[3];
        this.tvManage = (TextView) bindings[2];
        this.tvManage.setTag(null);
        this.tvTips = (TextView) bindings[8];
        setRootTag(root);
        // Runs an initial pass with bit 1 set, so both click listeners are applied, or cleared,
        // even without a controller.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the mask is enough because every check in executeBindings tests bits 0
                // and 1 together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 112 is the controller slot; other ids return false and change nothing.
        if (112 == variableId) {
            setViewCtrl((EditCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0 and requests a rebind. executeBindings reads mViewCtrl when it runs, so if this
     * is called twice before a pass, the latest controller wins.
     */
    public void setViewCtrl(@Nullable EditCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Nullable
    public EditCtrl getViewCtrl() {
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
            // Zeroing under the lock keeps bits set by a concurrent setViewCtrl for the following
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewCtrlBackAndroidViewViewOnClickListener = null;
        EditCtrl viewCtrl = mViewCtrl;
        android.view.View.OnClickListener viewCtrlDoneAndroidViewViewOnClickListener = null;

        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 = 0x2, so the listeners are recomputed.
        // With no controller both stay null, and the views lose their click listeners below.
        if ((dirtyFlags & 0x3L) != 0) {
                // Each cached listener is created once and repointed through setValue, so
                // switching controllers reuses the same two objects.
                if (viewCtrl != null) {
                    // read viewCtrl::back(android.view.View)
                    viewCtrlBackAndroidViewViewOnClickListener = (((mViewCtrlBackAndroidViewViewOnClickListener == null) ? (mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlBackAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read viewCtrl::done(android.view.View)
                    viewCtrlDoneAndroidViewViewOnClickListener = (((mViewCtrlDoneAndroidViewViewOnClickListener == null) ? (mViewCtrlDoneAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlDoneAndroidViewViewOnClickListener).setValue(viewCtrl));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.back.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
            this.tvManage.setOnClickListener(viewCtrlDoneAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private EditCtrl value;
        public OnClickListenerImpl setValue(EditCtrl value) {
            this.value = value;
            // Null in gives null out, so a missing controller attaches nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private EditCtrl value;
        public OnClickListenerImpl1 setValue(EditCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls done on whichever controller the last setValue stored, which executeBindings
            // only ever passes as non-null.
            this.value.done(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCtrl
        flag 1 (0x2L): null
        flag mapping end*/
    @NonNull
    public static ActEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActEditBinding)DataBindingUtil.inflate(inflater, R.layout.act_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then passed to bind for the tag check.
        return bind(inflater.inflate(R.layout.act_edit, null, false), bindingComponent);
    }
    @NonNull
    public static ActEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not the act_edit layout tag, before the constructor
        // casts its children.
        if (!"layout/act_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActEditBinding(bindingComponent, view);
    }
}

/*
 * Binds the edit-description screen's layout to an EditMemberDescCtrl so that taps on the back
 * icon and on the manage text call the controller's back and save methods. The constructor locates
 * every view once, and a dirty bitmask then records which inputs changed. setViewCtrl or
 * invalidateAll sets bits and requests a rebind, and executeBindings later clears the mask and
 * re-attaches both click listeners. The static inflate and bind factories build instances, and
 * bind accepts only a root view carrying this layout's expected tag.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calverex.social.circle.R;
import com.calverex.social.circle.module.moment.viewCtrl.EditMemberDescCtrl;

public class ActEditMemberDescBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that need no binding expressions to their slots (3 to 7) in the array
     * that mapBindings fills; slots 0 to 2 hold the tagged root, back and tvManage views.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final ImageView back;
    @NonNull
    public final EditText etDesc;
    /**
     * Bit 1 means the controller changed and bit 2 means a full rebind was requested;
     * executeBindings acts when either bit in mask 3 is set.
     */
    private long mDirtyFlags;
    private EditMemberDescCtrl mViewCtrl;
    /**
     * Listener objects are created once and then retargeted on later rebinds instead of being
     * allocated again.
     */
    private OnClickListenerImpl1 mViewCtrlBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewCtrlSaveAndroidViewViewOnClickListener;
    @NonNull
    public final LinearLayout mainContent;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View topView;
    @NonNull
    public final TextView tvManage;

    /** Forwards back-button clicks to the view controller. */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private EditMemberDescCtrl value;

        /**
         * Returns null for a null controller, so the caller ends up passing null to
         * setOnClickListener rather than a listener with no target.
         */
        public OnClickListenerImpl1 setValue(EditMemberDescCtrl value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.back(arg0);
        }
    }

    /** Forwards save clicks to the view controller. */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private EditMemberDescCtrl value;

        public OnClickListenerImpl setValue(EditMemberDescCtrl value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.save(arg0);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 3);
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.et_desc, 7);
    }

    public ActEditMemberDescBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts fully dirty; invalidateAll right after narrows the mask to the full-rebind bit
        // and schedules the first executeBindings.
        this.mDirtyFlags = -1;
        // Fills 8 slots by walking the view tree, using the tagged views and the sViewsWithIds
        // map.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.appbar = (AppBarLayout) bindings[4];
        this.back = (ImageView) bindings[1];
        // Clears the binding tag that mapBindings used to locate this view, so the view's tag is
        // free for other uses.
        this.back.setTag(null);
        this.etDesc = (EditText) bindings[7];
        this.mainContent = (LinearLayout) bindings[0];
        this.mainContent.setTag(null);
        this.title = (TextView) bindings[6];
        this.toolbar = (Toolbar) bindings[5];
        this.topView = (View) bindings[3];
        this.tvManage = (TextView) bindings[2];
        this.tvManage.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        // Only the variable id 112 is accepted; any other id returns false so the caller knows
        // this binding ignored it.
        if (112 == variableId) {
            setViewCtrl((EditMemberDescCtrl) variable);
        } else {
            z = false;
        }
        return z;
    }

    public void setViewCtrl(@Nullable EditMemberDescCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized (this) {
            // Setting bit 1 marks the controller as changed; combined with the initial bit 2, this
            // gives 3, and 3 & 3 != 0 triggers listener updates.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(112);
        // The rebind runs later, so several setter calls made before it are applied in one
        // executeBindings pass.
        super.requestRebind();
    }

    @Nullable
    public EditMemberDescCtrl getViewCtrl() {
        return this.mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field change notifications never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and resets the mask under the lock so that a setter racing with this method sets
        // fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener viewCtrlBackAndroidViewViewOnClickListener = null;
        EditMemberDescCtrl viewCtrl = this.mViewCtrl;
        View.OnClickListener viewCtrlSaveAndroidViewViewOnClickListener = null;
        // Listeners are built only when a controller is present; with a null controller both stay
        // null.
        if ((dirtyFlags & 3) != 0 && viewCtrl != null) {
            OnClickListenerImpl impl;
            if (this.mViewCtrlSaveAndroidViewViewOnClickListener == null) {
                impl = new OnClickListenerImpl();
                this.mViewCtrlSaveAndroidViewViewOnClickListener = impl;
            } else {
                impl = this.mViewCtrlSaveAndroidViewViewOnClickListener;
            }
            viewCtrlSaveAndroidViewViewOnClickListener = impl.setValue(viewCtrl);
            OnClickListenerImpl1 impl1;
            if (this.mViewCtrlBackAndroidViewViewOnClickListener == null) {
                impl1 = new OnClickListenerImpl1();
                this.mViewCtrlBackAndroidViewViewOnClickListener = impl1;
            } else {
                impl1 = this.mViewCtrlBackAndroidViewViewOnClickListener;
            }
            viewCtrlBackAndroidViewViewOnClickListener = impl1.setValue(viewCtrl);
        }
        // Runs even when the controller is null, which removes any previously attached click
        // listeners from both views.
        if ((dirtyFlags & 3) != 0) {
            this.back.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
            this.tvManage.setOnClickListener(viewCtrlSaveAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ActEditMemberDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActEditMemberDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which selects this class for the layout and applies root
        // and attachToRoot.
        return (ActEditMemberDescBinding) DataBindingUtil.inflate(inflater, R.layout.act_edit_member_desc, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActEditMemberDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActEditMemberDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and wraps the resulting view using the tag check in bind.
        return bind(inflater.inflate(R.layout.act_edit_member_desc, null, false), bindingComponent);
    }

    @NonNull
    public static ActEditMemberDescBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActEditMemberDescBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is set on the layout's root view; a view inflated from any other layout fails
        // this check and raises a RuntimeException.
        if ("layout/act_edit_member_desc_0".equals(view.getTag())) {
            return new ActEditMemberDescBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

/*
 * Keeps the activity_proto_type layout in step with a PrototypeCtrl. The ImageView in slot 1
 * forwards clicks to the controller's back method, and the TextViews in slots 2 and 3 show its
 * title and regPro strings. Four dirty bits track what changed: 0x1 for title, 0x2 for regPro, 0x4
 * for a new controller and 0x8 for invalidateAll. Setters and observable callbacks set bits under
 * the object lock and request a rebind. executeBindings snapshots and clears the bits, reads only
 * the inputs whose masks match, re-registers both observed fields and writes each view under the
 * same mask.
 */
package com.calverex.social.circle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calverex.social.circle.R;
import com.calverex.social.circle.module.mine.viewCtrl.PrototypeCtrl;

public class ActivityProtoTypeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private PrototypeCtrl mViewCtrl;

    /**
     * One listener instance is cached across passes, and setValue swaps a new controller into it
     * instead of allocating another.
     */
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;

    private long mDirtyFlags = -1L;

    public ActivityProtoTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 watches viewCtrl.title and 1 watches viewCtrl.regPro.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough for a full rebind, because it is in all three masks 0xd, 0xc and
            // 0xe.
            mDirtyFlags = 0x8L;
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
        if (112 == variableId) {
            setViewCtrl((PrototypeCtrl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewCtrl(@Nullable PrototypeCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized (this) {
            // 0x4 is in all three masks, so after a new controller the next pass re-reads title,
            // regPro and the back listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Nullable
    public PrototypeCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is registered only with viewCtrl.title in executeBindings, which is what
                // makes this unchecked cast hold.
                return onChangeViewCtrlTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewCtrlRegPro((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewCtrlTitle(ObservableField<String> ViewCtrlTitle, int fieldId) {
        // fieldId 0 is what an ObservableField reports on set. Other ids return false and schedule
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewCtrlRegPro(ObservableField<String> ViewCtrlRegPro, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Only the regPro bit is set, so the next pass skips the title read and leaves
                // mboundView2 alone.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewCtrlTitle = null;
        String viewCtrlTitleGet = null;
        ObservableField<String> viewCtrlRegPro = null;
        String viewCtrlRegProGet = null;
        android.view.View.OnClickListener viewCtrlBackAndroidViewViewOnClickListener = null;
        PrototypeCtrl viewCtrl = mViewCtrl;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1, 0x4 and 0x8. Example: title.set sets 0x1. Then 0x1 & 0xd is 1, so this
            // block runs, while 0x1 & 0xe and 0x1 & 0xc are 0, so regPro and the listener are
            // neither read nor rewritten.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewCtrl != null) {
                    // read viewCtrl.title
                    viewCtrlTitle = viewCtrl.title;
                }
                // Runs even when the field is null, so slot 0 drops any field from an earlier
                // controller and follows the current one.
                updateRegistration(0, viewCtrlTitle);

                if (viewCtrlTitle != null) {
                    // read viewCtrl.title.get()
                    viewCtrlTitleGet = viewCtrlTitle.get();
                }
            }
            // 0xc is only 0x4 and 0x8, because the back listener depends on the controller object
            // and not on either observed field.
            if ((dirtyFlags & 0xcL) != 0) {
                // With a null controller the local stays null, and the ImageView's click listener
                // is cleared below.
                if (viewCtrl != null) {
                    // read viewCtrl::back
                    viewCtrlBackAndroidViewViewOnClickListener = (((mViewCtrlBackAndroidViewViewOnClickListener == null) ? (mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlBackAndroidViewViewOnClickListener).setValue(viewCtrl));
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewCtrl != null) {
                    // read viewCtrl.regPro
                    viewCtrlRegPro = viewCtrl.regPro;
                }
                // As with slot 0, re-registering with null stops watching the regPro field of a
                // replaced controller.
                updateRegistration(1, viewCtrlRegPro);

                if (viewCtrlRegPro != null) {
                    // read viewCtrl.regPro.get()
                    viewCtrlRegProGet = viewCtrlRegPro.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // Writes come only after all reads, each under the mask that gated its read, so a view
            // is never given a value that was not read in this pass.
            this.mboundView1.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null controller or field, viewCtrlTitleGet stays null and null is passed as
            // the text.
            TextViewBindingAdapter.setText(this.mboundView2, viewCtrlTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewCtrlRegProGet);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private PrototypeCtrl value;

        public OnClickListenerImpl setValue(PrototypeCtrl value) {
            this.value = value;
            // Returns null for a null controller, so a caller would set a null listener rather
            // than one with nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Calls back on whichever controller setValue stored last, since the instance is
            // shared across passes.
            this.value.back(arg0);
        }
    }

    @NonNull
    public static ActivityProtoTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProtoTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityProtoTypeBinding>inflate(inflater, R.layout.activity_proto_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityProtoTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProtoTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_proto_type, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityProtoTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProtoTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for a null tag or a tag from another layout, since the slot casts rely on this
        // layout.
        if (!"layout/activity_proto_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProtoTypeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewCtrl.title
        flag 1 (0x2L): viewCtrl.regPro
        flag 2 (0x4L): viewCtrl
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds the act_moment_card_member_details layout to a MomentCardMemberDetailsCtrl. It wires click
 * handlers for back and moreInfo, an image from the controller's vm, a placeholder state with its
 * reload listener, and a swipe listener on the refresh layout. Three values on the controller (its
 * listener field, its placeholderState and its vm) are registered as observables in numbered
 * slots, and when one reports a change, onFieldChange sets that slot's dirty bit. executeBindings
 * takes all dirty bits at once, rereads and re-registers only the groups whose bits are set, then
 * calls the matching view setters and BindingAdapters methods for just those groups.
 */
package com.calverex.social.circle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.binding.BindingAdapters;
import com.calverex.social.circle.common.ui.PlaceholderLayout;
import com.calverex.social.circle.common.ui.SwipeListener;
import com.calverex.social.circle.module.moment.viewCtrl.MomentCardMemberDetailsCtrl;
import com.calverex.social.circle.module.moment.viewModel.MomentCardMemberDetailsVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActMomentCardMemberDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only recycler and topView are found by id. Slots 0 to 5 come from tagged views in the
        // layout, which is why each of those gets setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.top_view, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final PlaceholderLayout mboundView5;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final View topView;
    @Nullable
    private MomentCardMemberDetailsCtrl mViewCtrl;

    /**
     * Listener objects built on first need and reused; each pass points them at the current
     * controller.
     */
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewCtrlMoreInfoAndroidViewViewOnClickListener;

    /**
     * Six bits, 0x1 through 0x20. The all-ones start is replaced with 0x20 by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public ActMomentCardMemberDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots: 0 viewCtrl.listener, 1 viewCtrl.placeholderState, 2 viewCtrl.vm.
        super(bindingComponent, root, 3);
        // Eight slots, indices 0 to 7; refreshLayout sits at slot 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (PlaceholderLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.recycler = (RecyclerView) bindings[6];
        this.refreshLayout = (SmartRefreshLayout) bindings[4];
        this.refreshLayout.setTag(null);
        this.topView = (View) bindings[7];
        setRootTag(root);
        // The first pass runs before any controller is set, so every setter below gets nulls or 0
        // until setViewCtrl is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is included in every mask that executeBindings tests (0x29, 0x2a, 0x28, 0x3c),
            // so an invalidation reruns every group.
            mDirtyFlags = 0x20L;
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
        // Only id 112 is handled; anything else returns false and leaves the binding unchanged.
        if (112 == variableId) {
            setViewCtrl((MomentCardMemberDetailsCtrl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewCtrl(@Nullable MomentCardMemberDetailsCtrl ViewCtrl) {
        // A new controller sets 0x8, which also appears in all four group masks, so every value is
        // reread from it.
        this.mViewCtrl = ViewCtrl;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Nullable
    public MomentCardMemberDetailsCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. A slot
        // with no case returns false, and a true result means the change was recorded as a dirty
        // bit.
        switch (localFieldId) {
            case 0:
                return onChangeViewCtrlListener((ObservableField<SwipeListener>) object, fieldId);
            case 1:
                return onChangeViewCtrlPlaceholderState((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewCtrlVm((MomentCardMemberDetailsVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewCtrlListener(ObservableField<SwipeListener> ViewCtrlListener, int fieldId) {
        // Only fieldId 0, which an ObservableField reports when its value is set, marks the 0x1
        // bit. Any other property id on this field is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewCtrlPlaceholderState(ObservableInt ViewCtrlPlaceholderState, int fieldId) {
        // Same rule as for the listener: only fieldId 0 sets the 0x2 bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewCtrlVm(MomentCardMemberDetailsVM ViewCtrlVm, int fieldId) {
        // fieldId 0 means the whole vm changed (bit 0x4), and fieldId 74 is the property the flag
        // mapping ties to scIcon (bit 0x10). Both bits fall in the 0x3c mask, so either one
        // reloads the image, while any other property change on the vm is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 74) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and resets the bits under the lock. Callbacks that fire during this pass set
            // new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<SwipeListener> viewCtrlListener = null;
        SwipeListener viewCtrlListenerGet = null;
        ObservableInt viewCtrlPlaceholderState = null;
        int viewCtrlPlaceholderStateGet = 0;
        PlaceholderLayout.OnReloadListener viewCtrlPlaceholderListener = null;
        MomentCardMemberDetailsVM viewCtrlVm = null;
        String viewCtrlVmScIcon = null;
        android.view.View.OnClickListener viewCtrlBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlMoreInfoAndroidViewViewOnClickListener = null;
        MomentCardMemberDetailsCtrl viewCtrl = mViewCtrl;

        // 0x3f is the union of all six bits, so this outer test skips the reads only when nothing
        // is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x29 = 0x20 | 0x8 | 0x1, so the listener is reread after an invalidation, a new
            // controller, or a change of the listener field.
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewCtrl != null) {
                    // read viewCtrl.listener
                    viewCtrlListener = viewCtrl.listener;
                }
                // Called even when the controller is null. A null observable drops any
                // registration held in slot 0, so a replaced controller's field stops driving this
                // binding.
                updateRegistration(0, viewCtrlListener);

                if (viewCtrlListener != null) {
                    // read viewCtrl.listener.get()
                    viewCtrlListenerGet = viewCtrlListener.get();
                }
            }
            // 0x2a = 0x20 | 0x8 | 0x2. Example: a placeholderState change sets only 0x2, which
            // matches this group and the outer 0x3f test but none of 0x29, 0x28 or 0x3c, so only
            // placeholderConfig reruns.
            if ((dirtyFlags & 0x2aL) != 0) {
                // placeholderListener is not observed; it is reread only alongside the state, so
                // replacing it alone does not trigger a pass.
                if (viewCtrl != null) {
                    // read viewCtrl.placeholderListener
                    viewCtrlPlaceholderListener = viewCtrl.placeholderListener;
                    // read viewCtrl.placeholderState
                    viewCtrlPlaceholderState = viewCtrl.placeholderState;
                }
                updateRegistration(1, viewCtrlPlaceholderState);

                // A missing controller or state leaves the value at 0.
                if (viewCtrlPlaceholderState != null) {
                    // read viewCtrl.placeholderState.get()
                    viewCtrlPlaceholderStateGet = viewCtrlPlaceholderState.get();
                }
            }
            // 0x28 = 0x20 | 0x8, so the click listeners depend only on the controller itself, not
            // on any observable.
            if ((dirtyFlags & 0x28L) != 0) {
                if (viewCtrl != null) {
                    // read viewCtrl::back
                    viewCtrlBackAndroidViewViewOnClickListener = (((mViewCtrlBackAndroidViewViewOnClickListener == null) ? (mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlBackAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read viewCtrl::moreInfo
                    viewCtrlMoreInfoAndroidViewViewOnClickListener = (((mViewCtrlMoreInfoAndroidViewViewOnClickListener == null) ? (mViewCtrlMoreInfoAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlMoreInfoAndroidViewViewOnClickListener).setValue(viewCtrl));
                }
            }
            // 0x3c = 0x20 | 0x10 | 0x8 | 0x4, so a new controller, a new vm, or a scIcon change
            // each reload the icon.
            if ((dirtyFlags & 0x3cL) != 0) {
                if (viewCtrl != null) {
                    // read viewCtrl.vm
                    viewCtrlVm = viewCtrl.vm;
                }
                // Registering the vm in slot 2 is what routes its property changes to
                // onChangeViewCtrlVm.
                updateRegistration(2, viewCtrlVm);

                // With no vm, the icon stays null and is still passed to setImage below.
                if (viewCtrlVm != null) {
                    // read viewCtrl.vm.scIcon
                    viewCtrlVmScIcon = viewCtrlVm.getScIcon();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {
            // Both click targets share the 0x28 mask, and a null controller clears both handlers.
            this.mboundView1.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewCtrlMoreInfoAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // The two drawables are passed as null and both flags as false; only the scIcon string
            // comes from the vm.
            BindingAdapters.setImage(this.mboundView3, viewCtrlVmScIcon, (Drawable) null, (Drawable) null, false, false);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Runs with 0 and a null listener when no controller is set.
            BindingAdapters.placeholderConfig(this.mboundView5, viewCtrlPlaceholderStateGet, viewCtrlPlaceholderListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Passes the value held in the listener field, or null, to the refresh layout.
            BindingAdapters.listener(this.refreshLayout, viewCtrlListenerGet);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private MomentCardMemberDetailsCtrl value;

        public OnClickListenerImpl setValue(MomentCardMemberDetailsCtrl value) {
            this.value = value;
            // A null controller yields null, so no handler with a null target is installed.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private MomentCardMemberDetailsCtrl value;

        public OnClickListenerImpl1 setValue(MomentCardMemberDetailsCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards a tap on the TextView at slot 2 to moreInfo.
            this.value.moreInfo(arg0);
        }
    }

    @NonNull
    public static ActMomentCardMemberDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMomentCardMemberDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation under a parent goes through DataBindingUtil with this layout id.
        return DataBindingUtil.<ActMomentCardMemberDetailsBinding>inflate(inflater, R.layout.act_moment_card_member_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActMomentCardMemberDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMomentCardMemberDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent here, and the new root still passes through bind's tag check.
        return bind(inflater.inflate(R.layout.act_moment_card_member_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActMomentCardMemberDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActMomentCardMemberDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws before the constructor
        // runs.
        if (!"layout/act_moment_card_member_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActMomentCardMemberDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewCtrl.listener
        flag 1 (0x2L): viewCtrl.placeholderState
        flag 2 (0x4L): viewCtrl.vm
        flag 3 (0x8L): viewCtrl
        flag 4 (0x10L): viewCtrl.vm.scIcon
        flag 5 (0x20L): null
    flag mapping end*/
}

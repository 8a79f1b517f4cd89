/*
 * Binds the sixteen views of the act_circle_information layout to a CircleInformationCtrl and its
 * vm, viewModel and viewModel2 members. It keeps a long of dirty bits so that only the affected
 * views are updated again. setViewCtrl and the observable callbacks routed through onFieldChange
 * set bits under a lock and request a rebind. executeBindings then takes and clears the bits,
 * reads only the values whose masks overlap them, and pushes those values into the views. Seven
 * cached click-listener stubs forward clicks to controller methods. The static inflate and bind
 * methods build an instance from the layout, or from an already inflated view whose tag matches.
 */
package com.calverex.social.circle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.binding.multibinding.BindingAdapterItem;
import com.calverex.social.circle.module.moment.viewCtrl.CircleInformationCtrl;
import com.calverex.social.circle.module.moment.viewModel.CircleInformationVM;

/**
 * Holds one field per bound view plus the controller variable. Bit 0x2000 means a full rebind, and
 * every mask tested in executeBindings includes it, so setting that bit alone refreshes every
 * view.
 */
public class ActCircleInformationBinding extends ViewDataBinding {

    /**
     * Null, so no included layouts are passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null, so no extra id-only lookups are passed to mapBindings; each field below is taken from
     * its index in the mapped array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Index 2 of the mapped array. It shows vm.getScIcon through setImage, and a click calls the
     * controller's updateLogo.
     */
    @NonNull
    public final ImageView circleIcon;

    /**
     * Index 0, the root LinearLayout. Apart from clearing its tag, it gets no binding of its own.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Index 1. A click calls the controller's back.
     */
    @NonNull
    private final ImageView mboundView1;

    /**
     * Index 10. A five-column grid whose items, item layout and item clicks come from
     * viewCtrl.viewModel.
     */
    @NonNull
    private final RecyclerView mboundView10;

    /**
     * Index 11. Its visibility follows vm.isShowGLY.
     */
    @NonNull
    private final LinearLayout mboundView11;

    /**
     * Index 12. A five-column grid fed by viewCtrl.viewModel2, the same way index 10 is fed by
     * viewModel.
     */
    @NonNull
    private final RecyclerView mboundView12;

    /**
     * Index 13. Its visibility follows vm.isAdmin, and a click calls doCYAction.
     */
    @NonNull
    private final RelativeLayout mboundView13;

    /**
     * Index 14. Its visibility follows vm.isAdmin, and a click calls updateRights.
     */
    @NonNull
    private final RelativeLayout mboundView14;

    /**
     * Index 5. A click calls toScanCode.
     */
    @NonNull
    private final FrameLayout mboundView5;

    /**
     * Index 6. A click calls editDesc, and the view is clickable only while vm.isAdmin is true.
     */
    @NonNull
    private final RelativeLayout mboundView6;

    /**
     * Index 7. Its visibility follows vm.isAdmin.
     */
    @NonNull
    private final TextView mboundView7;

    /**
     * Index 8. Shows vm.getDesc.
     */
    @NonNull
    private final TextView mboundView8;

    /**
     * Index 9. Its visibility follows vm.isShowQZ.
     */
    @NonNull
    private final LinearLayout mboundView9;

    /**
     * Index 3. Shows vm.getName.
     */
    @NonNull
    public final TextView textView2;

    /**
     * Index 4. Shows the member_and_moment string resource formatted with the member count and the
     * moment count.
     */
    @NonNull
    public final TextView textView3;

    /**
     * Index 15. A click calls quitOrJoinCircle, and its visibility follows vm.isJoined.
     */
    @NonNull
    public final TextView tvQuitJoin;

    // variables
    @Nullable
    private CircleInformationCtrl mViewCtrl;

    /**
     * Each listener stub is created on first use and then kept. Later rebinds only point it at the
     * current controller through setValue, so a view keeps the same listener object from one
     * rebind to the next.
     */
    private OnClickListenerImpl1 mViewCtrlBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewCtrlQuitOrJoinCircleAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewCtrlEditDescAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewCtrlToScanCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewCtrlDoCYActionAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewCtrlUpdateLogoAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewCtrlUpdateRightsAndroidViewViewOnClickListener;

    /**
     * The 3 passed to super is the number of observable slots used with updateRegistration: 0 for
     * vm, 1 for viewModel2.items and 2 for viewModel.items. The 16 passed to mapBindings is the
     * length of the views array, indices 0 to 15.
     */
    public ActCircleInformationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.circleIcon = (ImageView) bindings[2];
        // Tags are cleared once the views are mapped, so later getTag calls on these views return
        // null.
        this.circleIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (RecyclerView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.textView2 = (TextView) bindings[3];
        this.textView2.setTag(null);
        this.textView3 = (TextView) bindings[4];
        this.textView3.setTag(null);
        this.tvQuitJoin = (TextView) bindings[15];
        this.tvQuitJoin.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit, so the
        // first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Schedules a binding pass. The bits stay set until executeBindings takes them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work. executeBindings zeroes the bits at its start, so
        // this turns false once a pass has begun.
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
        // 112: id of the viewCtrl variable
        if (112 == variableId) {
            // A value of another type makes this cast throw ClassCastException. Null passes
            // through and clears the controller.
            setViewCtrl((CircleInformationCtrl) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 is part of every controller-dependent mask: 0x2008, 0x200a, 0x200c, 0x3ff9 and each
     * vm mask. So a new controller rereads listeners, both lists and all vm values. Passing null
     * makes the next pass bind null listeners and default values.
     */
    public void setViewCtrl(@Nullable CircleInformationCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that property 112 changed, before the rebind runs.
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Nullable
    public CircleInformationCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewCtrlVm((CircleInformationVM) object, fieldId);
            case 1 :
                return onChangeViewCtrlViewModel2Items((ObservableList<BindingAdapterItem>) object, fieldId);
            case 2 :
                return onChangeViewCtrlViewModelItems((ObservableList<BindingAdapterItem>) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each vm property id to its own bit, so only the views using that property are redone.
     * fieldId 0 marks the whole object (bit 0x1), which every vm mask includes. For example, id 58
     * sets 0x20. Among the apply masks, only 0x2029 contains it, so a pass then only resets
     * textView2's name.
     */
    private boolean onChangeViewCtrlVm(CircleInformationVM ViewCtrlVm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // An unlisted property id sets no bit and returns false, so no rebind follows.
        return false;
    }
    /**
     * Any change to the viewModel2.items list arrives here with fieldId 0 and sets 0x2. Mask
     * 0x200a then passes the current list and item binding to mboundView12's adapter again.
     */
    private boolean onChangeViewCtrlViewModel2Items(ObservableList<BindingAdapterItem> ViewCtrlViewModel2Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as for viewModel2, but bit 0x4 drives mask 0x200c and mboundView10.
     */
    private boolean onChangeViewCtrlViewModelItems(ObservableList<BindingAdapterItem> ViewCtrlViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a change that arrives during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewCtrlVmScIcon = null;
        java.lang.String textView3AndroidStringMemberAndMomentViewCtrlVmMemCountViewCtrlVmMomentCount = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.calverex.social.circle.common.binding.multibinding.BindingAdapterItem> viewCtrlViewModel2OnItemBind = null;
        boolean viewCtrlVmJoined = false;
        com.calverex.social.circle.module.moment.viewModel.CircleInformationVM viewCtrlVm = null;
        java.lang.String viewCtrlVmName = null;
        android.view.View.OnClickListener viewCtrlEditDescAndroidViewViewOnClickListener = null;
        com.calverex.social.circle.common.views.recyclerView.RecyclerViewItemClickSupport.OnItemClickListener viewCtrlViewModel2OnItemClickListener = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.calverex.social.circle.common.binding.multibinding.BindingAdapterItem> viewCtrlViewModelOnItemBind = null;
        android.databinding.ObservableList<com.calverex.social.circle.common.binding.multibinding.BindingAdapterItem> viewCtrlViewModelItems = null;
        boolean viewCtrlVmShowGLY = false;
        boolean viewCtrlVmShowQZ = false;
        android.view.View.OnClickListener viewCtrlUpdateRightsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlUpdateLogoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlToScanCodeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlDoCYActionAndroidViewViewOnClickListener = null;
        java.lang.String viewCtrlVmMomentCount = null;
        boolean viewCtrlVmAdmin = false;
        java.lang.String viewCtrlVmMemCount = null;
        // The controller is read once into a local, so the whole pass works from one reference
        // even if setViewCtrl is called meanwhile.
        com.calverex.social.circle.module.moment.viewCtrl.CircleInformationCtrl viewCtrl = mViewCtrl;
        com.calverex.social.circle.module.moment.viewModel.ManModel viewCtrlViewModel2 = null;
        com.calverex.social.circle.common.views.recyclerView.RecyclerViewItemClickSupport.OnItemClickListener viewCtrlViewModelOnItemClickListener = null;
        java.lang.String viewCtrlVmDesc = null;
        android.view.View.OnClickListener viewCtrlQuitOrJoinCircleAndroidViewViewOnClickListener = null;
        com.calverex.social.circle.module.moment.viewModel.ManModel viewCtrlViewModel = null;
        android.databinding.ObservableList<com.calverex.social.circle.common.binding.multibinding.BindingAdapterItem> viewCtrlViewModel2Items = null;

        // 0x3fff covers all fourteen bits in use. Every apply mask below is a subset of it, so
        // when this read phase is skipped, every apply block is skipped too.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // The six listeners below are refreshed only on a controller change or a full rebind.
            // With a null controller this is skipped, the locals stay null, and the apply phase
            // removes the views' click listeners.
            if (((dirtyFlags & 0x2008L) != 0) && (viewCtrl != null)) {
                    // read viewCtrl::updateRights
                if (mViewCtrlUpdateRightsAndroidViewViewOnClickListener == null) {
                    mViewCtrlUpdateRightsAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewCtrlUpdateRightsAndroidViewViewOnClickListener = mViewCtrlUpdateRightsAndroidViewViewOnClickListener.setValue(viewCtrl);
                    // read viewCtrl::back
                if (mViewCtrlBackAndroidViewViewOnClickListener == null) {
                    mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewCtrlBackAndroidViewViewOnClickListener = mViewCtrlBackAndroidViewViewOnClickListener.setValue(viewCtrl);
                    // read viewCtrl::updateLogo
                if (mViewCtrlUpdateLogoAndroidViewViewOnClickListener == null) {
                    mViewCtrlUpdateLogoAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                }
                viewCtrlUpdateLogoAndroidViewViewOnClickListener = mViewCtrlUpdateLogoAndroidViewViewOnClickListener.setValue(viewCtrl);
                    // read viewCtrl::toScanCode
                if (mViewCtrlToScanCodeAndroidViewViewOnClickListener == null) {
                    mViewCtrlToScanCodeAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                viewCtrlToScanCodeAndroidViewViewOnClickListener = mViewCtrlToScanCodeAndroidViewViewOnClickListener.setValue(viewCtrl);
                    // read viewCtrl::doCYAction
                if (mViewCtrlDoCYActionAndroidViewViewOnClickListener == null) {
                    mViewCtrlDoCYActionAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                }
                viewCtrlDoCYActionAndroidViewViewOnClickListener = mViewCtrlDoCYActionAndroidViewViewOnClickListener.setValue(viewCtrl);
                    // read viewCtrl::quitOrJoinCircle
                if (mViewCtrlQuitOrJoinCircleAndroidViewViewOnClickListener == null) {
                    mViewCtrlQuitOrJoinCircleAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                }
                viewCtrlQuitOrJoinCircleAndroidViewViewOnClickListener = mViewCtrlQuitOrJoinCircleAndroidViewViewOnClickListener.setValue(viewCtrl);
            }
            // 0x200a = 0x2000 | 0x8 | 0x2: a full rebind, a new controller, or a change in
            // viewModel2.items.
            if (((dirtyFlags & 0x200aL) != 0)) {


                if (viewCtrl != null) {
                        // read viewCtrl.viewModel2
                    viewCtrlViewModel2 = viewCtrl.viewModel2;
                }

                // The item click listener is only applied by the 0x2008 block, so a change to the
                // list alone does not read it.
                if (((dirtyFlags & 0x2008L) != 0) && (viewCtrlViewModel2 != null)) {
                        // read viewCtrl.viewModel2.onItemClickListener
                    viewCtrlViewModel2OnItemClickListener = viewCtrlViewModel2.onItemClickListener;
                }

                if ((viewCtrlViewModel2 != null)) {
                        // read viewCtrl.viewModel2.onItemBind
                    viewCtrlViewModel2OnItemBind = viewCtrlViewModel2.onItemBind;
                        // read viewCtrl.viewModel2.items
                    viewCtrlViewModel2Items = viewCtrlViewModel2.items;
                }
                // Registers slot 1 on the current list in place of any previous one. Null, from a
                // missing controller or viewModel2, leaves the slot without a list.
                updateRegistration(1, viewCtrlViewModel2Items);
            }
            // 0x3ff9 is every bit except the two list bits, so it covers every change that can
            // affect vm values.
            if (((dirtyFlags & 0x3ff9L) != 0)) {


                if (viewCtrl != null) {
                        // read viewCtrl.vm
                    viewCtrlVm = viewCtrl.vm;
                }
                // Watching vm in slot 0 lets its property changes reach onChangeViewCtrlVm.
                updateRegistration(0, viewCtrlVm);
                // Each mask below is a property's own bit or bits plus 0x1 (whole vm), 0x8
                // (controller) and 0x2000 (full rebind). For example, 0x2019 = 0x2000 | 0x10 | 0x8
                // | 0x1.
                if ((((dirtyFlags & 0x2019L) != 0)) && (viewCtrlVm != null)) {
                        // read viewCtrl.vm.scIcon
                    viewCtrlVmScIcon = viewCtrlVm.getScIcon();
                }
                if (((dirtyFlags & 0x3009L) != 0)) {
                        if (viewCtrlVm != null) {
                            // read viewCtrl.vm.joined
                            viewCtrlVmJoined = viewCtrlVm.isJoined();
                        }
                }
                if (((dirtyFlags & 0x2209L) != 0)) {
                        if (viewCtrlVm != null) {
                            // read viewCtrl.vm.desc
                            viewCtrlVmDesc = viewCtrlVm.getDesc();
                        }
                }
                if (((dirtyFlags & 0x2409L) != 0)) {
                        if (viewCtrlVm != null) {
                            // read viewCtrl.vm.isShowQZ
                            viewCtrlVmShowQZ = viewCtrlVm.isShowQZ();
                        }
                }
                if (((dirtyFlags & 0x2109L) != 0)) {
                        if (viewCtrlVm != null) {
                            // read viewCtrl.vm.admin
                            viewCtrlVmAdmin = viewCtrlVm.isAdmin();
                        }
                }
                if ((((dirtyFlags & 0x2029L) != 0)) && (viewCtrlVm != null)) {
                        // read viewCtrl.vm.name
                    viewCtrlVmName = viewCtrlVm.getName();
                }
                if (((dirtyFlags & 0x2809L) != 0)) {
                        if (viewCtrlVm != null) {
                            // read viewCtrl.vm.isShowGLY
                            viewCtrlVmShowGLY = viewCtrlVm.isShowGLY();
                        }
                }
                // Both counts feed one string, so a change to either bit 0x40 or 0x80 rereads both
                // of them.
                if (((dirtyFlags & 0x20c9L) != 0)) {
                        if (viewCtrlVm != null) {
                            // read viewCtrl.vm.momentCount
                            viewCtrlVmMomentCount = viewCtrlVm.getMomentCount();
                            // read viewCtrl.vm.memCount
                            viewCtrlVmMemCount = viewCtrlVm.getMemCount();
                        }
                    // read @string/member_and_moment(viewCtrl.vm.memCount, viewCtrl.vm.momentCount)
                    textView3AndroidStringMemberAndMomentViewCtrlVmMemCountViewCtrlVmMomentCount = textView3.getResources().getString(R.string.member_and_moment, viewCtrlVmMemCount, viewCtrlVmMomentCount);
                }
            }
            // The editDesc listener is read under mask 0x2109 rather than 0x2008 because it is
            // applied together with the admin-dependent clickable state of mboundView6.
            if (((dirtyFlags & 0x2109L) != 0) && (viewCtrl != null)) {
                    // read viewCtrl::editDesc
                if (mViewCtrlEditDescAndroidViewViewOnClickListener == null) {
                    mViewCtrlEditDescAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                viewCtrlEditDescAndroidViewViewOnClickListener = mViewCtrlEditDescAndroidViewViewOnClickListener.setValue(viewCtrl);
            }
            // 0x200c mirrors the 0x200a block for viewCtrl.viewModel, using slot 2 and
            // mboundView10.
            if (((dirtyFlags & 0x200cL) != 0)) {


                if (viewCtrl != null) {
                        // read viewCtrl.viewModel
                    viewCtrlViewModel = viewCtrl.viewModel;
                }
                if (((dirtyFlags & 0x2008L) != 0) && (viewCtrlViewModel != null)) {
                        // read viewCtrl.viewModel.onItemClickListener
                    viewCtrlViewModelOnItemClickListener = viewCtrlViewModel.onItemClickListener;
                }
                if ((viewCtrlViewModel != null)) {
                        // read viewCtrl.viewModel.onItemBind
                    viewCtrlViewModelOnItemBind = viewCtrlViewModel.onItemBind;
                        // read viewCtrl.viewModel.items
                    viewCtrlViewModelItems = viewCtrlViewModel.items;
                }
                updateRegistration(2, viewCtrlViewModelItems);
            }
        }
        // Click wiring is applied only on a controller change or a full rebind. Null locals
        // replace the previous listeners with none.
        if ((dirtyFlags & 0x2008L) != 0) {

            this.circleIcon.setOnClickListener(viewCtrlUpdateLogoAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
            com.calverex.social.circle.common.binding.BindingAdapters.addOnItemClick(this.mboundView10, viewCtrlViewModelOnItemClickListener);
            com.calverex.social.circle.common.binding.BindingAdapters.addOnItemClick(this.mboundView12, viewCtrlViewModel2OnItemClickListener);
            this.mboundView13.setOnClickListener(viewCtrlDoCYActionAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(viewCtrlUpdateRightsAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewCtrlToScanCodeAndroidViewViewOnClickListener);
            this.tvQuitJoin.setOnClickListener(viewCtrlQuitOrJoinCircleAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2019L) != 0) {

            // scIcon is passed with two null drawables and the fixed flags false and true. A null
            // scIcon occurs when the vm or controller is null.
            com.calverex.social.circle.common.binding.BindingAdapters.setImage(this.circleIcon, (java.lang.String) viewCtrlVmScIcon, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, (boolean) false, (boolean) true);
        }
        // Both grids get their five-column layout managers only on a full rebind.
        if ((dirtyFlags & 0x2000L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView10, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(5));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView12, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(5));
        }
        if ((dirtyFlags & 0x200cL) != 0) {

            // Null adapter, item-id and view-holder-factory arguments are passed, so the adapter
            // comes from the item binding and the list given here.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView10, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewCtrlViewModelOnItemBind), viewCtrlViewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x2809L) != 0) {

            com.calverex.social.circle.common.binding.BindingAdapters.viewVisibility(this.mboundView11, viewCtrlVmShowGLY);
        }
        if ((dirtyFlags & 0x200aL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView12, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewCtrlViewModel2OnItemBind), viewCtrlViewModel2Items, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // All admin-dependent views share bit 0x100. One change to vm.isAdmin updates
        // mboundView13, mboundView14 and mboundView7 together and toggles whether mboundView6
        // responds to clicks.
        if ((dirtyFlags & 0x2109L) != 0) {

            com.calverex.social.circle.common.binding.BindingAdapters.viewVisibility(this.mboundView13, viewCtrlVmAdmin);
            com.calverex.social.circle.common.binding.BindingAdapters.viewVisibility(this.mboundView14, viewCtrlVmAdmin);
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView6, viewCtrlEditDescAndroidViewViewOnClickListener, viewCtrlVmAdmin);
            com.calverex.social.circle.common.binding.BindingAdapters.viewVisibility(this.mboundView7, viewCtrlVmAdmin);
        }
        if ((dirtyFlags & 0x2209L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewCtrlVmDesc);
        }
        if ((dirtyFlags & 0x2409L) != 0) {

            com.calverex.social.circle.common.binding.BindingAdapters.viewVisibility(this.mboundView9, viewCtrlVmShowQZ);
        }
        if ((dirtyFlags & 0x2029L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, viewCtrlVmName);
        }
        if ((dirtyFlags & 0x20c9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, textView3AndroidStringMemberAndMomentViewCtrlVmMemCountViewCtrlVmMomentCount);
        }
        if ((dirtyFlags & 0x3009L) != 0) {

            // The visibility flag comes from vm.isJoined and is false whenever the vm or
            // controller is null.
            com.calverex.social.circle.common.binding.BindingAdapters.viewVisibility(this.tvQuitJoin, viewCtrlVmJoined);
        }
    }

    @NonNull
    public static ActCircleInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActCircleInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActCircleInformationBinding>inflate(inflater, R.layout.act_circle_information, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActCircleInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActCircleInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.act_circle_information, null, false), bindingComponent);
    }
    @NonNull
    public static ActCircleInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActCircleInformationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/act_circle_information_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActCircleInformationBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CircleInformationCtrl value;
        /**
         * Returns null for a null controller so the caller installs no listener; otherwise it
         * returns this same reused instance.
         */
        public OnClickListenerImpl setValue(CircleInformationCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the controller's updateRights.
            this.value.updateRights(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to the controller's back.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private CircleInformationCtrl value;
        public OnClickListenerImpl1 setValue(CircleInformationCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to toScanCode.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private CircleInformationCtrl value;
        public OnClickListenerImpl2 setValue(CircleInformationCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toScanCode(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to editDesc. This stub is refreshed under mask 0x2109 instead of
     * 0x2008.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private CircleInformationCtrl value;
        public OnClickListenerImpl3 setValue(CircleInformationCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.editDesc(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to updateLogo.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private CircleInformationCtrl value;
        public OnClickListenerImpl4 setValue(CircleInformationCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.updateLogo(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to doCYAction.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private CircleInformationCtrl value;
        public OnClickListenerImpl5 setValue(CircleInformationCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.doCYAction(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to quitOrJoinCircle.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private CircleInformationCtrl value;
        public OnClickListenerImpl6 setValue(CircleInformationCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.quitOrJoinCircle(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

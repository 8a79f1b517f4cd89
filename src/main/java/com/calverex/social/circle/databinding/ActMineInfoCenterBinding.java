/*
 * Connects the personal info screen layout to a MineInfoCenterCtrl and the PersonCenterVM it
 * exposes as vm. The constructor looks up the views once, and changes to the controller or to vm
 * properties set bits in mDirtyFlags. executeBindings later runs, clears those bits and copies
 * only the affected vm values and click listeners into the views. Clicks on the rows and on the
 * back and done buttons reach the controller through small listener classes, while edits to five
 * text views flow back into the vm through inverse binding listeners. Callers get an instance from
 * inflate or bind and then call setViewCtrl; until a controller is set, texts are null and no
 * click listeners are attached.
 */
package com.calverex.social.circle.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calverex.social.circle.R;
import com.calverex.social.circle.module.mine.viewCtrl.MineInfoCenterCtrl;
import com.calverex.social.circle.module.mine.viewModel.PersonCenterVM;
import com.netease.nim.avchatkit.common.imageview.CircleImageView;

/**
 * Holds one final field per view the rest of the code needs, plus the controller and the dirty-bit
 * state; every bit read or written in mDirtyFlags is guarded by synchronized (this).
 */
public class ActMineInfoCenterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top_view, 18);
        sViewsWithIds.put(R.id.appbar, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.title, 21);
        sViewsWithIds.put(R.id.tv_avatar, 22);
        sViewsWithIds.put(R.id.arrow_right, 23);
        sViewsWithIds.put(R.id.tv_nick, 24);
        sViewsWithIds.put(R.id.arrow_right_nick, 25);
        sViewsWithIds.put(R.id.tv_gender, 26);
        sViewsWithIds.put(R.id.arrow_right_gender, 27);
        sViewsWithIds.put(R.id.phone, 28);
        sViewsWithIds.put(R.id.tv_area, 29);
        sViewsWithIds.put(R.id.arrow_right_area, 30);
        sViewsWithIds.put(R.id.tv_sign, 31);
        sViewsWithIds.put(R.id.arrow_right_sign, 32);
        sViewsWithIds.put(R.id.tv_labels, 33);
        sViewsWithIds.put(R.id.arrow_right_labels, 34);
        sViewsWithIds.put(R.id.arrow_right_card, 35);
    }

    /**
     * Public fields expose views that carry no binding expression, so callers can reach them
     * directly; the values this class writes go only into the private fields further down.
     */
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final ImageView arrowRight;
    @NonNull
    public final ImageView arrowRightArea;
    @NonNull
    public final ImageView arrowRightCard;
    @NonNull
    public final ImageView arrowRightGender;
    @NonNull
    public final ImageView arrowRightLabels;
    @NonNull
    public final ImageView arrowRightNick;
    @NonNull
    public final ImageView arrowRightSign;
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView done;
    @NonNull
    public final LinearLayout mainContent;
    @NonNull
    public final TextView phone;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View topView;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvAvatar;
    @NonNull
    public final TextView tvGender;
    @NonNull
    public final TextView tvLabels;
    @NonNull
    public final TextView tvNick;
    @NonNull
    public final TextView tvSign;
    /**
     * Private views are written by executeBindings: texts, the avatar image, visibility and click
     * listeners; phoneValue and circleNum are display only and have no inverse listener.
     */
    @NonNull
    private final TextView phoneValue;
    @NonNull
    private final RelativeLayout areaRow;
    @NonNull
    private final TextView area;
    @NonNull
    private final RelativeLayout signRow;
    @NonNull
    private final TextView sign;
    @NonNull
    private final RelativeLayout labelsRow;
    @NonNull
    private final TextView labels;
    @NonNull
    private final RelativeLayout toMoreRow;
    @NonNull
    private final RelativeLayout avatarRow;
    @NonNull
    private final CircleImageView avatar;
    @NonNull
    private final RelativeLayout nickRow;
    @NonNull
    private final TextView nick;
    @NonNull
    private final RelativeLayout sexRow;
    @NonNull
    private final TextView sex;
    @NonNull
    private final TextView circleNum;
    /**
     * Each listener instance is created on the first bind that has a controller and is kept for
     * reuse; later binds only swap the controller through setValue.
     */
    private OnClickListenerImpl backListener;
    private OnClickListenerImpl1 selectSexListener;
    private OnClickListenerImpl2 myLabelsListener;
    private OnClickListenerImpl3 selectAvatarListener;
    private OnClickListenerImpl4 toMoreListener;
    private OnClickListenerImpl5 signListener;
    private OnClickListenerImpl6 areaListener;
    private OnClickListenerImpl7 doneListener;
    private OnClickListenerImpl8 editNickListener;
    /**
     * Called when the area text view's text changes, it writes the new text into vm.setArea so the
     * view model follows the screen. mViewCtrl is copied into a local once, so a controller swap
     * during the call cannot split the two null checks across different objects.
     */
    private InverseBindingListener areaandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewCtrlVm.area
            //         is viewCtrlVm.setArea((java.lang.String) InputText)
            java.lang.String InputText = TextViewBindingAdapter.getTextString(area);
            // localize variables for thread safety
            // viewCtrl
            MineInfoCenterCtrl viewCtrl = mViewCtrl;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl.vm
            com.calverex.social.circle.module.mine.viewModel.PersonCenterVM viewCtrlVm = null;
            // viewCtrl.vm != null
            boolean viewCtrlVmJavaLangObjectNull = false;



            // If either the controller or its vm is null, the edited text stays in the view but is
            // not written anywhere.
            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {


                viewCtrlVm = viewCtrl.vm;

                viewCtrlVmJavaLangObjectNull = (viewCtrlVm) != (null);
                if (viewCtrlVmJavaLangObjectNull) {




                    viewCtrlVm.setArea(((java.lang.String) (InputText)));
                }
            }
        }
    };
    /**
     * Same write-back path as the area listener, for the sign text view into vm.setSign.
     */
    private InverseBindingListener signandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewCtrlVm.sign
            //         is viewCtrlVm.setSign((java.lang.String) InputText)
            java.lang.String InputText = TextViewBindingAdapter.getTextString(sign);
            // localize variables for thread safety
            // viewCtrl
            MineInfoCenterCtrl viewCtrl = mViewCtrl;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl.vm != null
            boolean viewCtrlVmJavaLangObjectNull = false;
            // viewCtrl.vm
            com.calverex.social.circle.module.mine.viewModel.PersonCenterVM viewCtrlVm = null;



            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {


                viewCtrlVm = viewCtrl.vm;

                viewCtrlVmJavaLangObjectNull = (viewCtrlVm) != (null);
                if (viewCtrlVmJavaLangObjectNull) {




                    viewCtrlVm.setSign(((java.lang.String) (InputText)));
                }
            }
        }
    };
    /**
     * Same write-back path as the area listener, for the labels text view into vm.setLabels.
     */
    private InverseBindingListener labelsandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewCtrlVm.labels
            //         is viewCtrlVm.setLabels((java.lang.String) InputText)
            java.lang.String InputText = TextViewBindingAdapter.getTextString(labels);
            // localize variables for thread safety
            // viewCtrl
            MineInfoCenterCtrl viewCtrl = mViewCtrl;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl.vm != null
            boolean viewCtrlVmJavaLangObjectNull = false;
            // viewCtrl.vm
            com.calverex.social.circle.module.mine.viewModel.PersonCenterVM viewCtrlVm = null;



            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {


                viewCtrlVm = viewCtrl.vm;

                viewCtrlVmJavaLangObjectNull = (viewCtrlVm) != (null);
                if (viewCtrlVmJavaLangObjectNull) {




                    viewCtrlVm.setLabels(((java.lang.String) (InputText)));
                }
            }
        }
    };
    /**
     * Same write-back path as the area listener, for the nick text view into vm.setNickname.
     */
    private InverseBindingListener nickandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewCtrlVm.nickname
            //         is viewCtrlVm.setNickname((java.lang.String) InputText)
            java.lang.String InputText = TextViewBindingAdapter.getTextString(nick);
            // localize variables for thread safety
            // viewCtrl
            MineInfoCenterCtrl viewCtrl = mViewCtrl;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;
            // viewCtrl.vm
            com.calverex.social.circle.module.mine.viewModel.PersonCenterVM viewCtrlVm = null;
            // viewCtrl.vm != null
            boolean viewCtrlVmJavaLangObjectNull = false;



            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {


                viewCtrlVm = viewCtrl.vm;

                viewCtrlVmJavaLangObjectNull = (viewCtrlVm) != (null);
                if (viewCtrlVmJavaLangObjectNull) {




                    viewCtrlVm.setNickname(((java.lang.String) (InputText)));
                }
            }
        }
    };
    /**
     * Same write-back path as the area listener, for the sex text view into vm.setSexStr, so the
     * gender shown as text also updates sexStr.
     */
    private InverseBindingListener sexandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewCtrlVm.sexStr
            //         is viewCtrlVm.setSexStr((java.lang.String) InputText)
            java.lang.String InputText = TextViewBindingAdapter.getTextString(sex);
            // localize variables for thread safety
            // viewCtrl.vm
            com.calverex.social.circle.module.mine.viewModel.PersonCenterVM viewCtrlVm = null;
            // viewCtrl
            MineInfoCenterCtrl viewCtrl = mViewCtrl;
            // viewCtrl.vm != null
            boolean viewCtrlVmJavaLangObjectNull = false;
            // viewCtrl != null
            boolean viewCtrlJavaLangObjectNull = false;



            viewCtrlJavaLangObjectNull = (viewCtrl) != (null);
            if (viewCtrlJavaLangObjectNull) {


                viewCtrlVm = viewCtrl.vm;

                viewCtrlVmJavaLangObjectNull = (viewCtrlVm) != (null);
                if (viewCtrlVmJavaLangObjectNull) {




                    viewCtrlVm.setSexStr(((java.lang.String) (InputText)));
                }
            }
        }
    };
    /**
     * May be null; every read of it or of its vm is null-checked, and a null controller leaves
     * listeners unset and texts null.
     */
    @Nullable
    private MineInfoCenterCtrl mViewCtrl;
    /**
     * Bit 0x1 means every vm property changed, 0x2 a new controller, 0x4 to 0x400 one vm property
     * each, and 0x800 a full rebind. It starts at -1, so every bit is set and hasPendingBindings
     * is true even before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActMineInfoCenterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed-object slots; slot 0 holds the vm that
        // updateRegistration registers and that onFieldChange switches on.
        super(bindingComponent, root, 1);
        // 36 is the size of the view array, matching the highest slot index of 35 used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds);
        this.appbar = (AppBarLayout) bindings[19];
        this.arrowRight = (ImageView) bindings[23];
        this.arrowRightArea = (ImageView) bindings[30];
        this.arrowRightCard = (ImageView) bindings[35];
        this.arrowRightGender = (ImageView) bindings[27];
        this.arrowRightLabels = (ImageView) bindings[34];
        this.arrowRightNick = (ImageView) bindings[25];
        this.arrowRightSign = (ImageView) bindings[32];
        this.back = (ImageView) bindings[1];
        // Clearing the tag removes the layout marker that was used to find this view, so the
        // view's tag is free for other uses afterwards.
        this.back.setTag(null);
        this.done = (TextView) bindings[2];
        this.done.setTag(null);
        this.mainContent = (LinearLayout) bindings[0];
        this.mainContent.setTag(null);
        this.phone = (TextView) bindings[28];
        this.phoneValue = (TextView) bindings[10];
        this.phoneValue.setTag(null);
        this.title = (TextView) bindings[21];
        this.toolbar = (Toolbar) bindings[20];
        this.topView = (View) bindings[18];
        this.tvArea = (TextView) bindings[29];
        this.tvAvatar = (TextView) bindings[22];
        this.tvGender = (TextView) bindings[26];
        this.tvLabels = (TextView) bindings[33];
        this.tvNick = (TextView) bindings[24];
        this.tvSign = (TextView) bindings[31];
        this.areaRow = (RelativeLayout) bindings[11];
        this.areaRow.setTag(null);
        this.area = (TextView) bindings[12];
        this.area.setTag(null);
        this.signRow = (RelativeLayout) bindings[13];
        this.signRow.setTag(null);
        this.sign = (TextView) bindings[14];
        this.sign.setTag(null);
        this.labelsRow = (RelativeLayout) bindings[15];
        this.labelsRow.setTag(null);
        this.labels = (TextView) bindings[16];
        this.labels.setTag(null);
        this.toMoreRow = (RelativeLayout) bindings[17];
        this.toMoreRow.setTag(null);
        this.avatarRow = (RelativeLayout) bindings[3];
        this.avatarRow.setTag(null);
        this.avatar = (CircleImageView) bindings[4];
        this.avatar.setTag(null);
        this.nickRow = (RelativeLayout) bindings[5];
        this.nickRow.setTag(null);
        this.nick = (TextView) bindings[6];
        this.nick.setTag(null);
        this.sexRow = (RelativeLayout) bindings[7];
        this.sexRow.setTag(null);
        this.sex = (TextView) bindings[8];
        this.sex.setTag(null);
        this.circleNum = (TextView) bindings[9];
        this.circleNum.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // Schedules the first full bind; without it the views would stay empty until some property
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs 0x800, which is enough because every mask tested in
            // executeBindings contains 0x800, so all blocks run, including the text watcher setup
            // that checks 0x800 alone.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has not yet consumed a change; it resets the field
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than the controller's, so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 112: id of the viewCtrl variable
        if (112 == variableId) {
            setViewCtrl((MineInfoCenterCtrl) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x2, which appears in every mask except the watcher-only 0x800 test, so a new
     * controller refreshes the click listeners, re-reads vm and every vm-driven view on the next
     * pass.
     */
    public void setViewCtrl(@Nullable MineInfoCenterCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the viewCtrl variable, id 112, changed.
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Nullable
    public MineInfoCenterCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, which holds the vm; changes from any other slot are ignored and
        // cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVm((PersonCenterVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(PersonCenterVM Vm, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // isShowDone
        if (fieldId == 85) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // avatar
        if (fieldId == 8) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // nickname
        if (fieldId == 62) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // sexStr
        if (fieldId == 81) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // circleNum
        if (fieldId == 17) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // phone
        if (fieldId == 65) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // area
        if (fieldId == 7) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // sign
        if (fieldId == 94) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // labels
        if (fieldId == 47) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Unknown field ids return false, so the library schedules no rebind for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a snapshot so the lock is held only for the copy and reset; a change that
        // arrives while views are being updated sets fresh bits and triggers another pass rather
        // than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.calverex.social.circle.module.mine.viewModel.PersonCenterVM.area
        java.lang.String viewCtrlVmArea = null;
        // viewCtrl
        MineInfoCenterCtrl viewCtrl = mViewCtrl;
        // viewCtrl.vm.sexStr
        java.lang.String viewCtrlVmSexStr1 = null;
        // viewCtrl.vm
        com.calverex.social.circle.module.mine.viewModel.PersonCenterVM viewCtrlVm = null;
        // viewCtrl.selectSex(arg0)
        android.view.View.OnClickListener viewCtrlSelectSexAndroidViewViewOnClickListener = null;
        // field com.calverex.social.circle.module.mine.viewModel.PersonCenterVM.isShowDone
        boolean viewCtrlVmIsShowDone = false;
        // !viewCtrl.vm.isShowDone
        boolean viewCtrlVmNotShowDone = false;
        // viewCtrl.toMore(arg0)
        android.view.View.OnClickListener viewCtrlToMoreAndroidViewViewOnClickListener = null;
        // viewCtrl.vm.circleNum
        java.lang.String viewCtrlVmCircleNum = null;
        // viewCtrl.back(arg0)
        android.view.View.OnClickListener viewCtrlBackAndroidViewViewOnClickListener = null;
        // viewCtrl.vm.avatar
        java.lang.String viewCtrlVmAvatar = null;
        // viewCtrl.selectAvatar(arg0)
        android.view.View.OnClickListener viewCtrlSelectAvatarAndroidViewViewOnClickListener = null;
        // viewCtrl.area(arg0)
        android.view.View.OnClickListener viewCtrlAreaAndroidViewViewOnClickListener = null;
        // viewCtrl.vm.labels
        java.lang.String viewCtrlVmLabels = null;
        // viewCtrl.myLabels(arg0)
        android.view.View.OnClickListener viewCtrlMyLabelsAndroidViewViewOnClickListener = null;
        // viewCtrl.done(arg0)
        android.view.View.OnClickListener viewCtrlDoneAndroidViewViewOnClickListener = null;
        // field com.calverex.social.circle.module.mine.viewModel.PersonCenterVM.phone
        java.lang.String viewCtrlVmPhone = null;
        // field com.calverex.social.circle.module.mine.viewModel.PersonCenterVM.sign
        java.lang.String viewCtrlVmSign = null;
        // viewCtrl.sign(arg0)
        android.view.View.OnClickListener viewCtrlSignAndroidViewViewOnClickListener = null;
        // viewCtrl.vm.nickname
        java.lang.String viewCtrlVmNickname = null;
        // viewCtrl.editNick(arg0)
        android.view.View.OnClickListener viewCtrlEditNickAndroidViewViewOnClickListener = null;


        // 0xfff covers all twelve bits; with none set there is nothing to read, and the view
        // updates below also skip because all their masks are inside it.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Listeners are rebuilt only for a new controller (0x2) or a full rebind (0x800); a vm
            // property change does not touch them.
            if ((dirtyFlags & 0x802L) != 0) {

                    // With a null controller every listener local stays null, so the
                    // setOnClickListener calls below detach the old listeners.
                    if (viewCtrl != null) {
                        // read viewCtrl.back(arg0)
                        viewCtrlBackAndroidViewViewOnClickListener = (((backListener == null) ? (backListener = new OnClickListenerImpl()) : backListener).setValue(viewCtrl));
                        // read viewCtrl.selectSex(arg0)
                        viewCtrlSelectSexAndroidViewViewOnClickListener = (((selectSexListener == null) ? (selectSexListener = new OnClickListenerImpl1()) : selectSexListener).setValue(viewCtrl));
                        // read viewCtrl.myLabels(arg0)
                        viewCtrlMyLabelsAndroidViewViewOnClickListener = (((myLabelsListener == null) ? (myLabelsListener = new OnClickListenerImpl2()) : myLabelsListener).setValue(viewCtrl));
                        // read viewCtrl.selectAvatar(arg0)
                        viewCtrlSelectAvatarAndroidViewViewOnClickListener = (((selectAvatarListener == null) ? (selectAvatarListener = new OnClickListenerImpl3()) : selectAvatarListener).setValue(viewCtrl));
                        // read viewCtrl.toMore(arg0)
                        viewCtrlToMoreAndroidViewViewOnClickListener = (((toMoreListener == null) ? (toMoreListener = new OnClickListenerImpl4()) : toMoreListener).setValue(viewCtrl));
                        // read viewCtrl.sign(arg0)
                        viewCtrlSignAndroidViewViewOnClickListener = (((signListener == null) ? (signListener = new OnClickListenerImpl5()) : signListener).setValue(viewCtrl));
                        // read viewCtrl.area(arg0)
                        viewCtrlAreaAndroidViewViewOnClickListener = (((areaListener == null) ? (areaListener = new OnClickListenerImpl6()) : areaListener).setValue(viewCtrl));
                        // read viewCtrl.done(arg0)
                        viewCtrlDoneAndroidViewViewOnClickListener = (((doneListener == null) ? (doneListener = new OnClickListenerImpl7()) : doneListener).setValue(viewCtrl));
                        // read viewCtrl.editNick(arg0)
                        viewCtrlEditNickAndroidViewViewOnClickListener = (((editNickListener == null) ? (editNickListener = new OnClickListenerImpl8()) : editNickListener).setValue(viewCtrl));
                    }
            }

                // vm is read on every pass with any bit set, so a controller whose vm field was
                // replaced is picked up on the next change.
                if (viewCtrl != null) {
                    // read viewCtrl.vm
                    viewCtrlVm = viewCtrl.vm;
                }


                // Points slot 0 at the current vm so that its property changes come back through
                // onFieldChange and onChangeVm.
                updateRegistration(0, viewCtrlVm);


            // Example of a mask: 0x843 is 0x800 full rebind, 0x40 circleNum, 0x2 controller and
            // 0x1 all vm properties, so a lone phone change (0x80) skips this read.
            if ((dirtyFlags & 0x843L) != 0) {


                    if (viewCtrlVm != null) {
                        // read viewCtrl.vm.circleNum
                        viewCtrlVmCircleNum = viewCtrlVm.getCircleNum();
                    }
            }
            // Mask 0x807 adds the isShowDone bit 0x4; with a null vm isShowDone stays false and
            // its negation becomes true.
            if ((dirtyFlags & 0x807L) != 0) {


                    if (viewCtrlVm != null) {
                        // read viewCtrl.vm.isShowDone
                        viewCtrlVmIsShowDone = viewCtrlVm.isShowDone();
                    }
                // read !viewCtrl.vm.isShowDone
                viewCtrlVmNotShowDone = !viewCtrlVmIsShowDone;
            }
            // Mask 0xa03 is the sign bit 0x200 plus full, controller and all-property bits; the
            // masks that follow use the same pattern with 0x400, 0x100, 0x80, 0x20, 0x8 and 0x10.
            if ((dirtyFlags & 0xa03L) != 0) {


                    if (viewCtrlVm != null) {
                        // read viewCtrl.vm.sign
                        viewCtrlVmSign = viewCtrlVm.getSign();
                    }
            }
            if ((dirtyFlags & 0xc03L) != 0) {


                    if (viewCtrlVm != null) {
                        // read viewCtrl.vm.labels
                        viewCtrlVmLabels = viewCtrlVm.getLabels();
                    }
            }
            if ((dirtyFlags & 0x903L) != 0) {


                    if (viewCtrlVm != null) {
                        // read viewCtrl.vm.area
                        viewCtrlVmArea = viewCtrlVm.getArea();
                    }
            }
            if ((dirtyFlags & 0x883L) != 0) {


                    if (viewCtrlVm != null) {
                        // read viewCtrl.vm.phone
                        viewCtrlVmPhone = viewCtrlVm.getPhone();
                    }
            }
            if ((dirtyFlags & 0x823L) != 0) {


                    if (viewCtrlVm != null) {
                        // read viewCtrl.vm.sexStr
                        viewCtrlVmSexStr1 = viewCtrlVm.getSexStr();
                    }
            }
            // Avatar uses mask 0x80b, which is 0x800, 0x8, 0x2 and 0x1.
            if ((dirtyFlags & 0x80bL) != 0) {


                    if (viewCtrlVm != null) {
                        // read viewCtrl.vm.avatar
                        viewCtrlVmAvatar = viewCtrlVm.getAvatar();
                    }
            }
            if ((dirtyFlags & 0x813L) != 0) {


                    if (viewCtrlVm != null) {
                        // read viewCtrl.vm.nickname
                        viewCtrlVmNickname = viewCtrlVm.getNickname();
                    }
            }
        }
        // Uses the same 0x802 mask as the block that built the listeners, so views always receive
        // the values computed in this pass, including null.
        if ((dirtyFlags & 0x802L) != 0) {

            this.back.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
            this.done.setOnClickListener(viewCtrlDoneAndroidViewViewOnClickListener);
            this.areaRow.setOnClickListener(viewCtrlAreaAndroidViewViewOnClickListener);
            this.signRow.setOnClickListener(viewCtrlSignAndroidViewViewOnClickListener);
            this.labelsRow.setOnClickListener(viewCtrlMyLabelsAndroidViewViewOnClickListener);
            this.toMoreRow.setOnClickListener(viewCtrlToMoreAndroidViewViewOnClickListener);
            this.avatarRow.setOnClickListener(viewCtrlSelectAvatarAndroidViewViewOnClickListener);
            this.nickRow.setOnClickListener(viewCtrlEditNickAndroidViewViewOnClickListener);
            this.sexRow.setOnClickListener(viewCtrlSelectSexAndroidViewViewOnClickListener);
        }
        // Runs when isShowDone, the vm or the controller changes; for example, with isShowDone
        // true back is passed false and done is passed true.
        if ((dirtyFlags & 0x807L) != 0) {

            // back shows while done is hidden, and the other way round
            com.calverex.social.circle.common.binding.BindingAdapters.viewVisibility(this.back, viewCtrlVmNotShowDone);
            com.calverex.social.circle.common.binding.BindingAdapters.viewVisibility(this.done, viewCtrlVmIsShowDone);
        }
        if ((dirtyFlags & 0x883L) != 0) {

            // The text may be null when the controller or vm is null.
            TextViewBindingAdapter.setText(this.phoneValue, viewCtrlVmPhone);
        }
        if ((dirtyFlags & 0x903L) != 0) {

            TextViewBindingAdapter.setText(this.area, viewCtrlVmArea);
        }
        // Watchers are attached only on a full rebind, normally just the first pass after
        // construction; the listener objects they call are fields, so they never need replacing
        // when the controller changes.
        if ((dirtyFlags & 0x800L) != 0) {

            // After this, each text change on these five views, whether typed or set by this
            // binding, runs the matching inverse listener and is written back to the vm.
            TextViewBindingAdapter.setTextWatcher(this.area, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, areaandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.sign, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, signandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.labels, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, labelsandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nick, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, nickandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.sex, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, sexandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xa03L) != 0) {

            TextViewBindingAdapter.setText(this.sign, viewCtrlVmSign);
        }
        if ((dirtyFlags & 0xc03L) != 0) {

            TextViewBindingAdapter.setText(this.labels, viewCtrlVmLabels);
        }
        if ((dirtyFlags & 0x80bL) != 0) {

            // The default avatar drawable is passed for both drawable arguments, and the two false
            // flags are handed to setImage unchanged; how the url, drawables and flags are used
            // depends on that adapter.
            com.calverex.social.circle.common.binding.BindingAdapters.setImage(this.avatar, viewCtrlVmAvatar, getDrawableFromResource(avatar, R.drawable.nim_avatar_default), getDrawableFromResource(avatar, R.drawable.nim_avatar_default), false, false);
        }
        if ((dirtyFlags & 0x813L) != 0) {

            TextViewBindingAdapter.setText(this.nick, viewCtrlVmNickname);
        }
        if ((dirtyFlags & 0x823L) != 0) {

            // sexStr is shown as plain text in the sex view and is edited through the sex row's
            // click handler.
            TextViewBindingAdapter.setText(this.sex, viewCtrlVmSexStr1);
        }
        if ((dirtyFlags & 0x843L) != 0) {

            TextViewBindingAdapter.setText(this.circleNum, viewCtrlVmCircleNum);
        }
    }
    /**
     * Uses the application's default binding component and defers to the DataBindingUtil variant
     * below.
     */
    @NonNull
    public static ActMineInfoCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMineInfoCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding for it, attached to root
        // only when attachToRoot is true.
        return (ActMineInfoCenterBinding)DataBindingUtil.inflate(inflater, R.layout.act_mine_info_center, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActMineInfoCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMineInfoCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then goes through bind, so the root tag
        // check runs here too.
        return bind(inflater.inflate(R.layout.act_mine_info_center, null, false), bindingComponent);
    }
    @NonNull
    public static ActMineInfoCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMineInfoCenterBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws when the view was not inflated from this layout, naming the tag it found, so a
        // mismatched view is caught before any casts in the constructor.
        if (!"layout/act_mine_info_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActMineInfoCenterBinding(bindingComponent, view);
    }
    /**
     * Each listener class holds one controller and forwards clicks to one of its methods. setValue
     * returns null for a null controller so no listener is attached, and the holder is only
     * attached while it holds a non-null controller, so onClick never meets a null value.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private MineInfoCenterCtrl value;
        public OnClickListenerImpl8 setValue(MineInfoCenterCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.editNick(arg0); 
        }
    }
    /**
     * Forwards clicks on the done text to the controller.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private MineInfoCenterCtrl value;
        public OnClickListenerImpl7 setValue(MineInfoCenterCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.done(arg0); 
        }
    }
    /**
     * Attached to the area row, not the area text itself.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private MineInfoCenterCtrl value;
        public OnClickListenerImpl6 setValue(MineInfoCenterCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.area(arg0); 
        }
    }
    /**
     * Attached to the sign row.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private MineInfoCenterCtrl value;
        public OnClickListenerImpl5 setValue(MineInfoCenterCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.sign(arg0); 
        }
    }
    /**
     * Attached to the last row of the screen.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private MineInfoCenterCtrl value;
        public OnClickListenerImpl4 setValue(MineInfoCenterCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toMore(arg0); 
        }
    }
    /**
     * Attached to the avatar row, so a tap anywhere on that row reaches the controller.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private MineInfoCenterCtrl value;
        public OnClickListenerImpl3 setValue(MineInfoCenterCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectAvatar(arg0); 
        }
    }
    /**
     * Attached to the labels row; the method it calls is myLabels.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private MineInfoCenterCtrl value;
        public OnClickListenerImpl2 setValue(MineInfoCenterCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.myLabels(arg0); 
        }
    }
    /**
     * Attached to the sex row.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MineInfoCenterCtrl value;
        public OnClickListenerImpl1 setValue(MineInfoCenterCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectSex(arg0); 
        }
    }
    /**
     * Attached to the back image, which is visible only while isShowDone is false.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MineInfoCenterCtrl value;
        public OnClickListenerImpl setValue(MineInfoCenterCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
}

/*
 * Binds the act_moment_create_step2 layout to a CircleCreate2Ctrl. It fills four RecyclerViews
 * from the controller's four models, shows or hides each list from a Boolean ObservableField, and
 * sends taps on the back image and on ten row layouts to controller methods. Setting the
 * controller, or a change in any watched observable, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views that depend
 * on them. Observables are watched through numbered slots 0 to 7, and onFieldChange maps each slot
 * back to its bit. Instances come from the static inflate and bind methods, after which
 * setViewCtrl or setVariable supplies the controller.
 */
package com.calverex.social.circle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calverex.social.circle.common.views.recyclerView.RecyclerViewItemClickSupport;
import com.calverex.social.circle.module.moment.viewCtrl.CircleCreate2Ctrl;
import com.calverex.social.circle.module.moment.viewModel.IndustryItemVM;
import com.calverex.social.circle.module.moment.viewModel.IndustryModel;
import com.calverex.social.circle.module.moment.viewModel.IntrestingItemVM;
import com.calverex.social.circle.module.moment.viewModel.IntrestingModel;
import com.calverex.social.circle.module.moment.viewModel.LifeItemVM;
import com.calverex.social.circle.module.moment.viewModel.LifeModel;
import com.calverex.social.circle.module.moment.viewModel.StudyExamItemVM;
import com.calverex.social.circle.module.moment.viewModel.StudyExamModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Holds typed references to the layout's views and keeps them in step with the controller. The
 * lock on this instance guards mDirtyFlags between callers that mark changes and the pass that
 * applies them.
 */
public class ActMomentCreateStep2Binding extends ViewDataBinding {
    /**
     * Null because the layout includes no other bound layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array,
     * so mapBindings can still hand them back. Slots 16 to 20 hold topView and the four arrow
     * images.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts as -1, with every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll replaces the value with 0x200.
     */
    private long mDirtyFlags = -1;
    /**
     * The single layout variable; every listener, list and visibility value is read from it during
     * executeBindings. It may be null, and each read is guarded.
     */
    @Nullable
    private CircleCreate2Ctrl mViewCtrl;
    /**
     * One cached listener per controller method. Each is created on the first bind that has a
     * non-null controller and is reused afterwards, with setValue retargeting it when the
     * controller changes.
     */
    private OnClickListenerImpl1 mViewCtrlBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewCtrlStudentAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewCtrlFansAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewCtrlSchoolAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewCtrlFriendAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewCtrlGameAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewCtrlIntresingSelectAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mViewCtrlLifeSelectAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mViewCtrlWorkerAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mViewCtrlHySelectAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mViewCtrlStudySelectAndroidViewViewOnClickListener;
    /**
     * Public views that callers may use directly; the four RecyclerViews get their adapters,
     * layout managers and visibility from this binding.
     */
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView hyArrowDown;
    @NonNull
    public final RecyclerView hyLists;
    @NonNull
    public final ImageView intrestingArrowDown;
    @NonNull
    public final RecyclerView intrestingLists;
    @NonNull
    public final ImageView lifeArrowDown;
    @NonNull
    public final RecyclerView lifeLists;
    @NonNull
    public final ImageView studyArrowDown;
    @NonNull
    public final RecyclerView studyLists;
    /**
     * Private row containers that only receive click listeners; the number in each name is its
     * slot in the bindings array, 0 being the root.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    /**
     * Has no binding expression and is found only through its sViewsWithIds entry.
     */
    @NonNull
    public final View topView;

    static {
        // The values are slot indexes in the 21-element bindings array, not view ids. Changing one
        // must keep it in line with the casts in the constructor.
        sViewsWithIds.put(com.calverex.social.circle.R.id.top_view, 16);
        sViewsWithIds.put(com.calverex.social.circle.R.id.intresting_arrow_down, 17);
        sViewsWithIds.put(com.calverex.social.circle.R.id.life_arrow_down, 18);
        sViewsWithIds.put(com.calverex.social.circle.R.id.hy_arrow_down, 19);
        sViewsWithIds.put(com.calverex.social.circle.R.id.study_arrow_down, 20);
    }

    /**
     * The 8 passed to the superclass is the number of observable slots, matching cases 0 to 7 in
     * onFieldChange. mapBindings walks the view tree once and returns 21 views indexed by slot.
     * Each view that carries a binding expression has its tag cleared, because the tag was used
     * only to locate it.
     */
    public ActMomentCreateStep2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 8);
        // A wrong slot count or index here causes a ClassCastException or a null reference in the
        // field casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[1];
        // Views left untouched here are the ones found through sViewsWithIds, which carry no
        // binding tag.
        this.back.setTag(null);
        this.hyArrowDown = (ImageView) bindings[19];
        this.hyLists = (RecyclerView) bindings[14];
        this.hyLists.setTag(null);
        this.intrestingArrowDown = (ImageView) bindings[17];
        this.intrestingLists = (RecyclerView) bindings[10];
        this.intrestingLists.setTag(null);
        this.lifeArrowDown = (ImageView) bindings[18];
        this.lifeLists = (RecyclerView) bindings[11];
        this.lifeLists.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.studyArrowDown = (ImageView) bindings[20];
        this.studyLists = (RecyclerView) bindings[15];
        this.studyLists.setTag(null);
        this.topView = (View) bindings[16];
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first full bind; nothing in the views is set until executeBindings runs.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing them, because bit 0x200 alone satisfies every mask
     * used in executeBindings. Each mask includes 0x200, so 0x200 & 0x301 is non-zero, and so on
     * for the others.
     */
    @Override
    public void invalidateAll() {
        // The write happens under the same lock that executeBindings takes when it reads and
        // clears the flags.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still unapplied; a value of 0 means the views match the last
     * values read.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point used by code that only knows the variable id. Returns false for any id
     * it does not own, letting the caller know the variable was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 112 is the id of the viewCtrl variable; it is the same id that setViewCtrl sends to
        // notifyPropertyChanged.
        if (112 == variableId) {
            setViewCtrl((CircleCreate2Ctrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the controller and marks bit 0x100, which makes every block in executeBindings
     * re-read from the new controller. Passing null is allowed: the next bind clears the listeners
     * and unregisters the observables.
     */
    public void setViewCtrl(@Nullable CircleCreate2Ctrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // OR-ing keeps any bits already pending from observable changes.
            mDirtyFlags |= 0x100L;
        }
        // Tells property observers of this binding that the viewCtrl variable changed.
        notifyPropertyChanged(112);
        // Only schedules the work; the views change on the next executeBindings, not here.
        super.requestRebind();
    }
    @Nullable
    public CircleCreate2Ctrl getViewCtrl() {
        return mViewCtrl;
    }

    /**
     * Called when an observable registered through updateRegistration changes; localFieldId is the
     * slot it was registered under. Returning true marks the binding as needing a rebind. An
     * unknown slot returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewCtrlShowHySelect((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewCtrlShowStudySelect((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewCtrlShowIntrestingSelect((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewCtrlViewModel2Items((ObservableList<LifeItemVM>) object, fieldId);
            case 4 :
                return onChangeViewCtrlViewModelItems((ObservableList<IntrestingItemVM>) object, fieldId);
            case 5 :
                return onChangeViewCtrlViewModel3Items((ObservableList<IndustryItemVM>) object, fieldId);
            case 6 :
                return onChangeViewCtrlViewModel4Items((ObservableList<StudyExamItemVM>) object, fieldId);
            case 7 :
                return onChangeViewCtrlShowLifeSelect((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 handler; sets bit 0x1 so only the hyLists visibility is recomputed. Only fieldId 0 is
     * acted on; any other id returns false and leaves the flags alone.
     */
    private boolean onChangeViewCtrlShowHySelect(ObservableField<Boolean> ViewCtrlShowHySelect, int fieldId) {
        // Each of the eight slot handlers follows this same pattern, differing only in the bit it
        // sets.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: recomputes studyLists visibility.
     */
    private boolean onChangeViewCtrlShowStudySelect(ObservableField<Boolean> ViewCtrlShowStudySelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: recomputes intrestingLists visibility.
     */
    private boolean onChangeViewCtrlShowIntrestingSelect(ObservableField<Boolean> ViewCtrlShowIntrestingSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: the viewModel2 item list changed, so the lifeLists adapter is set again.
     */
    private boolean onChangeViewCtrlViewModel2Items(ObservableList<LifeItemVM> ViewCtrlViewModel2Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: the viewModel item list changed, so the intrestingLists adapter is set
     * again.
     */
    private boolean onChangeViewCtrlViewModelItems(ObservableList<IntrestingItemVM> ViewCtrlViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: the viewModel3 item list changed, so the hyLists adapter is set again.
     */
    private boolean onChangeViewCtrlViewModel3Items(ObservableList<IndustryItemVM> ViewCtrlViewModel3Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: the viewModel4 item list changed, so the studyLists adapter is set again.
     */
    private boolean onChangeViewCtrlViewModel4Items(ObservableList<StudyExamItemVM> ViewCtrlViewModel4Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: recomputes lifeLists visibility.
     */
    private boolean onChangeViewCtrlShowLifeSelect(ObservableField<Boolean> ViewCtrlShowLifeSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. It first reads values from the controller for each
     * dirty group, re-registering observables as it goes. It then writes those values to the
     * views. Every local starts as null or false, so a group whose controller or model is missing
     * pushes null or false to its views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing the flags under the lock means a change that arrives
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works from one controller, even if setViewCtrl runs at the
        // same time.
        CircleCreate2Ctrl viewCtrl = mViewCtrl;
        IndustryModel viewCtrlViewModel3 = null;
        ItemBinding<IndustryItemVM> viewCtrlViewModel3ItemBinding = null;
        ObservableList<IndustryItemVM> viewCtrlViewModel3Items = null;
        RecyclerViewItemClickSupport.OnItemClickListener viewCtrlViewModel3OnItemClickListener = null;
        LifeModel viewCtrlViewModel2 = null;
        ItemBinding<LifeItemVM> viewCtrlViewModel2ItemBinding = null;
        ObservableList<LifeItemVM> viewCtrlViewModel2Items = null;
        RecyclerViewItemClickSupport.OnItemClickListener viewCtrlViewModel2OnItemClickListener = null;
        IntrestingModel viewCtrlViewModel = null;
        ItemBinding<IntrestingItemVM> viewCtrlViewModelItemBinding = null;
        ObservableList<IntrestingItemVM> viewCtrlViewModelItems = null;
        RecyclerViewItemClickSupport.OnItemClickListener viewCtrlViewModelOnItemClickListener = null;
        StudyExamModel viewCtrlViewModel4 = null;
        ItemBinding<StudyExamItemVM> viewCtrlViewModel4ItemBinding = null;
        ObservableList<StudyExamItemVM> viewCtrlViewModel4Items = null;
        RecyclerViewItemClickSupport.OnItemClickListener viewCtrlViewModel4OnItemClickListener = null;
        ObservableField<Boolean> viewCtrlShowHySelect = null;
        Boolean viewCtrlShowHySelectGet = null;
        boolean safeUnboxViewCtrlShowHySelectGet = false;
        ObservableField<Boolean> viewCtrlShowStudySelect = null;
        Boolean viewCtrlShowStudySelectGet = null;
        boolean safeUnboxViewCtrlShowStudySelectGet = false;
        ObservableField<Boolean> viewCtrlShowIntrestingSelect = null;
        Boolean viewCtrlShowIntrestingSelectGet = null;
        boolean safeUnboxViewCtrlShowIntrestingSelectGet = false;
        ObservableField<Boolean> viewCtrlShowLifeSelect = null;
        Boolean viewCtrlShowLifeSelectGet = null;
        boolean safeUnboxViewCtrlShowLifeSelectGet = false;
        View.OnClickListener viewCtrlGameAndroidViewViewOnClickListener = null;
        View.OnClickListener viewCtrlBackAndroidViewViewOnClickListener = null;
        View.OnClickListener viewCtrlStudentAndroidViewViewOnClickListener = null;
        View.OnClickListener viewCtrlFansAndroidViewViewOnClickListener = null;
        View.OnClickListener viewCtrlSchoolAndroidViewViewOnClickListener = null;
        View.OnClickListener viewCtrlFriendAndroidViewViewOnClickListener = null;
        View.OnClickListener viewCtrlIntresingSelectAndroidViewViewOnClickListener = null;
        View.OnClickListener viewCtrlLifeSelectAndroidViewViewOnClickListener = null;
        View.OnClickListener viewCtrlWorkerAndroidViewViewOnClickListener = null;
        View.OnClickListener viewCtrlHySelectAndroidViewViewOnClickListener = null;
        View.OnClickListener viewCtrlStudySelectAndroidViewViewOnClickListener = null;

        // 0x3ff covers all ten bits; if none is set, the read phase is skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Listeners depend only on the controller itself, so they are rebuilt only for bit
            // 0x100 or 0x200. A change to a list or Boolean alone leaves them as they are.
            if ((dirtyFlags & 0x300L) != 0) {

                    // With a null controller the listeners stay null, and the apply phase then
                    // removes the click listeners from the views.
                    if (viewCtrl != null) {
                        // read ViewCtrl::game
                        viewCtrlGameAndroidViewViewOnClickListener = (((mViewCtrlGameAndroidViewViewOnClickListener == null) ? (mViewCtrlGameAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlGameAndroidViewViewOnClickListener).setValue(viewCtrl));
                        // read ViewCtrl::back
                        viewCtrlBackAndroidViewViewOnClickListener = (((mViewCtrlBackAndroidViewViewOnClickListener == null) ? (mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlBackAndroidViewViewOnClickListener).setValue(viewCtrl));
                        // read ViewCtrl::student
                        viewCtrlStudentAndroidViewViewOnClickListener = (((mViewCtrlStudentAndroidViewViewOnClickListener == null) ? (mViewCtrlStudentAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewCtrlStudentAndroidViewViewOnClickListener).setValue(viewCtrl));
                        // read ViewCtrl::fans
                        viewCtrlFansAndroidViewViewOnClickListener = (((mViewCtrlFansAndroidViewViewOnClickListener == null) ? (mViewCtrlFansAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewCtrlFansAndroidViewViewOnClickListener).setValue(viewCtrl));
                        // read ViewCtrl::school
                        viewCtrlSchoolAndroidViewViewOnClickListener = (((mViewCtrlSchoolAndroidViewViewOnClickListener == null) ? (mViewCtrlSchoolAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewCtrlSchoolAndroidViewViewOnClickListener).setValue(viewCtrl));
                        // read ViewCtrl::friend
                        viewCtrlFriendAndroidViewViewOnClickListener = (((mViewCtrlFriendAndroidViewViewOnClickListener == null) ? (mViewCtrlFriendAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewCtrlFriendAndroidViewViewOnClickListener).setValue(viewCtrl));
                        // read ViewCtrl::intresingSelect
                        viewCtrlIntresingSelectAndroidViewViewOnClickListener = (((mViewCtrlIntresingSelectAndroidViewViewOnClickListener == null) ? (mViewCtrlIntresingSelectAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewCtrlIntresingSelectAndroidViewViewOnClickListener).setValue(viewCtrl));
                        // read ViewCtrl::lifeSelect
                        viewCtrlLifeSelectAndroidViewViewOnClickListener = (((mViewCtrlLifeSelectAndroidViewViewOnClickListener == null) ? (mViewCtrlLifeSelectAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mViewCtrlLifeSelectAndroidViewViewOnClickListener).setValue(viewCtrl));
                        // read ViewCtrl::worker
                        viewCtrlWorkerAndroidViewViewOnClickListener = (((mViewCtrlWorkerAndroidViewViewOnClickListener == null) ? (mViewCtrlWorkerAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mViewCtrlWorkerAndroidViewViewOnClickListener).setValue(viewCtrl));
                        // read ViewCtrl::hySelect
                        viewCtrlHySelectAndroidViewViewOnClickListener = (((mViewCtrlHySelectAndroidViewViewOnClickListener == null) ? (mViewCtrlHySelectAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mViewCtrlHySelectAndroidViewViewOnClickListener).setValue(viewCtrl));
                        // read ViewCtrl::studySelect
                        viewCtrlStudySelectAndroidViewViewOnClickListener = (((mViewCtrlStudySelectAndroidViewViewOnClickListener == null) ? (mViewCtrlStudySelectAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mViewCtrlStudySelectAndroidViewViewOnClickListener).setValue(viewCtrl));
                    }
            }
            // 0x301 is the showHySelect bit plus the controller and invalidate bits. For example,
            // dirtyFlags 0x1 reads only this field, and 0x100 reads all groups.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewCtrl != null) {
                        // read ViewCtrl.showHySelect
                        viewCtrlShowHySelect = viewCtrl.showHySelect;
                    }
                    // Moves slot 0 to whatever field is current, dropping the old subscription; a
                    // null field leaves the slot unsubscribed. This must run on every controller
                    // change, or later changes to the new field would go unnoticed.
                    updateRegistration(0, viewCtrlShowHySelect);


                    // DynamicUtil.safeUnbox turns a null Boolean, from a missing controller, field
                    // or value, into false. So hyLists always receives a primitive.
                    if (viewCtrlShowHySelect != null) {
                        // read ViewCtrl.showHySelect.get()
                        viewCtrlShowHySelectGet = viewCtrlShowHySelect.get();
                    }


                    // read DynamicUtil.safeUnbox(ViewCtrl.showHySelect.get())
                    safeUnboxViewCtrlShowHySelectGet = DynamicUtil.safeUnbox(viewCtrlShowHySelectGet);
            }
            // The same read, register and unbox sequence for showStudySelect on slot 1.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewCtrl != null) {
                        // read ViewCtrl.showStudySelect
                        viewCtrlShowStudySelect = viewCtrl.showStudySelect;
                    }
                    updateRegistration(1, viewCtrlShowStudySelect);


                    if (viewCtrlShowStudySelect != null) {
                        // read ViewCtrl.showStudySelect.get()
                        viewCtrlShowStudySelectGet = viewCtrlShowStudySelect.get();
                    }


                    // read DynamicUtil.safeUnbox(ViewCtrl.showStudySelect.get())
                    safeUnboxViewCtrlShowStudySelectGet = DynamicUtil.safeUnbox(viewCtrlShowStudySelectGet);
            }
            // The same sequence for showIntrestingSelect on slot 2.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewCtrl != null) {
                        // read ViewCtrl.showIntrestingSelect
                        viewCtrlShowIntrestingSelect = viewCtrl.showIntrestingSelect;
                    }
                    updateRegistration(2, viewCtrlShowIntrestingSelect);


                    if (viewCtrlShowIntrestingSelect != null) {
                        // read ViewCtrl.showIntrestingSelect.get()
                        viewCtrlShowIntrestingSelectGet = viewCtrlShowIntrestingSelect.get();
                    }


                    // read DynamicUtil.safeUnbox(ViewCtrl.showIntrestingSelect.get())
                    safeUnboxViewCtrlShowIntrestingSelectGet = DynamicUtil.safeUnbox(viewCtrlShowIntrestingSelectGet);
            }
            // LifeModel group for lifeLists; 0x308 covers changes to its item list plus controller
            // changes.
            if ((dirtyFlags & 0x308L) != 0) {


                    if (viewCtrl != null) {
                        // read ViewCtrl.viewModel2
                        viewCtrlViewModel2 = viewCtrl.viewModel2;
                    }


                    if (viewCtrlViewModel2 != null) {
                        // read ViewCtrl.viewModel2.itemBinding
                        viewCtrlViewModel2ItemBinding = viewCtrlViewModel2.itemBinding;
                        // read ViewCtrl.viewModel2.items
                        viewCtrlViewModel2Items = viewCtrlViewModel2.items;
                    }
                    // Slot 3 watches the items list itself, so adding to or removing from it marks
                    // bit 0x8.
                    updateRegistration(3, viewCtrlViewModel2Items);

                    // The item-click listener is read only when the controller bits are set,
                    // because it is applied only in the 0x300 block below. For example, dirtyFlags
                    // 0x8 re-reads items and itemBinding but leaves this local null, and that null
                    // is never written to a view.
                    if ((dirtyFlags & 0x300L) != 0 && viewCtrlViewModel2 != null) {
                        // read ViewCtrl.viewModel2.onItemClickListener
                        viewCtrlViewModel2OnItemClickListener = viewCtrlViewModel2.onItemClickListener;
                    }
            }
            // IntrestingModel group for intrestingLists, watched on slot 4; same order of reads as
            // the LifeModel group.
            if ((dirtyFlags & 0x310L) != 0) {


                    if (viewCtrl != null) {
                        // read ViewCtrl.viewModel
                        viewCtrlViewModel = viewCtrl.viewModel;
                    }

                    // The listener read is again limited to controller changes, since only the
                    // 0x300 block uses it.
                    if ((dirtyFlags & 0x300L) != 0 && viewCtrlViewModel != null) {
                        // read ViewCtrl.viewModel.onItemClickListener
                        viewCtrlViewModelOnItemClickListener = viewCtrlViewModel.onItemClickListener;
                    }

                    if (viewCtrlViewModel != null) {
                        // read ViewCtrl.viewModel.itemBinding
                        viewCtrlViewModelItemBinding = viewCtrlViewModel.itemBinding;
                        // read ViewCtrl.viewModel.items
                        viewCtrlViewModelItems = viewCtrlViewModel.items;
                    }
                    updateRegistration(4, viewCtrlViewModelItems);

            }
            // IndustryModel group for hyLists, watched on slot 5.
            if ((dirtyFlags & 0x320L) != 0) {


                    if (viewCtrl != null) {
                        // read ViewCtrl.viewModel3
                        viewCtrlViewModel3 = viewCtrl.viewModel3;
                    }


                    if (viewCtrlViewModel3 != null) {
                        // read ViewCtrl.viewModel3.itemBinding
                        viewCtrlViewModel3ItemBinding = viewCtrlViewModel3.itemBinding;
                        // read ViewCtrl.viewModel3.items
                        viewCtrlViewModel3Items = viewCtrlViewModel3.items;
                    }
                    updateRegistration(5, viewCtrlViewModel3Items);

                    if ((dirtyFlags & 0x300L) != 0 && viewCtrlViewModel3 != null) {
                        // read ViewCtrl.viewModel3.onItemClickListener
                        viewCtrlViewModel3OnItemClickListener = viewCtrlViewModel3.onItemClickListener;
                    }
            }
            // StudyExamModel group for studyLists, watched on slot 6.
            if ((dirtyFlags & 0x340L) != 0) {


                    if (viewCtrl != null) {
                        // read ViewCtrl.viewModel4
                        viewCtrlViewModel4 = viewCtrl.viewModel4;
                    }

                    // Read only when the controller changed, matching its single use in the 0x300
                    // block.
                    if ((dirtyFlags & 0x300L) != 0 && viewCtrlViewModel4 != null) {
                        // read ViewCtrl.viewModel4.onItemClickListener
                        viewCtrlViewModel4OnItemClickListener = viewCtrlViewModel4.onItemClickListener;
                    }

                    if (viewCtrlViewModel4 != null) {
                        // read ViewCtrl.viewModel4.itemBinding
                        viewCtrlViewModel4ItemBinding = viewCtrlViewModel4.itemBinding;
                        // read ViewCtrl.viewModel4.items
                        viewCtrlViewModel4Items = viewCtrlViewModel4.items;
                    }
                    updateRegistration(6, viewCtrlViewModel4Items);

            }
            // The same read, register and unbox sequence for showLifeSelect on slot 7.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewCtrl != null) {
                        // read ViewCtrl.showLifeSelect
                        viewCtrlShowLifeSelect = viewCtrl.showLifeSelect;
                    }
                    updateRegistration(7, viewCtrlShowLifeSelect);


                    if (viewCtrlShowLifeSelect != null) {
                        // read ViewCtrl.showLifeSelect.get()
                        viewCtrlShowLifeSelectGet = viewCtrlShowLifeSelect.get();
                    }


                    // read DynamicUtil.safeUnbox(ViewCtrl.showLifeSelect.get())
                    safeUnboxViewCtrlShowLifeSelectGet = DynamicUtil.safeUnbox(viewCtrlShowLifeSelectGet);
            }
        }
        // Runs on controller change or full invalidation. It sets every click listener at once,
        // including nulls when the controller or a model is missing.
        if ((dirtyFlags & 0x300L) != 0) {

                // The top-left image triggers the controller's back method.
                this.back.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
            // Each list gets its own model's item-click listener through the app's
            // BindingAdapters.addOnItemClick, or null when that model is absent.
            com.calverex.social.circle.common.binding.BindingAdapters.addOnItemClick(this.hyLists, viewCtrlViewModel3OnItemClickListener);
            com.calverex.social.circle.common.binding.BindingAdapters.addOnItemClick(this.intrestingLists, viewCtrlViewModelOnItemClickListener);
            com.calverex.social.circle.common.binding.BindingAdapters.addOnItemClick(this.lifeLists, viewCtrlViewModel2OnItemClickListener);
                // Row mapping: slot 12 goes to hySelect, 13 to studySelect, 2 to student, 3 to
                // worker, 4 to friend, 5 to school, 6 to game, 7 to fans, 8 to intresingSelect and
                // 9 to lifeSelect.
                this.mboundView12.setOnClickListener(viewCtrlHySelectAndroidViewViewOnClickListener);
                this.mboundView13.setOnClickListener(viewCtrlStudySelectAndroidViewViewOnClickListener);
                this.mboundView2.setOnClickListener(viewCtrlStudentAndroidViewViewOnClickListener);
                this.mboundView3.setOnClickListener(viewCtrlWorkerAndroidViewViewOnClickListener);
                this.mboundView4.setOnClickListener(viewCtrlFriendAndroidViewViewOnClickListener);
                this.mboundView5.setOnClickListener(viewCtrlSchoolAndroidViewViewOnClickListener);
                this.mboundView6.setOnClickListener(viewCtrlGameAndroidViewViewOnClickListener);
                this.mboundView7.setOnClickListener(viewCtrlFansAndroidViewViewOnClickListener);
                this.mboundView8.setOnClickListener(viewCtrlIntresingSelectAndroidViewViewOnClickListener);
                this.mboundView9.setOnClickListener(viewCtrlLifeSelectAndroidViewViewOnClickListener);
            // Placed last in this block, but it belongs with the three addOnItemClick calls above;
            // studyLists uses viewModel4's listener.
            com.calverex.social.circle.common.binding.BindingAdapters.addOnItemClick(this.studyLists, viewCtrlViewModel4OnItemClickListener);
        }
        // Only a full invalidation sets the layout managers, so replacing the controller (0x100 &
        // 0x200 is 0) keeps the existing managers.
        if ((dirtyFlags & 0x200L) != 0) {

            // Every list uses a three-column grid from the library's LayoutManagers factory.
            BindingRecyclerViewAdapters.setLayoutManager(this.hyLists, LayoutManagers.grid(3));
            BindingRecyclerViewAdapters.setLayoutManager(this.intrestingLists, LayoutManagers.grid(3));
            BindingRecyclerViewAdapters.setLayoutManager(this.lifeLists, LayoutManagers.grid(3));
            BindingRecyclerViewAdapters.setLayoutManager(this.studyLists, LayoutManagers.grid(3));
        }
        // Re-sets the hyLists adapter whenever viewModel3's list changes or the controller
        // changes.
        if ((dirtyFlags & 0x320L) != 0) {

            // Passes the model's item binding and list to the library. The three null arguments
            // supply no custom adapter, item ids or view-holder factory; both values are null if
            // viewModel3 is absent.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.hyLists, viewCtrlViewModel3ItemBinding, viewCtrlViewModel3Items, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Passes the unboxed showHySelect value, which is false when unavailable.
        if ((dirtyFlags & 0x301L) != 0) {

            // The app's BindingAdapters.viewVisibility decides how the Boolean maps to the list's
            // visibility.
            com.calverex.social.circle.common.binding.BindingAdapters.viewVisibility(this.hyLists, safeUnboxViewCtrlShowHySelectGet);
        }
        // Adapter for intrestingLists from viewModel, driven by slot 4 or controller changes.
        if ((dirtyFlags & 0x310L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.intrestingLists, viewCtrlViewModelItemBinding, viewCtrlViewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Visibility of intrestingLists from showIntrestingSelect.
        if ((dirtyFlags & 0x304L) != 0) {

            com.calverex.social.circle.common.binding.BindingAdapters.viewVisibility(this.intrestingLists, safeUnboxViewCtrlShowIntrestingSelectGet);
        }
        // Adapter for lifeLists from viewModel2, driven by slot 3 or controller changes.
        if ((dirtyFlags & 0x308L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.lifeLists, viewCtrlViewModel2ItemBinding, viewCtrlViewModel2Items, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Visibility of lifeLists from showLifeSelect.
        if ((dirtyFlags & 0x380L) != 0) {

            com.calverex.social.circle.common.binding.BindingAdapters.viewVisibility(this.lifeLists, safeUnboxViewCtrlShowLifeSelectGet);
        }
        // Visibility of studyLists from showStudySelect.
        if ((dirtyFlags & 0x302L) != 0) {

            com.calverex.social.circle.common.binding.BindingAdapters.viewVisibility(this.studyLists, safeUnboxViewCtrlShowStudySelectGet);
        }
        // Adapter for studyLists from viewModel4, driven by slot 6 or controller changes.
        if ((dirtyFlags & 0x340L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.studyLists, viewCtrlViewModel4ItemBinding, viewCtrlViewModel4Items, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }

    /**
     * Uses the app-wide default binding component; the views are built by DataBindingUtil and
     * attached to root only when attachToRoot is true.
     */
    @NonNull
    public static ActMomentCreateStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil finds the binding class from the layout resource and casts the result to
     * this type.
     */
    @NonNull
    public static ActMomentCreateStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActMomentCreateStep2Binding)DataBindingUtil.<ActMomentCreateStep2Binding>inflate(inflater, com.calverex.social.circle.R.layout.act_moment_create_step2, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the caller is responsible for attaching the root view.
     */
    @NonNull
    public static ActMomentCreateStep2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the plain view tree with no parent and then goes through bind, which checks the
     * root tag before building the binding.
     */
    @NonNull
    public static ActMomentCreateStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.calverex.social.circle.R.layout.act_moment_create_step2, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view using the default component.
     */
    @NonNull
    public static ActMomentCreateStep2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a root whose tag marks it as this layout's root. Anything else, including a
     * view with no tag, throws a RuntimeException instead of mapping the wrong slots.
     */
    @NonNull
    public static ActMomentCreateStep2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is compared by string equality, so a null tag fails the check.
        if (!"layout/act_moment_create_step2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActMomentCreateStep2Binding(bindingComponent, view);
    }

    /**
     * Forwards clicks to the controller's studySelect. setValue returns null for a null
     * controller, so the caller ends up with no listener rather than one holding null.
     */
    public static class OnClickListenerImpl10 implements View.OnClickListener {
        private CircleCreate2Ctrl value;
        /**
         * Each listener class below shares this setValue contract; it stores the controller and
         * returns itself so the cached object can be reused.
         */
        public OnClickListenerImpl10 setValue(CircleCreate2Ctrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view through to the controller method unchanged.
         */
        @Override
        public void onClick(View arg0) {
            this.value.studySelect(arg0);
        }
    }
    /**
     * Forwards clicks to hySelect, the industry row at slot 12.
     */
    public static class OnClickListenerImpl9 implements View.OnClickListener {
        private CircleCreate2Ctrl value;
        public OnClickListenerImpl9 setValue(CircleCreate2Ctrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.hySelect(arg0);
        }
    }
    /**
     * Forwards clicks to worker, the row at slot 3.
     */
    public static class OnClickListenerImpl8 implements View.OnClickListener {
        private CircleCreate2Ctrl value;
        public OnClickListenerImpl8 setValue(CircleCreate2Ctrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.worker(arg0);
        }
    }
    /**
     * Forwards clicks to lifeSelect, the row at slot 9.
     */
    public static class OnClickListenerImpl7 implements View.OnClickListener {
        private CircleCreate2Ctrl value;
        public OnClickListenerImpl7 setValue(CircleCreate2Ctrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.lifeSelect(arg0);
        }
    }
    /**
     * Forwards clicks to intresingSelect, the row at slot 8.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener {
        private CircleCreate2Ctrl value;
        public OnClickListenerImpl6 setValue(CircleCreate2Ctrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.intresingSelect(arg0);
        }
    }
    /**
     * Forwards clicks to friend, the row at slot 4.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private CircleCreate2Ctrl value;
        public OnClickListenerImpl5 setValue(CircleCreate2Ctrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.friend(arg0);
        }
    }
    /**
     * Forwards clicks to school, the row at slot 5.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private CircleCreate2Ctrl value;
        public OnClickListenerImpl4 setValue(CircleCreate2Ctrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.school(arg0);
        }
    }
    /**
     * Forwards clicks to fans, the row at slot 7.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private CircleCreate2Ctrl value;
        public OnClickListenerImpl3 setValue(CircleCreate2Ctrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.fans(arg0);
        }
    }
    /**
     * Forwards clicks to student, the row at slot 2.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private CircleCreate2Ctrl value;
        public OnClickListenerImpl2 setValue(CircleCreate2Ctrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.student(arg0);
        }
    }
    /**
     * Forwards clicks to back, the image at slot 1.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private CircleCreate2Ctrl value;
        public OnClickListenerImpl1 setValue(CircleCreate2Ctrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.back(arg0);
        }
    }
    /**
     * Forwards clicks to game, the row at slot 6.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private CircleCreate2Ctrl value;
        public OnClickListenerImpl setValue(CircleCreate2Ctrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.game(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewCtrl.showHySelect
        flag 1 (0x2L): viewCtrl.showStudySelect
        flag 2 (0x4L): viewCtrl.showIntrestingSelect
        flag 3 (0x8L): viewCtrl.viewModel2.items
        flag 4 (0x10L): viewCtrl.viewModel.items
        flag 5 (0x20L): viewCtrl.viewModel3.items
        flag 6 (0x40L): viewCtrl.viewModel4.items
        flag 7 (0x80L): viewCtrl.showLifeSelect
        flag 8 (0x100L): viewCtrl
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}

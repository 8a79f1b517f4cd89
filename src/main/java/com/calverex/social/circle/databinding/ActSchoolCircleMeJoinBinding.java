/*
 * Binds the school-circle screen's layout and its single click handler to a
 * SchoolCircleMeJoinCtrl. The constructor finds the views and marks the binding dirty. setViewCtrl
 * stores the controller and sets a dirty bit. executeBindings reads and clears the dirty bits
 * under a lock, then gives the image view at slot 1 a reusable listener whose clicks call the
 * controller's back method. Both dirty bits are checked through the mask 0x3, so either change
 * rewires that listener.
 */
package com.calverex.social.circle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.views.ClearEditText;
import com.calverex.social.circle.module.moment.viewCtrl.SchoolCircleMeJoinCtrl;

import reforce.bigman.com.customtablayout.CustomSlidingTablayout;

public class ActSchoolCircleMeJoinBinding extends ViewDataBinding {

    /**
     * No included sub-layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 have no entry because the
     * root and the image view are found by their layout tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.collaps_toobar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.sliding_tabs, 6);
        sViewsWithIds.put(R.id.tv_search, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
    }
    // views
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsToobar;
    @NonNull
    public final CoordinatorLayout mainContent;
    /**
     * Kept private because nothing outside this class uses it; it only receives the back-click
     * listener.
     */
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    public final CustomSlidingTablayout slidingTabs;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ClearEditText tvSearch;
    @NonNull
    public final ViewPager viewpager;
    // variables
    @Nullable
    private SchoolCircleMeJoinCtrl mViewCtrl;
    /**
     * Created lazily on the first pass that has a controller, then reused so a rebind retargets
     * the same object rather than allocating a new one.
     */
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x2, so
     * there are always pending bindings before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActSchoolCircleMeJoinBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a nine-slot array: slots 0 and 1 come from tags, and slots 2 to 8 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[2];
        this.collapsToobar = (CollapsingToolbarLayout) bindings[3];
        this.mainContent = (CoordinatorLayout) bindings[0];
        // Clearing the lookup tag stops it from being read again as a binding tag. The same
        // applies to mboundView1 below.
        this.mainContent.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.slidingTabs = (CustomSlidingTablayout) bindings[6];
        this.title = (TextView) bindings[5];
        this.toolbar = (Toolbar) bindings[4];
        this.tvSearch = (ClearEditText) bindings[7];
        this.viewpager = (ViewPager) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is folded into 0x2. That is harmless
                // because executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so only this class's own flags decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 112 is accepted. Any other id returns false and leaves state unchanged.
        if (112 == variableId) {
            setViewCtrl((SchoolCircleMeJoinCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewCtrl(@Nullable SchoolCircleMeJoinCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // The bit is set under the lock so it cannot be lost to a concurrent read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Nullable
    public SchoolCircleMeJoinCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setViewCtrl that lands during
            // the pass sets bits again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewCtrlBackAndroidViewViewOnClickListener = null;
        com.calverex.social.circle.module.moment.viewCtrl.SchoolCircleMeJoinCtrl viewCtrl = mViewCtrl;

            // For example, a fresh binding with a controller set has flags 0x2 | 0x1 = 0x3. That
            // value passes this mask, so the listener is built.
            if((dirtyFlags & 0x3L) != 0 && viewCtrl != null) {
                    if (mViewCtrlBackAndroidViewViewOnClickListener == null) {
                        mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewCtrlBackAndroidViewViewOnClickListener = mViewCtrlBackAndroidViewViewOnClickListener.setValue(viewCtrl);
            }
        // When the controller is null, the listener local stays null and this call removes any
        // earlier listener from the view.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SchoolCircleMeJoinCtrl value;
        public OnClickListenerImpl setValue(SchoolCircleMeJoinCtrl value) {
            this.value = value;
            // Returns null for a null controller so the caller sets no listener, instead of one
            // that would dereference null on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             this.value.back(arg0);
        }
    }
    @NonNull
    public static ActSchoolCircleMeJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActSchoolCircleMeJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Routes through DataBindingUtil so the parent's layout params apply and the binding is
        // tied to the inflated view.
        return (ActSchoolCircleMeJoinBinding)DataBindingUtil.<ActSchoolCircleMeJoinBinding>inflate(inflater, R.layout.act_school_circle_me_join, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActSchoolCircleMeJoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActSchoolCircleMeJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.act_school_circle_me_join, null, false), bindingComponent);
    }
    @NonNull
    public static ActSchoolCircleMeJoinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActSchoolCircleMeJoinBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout tag. A view from any other layout is rejected with an
        // exception rather than mis-cast.
        if ("layout/act_school_circle_me_join_0".equals(view.getTag())) {
            return new ActSchoolCircleMeJoinBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    /* flag mapping
        flag 0 (0x1L): viewCtrl
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the act_my_album layout, a CoordinatorLayout holding an app bar, toolbar, title, tab
 * strip, pager and an image view, to an AlbumCtrl so that clicks on the image reach the
 * controller's back method. Every inflate and bind path ends in the constructor, which pulls seven
 * views out of the hierarchy and schedules a first pass. setViewCtrl sets dirty bit 0x1 and
 * invalidateAll sets 0x2. When either bit is set, executeBindings takes the flags under the lock
 * and reattaches a reused OnClickListenerImpl that wraps the current controller, or clears the
 * listener when the controller is null.
 */
package com.calverex.social.circle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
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
import com.calverex.social.circle.module.moment.viewCtrl.AlbumCtrl;

import reforce.bigman.com.customtablayout.CustomSlidingTablayout;

public class ActMyAlbumBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array mapBindings returns; slots 0 and 1, the root
        // and the image, are found without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.sliding_tabs, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
    }
    // views
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CoordinatorLayout mainContent;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    public final CustomSlidingTablayout slidingTabs;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewpager;
    // variables
    @Nullable
    private AlbumCtrl mViewCtrl;
    // listeners
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;


    private  long mDirtyFlags = -1L;
    public ActMyAlbumBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 is the root, 1 the clickable image, and 2 to 6 the views listed in
        // sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[2];
        this.mainContent = (CoordinatorLayout) bindings[0];
        this.mainContent.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        // Only the root and the image carry binding tags, so only those two are cleared.
        this.mboundView1.setTag(null);
        this.slidingTabs = (CustomSlidingTablayout) bindings[5];
        this.title = (TextView) bindings[4];
        this.toolbar = (Toolbar) bindings[3];
        this.viewpager = (ViewPager) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is separate from the 0x1 set by setViewCtrl; both fall inside the 0x3
                // mask that executeBindings tests.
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
        if (112 == variableId) {
            setViewCtrl((AlbumCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewCtrl(@Nullable AlbumCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Marks the controller as changed; the OR keeps any pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that variable 112 changed, then schedules a
        // rebind pass.
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Nullable
    public AlbumCtrl getViewCtrl() {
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
            // Snapshot and reset under the lock, so a change made while this pass runs stays
            // flagged for the next pass.
            mDirtyFlags = 0;
        }
        View.OnClickListener viewCtrlBackAndroidViewViewOnClickListener = null;
        AlbumCtrl viewCtrl = mViewCtrl;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so this branch
        // runs; after setViewCtrl alone the flags are 0x1 and it runs too.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null controller the local listener stays null, so the image loses its
                // click listener below.
                if (viewCtrl != null) {
                    // read viewCtrl::back
                    viewCtrlBackAndroidViewViewOnClickListener = (((mViewCtrlBackAndroidViewViewOnClickListener == null) ? (mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlBackAndroidViewViewOnClickListener).setValue(viewCtrl));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Reapplied whenever either bit is set, even when the listener object is the same
            // instance as on the previous pass.
            this.mboundView1.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The controller that clicks go to; it is replaced on each pass because one listener
         * instance is reused.
         */
        private AlbumCtrl value;
        public OnClickListenerImpl setValue(AlbumCtrl value) {
            this.value = value;
            // Returning null for a null controller lets the caller hand the result straight to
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
    public static ActMyAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMyAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActMyAlbumBinding)DataBindingUtil.<ActMyAlbumBinding>inflate(inflater, R.layout.act_my_album, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActMyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMyAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, then goes through bind, so the tag check also runs
        // on this path.
        return bind(inflater.inflate(R.layout.act_my_album, null, false), bindingComponent);
    }
    @NonNull
    public static ActMyAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActMyAlbumBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view not tagged as this layout's root, including an untagged one, before
        // the constructor casts its slots.
        if (!"layout/act_my_album_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActMyAlbumBinding(bindingComponent, view);
    }
}

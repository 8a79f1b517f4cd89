/*
 * Binds the views of the act_publish_danmu layout to fields and routes two click handlers to a
 * PublishDanmuCtrl. The constructor maps the inflated tree into a 14-slot array, keeps each view
 * in a field, then marks the binding dirty and asks for a rebind. setViewCtrl stores the
 * controller, sets flag 0x1 and requests a rebind. executeBindings later reads and clears the
 * flags under the object lock. It then reuses or creates two listener objects that point at the
 * controller and attaches them to the back view and to the frame in slot 2. The static inflate and
 * bind methods are the ways to get an instance.
 */
package com.calverex.social.circle.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calverex.social.circle.R;
import com.calverex.social.circle.module.mine.viewCtrl.PublishDanmuCtrl;

public class ActPublishDanmuBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slots 3 to 13 are
        // listed here, while slots 0 to 2 are the root, back and the frame whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 3);
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.textView35, 7);
        sViewsWithIds.put(R.id.et_content, 8);
        sViewsWithIds.put(R.id.textView36, 9);
        sViewsWithIds.put(R.id.bottom, 10);
        sViewsWithIds.put(R.id.ck_agreement, 11);
        sViewsWithIds.put(R.id.textView9, 12);
        sViewsWithIds.put(R.id.tv_hot_release, 13);
    }
    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout appbar;
    @NonNull
    public final android.widget.TextView back;
    @NonNull
    public final android.widget.LinearLayout bottom;
    @NonNull
    public final android.widget.CheckBox ckAgreement;
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final android.widget.LinearLayout mainContent;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    public final android.widget.TextView textView35;
    @NonNull
    public final android.widget.TextView textView36;
    @NonNull
    public final android.widget.TextView textView9;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.view.View topView;
    @NonNull
    public final android.widget.TextView tvHotRelease;
    // variables
    @Nullable
    private PublishDanmuCtrl mViewCtrl;
    // listeners
    private OnClickListenerImpl mViewCtrlBackAndroidViewViewOnClickListener;
    /**
     * Both listener fields are created lazily and then kept, so each rebind retargets the same
     * objects instead of allocating new ones.
     */
    private OnClickListenerImpl1 mViewCtrlReleaseDanmuAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActPublishDanmuBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot numbers used below must match the ones given in sViewsWithIds; for example slot 8
        // is the content EditText and slot 11 the agreement CheckBox.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.appbar = (android.support.design.widget.AppBarLayout) bindings[4];
        this.back = (android.widget.TextView) bindings[1];
        this.back.setTag(null);
        this.bottom = (android.widget.LinearLayout) bindings[10];
        this.ckAgreement = (android.widget.CheckBox) bindings[11];
        this.etContent = (android.widget.EditText) bindings[8];
        this.mainContent = (android.widget.LinearLayout) bindings[0];
        this.mainContent.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.textView35 = (android.widget.TextView) bindings[7];
        this.textView36 = (android.widget.TextView) bindings[9];
        this.textView9 = (android.widget.TextView) bindings[12];
        this.title = (android.widget.TextView) bindings[6];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[5];
        this.topView = (android.view.View) bindings[3];
        this.tvHotRelease = (android.widget.TextView) bindings[13];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with just bit 0x2 rather than OR-ing it in; executeBindings
                // tests the 0x3 mask, so this alone is enough to reapply both click listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; after setViewCtrl the value is at least 0x1 until
            // executeBindings clears it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 112 is the same id that setViewCtrl passes to notifyPropertyChanged; any other id is
        // left unset and reported back as false.
        if (112 == variableId) {
            setViewCtrl((PublishDanmuCtrl) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewCtrl(@Nullable PublishDanmuCtrl ViewCtrl) {
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // OR keeps any bit already pending, such as 0x2 from invalidateAll, so that it is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Nullable
    public PublishDanmuCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setViewCtrl on another thread
            // during this pass sets a fresh bit and schedules another pass instead of being
            // dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewCtrlReleaseDanmuAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewCtrlBackAndroidViewViewOnClickListener = null;
        // The controller is read once into a local so both listeners target the same instance even
        // if the field changes mid-pass.
        com.calverex.social.circle.module.mine.viewCtrl.PublishDanmuCtrl viewCtrl = mViewCtrl;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null controller both locals stay null, so the lines below remove the
                // click handlers from back and the frame.
                if (viewCtrl != null) {
                    // read ViewCtrl::back
                    viewCtrlBackAndroidViewViewOnClickListener = (((mViewCtrlBackAndroidViewViewOnClickListener == null) ? (mViewCtrlBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewCtrlBackAndroidViewViewOnClickListener).setValue(viewCtrl));
                    // read ViewCtrl::releaseDanmu
                    viewCtrlReleaseDanmuAndroidViewViewOnClickListener = (((mViewCtrlReleaseDanmuAndroidViewViewOnClickListener == null) ? (mViewCtrlReleaseDanmuAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewCtrlReleaseDanmuAndroidViewViewOnClickListener).setValue(viewCtrl));
                }
        }
        // Same 0x3 test as above: the listeners are reapplied only when the controller was set or
        // everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            this.back.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewCtrlReleaseDanmuAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PublishDanmuCtrl value;
        public OnClickListenerImpl setValue(PublishDanmuCtrl value) {
            this.value = value;
            // Returning null for a null controller lets the caller pass the result straight to
            // setOnClickListener to clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the controller's back method; the binding attaches this
            // listener only when value is non-null.
            this.value.back(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private PublishDanmuCtrl value;
        public OnClickListenerImpl1 setValue(PublishDanmuCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to releaseDanmu on the controller held at the time of the last
            // rebind.
            this.value.releaseDanmu(arg0); 
        }
    }

    @NonNull
    public static ActPublishDanmuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so a caller needing a custom one must use the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActPublishDanmuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActPublishDanmuBinding>inflate(inflater, com.calverex.social.circle.R.layout.act_publish_danmu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActPublishDanmuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActPublishDanmuBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root tag check below still
        // applies.
        return bind(inflater.inflate(com.calverex.social.circle.R.layout.act_publish_danmu, null, false), bindingComponent);
    }
    @NonNull
    public static ActPublishDanmuBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActPublishDanmuBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag layout/act_publish_danmu_0; any other view,
        // including one with no tag, is rejected before a binding is built on it.
        if (!"layout/act_publish_danmu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActPublishDanmuBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewCtrl
        flag 1 (0x2L): null
    flag mapping end*/
}

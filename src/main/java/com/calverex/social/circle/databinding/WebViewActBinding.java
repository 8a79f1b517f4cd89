/*
 * Holds the views of the web_view_act layout and binds a WebViewCtrl to them: the content
 * observable feeds the WebView through loadHtmlData, the title observable feeds the title
 * TextView, and the back and share icons forward their clicks to the controller. setViewCtrl and
 * changes to either observable set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits, re-reads only the affected values, and re-registers for the observables
 * it read. The two click listener objects are created on first need, kept across rebinds, and
 * pointed at whichever controller is current.
 */
package com.calverex.social.circle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.WebViewCtrl;

public class WebViewActBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These four views have no binding of their own and are found by id into slots 5 to 8; the
        // bound views fill slots 0 to 4 through their tags.
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.collaps_toobar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
    }
    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout appBar;
    @NonNull
    public final android.support.design.widget.CollapsingToolbarLayout collapsToobar;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout mainContent;
    @NonNull
    private final android.widget.ImageView back;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.ImageView share;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.webkit.WebView webView;
    // variables
    @Nullable
    private WebViewCtrl mViewCtrl;
    // listeners
    private OnClickListenerImpl mViewCtrlWebViewActImpl;
    private OnClickListenerImpl1 mViewCtrlWebViewActImpl1;

    public WebViewActBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 counts the observable slots: content in slot 0 and title in slot 1.
        super(bindingComponent, root, 2);
        // Nine slots cover the five tagged views plus the four found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[5];
        this.collapsToobar = (android.support.design.widget.CollapsingToolbarLayout) bindings[6];
        // Slot 0 is the layout root, the CoordinatorLayout.
        this.mainContent = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mainContent.setTag(null);
        // The back icon is private because it is only reached here to attach its click listener.
        this.back = (android.widget.ImageView) bindings[1];
        this.back.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[8];
        this.share = (android.widget.ImageView) bindings[3];
        this.share.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[7];
        this.webView = (android.webkit.WebView) bindings[4];
        this.webView.setTag(null);
        setRootTag(root);
        // Starting with the invalidateAll bit makes the first pass bind title, content and both
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 belongs to all three masks 0xc, 0xd and 0xe, so every view is rebound.
                mDirtyFlags = 0x8L;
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
        // Only variable id 112 is accepted; any other id returns false.
        if (112 == variableId) {
            setViewCtrl((WebViewCtrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewCtrl(@Nullable WebViewCtrl ViewCtrl) {
        // The field is stored before the flag so that the rebind reads the new controller.
        this.mViewCtrl = ViewCtrl;
        synchronized(this) {
            // Bit 0x4 is in all three masks, so a new controller rebinds the content, the title
            // and the click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Nullable
    public WebViewCtrl getViewCtrl() {
        return mViewCtrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slots passed to updateRegistration: 0 for content, 1 for title.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCtrlContent((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewCtrlTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCtrlContent(ObservableField<String> ViewCtrlContent, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks content dirty; any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCtrlTitle(ObservableField<String> ViewCtrlTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during binding are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewCtrlContentGet = null;
        com.calverex.social.circle.common.ui.WebViewCtrl viewCtrl = mViewCtrl;
        android.databinding.ObservableField<java.lang.String> viewCtrlContent = null;
        android.databinding.ObservableField<java.lang.String> viewCtrlTitle = null;
        android.view.View.OnClickListener viewCtrlBackAndroidViewViewOnClickListenerViewCtrl = null;
        android.view.View.OnClickListener viewCtrlShareAndroidViewViewOnClickListenerViewCtrl = null;
        java.lang.String viewCtrlTitleGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is content 0x1, viewCtrl 0x4 and invalidateAll 0x8, so a title-only change (0x2)
            // skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewCtrl != null) {
                    // read viewCtrl.content
                    viewCtrlContent = viewCtrl.content;
                }
                // Called even when content is null, so dropping the controller also drops the
                // watch on its old content field.
                updateRegistration(0, viewCtrlContent);

                if (viewCtrlContent != null) {
                    // read viewCtrl.content.get()
                    viewCtrlContentGet = viewCtrlContent.get();
                }
            }
            // 0xc is only viewCtrl and invalidateAll, because the click targets depend on which
            // controller is set and not on its content or title; e.g. a title change gives 0x2 &
            // 0xc = 0 and the listeners stay as they are.
            if ((dirtyFlags & 0xcL) != 0 && viewCtrl != null) {
                    // read viewCtrl::back
                    viewCtrlBackAndroidViewViewOnClickListenerViewCtrl = (((mViewCtrlWebViewActImpl == null) ? (mViewCtrlWebViewActImpl = new OnClickListenerImpl()) : mViewCtrlWebViewActImpl).setValue(viewCtrl));
                    // read viewCtrl::share
                    viewCtrlShareAndroidViewViewOnClickListenerViewCtrl = (((mViewCtrlWebViewActImpl1 == null) ? (mViewCtrlWebViewActImpl1 = new OnClickListenerImpl1()) : mViewCtrlWebViewActImpl1).setValue(viewCtrl));
            }
            // 0xe is title 0x2, viewCtrl 0x4 and invalidateAll 0x8.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewCtrl != null) {
                    // read viewCtrl.title
                    viewCtrlTitle = viewCtrl.title;
                }
                updateRegistration(1, viewCtrlTitle);

                if (viewCtrlTitle != null) {
                    // read viewCtrl.title.get()
                    viewCtrlTitleGet = viewCtrlTitle.get();
                }
            }
        }
        // With a null controller both locals stay null, which removes any click listener from the
        // icons.
        if ((dirtyFlags & 0xcL) != 0) {
            this.back.setOnClickListener(viewCtrlBackAndroidViewViewOnClickListenerViewCtrl);
            this.share.setOnClickListener(viewCtrlShareAndroidViewViewOnClickListenerViewCtrl);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The title may be null here when there is no controller or the observable holds no
            // value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewCtrlTitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The content string reaches the project's loadHtmlData adapter as is, null included.
            com.calverex.social.circle.common.binding.BindingAdapters.loadHtmlData(this.webView, viewCtrlContentGet);
        }
    }

    @NonNull
    public static WebViewActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebViewActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WebViewActBinding>inflate(inflater, R.layout.web_view_act, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WebViewActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebViewActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.web_view_act, null, false), bindingComponent);
    }
    @NonNull
    public static WebViewActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebViewActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/web_view_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WebViewActBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The controller that clicks on the back icon are sent to; it is replaced on each rebind
         * that sets bit 0x4 or 0x8.
         */
        private com.calverex.social.circle.common.ui.WebViewCtrl value;
        public OnClickListenerImpl setValue(com.calverex.social.circle.common.ui.WebViewCtrl value) {
            this.value = value;
            // Returning null for a null controller lets the caller pass the result straight to
            // setOnClickListener and so clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on to the controller's back method.
            this.value.back(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but clicks go to the controller's share method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calverex.social.circle.common.ui.WebViewCtrl value;
        public OnClickListenerImpl1 setValue(com.calverex.social.circle.common.ui.WebViewCtrl value) {
            this.value = value;
            // Null in gives null out, so the share icon loses its listener when no controller is
            // set.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.share(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewCtrl.content
        flag 1 (0x2L): viewCtrl.title
        flag 2 (0x4L): viewCtrl
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}

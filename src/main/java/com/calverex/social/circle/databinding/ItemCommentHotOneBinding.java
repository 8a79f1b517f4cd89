/*
 * Binds one comment row layout to a CommentItemVM and keeps it in step as the item changes.
 * Replacing the item or a change event from it sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then reads only the getters whose bits are set and pushes the values into the
 * avatar image, name, time and like-count texts, the report icon's visibility and the click
 * listeners. The static inflate and bind factories build instances, and bind first checks the root
 * view's layout tag.
 */
package com.calverex.social.circle.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.like.LikeButton;
import com.calverex.social.circle.R;
import com.calverex.social.circle.module.moment.viewModel.CommentItemVM;
import com.calverex.social.circle.module.moment.widgets.ExpandTextView;
import com.calverex.social.circle.module.moment.widgets.UniversityCommentListView;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;

public class ItemCommentHotOneBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get slots 6–11, after the root at 0 and the
        // expression-bound views at 1–5, which is why mapBindings is asked for a 12-entry array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentTv, 6);
        sViewsWithIds.put(R.id.digCommentBody, 7);
        sViewsWithIds.put(R.id.commentList, 8);
        sViewsWithIds.put(R.id.linearLayout3, 9);
        sViewsWithIds.put(R.id.reply, 10);
        sViewsWithIds.put(R.id.lk_btn, 11);
    }
    /**
     * commentList, contentTv, digCommentBody, linearLayout3, lkBtn and reply are only exposed to
     * callers; executeBindings never writes to them.
     */
    @NonNull
    public final UniversityCommentListView commentList;
    @NonNull
    public final ExpandTextView contentTv;
    @NonNull
    public final LinearLayout digCommentBody;
    @NonNull
    public final CircleImageView imageView13;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final LinearLayout linearLayout3;
    @Nullable
    private CommentItemVM mItem;
    /**
     * Listener instances are created on the first bind with an item, then kept and re-pointed at
     * each new item through setValue, so rebinding does not allocate new listeners.
     */
    @Nullable
    private OnClickListenerImpl mItemToPersonInfoAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mItemShowReportPopAndroidViewViewOnClickListener;
    /**
     * Bit meanings: 0x1 item replaced, 0x2 haedImg, 0x4 name, 0x8 time, 0x10 likeCount, 0x20
     * canReport, 0x40 full invalidate. Starting at -1 sets every bit before the constructor runs;
     * invalidateAll then narrows it to 0x40, which every update mask includes.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final LikeButton lkBtn;
    @NonNull
    public final ImageView reply;
    @NonNull
    public final TextView textView52;
    @NonNull
    public final TextView textView53;
    @NonNull
    public final TextView textView77;

    public ItemCommentHotOneBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 1 reserves one observable slot; setItem registers the item in it as local field 0,
        // which onFieldChange dispatches on.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.commentList = (UniversityCommentListView) bindings[8];
        this.contentTv = (ExpandTextView) bindings[6];
        this.digCommentBody = (LinearLayout) bindings[7];
        this.imageView13 = (CircleImageView) bindings[1];
        // Bound views were found by their tags in mapBindings; setTag(null) releases those tags
        // once the references are stored.
        this.imageView13.setTag(null);
        this.imageView2 = (ImageView) bindings[5];
        this.imageView2.setTag(null);
        this.linearLayout3 = (LinearLayout) bindings[9];
        this.lkBtn = (LikeButton) bindings[11];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reply = (ImageView) bindings[10];
        this.textView52 = (TextView) bindings[2];
        this.textView52.setTag(null);
        this.textView53 = (TextView) bindings[3];
        this.textView53.setTag(null);
        this.textView77 = (TextView) bindings[4];
        this.textView77.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass, so the views are filled even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the item variable id, the same id setItem announces through notifyPropertyChanged;
        // any other id is reported as not handled.
        if (44 == variableId) {
            setItem((CommentItemVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable CommentItemVM Item) {
        // Registering in slot 0 swaps the change listener from the previous item to this one, so
        // later property events from this item reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Every update mask in executeBindings includes 0x1, so a new item refreshes every
            // bound view and both listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Nullable
    public CommentItemVM getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is ever registered; other slot ids fall through and return false,
                // which requests no rebind.
                return onChangeItem((CommentItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(CommentItemVM Item, int fieldId) {
        // Each recognised field id sets one bit and returns true so a rebind is scheduled; an
        // unknown field id returns false and leaves the views untouched.
        if (fieldId == 0) {
            // whole item
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 34) {
            // item.haedImg
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 58) {
            // item.name
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 101) {
            // item.time
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 49) {
            // item.likeCount
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 14) {
            // item.canReport
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing under the lock means a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemTime = null;
        boolean itemCanReport = false;
        java.lang.String itemHaedImg = null;
        java.lang.String itemLikeCount = null;
        com.calverex.social.circle.module.moment.viewModel.CommentItemVM item = mItem;
        android.view.View.OnClickListener itemToPersonInfoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener itemShowReportPopAndroidViewViewOnClickListener = null;

        // 0x7f covers all seven bits, so the getters are only called when something is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {
                // Example: a time event sets 0x8; 0x8 & 0x49 is nonzero, so only getTime runs,
                // while 0x8 & 0x45 is zero and the name is not reread.
                if ((dirtyFlags & 0x49L) != 0 && item != null) {
                        // read item.time
                        itemTime = item.getTime();
                }
                if ((dirtyFlags & 0x51L) != 0 && item != null) {
                        // read item.likeCount
                        itemLikeCount = item.getLikeCount();
                }

                if ((dirtyFlags & 0x41L) != 0) {

                                if (item != null) {
                                        // The item != null guard means setValue never gets null
                                        // here, so both listeners come back non-null; with no item
                                        // they stay null.
                                        itemToPersonInfoAndroidViewViewOnClickListener = (((mItemToPersonInfoAndroidViewViewOnClickListener == null) ? (mItemToPersonInfoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemToPersonInfoAndroidViewViewOnClickListener).setValue(item));
                                        itemShowReportPopAndroidViewViewOnClickListener = (((mItemShowReportPopAndroidViewViewOnClickListener == null) ? (mItemShowReportPopAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mItemShowReportPopAndroidViewViewOnClickListener).setValue(item));
                                }
                }
                if ((dirtyFlags & 0x61L) != 0 && item != null) {
                        // read item.canReport
                        itemCanReport = item.isCanReport();
                }
                if ((dirtyFlags & 0x43L) != 0 && item != null) {
                        // read item.haedImg
                        itemHaedImg = item.getHaedImg();
                }
                if ((dirtyFlags & 0x45L) != 0 && item != null) {
                        // read item.name
                        itemName = item.getName();
                }
        }
        // With a null item the listeners are null, so the avatar, name and report icon lose their
        // click handlers.
        if ((dirtyFlags & 0x41L) != 0) {

                this.imageView13.setOnClickListener(itemToPersonInfoAndroidViewViewOnClickListener);
                this.imageView2.setOnClickListener(itemShowReportPopAndroidViewViewOnClickListener);
                this.textView52.setOnClickListener(itemToPersonInfoAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x43L) != 0) {

                // The avatar URL is applied with no placeholder or error drawable; the two
                // trailing flags are passed as fixed values.
                com.calverex.social.circle.common.binding.BindingAdapters.setImage(this.imageView13, itemHaedImg, (Drawable) null, (Drawable) null, false, true);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                // canReport defaults to false when the item is null, so that value is what reaches
                // viewVisibility for the report icon.
                com.calverex.social.circle.common.binding.BindingAdapters.viewVisibility(this.imageView2, itemCanReport);
        }
        if ((dirtyFlags & 0x45L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.textView52, itemName);
        }
        if ((dirtyFlags & 0x49L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.textView53, itemTime);
        }
        if ((dirtyFlags & 0x51L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.textView77, itemLikeCount);
        }
    }

    @NonNull
    public static ItemCommentHotOneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommentHotOneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The two-step inflate lets DataBindingUtil attach to a parent if one is given; the
        // LayoutInflater-only overloads inflate detached and go through bind.
        return android.databinding.DataBindingUtil.<ItemCommentHotOneBinding>inflate(inflater, R.layout.item_comment_hot_one, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommentHotOneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommentHotOneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_comment_hot_one, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCommentHotOneBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommentHotOneBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag for this exact layout; a view from another layout, or one
        // already bound and cleared, fails here with its tag in the message.
        if (!"layout/item_comment_hot_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommentHotOneBinding(bindingComponent, view);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CommentItemVM value;
        public OnClickListenerImpl setValue(CommentItemVM value) {
            this.value = value;
            // Returning null for a null value lets the caller get no listener at all instead of
            // one holding nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls into the item captured by the latest setValue, which is set before this
            // listener is attached to a view.
            this.value.toPersonInfo(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private CommentItemVM value;
        public OnClickListenerImpl1 setValue(CommentItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showReportPop(arg0); 
        }
    }
}

/*
 * Binds one detailed comment row layout to a DetailsCommentItemVM and refreshes it when the item
 * is replaced or reports a property change. Property events map to bits in mDirtyFlags, and
 * executeBindings reads the flagged getters and pushes avatar, name, time, report-icon visibility
 * and one report click listener into the views. The inflate and bind factories build instances,
 * and bind checks the root view's layout tag.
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

import com.calverex.social.circle.R;
import com.calverex.social.circle.module.moment.viewModel.DetailsCommentItemVM;
import com.calverex.social.circle.module.moment.widgets.CommentListView;
import com.calverex.social.circle.module.moment.widgets.ExpandTextView;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;

public class ItemCommentStageOneBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions take slots 5–8 after the root at 0 and the bound
        // views at 1–4, so mapBindings needs 9 entries.
        sViewsWithIds.put(R.id.contentTv, 5);
        sViewsWithIds.put(R.id.digCommentBody, 6);
        sViewsWithIds.put(R.id.commentList, 7);
        sViewsWithIds.put(R.id.reply, 8);
    }
    /**
     * commentList, contentTv, digCommentBody and reply are exposed for callers; no binding
     * expression writes to them.
     */
    @NonNull
    public final CommentListView commentList;
    @NonNull
    public final ExpandTextView contentTv;
    @NonNull
    public final LinearLayout digCommentBody;
    @NonNull
    public final CircleImageView imageView13;
    @NonNull
    public final ImageView imageView2;
    @Nullable
    private DetailsCommentItemVM mItem;
    /**
     * Created on the first bind with a non-null item and reused afterwards, with setValue pointing
     * it at the current item.
     */
    @Nullable
    private OnClickListenerImpl mItemShowReportPopAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 item replaced, 0x2 haedImg, 0x4 name, 0x8 time, 0x10 canReport, 0x20 full
     * invalidate. The initial -1 marks everything dirty; invalidateAll in the constructor then
     * sets only 0x20, which every update mask contains.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView reply;
    @NonNull
    public final TextView textView52;
    @NonNull
    public final TextView textView53;

    public ItemCommentStageOneBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // One observable slot, filled by setItem as local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.commentList = (CommentListView) bindings[7];
        this.contentTv = (ExpandTextView) bindings[5];
        this.digCommentBody = (LinearLayout) bindings[6];
        this.imageView13 = (CircleImageView) bindings[1];
        // Tags used by mapBindings to find bound views are cleared after the references are kept.
        this.imageView13.setTag(null);
        this.imageView2 = (ImageView) bindings[4];
        this.imageView2.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reply = (TextView) bindings[8];
        this.textView52 = (TextView) bindings[2];
        this.textView52.setTag(null);
        this.textView53 = (TextView) bindings[3];
        this.textView53.setTag(null);
        setRootTag(root);
        // Forces the first full pass so the row is populated even without a setItem call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the item variable id, shared with notifyPropertyChanged in setItem; other ids
        // return false.
        if (44 == variableId) {
            setItem((DetailsCommentItemVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable DetailsCommentItemVM Item) {
        // Moves the change subscription from any previous item to the new one, so its property
        // events arrive as local field 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 appears in every mask, so replacing the item refreshes every bound view and the
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Nullable
    public DetailsCommentItemVM getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((DetailsCommentItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(DetailsCommentItemVM Item, int fieldId) {
        // Known field ids set one bit each and return true to schedule a rebind; anything else
        // returns false and triggers nothing.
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
        else if (fieldId == 14) {
            // item.canReport
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock so changes during this pass mark new bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemTime = null;
        boolean itemCanReport = false;
        java.lang.String itemHaedImg = null;
        com.calverex.social.circle.module.moment.viewModel.DetailsCommentItemVM item = mItem;
        android.view.View.OnClickListener itemShowReportPopAndroidViewViewOnClickListener = null;

        // 0x3f is the union of all six bits; with none set, no getter is called.
        if ((dirtyFlags & 0x3fL) != 0) {
                // Example: a canReport event sets 0x10; 0x10 & 0x31 is nonzero, so only
                // isCanReport runs, and 0x10 & 0x29 is zero, so the time is not reread.
                if ((dirtyFlags & 0x29L) != 0 && item != null) {
                        // read item.time
                        itemTime = item.getTime();
                }

                if ((dirtyFlags & 0x21L) != 0) {

                                // No listener is built without an item, so the report icon then
                                // gets a null click listener.
                                if (item != null) {
                                        itemShowReportPopAndroidViewViewOnClickListener = (((mItemShowReportPopAndroidViewViewOnClickListener == null) ? (mItemShowReportPopAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemShowReportPopAndroidViewViewOnClickListener).setValue(item));
                                }
                }
                if ((dirtyFlags & 0x31L) != 0 && item != null) {
                        // read item.canReport
                        itemCanReport = item.isCanReport();
                }
                if ((dirtyFlags & 0x23L) != 0 && item != null) {
                        // read item.haedImg
                        itemHaedImg = item.getHaedImg();
                }
                if ((dirtyFlags & 0x25L) != 0 && item != null) {
                        // read item.name
                        itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {

                // Same avatar call as the hot comment row: no placeholder or error drawable and
                // the same two fixed flags.
                com.calverex.social.circle.common.binding.BindingAdapters.setImage(this.imageView13, itemHaedImg, (Drawable) null, (Drawable) null, false, true);
        }
        if ((dirtyFlags & 0x21L) != 0) {

                this.imageView2.setOnClickListener(itemShowReportPopAndroidViewViewOnClickListener);
        }
        // With a null item canReport stays false, and that is the value viewVisibility receives.
        if ((dirtyFlags & 0x31L) != 0) {

                com.calverex.social.circle.common.binding.BindingAdapters.viewVisibility(this.imageView2, itemCanReport);
        }
        if ((dirtyFlags & 0x25L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.textView52, itemName);
        }
        if ((dirtyFlags & 0x29L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.textView53, itemTime);
        }
    }

    @NonNull
    public static ItemCommentStageOneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommentStageOneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemCommentStageOneBinding>inflate(inflater, R.layout.item_comment_stage_one, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommentStageOneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommentStageOneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.item_comment_stage_one, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCommentStageOneBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommentStageOneBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's tag and reports the tag it found.
        if (!"layout/item_comment_stage_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommentStageOneBinding(bindingComponent, view);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DetailsCommentItemVM value;
        public OnClickListenerImpl setValue(DetailsCommentItemVM value) {
            this.value = value;
            // Returns null for a null item so no listener holding nothing is attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the item set by the most recent setValue.
            this.value.showReportPop(arg0); 
        }
    }
}

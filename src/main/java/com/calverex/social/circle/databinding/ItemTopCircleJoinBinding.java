/*
 * Binds a row layout to a TopJoinItemVM: an image loaded from the item's icon string, a title
 * text, and a subtitle text. The item enters through setItem or through setVariable with id 44,
 * and the binding observes it. Field ids 39, 102 and 99 map to bits 0x2, 0x4 and 0x8 of
 * mDirtyFlags, with 0x1 for the item itself and 0x10 for a full rebind. executeBindings reads and
 * clears those bits and updates only the views whose mask matches.
 */
package com.calverex.social.circle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.binding.BindingAdapters;
import com.calverex.social.circle.module.moment.viewModel.TopJoinItemVM;

public class ItemTopCircleJoinBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    /**
     * Bits guarded by this: 0x1 means the item was replaced or all its properties changed, 0x2 the
     * icon, 0x4 the title, 0x8 the subtitle, and 0x10 a full rebind.
     */
    private long mDirtyFlags;
    @Nullable
    private TopJoinItemVM mItem;
    public ItemTopCircleJoinBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 1 reserves observed-object slot 0, which setItem fills with the item.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Four tagged views are collected: index 0 is the root layout, 1 the image, 2 the title
        // and 3 the subtitle.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView)bindings[3];
        this.mboundView3.setTag(null);
        this.setRootTag(root);
        // Turns the -1 into 0x10, so the first pass sets all three views even with no item.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only id 44 is accepted; any other id returns false and leaves the binding unchanged.
        if (44 == variableId) {
            this.setItem((TopJoinItemVM)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable final TopJoinItemVM item) {
        // Shifts the listener to the new item so its property changes arrive at onFieldChange with
        // local id 0.
        this.updateRegistration(0, item);
        this.mItem = item;
        synchronized (this) {
            // 0x1 is part of every mask in executeBindings, so a new item refreshes the icon,
            // title and subtitle.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Nullable
    public TopJoinItemVM getItem() {
        return this.mItem;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean onChangeItem = false;
        switch (localFieldId) {
            case 0: {
                onChangeItem = this.onChangeItem((TopJoinItemVM)object, fieldId);
            }
        }
        return onChangeItem;
    }

    private boolean onChangeItem(final TopJoinItemVM item, final int fieldId) {
        boolean result = true;
        // Field id 0 means all properties changed; 39, 102 and 99 each mark one view. Any other id
        // returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
        }
        else if (fieldId == 39) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
        }
        else if (fieldId == 102) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
        }
        else if (fieldId == 99) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
        }
        else {
            result = false;
        }
        return result;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step lets changes made during binding queue
        // a further pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final TopJoinItemVM item = this.mItem;
        String itemTitle = null;
        String itemSubTitle = null;
        String itemIcon = null;
        // Each mask is 0x10 | 0x1 plus one view bit. Example: only field 99 changes, so dirtyFlags
        // is 0x8. Only 0x19 matches, so just the subtitle is read and set, while the icon (0x13)
        // and title (0x15) are left alone.
        if ((0x1FL & dirtyFlags) != 0x0L) {
            if ((0x15L & dirtyFlags) != 0x0L && item != null) {
                itemTitle = item.getTitle();
            }
            if ((0x19L & dirtyFlags) != 0x0L && item != null) {
                itemSubTitle = item.getSubTitle();
            }
            if ((0x13L & dirtyFlags) != 0x0L && item != null) {
                itemIcon = item.getIcon();
            }
        }
        if ((0x13L & dirtyFlags) != 0x0L) {
            // Unlike the avatar row, no placeholder drawable is passed here, and the last flag
            // given to setImage is true.
            BindingAdapters.setImage(this.mboundView1, itemIcon, (Drawable)null, (Drawable)null, false, true);
        }
        if ((0x15L & dirtyFlags) != 0x0L) {
            // With no item, all three strings stay null and are passed to the views as null.
            TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
        }
        if ((0x19L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView3, itemSubTitle);
        }
    }

    @NonNull
    public static ItemTopCircleJoinBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTopCircleJoinBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ItemTopCircleJoinBinding)DataBindingUtil.inflate(inflater, R.layout.item_top_circle_join, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTopCircleJoinBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTopCircleJoinBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent or layout params and then validates the tag through bind.
        return bind(inflater.inflate(R.layout.item_top_circle_join, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ItemTopCircleJoinBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTopCircleJoinBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException names the tag that
        // was found.
        if ("layout/item_top_circle_join_0".equals(view.getTag())) {
            return new ItemTopCircleJoinBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

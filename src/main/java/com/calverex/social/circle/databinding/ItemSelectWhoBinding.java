/*
 * Binds one row of a selectable person list to a SelectWhoItemVM: an avatar image, a name text,
 * and an icon that switches between two drawables by the item's selected state. Callers get the
 * binding through inflate or bind, then hand it an item through setItem or through setVariable
 * with id 44. The binding observes the item, and each reported property change sets one bit in
 * mDirtyFlags. executeBindings later reads and clears those bits and refreshes only the views
 * whose bits are set.
 */
package com.calverex.social.circle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.binding.BindingAdapters;
import com.calverex.social.circle.module.moment.viewModel.SelectWhoItemVM;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;

public class ItemSelectWhoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CircleImageView imageView10;
    @NonNull
    public final ImageView imageView12;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView textView54;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Pending-change bits, guarded by synchronizing on this: 0x1 means the item was replaced or
     * all its properties changed, 0x2 the avatar, 0x4 the name, 0x8 the selected state, and 0x10 a
     * full rebind. Any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags;
    @Nullable
    private SelectWhoItemVM mItem;
    /**
     * The 1 passed to super reserves one observed-object slot, slot 0, which setItem fills with
     * the item.
     */
    public ItemSelectWhoBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Four views are collected from the root's binding tags, and the array index is the number
        // each view was tagged with: 0 is the root layout, 1 the avatar, 2 the name and 3 the
        // icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imageView10 = (CircleImageView)bindings[1];
        this.imageView10.setTag(null);
        this.imageView12 = (ImageView)bindings[3];
        this.imageView12.setTag(null);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.textView54 = (TextView)bindings[2];
        this.textView54.setTag(null);
        // Stores this binding on the root view so the library can find it from that view later.
        this.setRootTag(root);
        // Overwrites the -1 set above with the full-rebind bit 0x10, so the first executeBindings
        // fills every view even before any item is set.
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
        // Only variable id 44 is accepted; any other id returns false and leaves the binding
        // unchanged. A value that is not a SelectWhoItemVM fails the cast with ClassCastException.
        if (44 == variableId) {
            this.setItem((SelectWhoItemVM)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable final SelectWhoItemVM item) {
        // Moves the change listener from the previous item to this one, or drops it for null, so
        // this item's later property changes reach onFieldChange with local id 0.
        this.updateRegistration(0, item);
        this.mItem = item;
        synchronized (this) {
            // Bit 0x1 appears in all three masks in executeBindings, so a new item refreshes the
            // avatar, name and icon together.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Nullable
    public SelectWhoItemVM getItem() {
        return this.mItem;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean onChangeItem = false;
        // Slot 0 is the only observed object, so every other local id is reported as not handled.
        switch (localFieldId) {
            case 0: {
                onChangeItem = this.onChangeItem((SelectWhoItemVM)object, fieldId);
            }
        }
        return onChangeItem;
    }

    private boolean onChangeItem(final SelectWhoItemVM item, final int fieldId) {
        boolean result = true;
        // Field id 0 means every property changed and maps to 0x1. Each other id maps to one
        // view's bit; for example, 77 sets 0x8, which only the icon mask 0x19 contains. Unknown
        // ids return false and queue nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
        }
        else if (fieldId == 8) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
        }
        else if (fieldId == 58) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
        }
        else if (fieldId == 77) {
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
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final SelectWhoItemVM item = this.mItem;
        String itemAvatar = null;
        boolean itemSelected = false;
        String itemName = null;
        Drawable imageView12Drawable = null;
        // 0x1F covers all five bits, and each mask below is 0x10 | 0x1 plus one view bit. Example:
        // only the selected state changes, so dirtyFlags is 0x8. Then 0x19 & 0x8 is nonzero, while
        // 0x13 and 0x15 give zero, so only the icon is reloaded.
        if ((0x1FL & dirtyFlags) != 0x0L) {
            if ((0x13L & dirtyFlags) != 0x0L && item != null) {
                itemAvatar = item.getAvatar();
            }
            if ((0x19L & dirtyFlags) != 0x0L) {
                // With no item, itemSelected stays false, so icon_refuse_no is shown.
                if (item != null) {
                    itemSelected = item.isSelected();
                }
                if ((0x19L & dirtyFlags) != 0x0L) {
                    if (itemSelected) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if (itemSelected) {
                    imageView12Drawable = getDrawableFromResource(this.imageView12, R.drawable.icon_refuse_yes);
                }
                else {
                    imageView12Drawable = getDrawableFromResource(this.imageView12, R.drawable.icon_refuse_no);
                }
            }
            if ((0x15L & dirtyFlags) != 0x0L && item != null) {
                itemName = item.getName();
            }
        }
        if ((0x13L & dirtyFlags) != 0x0L) {
            // With no item, itemAvatar stays null, and setImage still receives the
            // nim_avatar_default drawable.
            BindingAdapters.setImage(this.imageView10, itemAvatar, getDrawableFromResource(this.imageView10, R.drawable.nim_avatar_default), (Drawable)null, false, false);
        }
        if ((0x19L & dirtyFlags) != 0x0L) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView12, imageView12Drawable);
        }
        if ((0x15L & dirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.textView54, itemName);
        }
    }

    @NonNull
    public static ItemSelectWhoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectWhoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ItemSelectWhoBinding)DataBindingUtil.inflate(inflater, R.layout.item_select_who, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSelectWhoBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectWhoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container's layout params apply, and then checks the root
        // tag through bind.
        return bind(inflater.inflate(R.layout.item_select_who, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ItemSelectWhoBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectWhoBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other view, including an untagged one,
        // gets a RuntimeException.
        if ("layout/item_select_who_0".equals(view.getTag())) {
            return new ItemSelectWhoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

/*
 * Binds one item_black_list row to a BlackListItemVM: the icon goes to the circular image view,
 * the nickname to textView78 and the time to textView79. The item itself is observed in slot 0.
 * onChangeItem turns its property notifications into dirty bits, so executeBindings rereads and
 * reapplies only the matching value. A whole-item change or a new item (0x1) and a full refresh
 * (0x10) redo all three.
 */
package com.calverex.social.circle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calverex.social.circle.R;
import com.calverex.social.circle.module.mine.viewModel.BlackListItemVM;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;

public class ItemBlackListBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final CircleImageView imageView17;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final TextView textView78;
    @NonNull
    public final TextView textView79;
    @Nullable
    private BlackListItemVM mItem;

    public ItemBlackListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, 0, which holds the item itself.
        super(bindingComponent, root, 1);
        // With no id table, all four views are found by their layout tags; each tag is cleared
        // right after mapping.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imageView17 = (CircleImageView) bindings[1];
        this.imageView17.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView78 = (TextView) bindings[2];
        this.textView78.setTag(null);
        this.textView79 = (TextView) bindings[3];
        this.textView79.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-refresh bit; every mask in executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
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
        // 44 is the only variable id accepted; any other id returns false with no change.
        if (44 == variableId) {
            setItem((BlackListItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable BlackListItemVM Item) {
        // Registers the new item in slot 0 before storing it, so the row follows the new item's
        // own property notifications instead of the previous item's.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every value mask, so a new item, including null, rereads icon,
            // nickname and time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Nullable
    public BlackListItemVM getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((BlackListItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(BlackListItemVM Item, int fieldId) {
        // Field id 0 marks every value (0x1). Ids 39, 62 and 101 set 0x2, 0x4 and 0x8, which the
        // masks below tie to the icon, nickname and time respectively. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a notification arriving mid-bind sets new bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calverex.social.circle.module.mine.viewModel.BlackListItemVM item = mItem;
        java.lang.String itemNickname = null;
        java.lang.String itemTime = null;
        java.lang.String itemIcon = null;

        // 0x1f is the union of all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x15 is 0x10, 0x4 and 0x1. For example, a notification for id 62 gives 0x4, which
            // matches only this mask, so only textView78 is updated.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (item != null) {
                        // read item.nickname
                        itemNickname = item.getNickname();
                    }
            }
            // 0x19: the time rereads for a full refresh, a whole-item change or id 101.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (item != null) {
                        // read item.time
                        itemTime = item.getTime();
                    }
            }
            // 0x13: the icon rereads for a full refresh, a whole-item change or id 39.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (item != null) {
                        // read item.icon
                        itemIcon = item.getIcon();
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Passes null for both drawables and false for both flags; with a null item the icon
            // argument is null too.
            com.calverex.social.circle.common.binding.BindingAdapters.setImage(this.imageView17, itemIcon, (Drawable) null, (Drawable) null, false, false);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView78, itemNickname);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null item sets null text on both text views.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView79, itemTime);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x10 before the
     * first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemBlackListBinding) DataBindingUtil.inflate(inflater, R.layout.item_black_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_black_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBlackListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBlackListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root still tagged with item_black_list's layout marker; any other view
        // throws.
        if (!"layout/item_black_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBlackListBinding(bindingComponent, view);
    }
}

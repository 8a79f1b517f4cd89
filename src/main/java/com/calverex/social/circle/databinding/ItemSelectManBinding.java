/*
 * Binds a ManItemVM to a row with a circular avatar and a name. setItem subscribes to the item,
 * and onChangeItem sets one bit per watched property. executeBindings reads the avatar URL or the
 * name only when a bit that feeds it is set. Bit 0x8 is the full refresh and is in both masks, so
 * the pass after construction writes both views even before an item exists.
 */
package com.calverex.social.circle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.binding.BindingAdapters;
import com.calverex.social.circle.module.moment.viewModel.ManItemVM;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;

public class ItemSelectManBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    public final CircleImageView imageView10;
    /**
     * Bits: 0x1 item or all properties, 0x2 avatar (field 8), 0x4 name (field 58), 0x8 full
     * refresh. invalidateAll in the constructor replaces the starting -1.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ManItemVM mItem;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView textView54;

    public ItemSelectManBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Three slots: the root at 0, the avatar at 1 and the name at 2. sViewsWithIds is null
        // because no other view has an id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imageView10 = (CircleImageView) bindings[1];
        this.imageView10.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView54 = (TextView) bindings[2];
        this.textView54.setTag(null);
        setRootTag(root);
        // Leaves 0x8 pending, so the first pass sets the avatar with a null URL and a null name
        // until an item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, since 0x8 alone matches both 0xb and 0xd.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 44 is the only variable id this layout takes; other ids return false.
        if (44 == variableId) {
            setItem((ManItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ManItemVM Item) {
        // Swaps the change subscription from any previous item to this one before storing it, so
        // the old item's changes stop reaching this row.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of variable 44, then schedules a pass instead of binding at once.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Nullable
    public ManItemVM getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is registered; any other id is reported as not handled.
        switch (localFieldId) {
            case 0:
                return onChangeItem((ManItemVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(ManItemVM Item, int fieldId) {
        // Field 0 means any property may have changed, so bit 0x1, present in both masks, rebinds
        // everything.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 58) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen together under the lock, so a change during this pass is
            // kept for the next one.
            mDirtyFlags = 0;
        }
        ManItemVM item = mItem;
        String itemGetAvatar = null;
        String itemGetName = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xb is 0x8 | 0x2 | 0x1 and 0xd is 0x8 | 0x4 | 0x1. For example, a field 58
                // callback gives 0x4, which overlaps 0xd but not 0xb, so only the name is reread
                // and rewritten.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (item != null) {
                            // read item.avatar
                            itemGetAvatar = item.getAvatar();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (item != null) {
                            // read item.name
                            itemGetName = item.getName();
                        }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Passes the avatar URL, which is null when there is no item, with nim_avatar_default
            // as the first drawable argument and null as the second.
            BindingAdapters.setImage(this.imageView10, itemGetAvatar, getDrawableFromResource(imageView10, R.drawable.nim_avatar_default), (Drawable) null, false, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no item the name text is set to null.
            TextViewBindingAdapter.setText(this.textView54, itemGetName);
        }
    }
    @NonNull
    public static ItemSelectManBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectManBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_select_man through DataBindingUtil with the given component, attaching to
        // root only if asked.
        return DataBindingUtil.<ItemSelectManBinding>inflate(inflater, R.layout.item_select_man, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSelectManBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectManBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the new root.
        return bind(inflater.inflate(R.layout.item_select_man, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSelectManBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectManBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout root carries this tag until the constructor clears it. Any other view, or an
        // already bound root, fails with a RuntimeException naming the tag found.
        if (!"layout/item_select_man_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ItemSelectManBinding(bindingComponent, view);
    }
}

/*
 * Shows one IntrestingItemVM's content in the TextView of item_intresting_select. The item itself
 * is the only observed object: setItem registers it under local field id 0. A change the item
 * reports, for the whole object (field id 0) or for field id 22, sets a dirty bit and requests a
 * rebind. executeBindings takes the bits, reads getContent() and passes the string to
 * TextViewBindingAdapter.setText.
 */
package com.calverex.social.circle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calverex.social.circle.module.moment.viewModel.IntrestingItemVM;

/**
 * Binds one IntrestingItemVM to a RelativeLayout root whose only bound child, a TextView, shows the
 * item's content.
 */
public class ItemIntrestingSelectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views: both bound views are found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private IntrestingItemVM mItem;

    public ItemIntrestingSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed objects, matching the single local field id 0 used for
        // the item.
        super(bindingComponent, root, 1);
        // Two slots: 0 is the RelativeLayout root and 1 is the TextView.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Both binding tags are cleared once the views are found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ensures the text is set on the first pass even if no item is ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind. The executeBindings mask is 0x7, so any of the three
                // bits triggers the same work.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the id that maps to the item variable. Other ids return false and leave the
        // binding as it is.
        if (44 == variableId) {
            setItem((IntrestingItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable IntrestingItemVM Item) {
        // Registering before the field is stored drops the observer on the previous item, so only
        // the current item can mark this binding dirty. A null item just removes the old
        // registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed, then schedules a pass.
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Nullable
    public IntrestingItemVM getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists: the item registered in setItem.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((IntrestingItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(IntrestingItemVM Item, int fieldId) {
        // Field id 0 reports that the whole item changed, and 22 sets bit 0x2, which the flag
        // mapping names item.content. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 22) {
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
        // Copies and clears the flags under the lock, so a change during this pass sets bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calverex.social.circle.module.moment.viewModel.IntrestingItemVM item = mItem;
        java.lang.String itemContent = null;

        // All three bits share one mask, so a change to the item or its content rereads
        // getContent(). A null item leaves itemContent null, and setText receives null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.content
                    itemContent = item.getContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemContent);
        }
    }
    @NonNull
    public static ItemIntrestingSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIntrestingSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemIntrestingSelectBinding)DataBindingUtil.<ItemIntrestingSelectBinding>inflate(inflater, com.calverex.social.circle.R.layout.item_intresting_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemIntrestingSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIntrestingSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the resulting root directly.
        return bind(inflater.inflate(com.calverex.social.circle.R.layout.item_intresting_select, null, false), bindingComponent);
    }
    @NonNull
    public static ItemIntrestingSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIntrestingSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as the root of item_intresting_select is accepted. The constructor
        // clears that tag, so binding the same view a second time throws.
        if (!"layout/item_intresting_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIntrestingSelectBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.content
        flag 2 (0x4L): null
    flag mapping end*/
}

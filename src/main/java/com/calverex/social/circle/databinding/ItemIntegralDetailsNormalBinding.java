/*
 * Binds an IntegralDetailsNormalItemVM to a detail row layout. Three TextViews show the item's
 * time, actionType and balance, and the showTop and showBottom flags drive two visibility adapters
 * from the project's BindingAdapters. setItem subscribes to the item, and onFieldChange gives each
 * of the five reported properties its own dirty bit. executeBindings copies and clears mDirtyFlags
 * and then, using one mask per view, rereads and applies only the properties whose bits are set.
 * The static inflate and bind methods create instances over a view tree.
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

import com.calverex.social.circle.R;
import com.calverex.social.circle.module.mine.viewModel.IntegralDetailsNormalItemVM;

public class ItemIntegralDetailsNormalBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * textView27 and textView32 are found by id at slots 6 and 7, after the tag-bound views in
     * slots 0 to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView textView26;
    @NonNull
    public final android.widget.ImageView textView27;
    @NonNull
    public final android.widget.TextView textView28;
    @NonNull
    public final android.widget.TextView textView29;
    @NonNull
    public final android.widget.TextView textView30;
    @NonNull
    public final android.widget.TextView textView31;
    @NonNull
    public final android.widget.TextView textView32;
    // variables
    @Nullable
    private IntegralDetailsNormalItemVM mItem;

    static {
        sViewsWithIds.put(R.id.textView27, 6);
        sViewsWithIds.put(R.id.textView32, 7);
    }

    /**
     * Eight slots are mapped. Slots 0 to 5 are the tag-bound views, whose tags are cleared after
     * lookup; the two views found by id keep theirs. invalidateAll then sets the full-rebind bit.
     */
    public ItemIntegralDetailsNormalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView26 = (android.widget.TextView) bindings[1];
        this.textView26.setTag(null);
        this.textView27 = (android.widget.ImageView) bindings[6];
        this.textView28 = (android.widget.TextView) bindings[2];
        this.textView28.setTag(null);
        this.textView29 = (android.widget.TextView) bindings[3];
        this.textView29.setTag(null);
        this.textView30 = (android.widget.TextView) bindings[4];
        this.textView30.setTag(null);
        this.textView31 = (android.widget.TextView) bindings[5];
        this.textView31.setTag(null);
        this.textView32 = (android.widget.TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 on its own reaches every branch, because each mask in executeBindings
                // (0x7f, 0x43, 0x45, 0x49, 0x51 and 0x61) includes it.
                mDirtyFlags = 0x40L;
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
        // Only id 44 is handled, with a cast to IntegralDetailsNormalItemVM. Other ids return
        // false.
        if (44 == variableId) {
            setItem((IntegralDetailsNormalItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable IntegralDetailsNormalItemVM Item) {
        // Registering under slot 0 ties later property callbacks from this item to onChangeItem
        // and detaches the previous item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Nullable
    public IntegralDetailsNormalItemVM getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((IntegralDetailsNormalItemVM) object, fieldId);
        }
        return false;
    }
    /**
     * Each reported property maps to one bit: 101 to 0x2, 90 to 0x4, 82 to 0x8, 3 to 0x10 and 10
     * to 0x20. fieldId 0 re-marks the whole item as 0x1. Unlisted ids return false and schedule
     * nothing.
     */
    private boolean onChangeItem(IntegralDetailsNormalItemVM Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 10) {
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
        // The flags are copied and cleared in one locked step, so updates that race with this pass
        // stay pending for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calverex.social.circle.module.mine.viewModel.IntegralDetailsNormalItemVM item = mItem;
        java.lang.String itemTime = null;
        boolean itemShowTop = false;
        boolean itemShowBottom = false;
        java.lang.String itemActionType = null;
        java.lang.String itemBalance = null;

        // 0x7f is all seven bits in use. Each inner mask combines the item bit 0x1, the
        // full-rebind bit 0x40 and exactly one property bit, so a single property change rereads
        // only that property.
        if ((dirtyFlags & 0x7fL) != 0) {


                // For example, a time change (fieldId 101) sets only 0x2. 0x2&0x43 is nonzero,
                // while 0x2 ANDed with 0x45, 0x49, 0x51 and 0x61 is zero in each case, so only
                // textView26 is written.
                if ((dirtyFlags & 0x43L) != 0) {

                        if (item != null) {
                            // read item.time
                            itemTime = item.getTime();
                        }
                }
                // With a null item, itemShowTop and itemShowBottom keep their false defaults and
                // are still passed to the adapters. Clearing the item therefore applies false to
                // both flags.
                if ((dirtyFlags & 0x45L) != 0) {

                        if (item != null) {
                            // read item.showTop
                            itemShowTop = item.isShowTop();
                        }
                }
                if ((dirtyFlags & 0x49L) != 0) {

                        if (item != null) {
                            // read item.showBottom
                            itemShowBottom = item.isShowBottom();
                        }
                }
                if ((dirtyFlags & 0x51L) != 0) {

                        if (item != null) {
                            // read item.actionType
                            itemActionType = item.getActionType();
                        }
                }
                if ((dirtyFlags & 0x61L) != 0) {

                        if (item != null) {
                            // read item.balance
                            itemBalance = item.getBalance();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x43L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, itemTime);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // The two flags use different adapters: viewInVisibility for textView28 and
            // viewVisibility for textView29. Swapping them would change which adapter handles each
            // view.
            com.calverex.social.circle.common.binding.BindingAdapters.viewInVisibility(this.textView28, itemShowTop);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            com.calverex.social.circle.common.binding.BindingAdapters.viewVisibility(this.textView29, itemShowBottom);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView30, itemActionType);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView31, itemBalance);
        }
    }
    @NonNull
    public static ItemIntegralDetailsNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIntegralDetailsNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemIntegralDetailsNormalBinding)DataBindingUtil.<ItemIntegralDetailsNormalBinding>inflate(inflater, R.layout.item_integral_details_normal, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemIntegralDetailsNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIntegralDetailsNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates detached and with no parent, then goes through bind so the tag check is
        // not skipped.
        return bind(inflater.inflate(R.layout.item_integral_details_normal, null, false), bindingComponent);
    }
    @NonNull
    public static ItemIntegralDetailsNormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIntegralDetailsNormalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view without this layout's tag is refused with a RuntimeException that reports
        // the tag it did find.
        if (!"layout/item_integral_details_normal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIntegralDetailsNormalBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.time
        flag 2 (0x4L): item.showTop
        flag 3 (0x8L): item.showBottom
        flag 4 (0x10L): item.actionType
        flag 5 (0x20L): item.balance
        flag 6 (0x40L): null
    flag mapping end*/
}

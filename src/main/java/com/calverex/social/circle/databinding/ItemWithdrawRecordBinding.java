/*
 * Connects one withdrawal-record row layout to a WithdrawRecordItemVM. The item's state, time and
 * money strings are copied into three TextViews, and an image view is only exposed. Setting the
 * item, or a property change reported by it, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the text views whose bits
 * are set. Instances come from the static inflate and bind methods, which require the root view to
 * carry this layout's tag.
 */
package com.calverex.social.circle.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.calverex.social.circle.R;
import com.calverex.social.circle.module.mine.viewModel.WithdrawRecordItemVM;

public class ItemWithdrawRecordBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view has an id but no bound expression, so it is only located by id, into slot
        // 4 of the five-entry bindings array.
        sViewsWithIds.put(R.id.imageView4, 4);
    }
    // views
    @NonNull
    public final android.widget.ImageView imageView4;
    @NonNull
    private final android.support.constraint.ConstraintLayout constraintLayout;
    @NonNull
    public final android.widget.TextView textView19;
    @NonNull
    public final android.widget.TextView textView20;
    @NonNull
    public final android.widget.TextView textView21;
    // variables
    @Nullable
    private WithdrawRecordItemVM mItem;

    /**
     * Bits: 0x1 means the item was replaced or all its properties changed, 0x2 field id 95, 0x4
     * field id 101, and 0x8 a full refresh from invalidateAll. It starts with every bit set until
     * the constructor's invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemWithdrawRecordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed slots; slot 0 holds the item, registered in setItem.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imageView4 = (android.widget.ImageView) bindings[4];
        this.constraintLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Views that carry bound expressions have their tag reset to null once they have been
        // located.
        this.constraintLayout.setTag(null);
        this.textView19 = (android.widget.TextView) bindings[1];
        this.textView19.setTag(null);
        this.textView20 = (android.widget.TextView) bindings[2];
        this.textView20.setTag(null);
        this.textView21 = (android.widget.TextView) bindings[3];
        this.textView21.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so all three texts are filled even before an item is
        // set; in that case they receive null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits with 0x8, which every mask
                // in executeBindings includes.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
        // 44 is the variable id this binding accepts, as item; any other id is ignored and false
        // is returned so the caller knows it was not taken.
        if (44 == variableId) {
            setItem((WithdrawRecordItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable WithdrawRecordItemVM Item) {
        // Listens for property changes on the new item under slot 0, so later notifications reach
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Nullable
    public WithdrawRecordItemVM getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((WithdrawRecordItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(WithdrawRecordItemVM Item, int fieldId) {
        // Field id 0 marks the same bit as replacing the item, so all three texts refresh. Any
        // field id not listed returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change that arrives during this pass
            // sets new bits and is handled by the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemState = null;
        java.lang.String itemMoney = null;
        java.lang.String itemTime = null;
        WithdrawRecordItemVM item = mItem;

        if ((dirtyFlags & 0xfL) != 0) {

            // Each mask is one property bit plus 0x1 and 0x8. For example, field id 95 sets 0x2:
            // 0x2 & 0xb is nonzero while 0x2 & 0xd is zero, so only state is reread and only
            // textView19 is updated.
            if ((dirtyFlags & 0xdL) != 0) {
                if (item != null) {
                    // read item.time
                    itemTime = item.getTime();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (item != null) {
                    // read item.state
                    itemState = item.getState();
                }
            }
            // Money has no bit of its own, so it is reread only when the item is replaced, fully
            // changed, or everything is invalidated.
            if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.money
                    itemMoney = item.getMoney();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView19, itemState);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView20, itemTime);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, itemMoney);
        }
    }

    public static ItemWithdrawRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemWithdrawRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemWithdrawRecordBinding)android.databinding.DataBindingUtil.<ItemWithdrawRecordBinding>inflate(inflater, com.calverex.social.circle.R.layout.item_withdraw_record, root, attachToRoot, bindingComponent);
    }
    public static ItemWithdrawRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemWithdrawRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the tag and builds the binding
        // through bind.
        return bind(inflater.inflate(com.calverex.social.circle.R.layout.item_withdraw_record, null, false), bindingComponent);
    }
    public static ItemWithdrawRecordBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemWithdrawRecordBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag check confirms the view was inflated from item_withdraw_record; a view from any
        // other layout throws.
        if (!"layout/item_withdraw_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWithdrawRecordBinding(bindingComponent, view);
    }
}

/*
 * Binds an IntegralDetailsHeaderItemVM to a header layout. One TextView shows the item's reward,
 * and another shows a formatted date string and forwards clicks to the item's selectDate. setItem
 * subscribes to the item and marks it dirty, and onFieldChange turns reported reward or dateTime
 * changes into separate dirty bits. executeBindings then uses bit masks so that each view is
 * refreshed only when its inputs changed. A single reusable OnClickListenerImpl holds the current
 * item for the click path, and the static inflate and bind methods create instances over a view
 * tree.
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
import com.calverex.social.circle.module.mine.viewModel.IntegralDetailsHeaderItemVM;

public class ItemIntegralDetailsHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here are found by id rather than by binding tag: textView22 at slot 3 and
     * textView25 at slot 4. They come after the three tag-bound views in slots 0 to 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView textView22;
    @NonNull
    public final android.widget.TextView textView23;
    @NonNull
    public final android.widget.TextView textView24;
    @NonNull
    public final android.widget.TextView textView25;
    // variables
    @Nullable
    private IntegralDetailsHeaderItemVM mItem;
    // listeners
    private OnClickListenerImpl mItemSelectDateAndroidViewViewOnClickListener;

    static {
        sViewsWithIds.put(R.id.textView22, 3);
        sViewsWithIds.put(R.id.textView25, 4);
    }

    /**
     * Five slots are mapped. Only the three tag-bound views have their tags cleared; the views
     * found by id keep theirs. invalidateAll then sets the full-rebind bit for the first pass.
     */
    public ItemIntegralDetailsHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView22 = (android.widget.TextView) bindings[3];
        this.textView23 = (android.widget.TextView) bindings[1];
        this.textView23.setTag(null);
        this.textView24 = (android.widget.TextView) bindings[2];
        this.textView24.setTag(null);
        this.textView25 = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 on its own reaches every branch, because each mask used in
                // executeBindings (0xf, 0xd, 0xb and 0x9) contains it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 44 is routed to setItem with a cast to IntegralDetailsHeaderItemVM. Any
        // other id returns false.
        if (44 == variableId) {
            setItem((IntegralDetailsHeaderItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable IntegralDetailsHeaderItemVM Item) {
        // Slot 0 is the registration that onFieldChange checks. Replacing the item here drops
        // callbacks from the previous one.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Nullable
    public IntegralDetailsHeaderItemVM getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((IntegralDetailsHeaderItemVM) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 re-marks the whole item (0x1), 72 marks 0x2 and 25 marks 0x4. Each returns true so
     * a rebind is scheduled, and any other id changes nothing.
     */
    private boolean onChangeItem(IntegralDetailsHeaderItemVM Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 25) {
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
        // Copying and clearing under the lock keeps changes that arrive during this pass queued
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calverex.social.circle.module.mine.viewModel.IntegralDetailsHeaderItemVM item = mItem;
        java.lang.String itemDateTime = null;
        java.lang.String textView24Resources = null;
        android.view.View.OnClickListener itemSelectDateAndroidViewViewOnClickListener = null;
        java.lang.String itemReward = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is 0x1, 0x4 and 0x8 together. The date line is rebuilt when the item, its
                // dateTime or everything is dirty, but not for a reward-only change. The format
                // string is read even when item is null; itemDateTime then stays null and is
                // passed as the format argument.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (item != null) {
                            // read item.dateTime
                            itemDateTime = item.getDateTime();
                        }
                        // read @string/integral_today_details_date
                        textView24Resources = this.textView24.getResources().getString(R.string.integral_today_details_date, itemDateTime);
                }
                // 0x9 covers only the item bit and the full rebind, since property changes do not
                // alter which object handles the click. One OnClickListenerImpl is created on
                // first use and then pointed at the current item. With a null item this branch is
                // skipped and the listener stays null.
                if ((dirtyFlags & 0x9L) != 0 && item != null) {
                        // read item::selectDate
                        itemSelectDateAndroidViewViewOnClickListener = (((mItemSelectDateAndroidViewViewOnClickListener == null) ? (mItemSelectDateAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemSelectDateAndroidViewViewOnClickListener).setValue(item));
                }


                // 0xb is 0x1, 0x2 and 0x8 together. For example, a reward change sets only 0x2:
                // 0x2&0xb is nonzero, so textView23 is updated, while 0x2&0xd and 0x2&0x9 are
                // zero, so the date text and listener are left as they are.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (item != null) {
                            // read item.reward
                            itemReward = item.getReward();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView23, itemReward);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView24, textView24Resources);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A null listener here removes the click handler, which is what happens after
            // setItem(null).
            this.textView24.setOnClickListener(itemSelectDateAndroidViewViewOnClickListener);
        }
    }
    @NonNull
    public static ItemIntegralDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIntegralDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemIntegralDetailsHeaderBinding)DataBindingUtil.<ItemIntegralDetailsHeaderBinding>inflate(inflater, R.layout.item_integral_details_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemIntegralDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIntegralDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates detached and with no parent, then passes through bind so the layout tag is
        // verified.
        return bind(inflater.inflate(R.layout.item_integral_details_header, null, false), bindingComponent);
    }
    @NonNull
    public static ItemIntegralDetailsHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIntegralDetailsHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag does not match this layout is rejected with a RuntimeException rather
        // than bound to the wrong views.
        if (!"layout/item_integral_details_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIntegralDetailsHeaderBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private IntegralDetailsHeaderItemVM value;
        /**
         * A null value makes this return null, so the caller installs no listener rather than one
         * whose onClick would dereference null. Otherwise it returns this so it can be used
         * inline.
         */
        public OnClickListenerImpl setValue(IntegralDetailsHeaderItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on to the item's selectDate. value is whatever setValue
            // stored most recently.
            this.value.selectDate(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.reward
        flag 2 (0x4L): item.dateTime
        flag 3 (0x8L): null
    flag mapping end*/
}

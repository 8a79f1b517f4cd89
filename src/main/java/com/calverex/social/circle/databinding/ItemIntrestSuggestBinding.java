/*
 * Binds an IntrestSuggestItemVM to a LinearLayout row with an image for the icon, two text views
 * for title and mcount, and a third text view whose text, enabled state and click handler come
 * from str, enable and joinCircle. setItem and the item's change callbacks, routed through
 * onFieldChange and onChangeItem, set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits, then reads and writes only the
 * properties whose masks overlap them. The static inflate and bind methods create instances, and
 * bind accepts only a view carrying this layout's root tag.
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
import com.calverex.social.circle.module.moment.viewModel.IntrestSuggestItemVM;

public class ItemIntrestSuggestBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @Nullable
    private IntrestSuggestItemVM mItem;

    private OnClickListenerImpl mItemJoinCircleAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x40
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ItemIntrestSuggestBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot: the item, registered in slot 0 by setItem.
        super(bindingComponent, root, 1);
        // Five bound views come back by index with no includes or id-only views; each one's
        // binding tag is then cleared with setTag(null).
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 belongs to no property yet lies in every mask used by executeBindings, so a
            // full invalidate rewrites all views even when no item has been set.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 44 is the item variable's id; any other id is not handled and makes the method return
        // false.
        if (44 == variableId) {
            setItem((IntrestSuggestItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable IntrestSuggestItemVM Item) {
        // Registering in slot 0 drops the previous item's observation, so its later changes no
        // longer reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the item variable itself changed, separately from
        // scheduling the view rebind.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Nullable
    public IntrestSuggestItemVM getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((IntrestSuggestItemVM) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 means the whole item changed and sets 0x1; ids 39, 102, 53, 97 and 30 set the
     * single bits for icon, title, mcount, str and enable in that order, and any other id returns
     * false so no rebind follows.
     */
    private boolean onChangeItem(IntrestSuggestItemVM Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 39) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 102) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 53) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 97) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 30) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags inside the lock means a change that arrives mid-pass
            // sets fresh bits for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IntrestSuggestItemVM item = mItem;
        String itemIcon = null;
        String itemTitle = null;
        String itemMcount = null;
        String itemStr = null;
        boolean itemEnable = false;
        android.view.View.OnClickListener itemJoinCircleAndroidViewViewOnClickListener = null;

        // 0x7f covers all seven flags; each inner mask joins the item bit 0x1 and the null bit
        // 0x40 with one property bit.
        if ((dirtyFlags & 0x7fL) != 0) {
            // For example, an icon change sets only 0x2: 0x2 & 0x43 is nonzero, so the icon is
            // reread, while 0x2 & 0x45 is zero, so the title is left alone.
            if ((dirtyFlags & 0x43L) != 0) {
                // With a null item every local keeps its default of null or false, so the views
                // are cleared rather than keeping stale values.
                if (item != null) {
                    // read item.icon
                    itemIcon = item.getIcon();
                }
            }
            // The click listener depends only on which item is bound, so its mask holds just 0x1
            // and 0x40; one OnClickListenerImpl is created lazily and reused, retargeted through
            // setValue.
            if ((dirtyFlags & 0x41L) != 0) {
                if (item != null) {
                    // read item::joinCircle
                    itemJoinCircleAndroidViewViewOnClickListener = (((mItemJoinCircleAndroidViewViewOnClickListener == null) ? (mItemJoinCircleAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemJoinCircleAndroidViewViewOnClickListener).setValue(item));
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (item != null) {
                    // read item.mcount
                    itemMcount = item.getMcount();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (item != null) {
                    // read item.str
                    itemStr = item.getStr();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (item != null) {
                    // read item.enable
                    itemEnable = item.isEnable();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x43L) != 0) {
            // The icon goes through the app's own setImage adapter with both drawable arguments
            // null and both flags false.
            BindingAdapters.setImage(this.mboundView1, itemIcon, (Drawable) null, (Drawable) null, false, false);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, itemMcount);
        }
        // All three writes to mboundView4 are separate: enabled state on 0x61, listener on 0x41,
        // text on 0x51, so a change to one of them leaves the others alone.
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdapters.setEnable(this.mboundView4, itemEnable);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // A null listener here removes any earlier click handler from the view.
            this.mboundView4.setOnClickListener(itemJoinCircleAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, itemStr);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The item whose joinCircle runs on click; it is swapped by setValue on each rebind that
         * touches the listener.
         */
        private IntrestSuggestItemVM value;

        public OnClickListenerImpl setValue(IntrestSuggestItemVM value) {
            this.value = value;
            // Returns null for a null item, so the caller installs no listener instead of one that
            // would call through null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the item's joinCircle.
            this.value.joinCircle(arg0);
        }
    }

    @NonNull
    public static ItemIntrestSuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIntrestSuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with the given parent and component and returns the binding that
        // DataBindingUtil builds for this layout.
        return DataBindingUtil.<ItemIntrestSuggestBinding>inflate(inflater, R.layout.item_intrest_suggest, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemIntrestSuggestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIntrestSuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent so the root has no layout params from a container, then binds it
        // directly.
        return bind(inflater.inflate(R.layout.item_intrest_suggest, null, false), bindingComponent);
    }

    @NonNull
    public static ItemIntrestSuggestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIntrestSuggestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's root tag is rejected; since the constructor clears the
        // root's tag, a view that is already bound fails this check.
        if (!"layout/item_intrest_suggest_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIntrestSuggestBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.icon
        flag 2 (0x4L): item.title
        flag 3 (0x8L): item.mcount
        flag 4 (0x10L): item.str
        flag 5 (0x20L): item.enable
        flag 6 (0x40L): null
    flag mapping end*/
}

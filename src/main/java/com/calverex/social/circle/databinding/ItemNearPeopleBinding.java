/*
 * Binds a NearPeopleItemVM to a row layout: an avatar image, a second image fed a drawable, and
 * three text views. setItem and the item's property-change callbacks (onFieldChange →
 * onChangeItem) only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * those bits and rewrites only the views whose bit mask matches. Instances come from the static
 * inflate and bind factories, which require a root tagged for the item_near_people layout.
 */
package com.calverex.social.circle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.binding.BindingAdapters;

public class ItemNearPeopleBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view8's id to slot 6, so mapBindings finds that view by id instead of by a binding tag;
     * that is why view8 gets no setTag(null) in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view8, 6);
    }

    // views
    @NonNull
    public final com.netease.nim.uikit.common.ui.imageview.CircleImageView imageView14;
    @NonNull
    public final android.widget.ImageView imageView15;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView textView57;
    @NonNull
    public final android.widget.TextView textView58;
    @NonNull
    public final android.widget.TextView textView59;
    @NonNull
    public final android.view.View view8;

    /**
     * Starts with every bit set, so any check sees pending work until the constructor's
     * invalidateAll replaces it with 0x40. Bit meanings are listed in the flag mapping at the end
     * of the class.
     */
    private long mDirtyFlags = -1;

    public ItemNearPeopleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observable slots; the item uses slot 0 in setItem and
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Seven view slots: indices 0 to 5 are located through the layout's binding tags and index
        // 6 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imageView14 = (com.netease.nim.uikit.common.ui.imageview.CircleImageView) bindings[1];
        // Clears the binding tag that mapBindings used to locate the view, leaving the tag free
        // for other use; the same step repeats for each tagged view.
        this.imageView14.setTag(null);
        this.imageView15 = (android.widget.ImageView) bindings[4];
        this.imageView15.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView57 = (android.widget.TextView) bindings[2];
        this.textView57.setTag(null);
        this.textView58 = (android.widget.TextView) bindings[3];
        this.textView58.setTag(null);
        this.textView59 = (android.widget.TextView) bindings[5];
        this.textView59.setTag(null);
        this.view8 = (android.view.View) bindings[6];
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, and every mask in executeBindings includes it (0x43, 0x45, 0x49,
                // 0x51, 0x61). The next pass therefore rewrites all five bound views, even while
                // item is null.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44: binding id of the "item" variable
        if (44 == variableId) {
            // A null variable passes the cast and clears the item; an object of another type
            // throws ClassCastException.
            setItem((com.calverex.social.circle.module.moment.viewModel.NearPeopleItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calverex.social.circle.module.moment.viewModel.NearPeopleItemVM Item) {
            // Moves the property-change listener in slot 0 from the previous item to the new one,
            // so later changes to the new item reach onFieldChange.
            updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 is in every view mask, so replacing the item refreshes every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Nullable
    public com.calverex.social.circle.module.moment.viewModel.NearPeopleItemVM getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot returns false, which means no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.calverex.social.circle.module.moment.viewModel.NearPeopleItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.calverex.social.circle.module.moment.viewModel.NearPeopleItemVM Item, int fieldId) {
        // Field id 0 reports that all properties changed, so it marks the whole item dirty, as
        // setItem does.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 8) {
            // item.avatar
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 60) {
            // item.nick
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 22) {
            // item.content
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 80) {
            // item.sexImg
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 28) {
            // item.distance
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Properties this layout does not display return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a change that arrives during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemNick = null;
        android.graphics.drawable.Drawable itemSexImg = null;
        java.lang.String itemDistance = null;
        com.calverex.social.circle.module.moment.viewModel.NearPeopleItemVM item = mItem;
        java.lang.String itemAvatar = null;
        java.lang.String itemContent = null;

        if ((dirtyFlags & 0x7fL) != 0) {


                // Example: a nick change sets 0x4 in onChangeItem; 0x4 & 0x45 is nonzero, so the
                // nick is read, while 0x4 & 0x43 is 0, so the avatar is not read again. With a
                // null item, each value stays null and the views receive null.
                if ((dirtyFlags & 0x45L) != 0 && item != null) {
                    // read item.nick
                    itemNick = item.getNick();
                }
                if ((dirtyFlags & 0x51L) != 0 && item != null) {
                    // read item.sexImg
                    itemSexImg = item.getSexImg();
                }
                if ((dirtyFlags & 0x61L) != 0 && item != null) {
                    // read item.distance
                    itemDistance = item.getDistance();
                }
                if ((dirtyFlags & 0x43L) != 0 && item != null) {
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                }
                if ((dirtyFlags & 0x49L) != 0 && item != null) {
                    // read item.content
                    itemContent = item.getContent();
                }
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // The same head_icon_2 drawable fills both drawable parameters of setImage; itemAvatar
            // may be null here when no item is bound.
            BindingAdapters.setImage(this.imageView14, itemAvatar, getDrawableFromResource(this.imageView14, R.drawable.head_icon_2), getDrawableFromResource(this.imageView14, R.drawable.head_icon_2), false, false);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView15, itemSexImg);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView57, itemNick);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView58, itemContent);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView59, itemDistance);
        }
    }
    /**
     * The item last passed to setItem; executeBindings copies it once into a local before reading
     * it.
     */
    private com.calverex.social.circle.module.moment.viewModel.NearPeopleItemVM mItem;
    @NonNull
    public static ItemNearPeopleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNearPeopleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemNearPeopleBinding)android.databinding.DataBindingUtil.<ItemNearPeopleBinding>inflate(inflater, com.calverex.social.circle.R.layout.item_near_people, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNearPeopleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNearPeopleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view to a container.
        return bind(inflater.inflate(com.calverex.social.circle.R.layout.item_near_people, null, false), bindingComponent);
    }
    @NonNull
    public static ItemNearPeopleBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNearPeopleBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from item_near_people carries this tag; any other view, including
        // one with a null tag, throws here.
        if (!"layout/item_near_people_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNearPeopleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.avatar
        flag 2 (0x4L): item.nick
        flag 3 (0x8L): item.content
        flag 4 (0x10L): item.sexImg
        flag 5 (0x20L): item.distance
        flag 6 (0x40L): null
    flag mapping end*/
}

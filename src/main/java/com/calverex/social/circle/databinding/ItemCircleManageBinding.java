/*
 * Binds the item_circle_manage layout, a LinearLayout holding an ImageView and a TextView, to a
 * CircleManageItemVM. setItem registers the item as observed local field 0 and marks it dirty.
 * Later property changes on it arrive through onFieldChange, which turns each field id into its
 * own flag bit. executeBindings then takes the gathered bits and refreshes only the views they
 * feed: the image from headImg and the text from name. Flag bit 3, set by invalidateAll, forces
 * both views to refresh, and every access to the flags locks on the instance.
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
import com.calverex.social.circle.module.moment.viewModel.CircleManageItemVM;

public class ItemCircleManageBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout layout;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView textView;
    // variables
    @Nullable
    private CircleManageItemVM mItem;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.headImg
        flag 2 (0x4L): item.name
        flag 3 (0x8L): null
    flag mapping end*/
    public ItemCircleManageBinding(@NonNull  DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, 1);
    }
    private ItemCircleManageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layout = (LinearLayout) bindings[0];
        // Every mapped view has its tag cleared once it is held in a field. For the root this also
        // means bind() rejects the same view a second time.
        this.layout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        // Sets flag 3, which is part of both masks 0xb and 0xd, so the first executeBindings
        // writes the image and the text even before any item is set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 44: binding id of "item"
            if (44 == variableId) {
                setItem((CircleManageItemVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable CircleManageItemVM Item) {
        // Registers the new item as local field 0 so its property-change events reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Flag 0 is part of both masks 0xb and 0xd, so replacing the item refreshes both
            // views.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its item variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Nullable
    public CircleManageItemVM getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CircleManageItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(CircleManageItemVM Item, int fieldId) {
        // 0: whole object, 38: headImg, 58: name
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Unlisted field ids return false and leave the flags unchanged.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a change that lands while the views are being
        // written sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemHeadImg = null;
        String itemName = null;
        // Reads the field once, so both getters in this pass use the same item.
        CircleManageItemVM item = mItem;

        // 0xf covers all four flags. When the item is null both strings stay null, and null is
        // what reaches the two views.
        if ((dirtyFlags & 0xfL) != 0) {
                // 0xb is item, headImg and the forced-refresh bit; a name-only change (0x4) skips
                // this getter.
                if ((dirtyFlags & 0xbL) != 0 && item != null) {
                    // read item.headImg
                    itemHeadImg = item.getHeadImg();
                }
                // 0xd is item, name and the forced-refresh bit; a headImg-only change (0x2) skips
                // this getter.
                if ((dirtyFlags & 0xdL) != 0 && item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Runs under the same mask as the headImg read, so the image is only touched when its
            // value was freshly read for this pass.
            BindingAdapters.setImage(this.imageView, itemHeadImg, (Drawable) null, (Drawable) null, true, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.textView, itemName);
        }
    }

    @NonNull
    public static ItemCircleManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCircleManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCircleManageBinding)DataBindingUtil.<ItemCircleManageBinding>inflate(inflater, R.layout.item_circle_manage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCircleManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCircleManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind(), so the layout tag check applies on
        // this path as well.
        return bind(inflater.inflate(R.layout.item_circle_manage, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCircleManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCircleManageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_circle_manage carries this tag. A foreign view, or one whose tag
        // the constructor has already cleared, throws here.
        if (!"layout/item_circle_manage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCircleManageBinding(bindingComponent, view);
    }

}

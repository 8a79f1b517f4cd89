/*
 * Binds a ManItemFooterVM to a row with a circular image and a title. setItem subscribes to the
 * item, and onChangeItem marks bit 0x1 for the item or all its properties and bit 0x2 for field
 * 102. executeBindings rereads the title whenever any of these bits, or the full-refresh bit 0x4,
 * is set. The image comes from a fixed drawable, never from the item, so it is written only on a
 * full refresh.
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
import com.calverex.social.circle.module.moment.viewModel.ManItemFooterVM;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;

public class ItemSelectFooterManBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view in this layout has an id without a binding, so the root and the two bound views
        // fill all three slots through their tags.
        sViewsWithIds = null;
    }

    @NonNull
    public final CircleImageView imageView10;
    /**
     * Bits: 0x1 item, 0x2 title, 0x4 full refresh. invalidateAll in the constructor replaces the
     * starting -1.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ManItemFooterVM mItem;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView textView54;

    public ItemSelectFooterManBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable can be registered: the item, under local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imageView10 = (CircleImageView) bindings[1];
        this.imageView10.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView54 = (TextView) bindings[2];
        this.textView54.setTag(null);
        setRootTag(root);
        // Leaves 0x4 pending, so the first pass writes both the drawable and the title; the title
        // stays null until an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Variable id 44 is the only one accepted; other ids return false.
        if (44 == variableId) {
            setItem((ManItemFooterVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ManItemFooterVM Item) {
        // Moves the change subscription from any previous item to this one, then marks the item
        // bit and schedules a pass.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Nullable
    public ManItemFooterVM getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((ManItemFooterVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(ManItemFooterVM Item, int fieldId) {
        // Field 0 reports that any property may have changed, and 102 is the only single property
        // watched; both bits lead to a title reread.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 102) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
            // Copying and clearing under the lock keeps a change made during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        ManItemFooterVM item = mItem;
        String itemGetTitle = null;

        // The outer and inner checks both use 0x7, so any set bit rereads the title; with a null
        // item the title stays null.
        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x7L) != 0) {

                        if (item != null) {
                            // read item.title
                            itemGetTitle = item.getTitle();
                        }
                }
        }
        // Only 0x4 matches here, so setting or changing the item never reapplies the image. After
        // the first pass it changes only when invalidateAll is called again.
        if ((dirtyFlags & 0x4L) != 0) {

            // Passes no URL, the sc_statement_pic_add drawable as the first drawable argument and
            // null as the second.
            BindingAdapters.setImage(this.imageView10, (String) null, getDrawableFromResource(imageView10, R.drawable.sc_statement_pic_add), (Drawable) null, false, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.textView54, itemGetTitle);
        }
    }
    @NonNull
    public static ItemSelectFooterManBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectFooterManBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_select_footer_man through DataBindingUtil with the given component,
        // attaching to root only if asked.
        return DataBindingUtil.<ItemSelectFooterManBinding>inflate(inflater, R.layout.item_select_footer_man, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSelectFooterManBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectFooterManBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the new root.
        return bind(inflater.inflate(R.layout.item_select_footer_man, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSelectFooterManBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectFooterManBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_select_footer_man carries this tag, and the constructor clears it.
        // A wrong view, or one bound before, fails with a RuntimeException naming the tag found.
        if (!"layout/item_select_footer_man_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ItemSelectFooterManBinding(bindingComponent, view);
    }
}

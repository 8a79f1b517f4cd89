/*
 * Binds the item_circle_join layout, a card holding a NiceImageView and a TextView exposed as
 * ivLogo and tvTitle, to a TopJoinItemVM. Each static inflate or bind factory ends in the
 * constructor, which maps the three views and calls invalidateAll to schedule a first pass.
 * setItem keeps only the reference, and executeBindings only clears the dirty flags, so this class
 * writes no content into the views. Every read or write of the dirty flags locks on the instance.
 */
package com.calverex.social.circle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calverex.social.circle.R;
import com.calverex.social.circle.module.moment.viewModel.TopJoinItemVM;
import com.shehuan.niv.NiceImageView;

public class ItemCircleJoinBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the two child ids at slots 1 and 2 of the array that mapBindings returns; the root
        // card is slot 0 and is found without an id.
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    // views
    @NonNull
    public final NiceImageView ivLogo;
    @NonNull
    private final CardView cardView;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Nullable
    private TopJoinItemVM mItem;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    public ItemCircleJoinBinding(@NonNull  DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, 1);
    }
    private ItemCircleJoinBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // Walks the inflated tree into a three-element array indexed as sViewsWithIds describes.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivLogo = (NiceImageView) bindings[1];
        this.cardView = (CardView) bindings[0];
        // Clears the layout tag on the root after mapping, so passing this same view to bind()
        // again fails the tag check there.
        this.cardView.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing the all-ones starting value with flag 1
                // only; the flags stay nonzero, and hasPendingBindings stays true, until
                // executeBindings resets them.
                mDirtyFlags = 0x2L;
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
                // The cast is unchecked, so a value of another type under id 44 throws
                // ClassCastException here; any other id leaves the binding unchanged and returns
                // false.
                setItem((TopJoinItemVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable TopJoinItemVM Item) {
        // Stores the reference only; it sets no dirty flag and requests no rebind.
        mItem = Item;
    }
    @Nullable
    public TopJoinItemVM getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((TopJoinItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(TopJoinItemVM Item, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting flag 0 makes hasPendingBindings report true; any other field id
                    // returns false and leaves the flags as they are.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step; nothing is written to the views after
            // that.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemCircleJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCircleJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCircleJoinBinding)DataBindingUtil.<ItemCircleJoinBinding>inflate(inflater, R.layout.item_circle_join, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCircleJoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCircleJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind(), so the layout tag check applies on
        // this path too.
        return bind(inflater.inflate(R.layout.item_circle_join, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCircleJoinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCircleJoinBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries exactly this tag. A view from another layout, or one
        // whose tag the constructor has already cleared, throws here.
        if (!"layout/item_circle_join_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCircleJoinBinding(bindingComponent, view);
    }

}

/*
 * Connects an IntegralNormalItemVM to the item_integral_normal layout: a name, a description line,
 * a reward line, a progress bar, and textView11, whose text, colour, background, enabled state and
 * click handler depend on the item. Dirty bits 1 to 256 stand for the item reference and eight
 * observed fields, and 512 forces a full refresh. onFieldChange only sets bits. executeBindings
 * then tests each view's mask twice: once to read and format values, and once to write them. A
 * single field change therefore touches only the views that depend on it.
 */
package com.calverex.social.circle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.calverex.social.circle.R;
import com.calverex.social.circle.module.mine.viewModel.IntegralNormalItemVM;

public class ItemIntegralNormalBinding extends ViewDataBinding {
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 512L
     * (0x200). That bit is part of every mask in executeBindings.
     */
    private long mDirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * textView12 is located by its id into slot 6 rather than by a binding tag. It is exposed as a
     * field, but executeBindings never writes to it.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView12, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ProgressBar progressBar2;
    @NonNull
    public final android.widget.TextView textView10;
    @NonNull
    public final android.widget.TextView textView11;
    @NonNull
    public final android.widget.TextView textView12;
    @NonNull
    public final android.widget.TextView textView7;
    @NonNull
    public final android.widget.TextView textView8;
    // variables
    private com.calverex.social.circle.module.mine.viewModel.IntegralNormalItemVM mItem;
    private OnClickListenerImpl mGoMainListener;

    public ItemIntegralNormalBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Seven slots: 0 to 5 hold the tagged views and 6 holds textView12 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar2 = (android.widget.ProgressBar) bindings[3];
        this.progressBar2.setTag(null);
        this.textView10 = (android.widget.TextView) bindings[4];
        this.textView10.setTag(null);
        this.textView11 = (android.widget.TextView) bindings[5];
        this.textView11.setTag(null);
        // Unlike the other views, its tag is left alone.
        this.textView12 = (android.widget.TextView) bindings[6];
        this.textView7 = (android.widget.TextView) bindings[1];
        this.textView7.setTag(null);
        this.textView8 = (android.widget.TextView) bindings[2];
        this.textView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 512 is the bit above the nine per-field bits. Because every mask contains 0x200,
                // a full refresh recomputes and rewrites every bound view.
                mDirtyFlags = 512L;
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
        if (44 == variableId) {
            setItem((com.calverex.social.circle.module.mine.viewModel.IntegralNormalItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calverex.social.circle.module.mine.viewModel.IntegralNormalItemVM Item) {
        // Subscribes to the new item under local field id 0, so its notifications are routed to
        // onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Nullable
    public com.calverex.social.circle.module.mine.viewModel.IntegralNormalItemVM getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.calverex.social.circle.module.mine.viewModel.IntegralNormalItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.calverex.social.circle.module.mine.viewModel.IntegralNormalItemVM Item, int fieldId) {
        // fieldId 0 is the data binding "all properties" id. It sets the item bit, which every
        // mask also contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 2L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 4L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 8L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 16L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 32L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 64L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 128L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 256L;
            }
            return true;
        }
        // An unknown field id returns false, so no rebind is requested for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared atomically, so a notification that arrives mid-pass is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (0, null, false) are what the views receive when the item is null.
        com.calverex.social.circle.module.mine.viewModel.IntegralNormalItemVM Item = mItem;
        int itemProgressMax = 0;
        int textView11TextColor = 0;
        java.lang.String itemUnitNum = null;
        java.lang.String itemDescribes = null;
        java.lang.String itemRewarded = null;
        java.lang.String textView10Text = null;
        java.lang.String textView11Text = null;
        java.lang.String itemCountNum = null;
        boolean textView11Enabled = false;
        int itemProgressCur = 0;
        java.lang.String textView8Text = null;
        android.graphics.drawable.Drawable textView11Background = null;
        android.view.View.OnClickListener itemMGoMainAndroidViewViewOnClickListener = null;
        boolean itemDone = false;
        java.lang.String itemName = null;

        // 0x3ff is the union of all ten bits, so this block is skipped only when nothing is dirty.
        // Every write below would then be skipped as well.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x211L) != 0) {
                if (Item != null) {
                    // read item.progressMax
                    itemProgressMax = Item.getProgressMax();
                }
            }
            // 0x20d is the item, field 104, field 27 and full refresh. For example, a change to
            // field 27 gives 0x8, and 0x8 & 0x20d != 0, so both values are reread and the whole
            // line is re-formatted.
            if ((dirtyFlags & 0x20dL) != 0) {
                if (Item != null) {
                    // read item.unitNum
                    itemUnitNum = Item.getUnitNum();
                    // read item.describes
                    itemDescribes = Item.getDescribes();
                }
                // Formatting runs even when the item is null, so the line is rebuilt from the null
                // defaults instead of keeping the old text.
                textView8Text = this.textView8.getResources().getString(R.string.integral_today_describe, itemUnitNum, itemDescribes);
            }
            // 0x2c1 is the item, field 73, field 23 and full refresh. The reward line is built
            // from both values in one formatted string.
            if ((dirtyFlags & 0x2c1L) != 0) {
                if (Item != null) {
                    // read item.rewarded
                    itemRewarded = Item.getRewarded();
                    // read item.countNum
                    itemCountNum = Item.getCountNum();
                }
                textView10Text = this.textView10.getResources().getString(R.string.integral_today_reward_and_type, itemRewarded, itemCountNum);
            }
            if ((dirtyFlags & 0x221L) != 0) {
                if (Item != null) {
                    // read item.progressCur
                    itemProgressCur = Item.getProgressCur();
                }
            }
            // The click handler depends only on the item reference or a full refresh. Field
            // changes never rebuild it.
            if ((dirtyFlags & 0x201L) != 0) {
                if (Item != null) {
                    // read item::goMain(android.view.View)()
                    if (mGoMainListener == null) {
                        mGoMainListener = new OnClickListenerImpl();
                    }
                    itemMGoMainAndroidViewViewOnClickListener = mGoMainListener.setValue(Item);
                }
            }
            // 0x301 is the item, field 29 and full refresh. All four textView11 properties below
            // are derived from the single done flag. A null item counts as not done.
            if ((dirtyFlags & 0x301L) != 0) {
                if (Item != null) {
                    // read item.done
                    itemDone = Item.isDone();
                }
                // runtime flags for the done / not done branches
                if ((dirtyFlags & 0x301L) != 0) {
                    if (itemDone) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
                }
                // read item.done ? @color/text_content_color : @color/text_main_color_02
                textView11TextColor = ((itemDone) ? (getColorFromResource(textView11, R.color.text_content_color)) : (getColorFromResource(textView11, R.color.text_main_color_02)));
                // read item.done ? @string/integral_today_work_done : @string/integral_today_work
                textView11Text = ((itemDone) ? (textView11.getResources().getString(R.string.integral_today_work_done)) : (textView11.getResources().getString(R.string.integral_today_work)));
                // read !item.done
                textView11Enabled = (itemDone) ? (false) : (true);
                // read item.done ? @drawable/tag_bg_color_little_grey : @drawable/tag_bg_color_light_orange
                textView11Background = ((itemDone) ? (getDrawableFromResource(textView11, R.drawable.tag_bg_color_little_grey)) : (getDrawableFromResource(textView11, R.drawable.tag_bg_color_light_orange)));
            }
            if ((dirtyFlags & 0x203L) != 0) {
                if (Item != null) {
                    // read item.name
                    itemName = Item.getName();
                }
            }
        }
        // On a full refresh the max is set before the progress. ProgressBar clamps progress to its
        // current max, so the reverse order would cut the value short. For example, with old max
        // 100, new max 200 and current 150, setting progress first would store 100.
        if ((dirtyFlags & 0x211L) != 0) {
            this.progressBar2.setMax(itemProgressMax);
        }
        // Only field 68, the item or a full refresh reaches this line. A change to field 69 alone
        // resets the max but leaves the progress value untouched.
        if ((dirtyFlags & 0x221L) != 0) {
            this.progressBar2.setProgress(itemProgressCur);
        }
        if ((dirtyFlags & 0x2c1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, textView10Text);
        }
        // The background, enabled state, text and colour are always written together, so they
        // cannot disagree about the done state.
        if ((dirtyFlags & 0x301L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.textView11, textView11Background);
            this.textView11.setEnabled(textView11Enabled);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, textView11Text);
            this.textView11.setTextColor(textView11TextColor);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // A null listener here removes any handler left over from a previous item.
            this.textView11.setOnClickListener(itemMGoMainAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, itemName);
        }
        if ((dirtyFlags & 0x20dL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, textView8Text);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private IntegralNormalItemVM value;
        public OnClickListenerImpl setValue(IntegralNormalItemVM value) {
            this.value = value;
            // A null item yields a null listener, which detaches the click handler rather than
            // installing one that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the item's goMain.
            this.value.goMain(arg0); 
        }
    }
    @NonNull
    public static ItemIntegralNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIntegralNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates the layout and creates this binding for its
        // root.
        return (ItemIntegralNormalBinding)DataBindingUtil.<ItemIntegralNormalBinding>inflate(inflater, R.layout.item_integral_normal, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemIntegralNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIntegralNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_integral_normal, null, false), bindingComponent);
    }

    @NonNull
    public static ItemIntegralNormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIntegralNormalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must match this layout's tag. Any other view makes bind throw a
        // RuntimeException before a binding is built.
        if (!"layout/item_integral_normal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIntegralNormalBinding(bindingComponent, view);
    }
}

/*
 * Keeps one row's views in step with a SchoolCircleMeJoinItemVM. setItem stores the item and
 * subscribes to its property changes. onChangeItem turns each reported property into a bit in
 * mDirtyFlags, and executeBindings later reads only the properties whose bits are set and pushes
 * them into the name, count, state and two image views. Bit 0x100 marks a full refresh and is part
 * of every mask, so the first pass after construction sets every view. The flags are only read or
 * written inside synchronized(this), so a change arriving while a pass runs is kept for the next
 * pass.
 */
package com.calverex.social.circle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.binding.BindingAdapters;
import com.calverex.social.circle.module.moment.viewModel.SchoolCircleMeJoinItemVM;
import com.shehuan.niv.NiceImageView;

public class ItemSchoolMeJoinBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // textView51 has an id but no bound expression, so it is listed here to get slot 6 in the
        // array that mapBindings fills; the bound views reach slots 0 to 5 through their tags,
        // which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView51, 6);
    }

    @NonNull
    public final NiceImageView imageView11;
    @NonNull
    public final ImageView imageView6;
    /**
     * Bits 0x1 to 0x80 stand for the item itself and its seven watched properties, and 0x100
     * stands for a full refresh; invalidateAll in the constructor replaces the starting value of
     * -1.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private SchoolCircleMeJoinItemVM mItem;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView textView48;
    @NonNull
    public final TextView textView49;
    @NonNull
    public final TextView textView50;
    @NonNull
    public final View textView51;

    public ItemSchoolMeJoinBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells the base class that one observable can be registered: the item, under local
        // id 0.
        super(bindingComponent, root, 1);
        // 7 is the slot count: the root at 0, the five bound views at 1 to 5 and textView51 at 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imageView11 = (NiceImageView) bindings[1];
        this.imageView11.setTag(null);
        this.imageView6 = (ImageView) bindings[5];
        this.imageView6.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView48 = (TextView) bindings[2];
        this.textView48.setTag(null);
        this.textView49 = (TextView) bindings[3];
        this.textView49.setTag(null);
        this.textView50 = (TextView) bindings[4];
        this.textView50.setTag(null);
        this.textView51 = (View) bindings[6];
        setRootTag(root);
        // Leaves 0x100 pending, so the first executeBindings fills all views even before an item
        // is set; with no item each view gets the defaults of null text and false flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of OR-ing, because 0x100 alone already matches every mask in
            // executeBindings.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a binding pass clears the flags, and again after any
            // tracked change.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 44 is the only variable id this layout takes; any other id returns false so the caller
        // can tell the value was not applied.
        if (44 == variableId) {
            setItem((SchoolCircleMeJoinItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable SchoolCircleMeJoinItemVM Item) {
        // Moves the property-change subscription from any previous item to this one before storing
        // it, so changes on the old item no longer mark this row dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own listeners that variable 44 changed; requestRebind then
        // schedules executeBindings instead of running it here.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Nullable
    public SchoolCircleMeJoinItemVM getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the item, is ever registered, so any other id is reported as not
        // handled.
        switch (localFieldId) {
            case 0:
                return onChangeItem((SchoolCircleMeJoinItemVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(SchoolCircleMeJoinItemVM Item, int fieldId) {
        // Field id 0 means any property may have changed, and bit 0x1 is in every mask, so all
        // views are rebound. Each other id sets one bit: 50 the logo, 58 the name, 54 and 56 the
        // two counts, 96 the state text, 89 the state visibility and 77 the selection.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 50) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 58) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 54) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 56) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 96) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 89) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 77) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags in one locked step, so a property change arriving during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SchoolCircleMeJoinItemVM item = mItem;
        String logoItemGetLogo = null;
        String stateInfoItemGetStateInfo = null;
        String itemGetMommentCount = null;
        int modeItemGetMode = 0;
        String nameItemGetName = null;
        Drawable imageView6AndroidDrawableIconRefuseYesImageView6AndroidDrawableIconRefuseNo = null;
        boolean showStateItemIsShowState = false;
        String memberAndMomentText = null;
        boolean selectedItemIsSelected = false;
        boolean modeItemGetModeInt1 = false;
        String itemGetMemCount = null;

        // 0x1ff covers every tracked bit. Each block below reads a property only when its mask
        // overlaps the snapshot. For example, if only field 96 fired, the snapshot is 0x20: 0x20 &
        // 0x121 is non-zero, so stateInfo is reread, while 0x20 & 0x141 is zero, so the state
        // visibility is left alone.
        if ((dirtyFlags & 0x1ffL) != 0) {


                if ((dirtyFlags & 0x121L) != 0) {

                        if (item != null) {
                            // read item.stateInfo
                            stateInfoItemGetStateInfo = item.getStateInfo();
                        }
                }
                if ((dirtyFlags & 0x103L) != 0) {

                        if (item != null) {
                            // read item.logo
                            logoItemGetLogo = item.getLogo();
                        }
                }
                // Bits 0x8 and 0x10 share this block, so a change to either count rereads both and
                // rebuilds the combined member_and_moment text. That text is formatted even with
                // no item, with both arguments null.
                if ((dirtyFlags & 0x119L) != 0) {


                        if (item != null) {
                            // read item.mommentCount
                            itemGetMommentCount = item.getMommentCount();
                            // read item.memCount
                            itemGetMemCount = item.getMemCount();
                        }
                        // read @string/member_and_moment
                        memberAndMomentText = textView49.getResources().getString(R.string.member_and_moment, itemGetMemCount, itemGetMommentCount);
                }
                // Mode has no bit of its own, so it is reread only when the item is set, field 0
                // fires or everything is invalidated. The icon's visibility flag is true only when
                // mode equals 1, and a null item gives mode 0.
                if ((dirtyFlags & 0x101L) != 0) {

                        if (item != null) {
                            // read item.mode
                            modeItemGetMode = item.getMode();
                        }


                        modeItemGetModeInt1 = (modeItemGetMode) == (1);
                }
                if ((dirtyFlags & 0x141L) != 0) {

                        if (item != null) {
                            // read item.showState
                            showStateItemIsShowState = item.isShowState();
                        }
                }
                // The selected flag picks between the two refuse drawables; with no item it stays
                // false and icon_refuse_no is used.
                if ((dirtyFlags & 0x181L) != 0) {

                        if (item != null) {
                            // read item.selected
                            selectedItemIsSelected = item.isSelected();
                        }
                    if((dirtyFlags & 0x181L) != 0) {
                        if(selectedItemIsSelected) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read selected ? @drawable/icon_refuse_yes : @drawable/icon_refuse_no
                    imageView6AndroidDrawableIconRefuseYesImageView6AndroidDrawableIconRefuseNo = selectedItemIsSelected ? getDrawableFromResource(imageView6, R.drawable.icon_refuse_yes) : getDrawableFromResource(imageView6, R.drawable.icon_refuse_no);
                }
                if ((dirtyFlags & 0x105L) != 0) {

                        if (item != null) {
                            // read item.name
                            nameItemGetName = item.getName();
                        }
                }
        }
        // Each write below uses the same mask as the read that produced its value, so a view is
        // touched only when one of its inputs changed.
        if ((dirtyFlags & 0x103L) != 0) {

            // Both drawable arguments are passed as null for the logo image.
            BindingAdapters.setImage(this.imageView11, logoItemGetLogo, (Drawable) null, (Drawable) null, false, false);
        }
        // imageView6 gets two separate writes: visibility follows mask 0x101 and the drawable
        // follows 0x181, so a selection change swaps the icon without reapplying visibility.
        if ((dirtyFlags & 0x101L) != 0) {

            BindingAdapters.viewVisibility(this.imageView6, modeItemGetModeInt1);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imageView6, imageView6AndroidDrawableIconRefuseYesImageView6AndroidDrawableIconRefuseNo);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            TextViewBindingAdapter.setText(this.textView48, nameItemGetName);
        }
        if ((dirtyFlags & 0x119L) != 0) {

            TextViewBindingAdapter.setText(this.textView49, memberAndMomentText);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            TextViewBindingAdapter.setText(this.textView50, stateInfoItemGetStateInfo);
        }
        // textView50 likewise keeps its text (0x121) apart from its visibility (0x141).
        if ((dirtyFlags & 0x141L) != 0) {

            BindingAdapters.viewVisibility(this.textView50, showStateItemIsShowState);
        }
    }
    /**
     * Uses the default binding component; the overload below lets a caller pass its own.
     */
    @NonNull
    public static ItemSchoolMeJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSchoolMeJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSchoolMeJoinBinding>inflate(inflater, R.layout.item_school_me_join, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSchoolMeJoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSchoolMeJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds the resulting root.
        return bind(inflater.inflate(R.layout.item_school_me_join, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSchoolMeJoinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSchoolMeJoinBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of item_school_me_join carries this tag until the constructor clears it. Any
        // other view, or a root already bound here, fails with a RuntimeException naming the tag
        // found.
        if (!"layout/item_school_me_join_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ItemSchoolMeJoinBinding(bindingComponent, view);
    }
}

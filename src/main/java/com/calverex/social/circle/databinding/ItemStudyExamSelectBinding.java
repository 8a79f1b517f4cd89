/*
 * Binds a single text view inside a RelativeLayout to a StudyExamItemVM and shows the item's
 * content string. An item comes in through setItem, or through setVariable with id 44, and the
 * binding observes it. A whole-object change or a change to field id 22 marks the binding dirty.
 * executeBindings then reads and clears mDirtyFlags and rewrites the text whenever any bit was
 * set.
 */
package com.calverex.social.circle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calverex.social.circle.R;
import com.calverex.social.circle.module.moment.viewModel.StudyExamItemVM;

public class ItemStudyExamSelectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    /**
     * Bits guarded by this: 0x1 means the item was replaced or all its properties changed, 0x2
     * that field 22 changed, and 0x4 a full rebind. Any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags;
    @Nullable
    private StudyExamItemVM mItem;
    public ItemStudyExamSelectBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 1 reserves observed-object slot 0 for the item.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Two tagged views are collected: index 0 is the root layout and index 1 the text view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        // Replaces the -1 with 0x4, so the first pass writes the text even when no item is set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Any variable id other than 44 returns false; a value of the wrong type fails the cast.
        if (44 == variableId) {
            this.setItem((StudyExamItemVM)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable final StudyExamItemVM item) {
        // Moves the listener to the new item in slot 0 so its changes reach onFieldChange; null
        // just stops observing.
        this.updateRegistration(0, item);
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Nullable
    public StudyExamItemVM getItem() {
        return this.mItem;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean onChangeItem = false;
        switch (localFieldId) {
            case 0: {
                onChangeItem = this.onChangeItem((StudyExamItemVM)object, fieldId);
            }
        }
        return onChangeItem;
    }

    private boolean onChangeItem(final StudyExamItemVM item, final int fieldId) {
        boolean result = true;
        // Any field id other than 0 or 22 returns false and queues no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
        }
        else if (fieldId == 22) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
        }
        else {
            result = false;
        }
        return result;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are taken and zeroed under the lock, so a change that lands during binding
        // starts a new pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final StudyExamItemVM item = this.mItem;
        String itemContent = null;
        // Mask 0x7 covers all three bits, so any change rewrites the text. With no item,
        // itemContent stays null and the text is set to null.
        if ((dirtyFlags & 0x7L) != 0x0L && item != null) {
            itemContent = item.getContent();
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView1, itemContent);
        }
    }

    @NonNull
    public static ItemStudyExamSelectBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStudyExamSelectBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ItemStudyExamSelectBinding)DataBindingUtil.inflate(inflater, R.layout.item_study_exam_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemStudyExamSelectBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStudyExamSelectBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent and checks the tag through bind.
        return bind(inflater.inflate(R.layout.item_study_exam_select, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ItemStudyExamSelectBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStudyExamSelectBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, or a RuntimeException reports the tag it found.
        if ("layout/item_study_exam_select_0".equals(view.getTag())) {
            return new ItemStudyExamSelectBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

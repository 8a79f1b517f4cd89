/*
 * Connects an IntegralHeaderItemVM to the item_integral_header layout, showing its score and
 * routing clicks on two views back to the model. setItem (or setVariable with id 44) stores the
 * model, subscribes to its changes and sets dirty bits. onFieldChange also sets bits when the
 * observed model reports a change. executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. Bit 1 means a new item reference, bit 2 means field 76
 * changed (it only affects the score text), and bit 4 forces a full refresh.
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
import com.calverex.social.circle.module.mine.viewModel.IntegralHeaderItemVM;

public class ItemIntegralHeaderBinding extends ViewDataBinding {
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 4L. That
     * value still matches both masks used in executeBindings (0x5 and 0x7).
     */
    private long mDirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvRule;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    private com.calverex.social.circle.module.mine.viewModel.IntegralHeaderItemVM mItem;
    /**
     * The two listener objects are created on first need and then reused. Each rebind only points
     * them at the current item through setValue.
     */
    private OnClickListenerImpl mRuleOfIntegralListener;
    private OnClickListenerImpl1 mToMyIntegralListener;

    public ItemIntegralHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Fills four slots (0 to 3) with the views found in the layout. sViewsWithIds is null, so
        // no view is looked up by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvRule = (android.widget.TextView) bindings[1];
        this.tvRule.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every view, even before
        // an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4L is the full-refresh bit. It falls inside both 0x5 and 0x7, so every block in
                // executeBindings runs.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the full-refresh bit, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 44 is accepted. Any other id returns false and leaves the binding unchanged.
        if (44 == variableId) {
            setItem((com.calverex.social.circle.module.mine.viewModel.IntegralHeaderItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calverex.social.circle.module.mine.viewModel.IntegralHeaderItemVM Item) {
        // Registers the item under local field id 0, so its later change notifications come back
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Nullable
    public com.calverex.social.circle.module.mine.viewModel.IntegralHeaderItemVM getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.calverex.social.circle.module.mine.viewModel.IntegralHeaderItemVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only sets dirty bits and returns true to request a rebind; no view is touched here. fieldId
     * 0 is the data binding "all properties" id and is treated like a new item.
     */
    private boolean onChangeItem(com.calverex.social.circle.module.mine.viewModel.IntegralHeaderItemVM Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared in one locked step. A change that arrives during this pass
        // then sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemScore = null;
        com.calverex.social.circle.module.mine.viewModel.IntegralHeaderItemVM Item = mItem;
        android.view.View.OnClickListener itemMRuleOfIntegralAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener itemMToMyIntegralAndroidViewViewOnClickListener = null;

        // 0x5 covers a new item or a full refresh, but not the score bit. For example, a
        // score-only change leaves dirtyFlags at 2: 2 & 0x5 == 0 skips the listeners, while 2 &
        // 0x7 != 0 rereads the score.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null item both listeners stay null and itemScore stays null. The views
                // then lose their click listeners and get null text.
                if (Item != null) {
                    // read item::ruleOfIntegral(android.view.View)()
                    if (mRuleOfIntegralListener == null) {
                        mRuleOfIntegralListener = new OnClickListenerImpl();
                    }
                    // setValue returns the listener itself for a non-null item, so the same
                    // instance is reattached on every rebind.
                    itemMRuleOfIntegralAndroidViewViewOnClickListener = mRuleOfIntegralListener.setValue(Item);
                    // read item::toMyIntegral(android.view.View)()
                    if (mToMyIntegralListener == null) {
                        mToMyIntegralListener = new OnClickListenerImpl1();
                    }
                    itemMToMyIntegralAndroidViewViewOnClickListener = mToMyIntegralListener.setValue(Item);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if(Item != null) {
                // read item.score
                itemScore = Item.getScore();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setOnClickListener(itemMToMyIntegralAndroidViewViewOnClickListener);
            this.tvRule.setOnClickListener(itemMRuleOfIntegralAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemScore);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Updated on each rebind. onClick dereferences it without a check, relying on the listener
         * being attached only when setValue got a non-null value.
         */
        private IntegralHeaderItemVM value;
        public OnClickListenerImpl1 setValue(IntegralHeaderItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toMyIntegral(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private IntegralHeaderItemVM value;
        public OnClickListenerImpl setValue(IntegralHeaderItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.ruleOfIntegral(arg0); 
        }
    }
    @NonNull
    public static ItemIntegralHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIntegralHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemIntegralHeaderBinding)DataBindingUtil.<ItemIntegralHeaderBinding>inflate(inflater, R.layout.item_integral_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemIntegralHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIntegralHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds the root view, so the result is not attached to
        // any container.
        return bind(inflater.inflate(R.layout.item_integral_header, null, false), bindingComponent);
    }

    @NonNull
    public static ItemIntegralHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIntegralHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag for this layout. Any other view, such as one from a
        // different layout, makes bind throw a RuntimeException.
        if (!"layout/item_integral_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIntegralHeaderBinding(bindingComponent, view);
    }
}

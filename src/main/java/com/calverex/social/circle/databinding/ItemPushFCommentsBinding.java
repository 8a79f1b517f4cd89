/*
 * Binds a PushFCommentsItemVM to a row layout: an avatar image that opens a profile on click, a
 * media image, a video marker image and three text views. setItem and the item's property
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes the bits and
 * updates only the affected views. The media image is given hasVideo || hasImage, and hasImage is
 * read only when hasVideo is false, using two extra flags (9 and 10) that exist only inside that
 * pass. Instances come from the inflate and bind factories, which check the root's layout tag.
 */
package com.calverex.social.circle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.calverex.social.circle.common.binding.BindingAdapters;
import com.calverex.social.circle.module.mine.viewModel.PushFCommentsItemVM;

public class ItemPushFCommentsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null here means every view is found through its binding tag, so all seven slots are cleared
     * with setTag(null) in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.netease.nim.uikit.common.ui.imageview.CircleImageView imageView17;
    @NonNull
    public final android.widget.ImageView imageView18;
    @NonNull
    public final android.widget.ImageView imageView19;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView textView78;
    @NonNull
    public final android.widget.TextView textView79;
    @NonNull
    public final android.widget.TextView textView80;
    // variables
    @Nullable
    private PushFCommentsItemVM mItem;
    @Nullable
    private OnClickListenerImpl mItemToPersonProfileAndroidViewViewOnClickListener;

    /**
     * All bits set, so the binding reports pending work until the constructor's invalidateAll
     * replaces this with 0x100.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPushFCommentsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observable slots; the item is slot 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imageView17 = (com.netease.nim.uikit.common.ui.imageview.CircleImageView) bindings[1];
        this.imageView17.setTag(null);
        this.imageView18 = (android.widget.ImageView) bindings[5];
        this.imageView18.setTag(null);
        this.imageView19 = (android.widget.ImageView) bindings[6];
        this.imageView19.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView78 = (android.widget.TextView) bindings[2];
        this.textView78.setTag(null);
        this.textView79 = (android.widget.TextView) bindings[3];
        this.textView79.setTag(null);
        this.textView80 = (android.widget.TextView) bindings[4];
        this.textView80.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is flag 8, which every view mask in executeBindings contains (each is 0x1xx),
            // so the next pass redoes every view and the listener.
            mDirtyFlags = 0x100L;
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
        // 44: binding id of the "item" variable
        if (44 == variableId) {
            setItem((PushFCommentsItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable PushFCommentsItemVM Item) {
        // Moves the change listener in slot 0 to the new item, so its property changes arrive at
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the item variable's binding id, 44, to observers of this binding.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Nullable
    public PushFCommentsItemVM getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((PushFCommentsItemVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(PushFCommentsItemVM Item, int fieldId) {
        // Field id 0 means every property changed, so the whole item is marked dirty, the same as
        // in setItem.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 39) {
            // item.icon
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 62) {
            // item.nickname
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 101) {
            // item.time
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 22) {
            // item.content
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 41) {
            // item.imgUrl
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 37) {
            // item.hasVideo
            synchronized (this) {
                // The hasVideo bit appears in both 0x1c1 and 0x141, so it updates the media image
                // and the video marker.
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 35) {
            // item.hasImage
            synchronized (this) {
                // The hasImage bit appears only in 0x1c1, so only the media image is re-evaluated.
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
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags under the lock, so updates arriving mid-pass trigger
            // another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        boolean itemHasImage = false;
        java.lang.String itemNickname = null;
        java.lang.String itemIcon = null;
        java.lang.String itemTime = null;
        OnClickListenerImpl itemToPersonProfileAndroidViewViewOnClickListener = null;
        java.lang.String itemImgUrl = null;
        boolean itemHasVideo = false;
        PushFCommentsItemVM item = mItem;
        java.lang.String itemContent = null;
        boolean itemHasVideoBooleanTrueItemHasImage = false;

        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x1c1 covers the item, hasVideo, hasImage and full invalidation, which are the
            // inputs to both visibility values.
            if ((dirtyFlags & 0x1c1L) != 0) {


                if (item != null) {
                    // read item.hasVideo
                    itemHasVideo = item.isHasVideo();
                }
                if ((dirtyFlags & 0x1c1L) != 0) {
                    // Sets local flag 10 when hasVideo is true and flag 9 otherwise; only flag 9
                    // leads to reading hasImage below, matching the ternary that skips hasImage
                    // when hasVideo is true.
                    if (itemHasVideo) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x105L) != 0) {


                if (item != null) {
                    // read item.nickname
                    itemNickname = item.getNickname();
                }
            }
            if ((dirtyFlags & 0x109L) != 0) {


                if (item != null) {
                    // read item.time
                    itemTime = item.getTime();
                }
            }
            // The listener is refreshed only under 0x101, which is item replacement or full
            // invalidation; property changes never touch it.
            if ((dirtyFlags & 0x101L) != 0) {


                if (item != null) {
                    // read item::toPersonProfile
                    itemToPersonProfileAndroidViewViewOnClickListener = (((mItemToPersonProfileAndroidViewViewOnClickListener == null) ? (mItemToPersonProfileAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemToPersonProfileAndroidViewViewOnClickListener).setValue(item));
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {


                if (item != null) {
                    // read item.imgUrl
                    itemImgUrl = item.getImgUrl();
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {


                if (item != null) {
                    // read item.content
                    itemContent = item.getContent();
                }
            }
            if ((dirtyFlags & 0x103L) != 0) {


                if (item != null) {
                    // read item.icon
                    itemIcon = item.getIcon();
                }
            }
        }
        // Flag 9 is set by the hasVideo branch earlier in this same pass, so hasImage is read only
        // when hasVideo is false.
        if ((dirtyFlags & 0x200L) != 0) {


            if (item != null) {
                // read item.hasImage
                itemHasImage = item.isHasImage();
            }
        }
        if ((dirtyFlags & 0x1c1L) != 0) {

            // read item.hasVideo ? true : item.hasImage
            itemHasVideoBooleanTrueItemHasImage = ((itemHasVideo) ? (true) : (itemHasImage));
        }
        if ((dirtyFlags & 0x1c1L) != 0) {

            BindingAdapters.viewVisibility(this.imageView18, itemHasVideoBooleanTrueItemHasImage);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // Receives null when no item is bound, which removes any earlier click handler from
            // the avatar.
            this.imageView17.setOnClickListener(itemToPersonProfileAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // Both placeholder drawables are null for this view and for imageView18 below.
            BindingAdapters.setImage(this.imageView17, itemIcon, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, false, false);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            BindingAdapters.setImage(this.imageView18, itemImgUrl, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, false, false);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            BindingAdapters.viewVisibility(this.imageView19, itemHasVideo);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView78, itemNickname);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView79, itemTime);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView80, itemContent);
        }
    }

    @NonNull
    public static ItemPushFCommentsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPushFCommentsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemPushFCommentsBinding>inflate(inflater, com.calverex.social.circle.R.layout.item_push_f_comments, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPushFCommentsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPushFCommentsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.calverex.social.circle.R.layout.item_push_f_comments, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPushFCommentsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPushFCommentsBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_push_f_comments_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPushFCommentsBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private PushFCommentsItemVM value;

        public OnClickListenerImpl setValue(PushFCommentsItemVM v) {
            value = v;
            // Returns null for a null value, so the view gets no listener instead of one whose
            // value is null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener was attached, because executeBindings calls
            // setValue only with a non-null item.
            this.value.toPersonProfile(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.icon
        flag 2 (0x4L): item.nickname
        flag 3 (0x8L): item.time
        flag 4 (0x10L): item.content
        flag 5 (0x20L): item.imgUrl
        flag 6 (0x40L): item.hasVideo
        flag 7 (0x80L): item.hasImage
        flag 8 (0x100L): null
        flag 9 (0x200L): !item.hasVideo, item.hasImage is read
        flag 10 (0x400L): item.hasVideo
    flag mapping end*/
}

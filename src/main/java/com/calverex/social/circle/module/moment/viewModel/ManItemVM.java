/*
 * One person row in the owner, admin or member lists. id and accid are plain identifiers, while
 * avatar and name are bindable and notify on change. getViewType ties the item to its row layout
 * for the multi-type adapter.
 */
package com.calverex.social.circle.module.moment.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.calverex.social.circle.BR;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.binding.multibinding.BindingAdapterItem;

/**
 * 圈主/管理员/成员列表中的一个人（item_select_man）
 */
public class ManItemVM extends BaseObservable implements BindingAdapterItem {

    /**
     * Neither id nor accid is bindable, and their setters send no notice, so changing them never
     * redraws the row.
     */
    private String id;
    private String accid;
    @Bindable
    private String avatar;
    @Bindable
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyPropertyChanged(BR.avatar);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    /**
     * 与 ManModel.onItemBind 为本类选的布局一致
     */
    @Override
    public int getViewType() {
        return R.layout.item_select_man;
    }
}

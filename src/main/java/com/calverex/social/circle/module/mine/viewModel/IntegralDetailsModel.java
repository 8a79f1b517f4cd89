/*
 * Feeds a data-bound RecyclerView of points-detail rows. It provides a grey divider, an observable
 * list that can mix header and normal items, and a binder that picks each row's layout from the
 * item's class.
 */
package com.calverex.social.circle.module.mine.viewModel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.binding.multibinding.BindingAdapterItem;
import com.calverex.social.circle.common.utils.ContextHolder;
import com.calverex.social.circle.common.views.recyclerView.SimpleDividerItemDecoration;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class IntegralDetailsModel {

    public final int type = 0;
    public SimpleDividerItemDecoration itemDecoration = new SimpleDividerItemDecoration(ContextHolder.getContext(),
            ContextHolder.getContext().getResources().getDrawable(R.color.colorGrey),
            (int) ContextHolder.getContext().getResources().getDimension(R.dimen.x15));
    public final ObservableList<BindingAdapterItem> items = new ObservableArrayList<>();

    /**
     * IntegralDetailsHeaderItemVM gets item_integral_details_header and
     * IntegralDetailsNormalItemVM gets item_integral_details_normal, both under variable id 44.
     * Any other BindingAdapterItem gets no layout here, so items should hold only these two
     * classes.
     */
    public final OnItemBind<BindingAdapterItem> onItemBind = new OnItemBind<BindingAdapterItem>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, BindingAdapterItem item) {
            if (item instanceof IntegralDetailsHeaderItemVM) {
                itemBinding.set(44, R.layout.item_integral_details_header);
            }
            if (item instanceof IntegralDetailsNormalItemVM) {
                itemBinding.set(44, R.layout.item_integral_details_normal);
            }
        }
    };
}

/*
 * Feeds a data-bound RecyclerView on the points screen. It provides a grey divider, an observable
 * list that mixes header and normal rows, and a binder that picks each row's layout from the
 * item's class. Unlike the other list models, type is not final and starts at 9.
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

public class IntegralModel {

    public int type = 9;
    public SimpleDividerItemDecoration itemDecoration = new SimpleDividerItemDecoration(ContextHolder.getContext(),
            ContextHolder.getContext().getResources().getDrawable(R.color.colorGrey),
            (int) ContextHolder.getContext().getResources().getDimension(R.dimen.x15));
    public final ObservableList<BindingAdapterItem> items = new ObservableArrayList<>();
    /**
     * IntegralHeaderItemVM maps to item_integral_header and IntegralNormalItemVM maps to
     * item_integral_normal, both under variable id 44. Other item classes get no layout here.
     */
    public final OnItemBind<BindingAdapterItem> onItemBind = new OnItemBind<BindingAdapterItem>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, BindingAdapterItem item) {
            if (item instanceof IntegralHeaderItemVM) {
                itemBinding.set(44, R.layout.item_integral_header);
            }
            if (item instanceof IntegralNormalItemVM) {
                itemBinding.set(44, R.layout.item_integral_normal);
            }
        }
    };
}

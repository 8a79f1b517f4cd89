/*
 * Backs a multi-select person list bound through variable id 44 into item_select_who. A tap flips
 * only the tapped row's selected flag and leaves every other row alone, so any number of rows can
 * be selected at once.
 */
package com.calverex.social.circle.module.moment.viewModel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.views.recyclerView.RecyclerViewItemClickSupport;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SelectWhoModel {

    public final int type = 9;
    public final ObservableList<SelectWhoItemVM> items = new ObservableArrayList<>();
    public final ItemBinding<SelectWhoItemVM> itemBinding=ItemBinding.of(44,R.layout.item_select_who);

    /**
     * item 点击事件
     */
    public RecyclerViewItemClickSupport.OnItemClickListener onItemClickListener = new RecyclerViewItemClickSupport.OnItemClickListener() {
        @Override
        public void onItemClicked(RecyclerView mRecyclerView, int position, View v) {
            // A position outside items makes get throw IndexOutOfBoundsException. It is caught and
            // printed, so the tap has no effect.
            try {
                onItemClick(mRecyclerView, position, v, items.get(position));
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }

        private void onItemClick(RecyclerView mRecyclerView, int position, View v, SelectWhoItemVM itemVM) {
            // Flipping the flag calls notifyPropertyChanged inside the row, which redraws that
            // row's bound views without touching the list itself.
            itemVM.setSelected(!itemVM.isSelected());
        }

    };

}

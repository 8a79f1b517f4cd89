/*
 * Same list-model arrangement for circle members: changing items updates the RecyclerView through
 * the observable list, each entry is inflated from item_circle_member with one binding variable
 * id, and clicks are resolved to the entry at the clicked position.
 */
package com.calverex.social.circle.module.moment.viewModel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.views.recyclerView.RecyclerViewItemClickSupport;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * desc: 对应的xml  item_circle_member.xml
 */
public class CircleMemberModel {
    public final ObservableList<CircleMemberItemVM> items = new ObservableArrayList<CircleMemberItemVM>();
    public final ItemBinding<CircleMemberItemVM> itemBinding = ItemBinding.of(44, R.layout.item_circle_member);

    public RecyclerViewItemClickSupport.OnItemClickListener onItemClickListener = new RecyclerViewItemClickSupport.OnItemClickListener() {
        @Override
        public void onItemClicked(RecyclerView recyclerView, int position, View v) {
            // items.get throws when the position is outside the current list, such as a click
            // arriving after the list shrank; that is caught and printed, so the click is simply
            // dropped.
            try {
                onItemClick(recyclerView, position, v, items.get(position));
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }

        private void onItemClick(RecyclerView recyclerView, int position, View v, CircleMemberItemVM item) {

        }
    };

}

/*
 * Backs a data-bound list of LifeItemVM entries, each drawn with item_life_select, and routes a
 * tap to the second circle-creation step. The click listener reads the tapped entry from items, so
 * positions must line up with the displayed list.
 */
package com.calverex.social.circle.module.moment.viewModel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.github.mzule.activityrouter.router.Routers;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.RouterUrl;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.common.views.recyclerView.RecyclerViewItemClickSupport;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LifeModel {

    public final ObservableList<LifeItemVM> items = new ObservableArrayList<>();

    public final ItemBinding<LifeItemVM> itemBinding = ItemBinding.of(44, R.layout.item_life_select);

    public RecyclerViewItemClickSupport.OnItemClickListener onItemClickListener = new RecyclerViewItemClickSupport.OnItemClickListener() {
        @Override
        public void onItemClicked(RecyclerView recyclerView, int position, View v) {
            try {
                // A stale position, for example after the list shrank, raises
                // IndexOutOfBoundsException; it is logged and the tap is ignored.
                onItemClick(recyclerView, position, v, items.get(position));
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }

        }

        private void onItemClick(RecyclerView recyclerView, int position, View v, LifeItemVM itemVM) {
            // Differs from the interest list only in the fixed escaped type value; the item's
            // content fills sub unencoded.
            Routers.open(Util.getActivity(recyclerView),
                    RouterUrl.getRouterUrl(String.format("Moment/CircleCreateStepTwo?type=%1$s&sub=%2$s", "\u751f\u6d3b\u4f11\u95f2", itemVM.getContent())));

        }
    };
}

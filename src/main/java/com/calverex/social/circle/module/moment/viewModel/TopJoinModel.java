/*
 * Backs the circle list bound through variable id 44 into item_top_circle_join. Tapping a row
 * opens that circle's detail screen through the router, using the row's id.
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

/**
 * 圈子列表
 */
public class TopJoinModel {

    public final ObservableList<TopJoinItemVM> items = new ObservableArrayList<>();
    public final ItemBinding<TopJoinItemVM> itemBinding = ItemBinding.of(44,R.layout.item_top_circle_join);

    /**
     * item 点击事件
     */
    public RecyclerViewItemClickSupport.OnItemClickListener onItemClickListener = new RecyclerViewItemClickSupport.OnItemClickListener() {
        @Override
        public void onItemClicked(RecyclerView mRecyclerView, int position, View v) {
            // A position outside items throws IndexOutOfBoundsException from get. It is caught and
            // printed, so the tap is ignored rather than crashing.
            try {
                onItemClick(mRecyclerView, position, v, items.get(position));
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }

        private void onItemClick(RecyclerView mRecyclerView, int position, View v, TopJoinItemVM itemVM) {
            // For a row with id 7, the route becomes Moment/ShoolCircleDetails?id=7, the same
            // route SchoolCircleMeJoinModel opens. It goes through RouterUrl.getRouterUrl and is
            // started from the RecyclerView's activity.
            Routers.open(Util.getActivity(mRecyclerView) , RouterUrl.getRouterUrl(String.format("Moment/ShoolCircleDetails?id=%1$s" , itemVM.getId())));
        }

    };

}

/*
 * Backs the interest suggestion list. Items are bound to item_intrest_suggest, and a tap on a row
 * opens the ShoolCircleDetails route with that row's id as the id parameter.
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

public class IntrestSuggestModel {
    public final ObservableList<IntrestSuggestItemVM> items = new ObservableArrayList();
    /**
     * The first argument is the generated binding variable id that the row layout uses for its
     * item.
     */
    public final ItemBinding<IntrestSuggestItemVM> itemBinding=ItemBinding.<IntrestSuggestItemVM>of(44,R.layout.item_intrest_suggest);
    //事件支持
    public RecyclerViewItemClickSupport.OnItemClickListener onItemClickListener=new RecyclerViewItemClickSupport.OnItemClickListener() {
        @Override
        public void onItemClicked(RecyclerView recyclerView, int position, View v) {
            // A click position outside items, for example 3 in a three-item list, is caught and
            // only logged, so nothing is opened.
            try {
                onItemClick(recyclerView, position, v, items.get(position));
            }catch (IndexOutOfBoundsException e){
                e.printStackTrace();
            }
        }
        private void onItemClick(RecyclerView recyclerView, int position, View v, IntrestSuggestItemVM itemVM) {
            Routers.open(Util.getActivity(recyclerView),RouterUrl.getRouterUrl(String.format("Moment/ShoolCircleDetails?id=%1$s",itemVM.getId())));
        }
    };

}

/*
 * Backs an industry picker list. Each IndustryItemVM is bound to item_industry_select, and a tap
 * on a row opens the second circle-creation step with type 行业交流 and the row's content as sub.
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

public class IndustryModel {
    public final ObservableList<IndustryItemVM> items = new ObservableArrayList();
    /**
     * The first argument is the generated binding variable id that the row layout uses for its
     * item.
     */
    public final ItemBinding<IndustryItemVM> itemBinding=ItemBinding.<IndustryItemVM>of(44,R.layout.item_industry_select);
    //事件支持
    public RecyclerViewItemClickSupport.OnItemClickListener onItemClickListener=new RecyclerViewItemClickSupport.OnItemClickListener() {
        @Override
        public void onItemClicked(RecyclerView recyclerView, int position, View v) {
            // A position outside items, such as 5 in a five-item list, is caught and only logged,
            // so no navigation happens.
            try {
                onItemClick(recyclerView, position, v, items.get(position));
            }catch (IndexOutOfBoundsException e){
                e.printStackTrace();
            }
        }
        private void onItemClick(RecyclerView recyclerView, int position, View v, IndustryItemVM itemVM) {
            Routers.open(Util.getActivity(recyclerView),RouterUrl.getRouterUrl(String.format("Moment/CircleCreateStepTwo?type=%1$s&sub=%2$s","行业交流",itemVM.getContent())));
        }
    };

}

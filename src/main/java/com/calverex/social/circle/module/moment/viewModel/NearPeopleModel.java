/*
 * Backs a data-bound list of NearPeopleItemVM entries drawn with item_near_people, and opens a
 * person's profile by accid when an entry is tapped. The click listener reads the tapped entry
 * from items, so positions must match the displayed list.
 */
package com.calverex.social.circle.module.moment.viewModel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.github.mzule.activityrouter.router.Routers;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.RouterUrl;
import com.calverex.social.circle.common.utils.ContextHolder;
import com.calverex.social.circle.common.views.recyclerView.RecyclerViewItemClickSupport;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class NearPeopleModel {

    public final ObservableList<NearPeopleItemVM> items = new ObservableArrayList<>();

    public final ItemBinding<NearPeopleItemVM> itemBinding = ItemBinding.of(44, R.layout.item_near_people);

    public RecyclerViewItemClickSupport.OnItemClickListener onItemClickListener =new RecyclerViewItemClickSupport.OnItemClickListener() {
        @Override
        public void onItemClicked(RecyclerView recyclerView, int position, View v) {
            try{
                // A stale position raises IndexOutOfBoundsException, which is logged so the tap is
                // ignored.
                onItemClick(recyclerView, position, v, items.get(position));
            }catch (IndexOutOfBoundsException e)
            {
                e.printStackTrace();
            }

        }

        private void onItemClick(RecyclerView recyclerView, int position, View v, NearPeopleItemVM itemVM)
        {
            // Opens from the application-wide context rather than the list's activity, inserting
            // the accid unencoded.
            Routers.open(ContextHolder.getContext()
                    , RouterUrl.getRouterUrl(String.format("mine/PersonProfile?accid=%1$s",itemVM.getAccid())));
        }
    };
}

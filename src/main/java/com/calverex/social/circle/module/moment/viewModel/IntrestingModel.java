/*
 * Backs a data-bound list of IntrestingItemVM entries and turns a tap on one into navigation to
 * the second circle-creation step. The adapter draws each entry from items through itemBinding,
 * and the click listener looks the tapped position up in that same list, so the list must match
 * what is on screen.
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

public class IntrestingModel  {

    public final ObservableList<IntrestingItemVM> items = new ObservableArrayList<>();

    /**
     * Every entry uses the one layout item_intresting_select with variable id 44, the same id the
     * other list models here pass.
     */
    public final ItemBinding<IntrestingItemVM> itemBinding = ItemBinding.of(44,R.layout.item_intresting_select);

    public RecyclerViewItemClickSupport.OnItemClickListener onItemClickListener =new RecyclerViewItemClickSupport.OnItemClickListener() {
        @Override
        public void onItemClicked(RecyclerView recyclerView, int position, View v) {
            try{
                // A position no longer present in items throws IndexOutOfBoundsException, which is
                // caught and logged, so the tap does nothing.
                onItemClick(recyclerView, position, v, items.get(position));
            }catch (IndexOutOfBoundsException e)
            {
                e.printStackTrace();
            }

        }

        private void onItemClick(RecyclerView recyclerView, int position, View v, IntrestingItemVM itemVM)
        {
            // Builds Moment/CircleCreateStepTwo with the fixed escaped type value and the item's
            // content inserted as is for sub, then opens it from the activity holding the list.
            Routers.open(Util.getActivity(recyclerView),
                    RouterUrl.getRouterUrl(String.format("Moment/CircleCreateStepTwo?type=%1$s&sub=%2$s","\u5174\u8da3\u7231\u597d",itemVM.getContent())));

        }
    };
}

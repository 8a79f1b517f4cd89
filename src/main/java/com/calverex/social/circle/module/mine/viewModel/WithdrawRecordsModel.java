/*
 * Backs a RecyclerView of withdrawal records and opens a detail screen when a record is tapped.
 * The view binds items through itemBinding, draws dividers with itemDecoration and attaches
 * onItemClickListener. That listener looks up the tapped record and hands it to
 * WithdrawSuccessAct. The divider reads resources through ContextHolder at construction, so a
 * context must be available before this model is created.
 */
package com.calverex.social.circle.module.mine.viewModel;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.utils.ContextHolder;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.common.views.recyclerView.RecyclerViewItemClickSupport;
import com.calverex.social.circle.common.views.recyclerView.SimpleDividerItemDecoration;
import com.calverex.social.circle.module.mine.ui.activity.WithdrawSuccessAct;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public  class WithdrawRecordsModel {
    public final ObservableList<WithdrawRecordItemVM> items = new ObservableArrayList<>();

    /**
     * 条目
     */
    public final ItemBinding<WithdrawRecordItemVM> itemBinding = ItemBinding.of(44, R.layout.item_withdraw_record);

    public final int type = 0; //记录类型
    public SimpleDividerItemDecoration itemDecoration = new SimpleDividerItemDecoration(
            ContextHolder.getContext(),
            ContextHolder.getContext().getResources().getDrawable(R.color.colorGrey),
            (int) ContextHolder.getContext().getResources().getDimension(R.dimen.x15));


    /**
     * item点击事件
     */
    public RecyclerViewItemClickSupport.OnItemClickListener onItemClickListener = new RecyclerViewItemClickSupport.OnItemClickListener() {
        @Override
        public void onItemClicked(RecyclerView parent, int position, View v) {
            try {
                // A position that no longer exists in items throws IndexOutOfBoundsException,
                // which is printed, and the tap is dropped.
                onItemClick(parent, position, v, items.get(position));
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }

        }

        private void onItemClick(RecyclerView parent, int position, View v, WithdrawRecordItemVM wrivm) {
            Intent i = new Intent(Util.getActivity(parent), WithdrawSuccessAct.class);
            Bundle bundle = new Bundle();
            // putSerializable accepts only a Serializable, so WithdrawRecordItemVM must stay
            // Serializable for this to compile. The record travels inside the "bundle" extra under
            // key "wrivm", next to an int "mode" of 1.
            bundle.putSerializable("wrivm", wrivm);
            i.putExtra("bundle", bundle);
            i.putExtra("mode",1);
            Util.getActivity(parent).startActivity(i);
        }
    };
}

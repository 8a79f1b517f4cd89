/*
 * Drives the person list that mixes ManItemVM rows with a ManItemFooterVM entry. onItemBind picks
 * a layout per item by its class, and the click listener reads the tapped item from the same items
 * list: a person row opens that person's profile, while the footer starts SelectorAct for a
 * result, passing its candidate list and the id given to the constructor. The result returns to
 * the hosting activity under the footer's request code.
 */
package com.calverex.social.circle.module.moment.viewModel;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.github.mzule.activityrouter.router.Routers;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.RouterUrl;
import com.calverex.social.circle.common.binding.multibinding.BindingAdapterItem;
import com.calverex.social.circle.common.utils.ContextHolder;
import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.common.views.recyclerView.RecyclerViewItemClickSupport;
import com.calverex.social.circle.module.moment.ui.SelectorAct;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ManModel {

    public final ObservableList<BindingAdapterItem> items = new ObservableArrayList<>();

    public final OnItemBind<BindingAdapterItem> onItemBind = new OnItemBind<BindingAdapterItem>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, BindingAdapterItem item) {
            // Items of any other type get no layout set here.
            if (item instanceof ManItemVM)
                itemBinding.set(44, R.layout.item_select_man);
            else if (item instanceof ManItemFooterVM)
                itemBinding.set(44, R.layout.item_select_footer_man);
        }
    };

    public final int type = 9;


    /**
     * Sent as the id extra to SelectorAct on each footer tap.
     */
    private String id;

    public ManModel(String id) {
        this.id = id;
    }

    public RecyclerViewItemClickSupport.OnItemClickListener onItemClickListener =new RecyclerViewItemClickSupport.OnItemClickListener() {

        @Override
        public void onItemClicked(RecyclerView recyclerView, int position, View v) {
            try{
                // Catching IndexOutOfBoundsException turns a tap on a position no longer in items
                // into a logged no-op.
                onItemClick(recyclerView, position, v, items.get(position));
            }catch (IndexOutOfBoundsException e)
            {
                e.printStackTrace();
            }

        }

        private void onItemClick(RecyclerView recyclerView, int position, View v, BindingAdapterItem itemVM)
        {
            if (itemVM instanceof ManItemFooterVM){
                ManItemFooterVM mifvm = (ManItemFooterVM) itemVM;
                // With no candidates the selector is not opened; a toast is shown instead.
                if (mifvm.getListAll().isEmpty()){
                    ToastUtil.toast("暂无人员可选");
                    return;
                }
                Intent i = new Intent();
                Bundle bundle = new Bundle();
                // The candidate list travels through serialization, so its SelectWhoItemVM
                // elements must be serializable for the bundle to be written.
                bundle.putSerializable("listAll", mifvm.getListAll());
                i.putExtra("bundle", bundle);
                i.putExtra("id", id);
                i.putExtra("type", mifvm.getType());
                i.putExtra("title", mifvm.getSelectTitle());
                // The request code goes both in the code extra and to startActivityForResult, so
                // the selector and the caller can each tell which footer opened it.
                i.putExtra("code", mifvm.getRequestCode());
                i.setClass(Util.getActivity(recyclerView), SelectorAct.class);
                Util.getActivity(recyclerView).startActivityForResult(i, mifvm.getRequestCode());
            }else if (itemVM instanceof ManItemVM) {
                Routers.open(ContextHolder.getContext(),
                        RouterUrl.getRouterUrl(String.format("mine/PersonProfile?accid=%1$s", ((ManItemVM) itemVM).getAccid())));
            }
        }
    };
}

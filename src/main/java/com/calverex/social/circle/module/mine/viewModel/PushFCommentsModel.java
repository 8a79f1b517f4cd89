/*
 * Backs a RecyclerView of PushFCommentsItemVM rows and turns a tap on a row into navigation. The
 * view binds items, itemBinding, itemDecoration and onItemClickListener. The listener looks up the
 * tapped row in items and opens a details route chosen by the row's mode. itemDecoration reads
 * resources through ContextHolder in a field initializer, so ContextHolder must already hold a
 * context when this model is constructed.
 */
package com.calverex.social.circle.module.mine.viewModel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.github.mzule.activityrouter.router.Routers;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.RouterUrl;
import com.calverex.social.circle.common.utils.ContextHolder;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.common.views.recyclerView.RecyclerViewItemClickSupport;
import com.calverex.social.circle.common.views.recyclerView.SimpleDividerItemDecoration;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public  class PushFCommentsModel  {
    public final ObservableList<PushFCommentsItemVM> items = new ObservableArrayList<>();
    /**
     * 条目
     */
    public final ItemBinding<PushFCommentsItemVM> itemBinding = ItemBinding.of(44, R.layout.item_push_f_comments);
    /**
     * 记录类型
     */
    public final int type = 0;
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
                // A stale position throws IndexOutOfBoundsException, which is printed, and the tap
                // is ignored instead of crashing.
                onItemClick(parent, position, v, items.get(position));
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }

        }

        private void onItemClick(RecyclerView parent, int position, View v, PushFCommentsItemVM pItemVM) {
            // Mode 0 opens friend-circle details with position -1, e.g. id 42 gives
            // "Moment/SingleFriendCircleDetails?id=42&position=-1". Mode 1 opens school-circle
            // details by id alone. Mode 2 opens HotNetDetails with type "2" and code "video" or
            // "img" taken from isHasVideo. Any other mode does nothing.
            if (pItemVM.getMode() == 0) {
                Routers.open(Util.getActivity(parent), RouterUrl.getRouterUrl(String.format("Moment/SingleFriendCircleDetails?id=%1$s&position=%2$s", pItemVM.getId(), -1)));
            } else if (pItemVM.getMode() == 1) {
                Routers.open(Util.getActivity(parent), RouterUrl.getRouterUrl(String.format("Moment/SingleSchoolCircleDetails?id=%1$s", pItemVM.getId())));
            } else if (pItemVM.getMode() == 2) {
                // This branch starts from the ContextHolder context, not from the row's activity.
                Routers.open(ContextHolder.getContext(), RouterUrl.getRouterUrl(String.format("appCommon/HotNetDetails?id=%1$s&type=%2$s&code=%3$s", pItemVM.getId(), "2", pItemVM.isHasVideo() ? "video" : "img")));
            }
        }
    };
}

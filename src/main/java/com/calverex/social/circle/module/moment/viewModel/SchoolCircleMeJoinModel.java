/*
 * Backs a list of circles bound through variable id 44 into item_school_me_join. A tap is routed
 * through onItemClickListener. In mode 0, a row whose state text is "已通过" opens that circle's
 * details, and any other state opens the creation checking screen. In any other mode, the tapped
 * row becomes the only selected row, and a CircleSelectEvent with its id and name is posted on the
 * default EventBus.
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

import org.greenrobot.eventbus.EventBus;

public class SchoolCircleMeJoinModel {

    public final int type = 9;
    public final ObservableList<SchoolCircleMeJoinItemVM> items = new ObservableArrayList<>();
    public final ItemBinding<SchoolCircleMeJoinItemVM> itemBinding=ItemBinding.of(44,R.layout.item_school_me_join);

    /**
     * item 点击事件
     */
    public RecyclerViewItemClickSupport.OnItemClickListener onItemClickListener = new RecyclerViewItemClickSupport.OnItemClickListener() {
        @Override
        public void onItemClicked(RecyclerView mRecyclerView, int position, View v) {
            // items.get throws IndexOutOfBoundsException for a position outside the list. The
            // exception is caught and printed, so such a tap does nothing.
            try {
                onItemClick(mRecyclerView, position, v, items.get(position));
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }

        private void onItemClick(RecyclerView mRecyclerView, int position, View v, SchoolCircleMeJoinItemVM itemVM) {
            if(itemVM.getMode() == 0){
                // The literal is the receiver here, so a null state text falls to the else branch
                // instead of throwing.
                if("已通过".equalsIgnoreCase(itemVM.getStateInfo())){
                    Routers.open(Util.getActivity(mRecyclerView) , RouterUrl.getRouterUrl(String.format("Moment/ShoolCircleDetails?id=%1$s" , itemVM.getId())));
                }else {
                    Routers.open(Util.getActivity(mRecyclerView) , RouterUrl.getRouterUrl("Moment/CircleCreateStepChecking"));
                }
            }else {//只选中当前项，其他项设为未选中
                // The selection is updated before the event is posted, so the list already shows
                // the choice when subscribers react.
                refreshOtherItem(position);

                //发送选中的圈子
                EventBus.getDefault().post(new CircleSelectEvent(itemVM.getId(),  itemVM.getName()));
            }


        }

    };

    /**
     * Selects only the row at position. With three rows and position 1, rows 0 and 2 are cleared
     * and row 1 is set. Setting each row back into items makes the ObservableArrayList report a
     * change at that index.
     */
    private void refreshOtherItem(int position) {
        for(int i=0 ; i< items.size() ; i++){
            SchoolCircleMeJoinItemVM scmjim = items.get(i);
            if(i == position){
                scmjim.setSelected(true);
            }else {
                scmjim.setSelected(false);
            }
            items.set(i , scmjim);
        }
    }

}

/*
 * Backs a list of study and exam topics bound through variable id 44 into item_study_exam_select.
 * Tapping a row opens the second circle-creation step through the router, passing the fixed type
 * "学习考试" and the row's content as sub.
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

public class StudyExamModel {

    public final ObservableList<StudyExamItemVM> items = new ObservableArrayList<>();
    public final ItemBinding<StudyExamItemVM> itemBinding=ItemBinding.of(44,R.layout.item_study_exam_select);

    /**
     * item 点击事件
     */
    public RecyclerViewItemClickSupport.OnItemClickListener onItemClickListener = new RecyclerViewItemClickSupport.OnItemClickListener() {
        @Override
        public void onItemClicked(RecyclerView mRecyclerView, int position, View v) {
            // A position outside items throws IndexOutOfBoundsException from get. It is caught and
            // printed, so the tap is ignored.
            try {
                onItemClick(mRecyclerView, position, v, items.get(position));
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }

        private void onItemClick(RecyclerView mRecyclerView, int position, View v, StudyExamItemVM itemVM) {
            // The positional arguments fill the query in order. For example, content X gives
            // Moment/CircleCreateStepTwo?type=学习考试&sub=X, which is passed through
            // RouterUrl.getRouterUrl. Routers.open then starts it from the activity found for the
            // RecyclerView.
            Routers.open(Util.getActivity(mRecyclerView) , RouterUrl.getRouterUrl(String.format("Moment/CircleCreateStepTwo?type=%1$s&sub=%2$s" , "学习考试", itemVM.getContent())));
        }

    };


}

/*
 * View and Presenter pair for a paged MomentItem list. Favorite updates carry the whole
 * MomentItem, and the View's version also receives a reid string.
 */
package com.calverex.social.circle.module.moment.mvp.contract;

import com.calverex.social.circle.module.moment.bean.MomentItem;

import java.util.List;

public interface EventContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示文字消息
    interface View extends BaseView {
        void update2loadData(int loadType, List<MomentItem> datas, int reId, int size, int cou);

        void update2AddFavorite(int circlePosition, MomentItem item, String reid);

        void update2DeleteCircle(String circleId);
    }

    interface Presenter extends BasePresenter {
        /**
         * Unlike most of the other contracts, loading takes an eventId ahead of size and page
         * index.
         */
        void loadData(int refreshType, String eventId, int size, int pageIndex);

        void update2AddFavorite(int circlePosition, MomentItem item);

        void deleteCircle(String circleId);
    }

}

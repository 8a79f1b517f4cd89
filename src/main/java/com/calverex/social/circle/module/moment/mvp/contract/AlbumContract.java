/*
 * Pairs a View and a Presenter interface for a paged list of MomentItem entries. The Presenter
 * accepts load, favorite and delete requests. The View receives update2 callbacks carrying either
 * the loaded page, or the affected position with an added item or a removed id. It also inherits
 * loading and error display from BaseView.
 */
package com.calverex.social.circle.module.moment.mvp.contract;

import com.calverex.social.circle.module.moment.bean.CommentConfig;
import com.calverex.social.circle.module.moment.bean.LikeItem;
import com.calverex.social.circle.module.moment.bean.MCommentItem;
import com.calverex.social.circle.module.moment.bean.MomentItem;

import java.util.List;

public interface AlbumContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示文字消息
    interface View extends BaseView {
        void update2loadData(int loadType, List<MomentItem> datas, int reId, int size, int cou);

        /**
         * Add callbacks pass the new item and delete callbacks pass only its id, each with
         * circlePosition.
         */
        void update2AddFavorite(int circlePosition, LikeItem addItem);

        void update2DeleteFavort(int circlePosition, String favortId);

        void update2AddComment(int circlePosition, MCommentItem addItem);

        void update2DeleteComment(int circlePosition, String commentId);

        void update2DeleteCircle(String circleId);

        void updateEditTextBodyVisible(int visibility, CommentConfig commentConfig);
    }

    interface Presenter extends BasePresenter {
        void loadData(int refreshType, int size, int pageIndex);

        void addFavort(int circlePosition, String momentId, String user);

        void deleteFavort(int circlePosition, String favortId);

        void deleteComment(int circlePosition, String commentId);

        void deleteCircle(String circleId);
    }

}

/*
 * Drives a moments feed for a MomentBaseContract.View: it loads pages of the user's moments,
 * deletes moments and comments, toggles likes, posts comments and opens the comment input.
 * Deletions and like toggles update the view first and then send the request, so the screen
 * changes whatever the server replies. Posting a comment instead waits for a "1" status and shows
 * the comment item the server returns. Removing a like by its favort id goes through CircleModel
 * rather than the service. recycle() clears the view field, and each use checks it for null.
 */
package com.calverex.social.circle.module.moment.mvp.presenter;

import android.text.TextUtils;
import android.view.View;

import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.module.moment.bean.CommentConfig;
import com.calverex.social.circle.module.moment.bean.LikeItem;
import com.calverex.social.circle.module.moment.bean.MCommentItem;
import com.calverex.social.circle.module.moment.bean.MomentItem;
import com.calverex.social.circle.module.moment.listener.IDataRequestListener;
import com.calverex.social.circle.module.moment.mvp.contract.MomentBaseContract;
import com.calverex.social.circle.module.moment.mvp.modle.CircleModel;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.network.RequestCallBack;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.MomentService;
import com.calverex.social.circle.network.entity.Data;
import com.calverex.social.circle.network.entity.ListData;
import com.netease.nim.uikit.api.NimUIKit;

import retrofit2.Call;
import retrofit2.Response;

public class MomentBasePresenter implements MomentBaseContract.Presenter {
    private MomentBaseContract.View view;
    /**
     * Only deleteFavort uses this model, which is created together with the presenter.
     */
    private CircleModel circleModel = new CircleModel();

    public MomentBasePresenter(MomentBaseContract.View view) {
        this.view = view;
    }

    @Override
    public void loadData(final int loadType, final int page, final int rows) {
        String token = CommonUtils.getToken();
        if (!TextUtils.isEmpty(token)) {
            Call<Data<ListData<MomentItem>>> call = SCClient.getService(MomentService.class).getMeAllMoments(token, page, rows);
            call.enqueue(new RequestCallBack<Data<ListData<MomentItem>>>() {
                @Override
                public void onSuccess(Call<Data<ListData<MomentItem>>> call, Response<Data<ListData<MomentItem>>> response) {
                    if (response.body() != null) {
                        Data<ListData<MomentItem>> rec = response.body();
                        if ("1".equals(rec.getStatus())) {
                            ListData<MomentItem> list = rec.getData();
                            if (list != null && view != null) {
                                view.update2loadData(loadType, list.getList(), page, rows, list.getTotal());
                            }
                        } else if (!TextUtils.isEmpty(rec.getErrorInfo())) {
                            ToastUtil.toast(rec.getErrorInfo());
                        }
                    }
                }

                @Override
                public void onFailed(Call<Data<ListData<MomentItem>>> call, Response<Data<ListData<MomentItem>>> response) {
                    super.onFailed(call, response);
                }
            });
        }
    }


    @Override
    public void deleteCircle(String circleId) {
        if (view != null) {
            view.update2DeleteCircle(circleId);
        }
        Call<Data> call = SCClient.getService(MomentService.class).removeFriendMoments(CommonUtils.getToken(), circleId);
        call.enqueue(new RequestCallBack<Data>() {
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
            }
        });
    }

    @Override
    public void addFavort(int circlePosition, String type, String momentId) {
        if (view != null) {
            if ("Y".equalsIgnoreCase(type)) {
                LikeItem addItem = new LikeItem();
                addItem.setFriendAlias(CommonUtils.getNickName());
                addItem.setAccid(NimUIKit.getAccount());
                view.update2AddFavorite(circlePosition, addItem);
            } else if ("N".equalsIgnoreCase(type)) {
                view.update2DeleteFavort(circlePosition, NimUIKit.getAccount());
            }
        }
        String token = CommonUtils.getToken();
        if (!TextUtils.isEmpty(token)) {
            Call<Data> call = SCClient.getService(MomentService.class).doMomentLike(token, type, momentId);
            call.enqueue(new RequestCallBack<Data>() {
                @Override
                public void onSuccess(Call<Data> call, Response<Data> response) {
                    if (response.body() != null) {
                        Data<ListData<MomentItem>> rec = response.body();
                        // Only a non-"1" status is acted on, and only by a toast when error text
                        // is present; the view change made above is left as it is.
                        if (!"1".equals(rec.getStatus()) && !TextUtils.isEmpty(rec.getErrorInfo())) {
                            ToastUtil.toast(rec.getErrorInfo());
                        }
                    }
                }

                @Override
                public void onFailed(Call<Data> call, Response<Data> response) {
                    super.onFailed(call, response);
                }
            });
        }
    }

    @Override
    public void deleteFavort(final int circlePosition, final String favortId) {
        circleModel.deleteFavort(new IDataRequestListener() {
            @Override
            public void loadSuccess(Object object) {
                if (view != null) {
                    view.update2DeleteFavort(circlePosition, favortId);
                }
            }
        });
    }

    /**
     * A PUBLIC comment sends an empty comment id and type "1"; any other type sends
     * config.commentId and "2". config.momentId is sent in both cases, and a null config sends
     * nothing.
     */
    public void addComment(final String content, final CommentConfig config) {
        if (config != null) {

            Call<Data<MCommentItem>> call = SCClient.getService(MomentService.class).doMomentAndReply(CommonUtils.getToken(), (config.commentType == CommentConfig.Type.PUBLIC ? "" : config.commentId), content, (config.commentType == CommentConfig.Type.PUBLIC ? "1" : "2"), config.momentId);
            call.enqueue(new RequestCallBack<Data<MCommentItem>>() {
                @Override
                public void onSuccess(Call<Data<MCommentItem>> call, Response<Data<MCommentItem>> response) {
                    if (response.body() != null) {
                        Data<MCommentItem> rec = response.body();
                        if ("1".equals(rec.getStatus())) {
                            if (view != null) {
                                // The returned item goes in at config.circlePosition from the same
                                // config. A null body or a non-"1" status shows nothing, not even
                                // a toast.
                                view.update2AddComment(config.circlePosition, rec.getData());
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void deleteComment(final int circlePosition, final String commentId) {
        if (view != null) {
            view.update2DeleteComment(circlePosition, commentId);
        }
        Call<Data> call = SCClient.getService(MomentService.class).removeComment(CommonUtils.getToken(), commentId);
        call.enqueue(new RequestCallBack<Data>() {
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
            }
        });
    }

    /**
     * Always asks for VISIBLE; hiding the input is not done through this presenter.
     */
    public void showEditTextBody(CommentConfig commentConfig) {
        if (view != null) {
            view.updateEditTextBodyVisible(View.VISIBLE, commentConfig);
        }
    }


    /**
     * Callbacks that run after this see a null view and skip their updates.
     */
    public void recycle() {
        view = null;
    }
}

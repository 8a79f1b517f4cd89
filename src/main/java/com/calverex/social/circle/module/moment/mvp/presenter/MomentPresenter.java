/*
 * Serves a MomentContract.View with the user's moments feed: it pages in moments, deletes moments
 * and comments, toggles likes, posts comments and shows the comment input. Likes and deletions
 * change the view first and then send the request, and the reply is used at most for an error
 * toast. A new comment appears only after the server returns it with status "1". A like removed by
 * its favort id goes through CircleModel's listener callback instead of a direct service call. The
 * view reference is the shared state: recycle() nulls it and every callback checks it.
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
import com.calverex.social.circle.module.moment.mvp.contract.MomentContract;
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

public class MomentPresenter implements MomentContract.Presenter {
    private MomentContract.View view;
    /**
     * Only deleteFavort uses this model, which is created with the presenter.
     */
    private CircleModel circleModel = new CircleModel();

    public MomentPresenter(MomentContract.View view) {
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
                        // A failing status leaves the optimistic view change in place; the error
                        // text is toasted only when it is non-empty.
                        if (!"1".equals(rec.getStatus())) {
                            if (!TextUtils.isEmpty(rec.getErrorInfo())) {
                                ToastUtil.toast(rec.getErrorInfo());
                            }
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
     * A PUBLIC config sends an empty comment id with type "1"; any other type sends
     * config.commentId with type "2". Both send config.momentId, and nothing is sent when config
     * is null.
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
                            // The server's comment item is inserted at config.circlePosition. Any
                            // other status or a null body is silent.
                            if (view != null) {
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
     * The input body is always shown with VISIBLE; this presenter has no hide call.
     */
    public void showEditTextBody(CommentConfig commentConfig) {
        if (view != null) {
            view.updateEditTextBodyVisible(View.VISIBLE, commentConfig);
        }
    }

    /**
     * Later callbacks find a null view and skip their updates.
     */
    public void recycle() {
        view = null;
    }
}

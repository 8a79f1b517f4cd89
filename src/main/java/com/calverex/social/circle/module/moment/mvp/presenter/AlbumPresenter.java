/*
 * Presenter for an album screen of moments. It sends moment, like, comment and delete requests
 * through MomentService with the saved token and reports results to an AlbumContract.View. Loading
 * depends on the type given at construction: "1" fetches one moment of the user accid, and any
 * other value fetches that user's moments page by page. loadDataFriend pages through friends'
 * moments instead. Deletes and likes change the view first and then send the request, while a new
 * comment reaches the view only after the server returns it. Every view call checks for null, so
 * replies arriving after recycle() leave the view alone.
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
import com.calverex.social.circle.module.moment.mvp.contract.AlbumContract;
import com.calverex.social.circle.module.moment.mvp.modle.CircleModel;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.network.RequestCallBack;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.MomentService;
import com.calverex.social.circle.network.entity.Data;
import com.calverex.social.circle.network.entity.ListData;
import com.netease.nim.uikit.api.NimUIKit;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AlbumPresenter implements AlbumContract.Presenter {

    /**
     * Target of all result callbacks. recycle() sets it to null, and every use checks for null
     * first because replies arrive asynchronously.
     */
    private AlbumContract.View view;

    /**
     * User whose moments loadData fetches. When it is empty or null, loadData shows a toast and
     * sends nothing.
     */
    private String accid;
    /**
     * Selects the loadData mode. "1", case ignored, loads a single moment; any other value,
     * including null, loads the paged list.
     */
    private String type;

    /**
     * Used only by deleteFavort, which updates the view when this model's listener reports
     * success.
     */
    private CircleModel circleModel = new CircleModel();

    public AlbumPresenter(AlbumContract.View view, String accid, String type){
        this.view = view;
        this.accid = accid;
        this.type = type;
    }

    /**
     * Requests moments for accid only when a token is saved; without one nothing happens and the
     * view gets no callback. loadType, page and rows are passed back unchanged in update2loadData,
     * so the view can match each reply to its request.
     */
    @Override
    public void loadData(final int loadType, final int page, final int rows) {
        String token = CommonUtils.getToken();
        if(!TextUtils.isEmpty(token)) {
            if (TextUtils.isEmpty(accid)) {
                ToastUtil.toast("accid 获取失败");
            } else if("1".equalsIgnoreCase(type)) {
                Call<Data<MomentItem>> call = SCClient.getService(MomentService.class).getUserMomentOneById(token, accid);
                call.enqueue(new RequestCallBack<Data<MomentItem>>() {
                    @Override
                    public void onSuccess(Call<Data<MomentItem>> call, Response<Data<MomentItem>> response) {
                        if (response.body() != null) {
                            Data<MomentItem> rec = response.body();
                            // Status "1" is treated as success. Any other status only shows the
                            // server's error text, and only when that text is non-empty.
                            if ("1".equals(rec.getStatus())) {
                                // The reply holds a single MomentItem, so it is wrapped in a
                                // one-element list and reported with a total of 1. This lets the
                                // view handle it like any list page.
                                List<MomentItem> list = new ArrayList<MomentItem>();
                                list.add(rec.getData());
                                if (view != null) {
                                    view.update2loadData(loadType, list, page, rows, 1);
                                }
                            } else if (!TextUtils.isEmpty(rec.getErrorInfo())) {
                                ToastUtil.toast(rec.getErrorInfo());
                            }
                        }
                    }

                    @Override
                    public void onFailed(Call<Data<MomentItem>> call, Response<Data<MomentItem>> response) {
                        // Failures go to RequestCallBack's own handling; the view is not told.
                        super.onFailed(call, response);
                    }
                });
            }else {
                // Paged mode: page and rows go to the server, and the total in the reply tells the
                // view how many items exist across all pages.
                Call<Data<ListData<MomentItem>>> call = SCClient.getService(MomentService.class).getMomentsByUserId(token, accid, page, rows);
                call.enqueue(new RequestCallBack<Data<ListData<MomentItem>>>() {
                    @Override
                    public void onSuccess(Call<Data<ListData<MomentItem>>> call, Response<Data<ListData<MomentItem>>> response) {
                        if (response.body() != null) {
                            Data<ListData<MomentItem>> rec = response.body();
                            if ("1".equals(rec.getStatus())) {
                                ListData<MomentItem> list = rec.getData();
                                // A successful reply with no data payload is ignored, so the view
                                // receives no update.
                                if(list!=null && view != null){
                                    view.update2loadData(loadType,list.getList(), page, rows, list.getTotal());
                                }
                            }else if(!TextUtils.isEmpty(rec.getErrorInfo())){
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
    }
    /**
     * Same flow as the paged branch of loadData, but it fetches friends' moments for the token's
     * owner and does not use accid or type.
     */
    public void loadDataFriend(final int loadType, final int page, final int rows){
        String token = CommonUtils.getToken();
        if(!TextUtils.isEmpty(token)) {
            Call<Data<ListData<MomentItem>>> call = SCClient.getService(MomentService.class).getMyFriendMoments(token, page, rows);
            call.enqueue(new RequestCallBack<Data<ListData<MomentItem>>>() {
                @Override
                public void onSuccess(Call<Data<ListData<MomentItem>>> call, Response<Data<ListData<MomentItem>>> response) {
                    if (response.body() != null) {
                        Data<ListData<MomentItem>> rec = response.body();
                        if ("1".equals(rec.getStatus())) {
                            ListData<MomentItem> list = rec.getData();
                            if(list!=null && view != null){
                                view.update2loadData(loadType,list.getList(), page, rows, list.getTotal());
                            }
                        }else if(!TextUtils.isEmpty(rec.getErrorInfo())){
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

    /**
     * Removes the moment from the view before the request is sent, so the list changes at once.
     * The onSuccess body is empty, so the server's reply causes no further change.
     */
    @Override
    public void deleteCircle(String circleId) {
        if (view != null) {
            view.update2DeleteCircle(circleId);
        }
        Call<Data> call = SCClient.getService(MomentService.class).removeFriendMoments(CommonUtils.getToken(),circleId);
        call.enqueue(new RequestCallBack<Data >() {
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {

            }

        });
    }

    /**
     * type "Y" adds a like built from the local nickname and account, and "N" removes the like
     * recorded under the current account, case ignored. Any other value changes nothing locally
     * but is still sent as given. The view changes even when no token is saved, in which case no
     * request goes out.
     */
    @Override
    public void addFavort(final int circlePosition,String type,String momentId) {
        if (view != null) {
            if("Y".equalsIgnoreCase(type)) {
                LikeItem addItem = new LikeItem();
                addItem.setFriendAlias(CommonUtils.getNickName());
                addItem.setAccid(NimUIKit.getAccount());
                view.update2AddFavorite(circlePosition, addItem);
            }else if("N".equalsIgnoreCase(type)) {
                view.update2DeleteFavort(circlePosition, NimUIKit.getAccount());
            }
        }
        String token = CommonUtils.getToken();
        if(!TextUtils.isEmpty(token)) {
            Call<Data> call = SCClient.getService(MomentService.class).doMomentLike(token, type, momentId);
            call.enqueue(new RequestCallBack<Data>() {
                @Override
                public void onSuccess(Call<Data> call, Response<Data> response) {
                    if (response.body() != null) {
                        Data<ListData<MomentItem>> rec = response.body();
                        // Only a failed status is acted on: its error text is toasted, and the
                        // local like change made earlier stays as it is.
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
    /**
     * The like is removed from the view only after circleModel reports success through the
     * listener, using the favortId passed in here.
     */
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
     * 添加评论
     */
    public void addComment(String content, final CommentConfig config) {
        // Nothing is sent when config is null.
        if (config != null) {
            // A public comment is sent with an empty reply target and kind "1", and a reply
            // carries config.commentId and kind "2". For example, a reply to comment c7 on moment
            // m3 sends target "c7", the content, kind "2" and moment "m3".
            Call<Data<MCommentItem>> call = SCClient.getService(MomentService.class).doMomentAndReply(CommonUtils.getToken(),config.commentType == CommentConfig.Type.PUBLIC?"":config.commentId,content,
                    config.commentType == CommentConfig.Type.PUBLIC?"1":"2",config.momentId);
            call.enqueue(new RequestCallBack<Data<MCommentItem>>() {
                @Override
                public void onSuccess(Call<Data<MCommentItem>> call, Response<Data<MCommentItem>> response) {
                    if (response.body() != null) {
                        Data<MCommentItem> rec = response.body();
                        // The comment is shown only after the server confirms it, using the
                        // MCommentItem from the reply; a failed status is dropped without a
                        // message.
                        if ("1".equals(rec.getStatus())) {
                            if(view != null) {
                                view.update2AddComment(config.circlePosition, rec.getData());
                            }
                        }
                    }
                }


            });
        }
    }

    /**
     * Same pattern as deleteCircle: the comment leaves the view at once, and the reply is not
     * read.
     */
    @Override
    public void deleteComment(int circlePosition,String commentId) {
        if (view != null) {
            view.update2DeleteComment(circlePosition, commentId);
        }
        Call<Data> call = SCClient.getService(MomentService.class).removeComment(CommonUtils.getToken(),commentId);
        call.enqueue(new RequestCallBack<Data >() {
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {

            }

        });
    }

    /**
     * Always asks the view to show the comment input and hands it the config describing what the
     * input targets.
     */
    public void showEditTextBody(CommentConfig commentConfig) {
        if (view != null) {
            view.updateEditTextBodyVisible(View.VISIBLE, commentConfig);
        }
    }
    /**
     * Detaches the view. Requests already queued still complete, and their toasts can still
     * appear, but their callbacks skip the view.
     */
    public void recycle(){
        view=null;
    }
}

/*
 * Presenter for the feed of moments visible to the current user. It pages through those moments,
 * refreshes a single moment by id, and handles likes, comments and deletes through MomentService,
 * reporting to a CircleFirendContract.View. Deletes and likes update the view before their request
 * is sent, while comments and loaded data appear only after a successful reply. A confirmed delete
 * is also posted as a DeleteEvent on the default EventBus, so other subscribers can react. Every
 * view call checks for null, so recycle() stops late replies from reaching the view.
 */
package com.calverex.social.circle.module.moment.mvp.presenter;

import android.text.TextUtils;
import android.view.View;

import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.module.moment.bean.CommentConfig;
import com.calverex.social.circle.module.moment.bean.LikeItem;
import com.calverex.social.circle.module.moment.bean.MCommentItem;
import com.calverex.social.circle.module.moment.bean.MomentItem;
import com.calverex.social.circle.module.moment.bus.DeleteEvent;
import com.calverex.social.circle.module.moment.listener.IDataRequestListener;
import com.calverex.social.circle.module.moment.mvp.contract.CircleFirendContract;
import com.calverex.social.circle.module.moment.mvp.modle.CircleModel;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.network.RequestCallBack;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.MomentService;
import com.calverex.social.circle.network.entity.Data;
import com.calverex.social.circle.network.entity.ListData;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 可见好友圈 P层实现
 */

public class CircleFirendPresenter implements CircleFirendContract.Presenter {

    /**
     * Receives every result. recycle() clears it, which is why each callback checks it for null
     * before use.
     */
    private CircleFirendContract.View view;

    /**
     * Used only by deleteFavort to confirm a like removal before the view is updated.
     */
    private CircleModel circleModel = new CircleModel();

    public CircleFirendPresenter(CircleFirendContract.View view) {
        this.view = view;
    }

    /**
     * Loads one page of moments visible to the token's owner and does nothing when no token is
     * saved. loadType, page and rows return unchanged alongside the list and its total.
     */
    @Override
    public void loadData(final int loadType, final int page, final int rows) {
        String token = CommonUtils.getToken();
        if(!TextUtils.isEmpty(token)) {
            Call<Data<ListData<MomentItem>>> call = SCClient.getService(MomentService.class).getMeAllMoments(token, page, rows);
            call.enqueue(new RequestCallBack<Data<ListData<MomentItem>>>() {
                @Override
                public void onSuccess(Call<Data<ListData<MomentItem>>> call, Response<Data<ListData<MomentItem>>> response) {
                    if (response.body() != null) {
                        Data<ListData<MomentItem>> rec = response.body();
                        // Status "1" counts as success; otherwise the server's error text is
                        // toasted when present.
                        if ("1".equals(rec.getStatus())) {
                            ListData<MomentItem> list = rec.getData();
                            // A success with no data payload gives the view no update.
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
                    // Failures are handled by RequestCallBack itself, with no view callback.
                    super.onFailed(call, response);
                }
            });
        }
    }
    /**
     * Fetches one moment by id so a single entry can be refreshed. A missing body or a failed
     * status ends silently, with no toast.
     */
    @Override
    public void loadSingleData(String id) {
        Call<Data<MomentItem>> call = SCClient.getService(MomentService.class).getOneMomentById(CommonUtils.getToken(), id);
        call.enqueue(new RequestCallBack<Data<MomentItem>>() {
            @Override
            public void onSuccess(Call<Data<MomentItem>> call, Response<Data<MomentItem>> response) {
               if (response.body() != null) {
                    Data<MomentItem> rec = response.body();
                    if ("1".equals(rec.getStatus()) && view != null) {
                        view.update2SingeloadData(rec.getData());
                    }
                }

                
            }

            @Override
            public void onFailed(Call<Data<MomentItem>> call, Response<Data<MomentItem>> response) {
                super.onFailed(call, response);
            }
        });
    }

    @Override
    public void deleteCircle(final String circleId) {
        // The view drops the moment before the request is sent, so the list changes at once.
        if (view != null) {
            view.update2DeleteCircle(circleId);
        }
        Call<Data> call = SCClient.getService(MomentService.class).removeFriendMoments(CommonUtils.getToken(),circleId);
        call.enqueue(new RequestCallBack<Data >() {
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
            	// Posted whenever the request reaches onSuccess, with the same id, so other
            	// subscribers on the default EventBus can drop this moment too.
            	EventBus.getDefault().post(new DeleteEvent(circleId));
            }
        });
    }

    /**
     * Same like flow as the album presenter, except for the display name. It comes from the IM
     * user info for the current account, and falls back to the saved nickname when no info is
     * available.
     */
    @Override
    public void addFavort(final int circlePosition,String type,String momentId) {
        if (view != null) {
        	if("Y".equalsIgnoreCase(type)) {
        		LikeItem addItem = new LikeItem();
        		UserInfo uInfo = NimUIKit.getUserInfoProvider().getUserInfo(NimUIKit.getAccount());
        		addItem.setFriendAlias(uInfo==null?CommonUtils.getNickName():uInfo.getName());
        		addItem.setAccid(NimUIKit.getAccount());
        		view.update2AddFavorite(circlePosition, addItem);
        	}else if("N".equalsIgnoreCase(type)) {
        		view.update2DeleteFavort(circlePosition, NimUIKit.getAccount());
        	}
        }
        String token = CommonUtils.getToken();
        if(!TextUtils.isEmpty(token)) {
            // The request is sent only with a saved token, but the local like change above happens
            // either way.
            Call<Data> call = SCClient.getService(MomentService.class).doMomentLike(token, type, momentId);
            call.enqueue(new RequestCallBack<Data>() {
                @Override
                public void onSuccess(Call<Data> call, Response<Data> response) {
                    if (response.body() != null) {
                        Data<ListData<MomentItem>> rec = response.body();
                        // Only a failed status is acted on, by toasting its error text; the view
                        // change already made stays.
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
     * Removes the like from the view only once circleModel's listener reports success.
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
            // A public comment sends an empty target and kind "1", and a reply sends
            // config.commentId and kind "2"; config.momentId is always the last argument.
            Call<Data<MCommentItem>> call = SCClient.getService(MomentService.class).doMomentAndReply(CommonUtils.getToken(),config.commentType == CommentConfig.Type.PUBLIC?"":config.commentId,content,
                    config.commentType == CommentConfig.Type.PUBLIC?"1":"2",config.momentId);
            call.enqueue(new RequestCallBack<Data<MCommentItem>>() {
                @Override
                public void onSuccess(Call<Data<MCommentItem>> call, Response<Data<MCommentItem>> response) {
                    if (response.body() != null) {
                        Data<MCommentItem> rec = response.body();
                        // The new comment appears only after confirmation, built from the reply's
                        // MCommentItem; failures give no message.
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

    @Override
    public void deleteComment(int circlePosition,String commentId) {
        // The comment leaves the view first, and the empty onSuccess means the reply causes no
        // further change.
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
     * Always requests VISIBLE for the comment input and passes the config along to the view.
     */
    public void showEditTextBody(CommentConfig commentConfig) {
        if (view != null) {
            view.updateEditTextBodyVisible(View.VISIBLE, commentConfig);
        }
    }
    /**
     * Clears the view so later callbacks skip it; queued requests still complete.
     */
    public void recycle(){
        view=null;
    }
}

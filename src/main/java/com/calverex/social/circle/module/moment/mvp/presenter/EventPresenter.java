/*
 * Fetches paged lists of moment items for several feeds (a user's events, a nearby list, friends'
 * events, a user's dynamic info and a list by id), and sends delete and like requests, reporting
 * each outcome to the EventContract.View passed to the constructor. Each list loader reads the
 * token and returns silently if it is empty. Otherwise it enqueues a Retrofit call whose callback
 * forwards the list, the requested page and row counts, and the server total only when the body
 * status is "1"; any other status shows the server's error text as a toast. The view field is the
 * only shared state. recycle() clears it, and every callback checks it for null before use, so
 * responses that arrive later change nothing on screen.
 */
package com.calverex.social.circle.module.moment.mvp.presenter;

import android.text.TextUtils;

import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.module.moment.bean.MomentItem;
import com.calverex.social.circle.module.moment.mvp.contract.EventContract;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.network.RequestCallBack;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.MomentService;
import com.calverex.social.circle.network.entity.Data;
import com.calverex.social.circle.network.entity.ListData;

import retrofit2.Call;
import retrofit2.Response;

public class EventPresenter implements EventContract.Presenter {
    /**
     * Receives every result. It is set once in the constructor and cleared by recycle(), so it can
     * be null when a callback runs.
     */
    private EventContract.View view;


    public EventPresenter(EventContract.View view) {
        this.view = view;
    }

    /**
     * Loads one page of the given user's events. onePage and rows are final so the callback can
     * hand them back to the view together with the server total.
     */
    public void loadDataTwo(final int loadType, String userId, final int onePage, final int rows) {
        String token = CommonUtils.getToken();
        if (!TextUtils.isEmpty(token)) {
            Call<Data<ListData<MomentItem>>> call = SCClient.getService(MomentService.class).getUserEventsListByAccid(token, userId, onePage, rows);
            call.enqueue(new RequestCallBack<Data<ListData<MomentItem>>>() {
                @Override
                public void onSuccess(Call<Data<ListData<MomentItem>>> call, Response<Data<ListData<MomentItem>>> response) {
                    // A null body never reaches the view. A status other than "1" with empty error
                    // text is dropped without any message.
                    if (response.body() != null) {
                        Data<ListData<MomentItem>> rec = response.body();
                        if ("1".equals(rec.getStatus())) {
                            ListData<MomentItem> list = rec.getData();
                            // Both checks matter: a "1" status with a null data payload skips the
                            // update, and so does a view already cleared by recycle().
                            if (list != null && view != null) {
                                view.update2loadData(loadType, list.getList(), onePage, rows, list.getTotal());
                            }
                        } else if (!TextUtils.isEmpty(rec.getErrorInfo())) {
                            ToastUtil.toast(rec.getErrorInfo());
                        }
                    }
                }

                // Adds nothing to RequestCallBack's own failure handling, so a failed request
                // produces no view callback from this presenter.
                @Override
                public void onFailed(Call<Data<ListData<MomentItem>>> call, Response<Data<ListData<MomentItem>>> response) {
                    super.onFailed(call, response);
                }
            });
        }
    }

    /**
     * Follows the same flow as loadDataTwo but sends no user id; the service call always gets the
     * fixed string "2" as its second argument.
     */
    public void loadDataE(final int loadType, final int onePage, final int rows) {
        String token = CommonUtils.getToken();
        if (!TextUtils.isEmpty(token)) {
            Call<Data<ListData<MomentItem>>> call = SCClient.getService(MomentService.class).getNearbySocietyAndEventList(token, "2", onePage, rows);
            call.enqueue(new RequestCallBack<Data<ListData<MomentItem>>>() {
                @Override
                public void onSuccess(Call<Data<ListData<MomentItem>>> call, Response<Data<ListData<MomentItem>>> response) {
                    if (response.body() != null) {
                        Data<ListData<MomentItem>> rec = response.body();
                        if ("1".equals(rec.getStatus())) {
                            ListData<MomentItem> list = rec.getData();
                            if (list != null && view != null) {
                                view.update2loadData(loadType, list.getList(), onePage, rows, list.getTotal());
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

    /**
     * 朋友活动
     */
    public void loadDataF(final int loadType, final int onePage, final int rows) {
        // Sends only the token and the paging values; the token check and the callback flow are
        // the same as in loadDataTwo.
        String token = CommonUtils.getToken();
        if (!TextUtils.isEmpty(token)) {
            Call<Data<ListData<MomentItem>>> call = SCClient.getService(MomentService.class).getMyFriendEvents(token, onePage, rows);
            call.enqueue(new RequestCallBack<Data<ListData<MomentItem>>>() {
                @Override
                public void onSuccess(Call<Data<ListData<MomentItem>>> call, Response<Data<ListData<MomentItem>>> response) {
                    if (response.body() != null) {
                        Data<ListData<MomentItem>> rec = response.body();
                        if ("1".equals(rec.getStatus())) {
                            ListData<MomentItem> list = rec.getData();
                            if (list != null && view != null) {
                                view.update2loadData(loadType, list.getList(), onePage, rows, list.getTotal());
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


    /**
     * Implements the contract's loader. Here the page value is named oneCode and is sent to
     * getUserDynamicInfo together with userId.
     */
    @Override
    public void loadData(final int loadType, String userId, final int oneCode, final int rows) {
        String token = CommonUtils.getToken();
        if (!TextUtils.isEmpty(token)) {
            Call<Data<ListData<MomentItem>>> call = SCClient.getService(MomentService.class).getUserDynamicInfo(token, userId,oneCode, rows);
            call.enqueue(new RequestCallBack<Data<ListData<MomentItem>>>() {
                @Override
                public void onSuccess(Call<Data<ListData<MomentItem>>> call, Response<Data<ListData<MomentItem>>> response) {
                    if (response.body() != null) {
                        Data<ListData<MomentItem>> rec = response.body();
                        if ("1".equals(rec.getStatus())) {
                            ListData<MomentItem> list = rec.getData();
                            if (list != null && view != null) {
                                view.update2loadData(loadType, list.getList(), oneCode, rows, list.getTotal());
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

    /**
     * 获取圈子列表
     *
     * @param loadType
     * @param oneCode
     * @param rows
     */
    public void loadData(final int loadType, final int oneCode, final int rows,String id,String sortType) {
        // The service takes sortType before id, the reverse of this method's parameter order. For
        // example, loadData(0, 1, 20, "a1", "s") sends token, "s", "a1", 1, 20.
        String token = CommonUtils.getToken();
        if (!TextUtils.isEmpty(token)) {
            Call<Data<ListData<MomentItem>>> call = SCClient.getService(MomentService.class).getSocietyListById(token, sortType,id, oneCode, rows);
            call.enqueue(new RequestCallBack<Data<ListData<MomentItem>>>() {
                @Override
                public void onSuccess(Call<Data<ListData<MomentItem>>> call, Response<Data<ListData<MomentItem>>> response) {
                    if (response.body() != null) {
                        Data<ListData<MomentItem>> rec = response.body();
                        if ("1".equals(rec.getStatus())) {
                            ListData<MomentItem> list = rec.getData();
                            if (list != null && view != null) {
                                view.update2loadData(loadType, list.getList(), oneCode, rows, list.getTotal());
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


    /**
     * Removes the item from the view before the request is sent. The empty onSuccess ignores the
     * reply, so the screen neither waits for the server's answer nor reacts to it.
     */
    @Override
    public void deleteCircle(String eventId) {
        if (view != null) {
            view.update2DeleteCircle(eventId);
        }
        // Unlike the list loaders, this does not check the token for emptiness; the request goes
        // out with whatever getToken() returns.
        Call<Data> call = SCClient.getService(MomentService.class).removeUserEvent(CommonUtils.getToken(), eventId);
        call.enqueue(new RequestCallBack<Data>() {
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
            }
        });
    }

    /***
     * 删除圈子
     * @param id
     * @param type//1社团 2活动
     */
    public void deleteCircle(final String id,int type) {
        // Type 1 deletes a society and type 2 an event; any other value sends nothing. Unlike the
        // one-argument overload, the view changes only after onSuccess, and only when the body
        // status is "1".
        if (type==1){
            // id is final so that both callbacks can pass the same value to update2DeleteCircle.
            Call<Data> call = SCClient.getService(MomentService.class).removeSocietyCircles(CommonUtils.getToken(),id);
            call.enqueue(new RequestCallBack<Data>() {
                @Override
                public void onSuccess(Call<Data> call, Response<Data> response) {
                    // A non-"1" status is silent here, with no toast, and the item stays in the
                    // view.
                    if (view != null && response.body() != null && "1".equals(response.body().getStatus())) {
                        view.update2DeleteCircle(id);
                    }
                }
            });
        }else if (type==2){
            Call<Data> call = SCClient.getService(MomentService.class).removeUserEvent(CommonUtils.getToken(), id);
            call.enqueue(new RequestCallBack<Data>() {
                @Override
                public void onSuccess(Call<Data> call, Response<Data> response) {
                    if (view != null && response.body() != null && "1".equals(response.body().getStatus())) {
                        view.update2DeleteCircle(id);
                    }
                }
            });
        }
    }


    /**
     * Sends a like for addItem's id, so addItem must be non-null before the call is built. The
     * view is told only after a "1" status with non-null data, and it receives that data converted
     * with toString() alongside the position and item passed in.
     */
    @Override
    public void update2AddFavorite(final int circlePosition, final MomentItem addItem) {
           Call<Data> call = SCClient.getService(MomentService.class).doSocietyLike(CommonUtils.getToken(),addItem.getId());
           call.enqueue(new RequestCallBack<Data>() {
               @Override
               public void onSuccess(Call<Data> call, Response<Data> response) {
                   if (response.body() != null) {
                       Data rec = response.body();
                       if ("1".equals(rec.getStatus())) {
                           // A "1" status with null data produces neither a view update nor a
                           // toast.
                           if (view != null && rec.getData() != null) {
                               view.update2AddFavorite(circlePosition, addItem,rec.getData().toString());
                           }
                       } else if (!TextUtils.isEmpty(rec.getErrorInfo())) {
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

    /**
     * Same flow as update2AddFavorite but calls doEventLike with an empty string as its third
     * argument. The result still goes to the view's update2AddFavorite callback.
     */
    public void update2AddFavoriteEvent(final int circlePosition, final MomentItem addItem) {
        Call<Data> call = SCClient.getService(MomentService.class).doEventLike(CommonUtils.getToken(),addItem.getId(),"");
        call.enqueue(new RequestCallBack<Data>() {
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
                if (response.body() != null) {
                    Data rec = response.body();
                    if ("1".equals(rec.getStatus())) {
                        if (view != null && rec.getData() != null) {
                            view.update2AddFavorite(circlePosition, addItem,rec.getData().toString());
                        }
                    } else if (!TextUtils.isEmpty(rec.getErrorInfo())) {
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

    /**
     * Requests already enqueued still complete, but their callbacks then skip every view update;
     * error toasts can still appear because they do not use the view.
     */
    public void recycle() {
        view = null;
    }
}

/*
 * Every list request goes through loadList, which enqueues the call. When the body's status is "1"
 * it hands the page to the view along with the request's page and rows and the server's total; any
 * other status shows the server's error text as a toast. The loaders do nothing when no token is
 * stored. Like and delete use the same status check, and deletion also posts SCDeleteEvent. Every
 * callback checks view for null, which is how recycle() silences them.
 */
package com.calverex.social.circle.module.moment.mvp.presenter;

import android.text.TextUtils;

import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.module.moment.bean.MomentItem;
import com.calverex.social.circle.module.moment.bus.SCDeleteEvent;
import com.calverex.social.circle.module.moment.mvp.contract.TrendsContract;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.network.RequestCallBack;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.MomentService;
import com.calverex.social.circle.network.entity.Data;
import com.calverex.social.circle.network.entity.ListData;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 社圈帖子列表的 Presenter。按列表类别取不同的接口：
 * 0 我的社圈帖子，1 某个社圈的帖子（可排序），3/4 附近的事件/社圈，5 某人的社圈帖子，6 好友的社圈帖子。
 * loadType 16 为刷新，17 为加载更多，原样回给 View。recycle() 之后不再回调 View。
 */
public class TrendsPresenter implements TrendsContract.Presenter {

    /**
     * Set to null by recycle(); every callback checks it before use.
     */
    private TrendsContract.View view;

    public TrendsPresenter(TrendsContract.View view) {
        this.view = view;
    }

    /**
     * 我加入的社圈的帖子
     */
    @Override
    public void loadData(int loadType, int page, int rows) {
        String token = CommonUtils.getToken();
        // With an empty token no request is made and the view gets no callback of any kind.
        if (!TextUtils.isEmpty(token)) {
            loadList(SCClient.getService(MomentService.class).getMeSchoolCircles(token, page, rows), loadType, page, rows);
        }
    }

    /**
     * 某个社圈的帖子，sortType 为排序方式
     */
    public void loadData(int loadType, int page, int rows, String id, String sortType) {
        String token = CommonUtils.getToken();
        if (!TextUtils.isEmpty(token)) {
            loadList(SCClient.getService(MomentService.class).getSocietyListById(token, sortType, id, page, rows), loadType, page, rows);
        }
    }

    /**
     * 附近的动态：类别 3 取事件（"2"），类别 4 取社圈帖子（"1"）
     */
    @Override
    public void loadDataE(int loadType, int category, int page, int rows) {
        String token = CommonUtils.getToken();
        if (!TextUtils.isEmpty(token)) {
            // Only category 3 sends "2"; every other value, not just 4, sends "1".
            loadList(SCClient.getService(MomentService.class).getNearbySocietyAndEventList(token, category == 3 ? "2" : "1", page, rows),
                    loadType, page, rows);
        }
    }

    /**
     * 某人（accid）发在社圈里的帖子
     */
    public void loadDataFive(int loadType, String id, int page, int rows) {
        String token = CommonUtils.getToken();
        if (!TextUtils.isEmpty(token)) {
            loadList(SCClient.getService(MomentService.class).getSocietyCirclesByAccid(token, id, page, rows), loadType, page, rows);
        }
    }

    /**
     * 好友发在社圈里的帖子
     */
    public void loadDataSix(int loadType, int page, int rows) {
        String token = CommonUtils.getToken();
        if (!TextUtils.isEmpty(token)) {
            loadList(SCClient.getService(MomentService.class).getMyFriendSocietyCircles(token, page, rows), loadType, page, rows);
        }
    }

    /**
     * A null body, or a successful status with null data, ends silently, and so does a failed
     * status with empty error text.
     */
    private void loadList(Call<Data<ListData<MomentItem>>> call, final int loadType, final int page, final int rows) {
        call.enqueue(new RequestCallBack<Data<ListData<MomentItem>>>() {
            @Override
            public void onSuccess(Call<Data<ListData<MomentItem>>> call, Response<Data<ListData<MomentItem>>> response) {
                if (response.body() != null) {
                    Data<ListData<MomentItem>> rec = response.body();
                    if ("1".equals(rec.getStatus())) {
                        ListData<MomentItem> list = rec.getData();
                        if (list != null && view != null) {
                            // page and rows are passed back exactly as requested, together with
                            // the server's total.
                            view.update2loadData(loadType, list.getList(), page, rows, list.getTotal());
                        }
                    } else if (!TextUtils.isEmpty(rec.getErrorInfo())) {
                        ToastUtil.toast(rec.getErrorInfo());
                    }
                }
            }

            @Override
            public void onFailed(Call<Data<ListData<MomentItem>>> call, Response<Data<ListData<MomentItem>>> response) {
                // Failure handling is entirely the base class's; the view is not told.
                super.onFailed(call, response);
            }
        });
    }

    /**
     * 赞/取消赞（服务端切换状态）；列表里的图标和数量由适配器先行更新
     */
    @Override
    public void update2AddFavorite(final int circlePosition, final MomentItem item) {
        // Unlike the loaders, this does not check the token and sends it even when empty.
        Call<Data> call = SCClient.getService(MomentService.class).doSocietyLike(CommonUtils.getToken(), item.getId());
        call.enqueue(new RequestCallBack<Data>() {
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
                if (response.body() != null) {
                    Data rec = response.body();
                    if ("1".equals(rec.getStatus())) {
                        if (view != null) {
                            // String.valueOf turns a null data value into the text "null" rather
                            // than passing null.
                            view.update2AddFavorite(circlePosition, item, String.valueOf(rec.getData()));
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
     * 删除社圈帖子：成功后从列表移除，并通知其他列表
     */
    @Override
    public void deleteCircle(final String circleId) {
        Call<Data> call = SCClient.getService(MomentService.class).removeSocietyCircles(CommonUtils.getToken(), circleId);
        call.enqueue(new RequestCallBack<Data>() {
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
                if (response.body() != null) {
                    Data rec = response.body();
                    if ("1".equals(rec.getStatus())) {
                        if (view != null) {
                            view.update2DeleteCircle(circleId);
                        }
                        // Posted even after recycle(), so other lists still drop the post when
                        // this view is gone.
                        EventBus.getDefault().post(new SCDeleteEvent(circleId));
                    } else if (!TextUtils.isEmpty(rec.getErrorInfo())) {
                        ToastUtil.toast(rec.getErrorInfo());
                    }
                }
            }
        });
    }

    /**
     * Requests already in flight continue; only their results stop reaching the view.
     */
    public void recycle() {
        view = null;
    }
}

/*
 * Drives one paged list of comment notifications, chosen by the type given at construction. Types
 * 0, 1 and 2 each select one of three moment-service endpoints, and any other value loads nothing.
 * Pull-to-refresh, load-more and placeholder reload all change the shared page counter and then
 * call loadData, which routes to the endpoint. Each request's callback turns the returned records
 * into item view models in viewModel.items. The page counter and the last response in rec are
 * shared by these paths: load-more reads rec's total to know when to stop, and a failed request
 * moves the page back one.
 */
package com.calverex.social.circle.module.mine.viewCtrl;

import android.text.TextUtils;
import android.view.View;

import com.calverex.social.circle.common.ui.BaseViewCtrl;
import com.calverex.social.circle.common.ui.PlaceholderLayout;
import com.calverex.social.circle.common.ui.SwipeListener;
import com.calverex.social.circle.databinding.MessageFragBinding;
import com.calverex.social.circle.module.mine.BannerLogic;
import com.calverex.social.circle.module.mine.viewModel.PushFCommentsItemVM;
import com.calverex.social.circle.module.mine.viewModel.PushFCommentsModel;
import com.calverex.social.circle.module.moment.bean.PushCommentItem;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.network.RequestCallBack;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.MomentService;
import com.calverex.social.circle.network.entity.Data;
import com.calverex.social.circle.network.entity.ListDatas;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MessageCtrl extends BaseViewCtrl {
    /**
     * One-based page index sent with each request; refresh and reload reset it to 1, load-more
     * raises it and a failure lowers it again.
     */
    private int page = 1;
    /**
     * Page size; load-more multiplies it by page to tell whether the server's total has already
     * been reached.
     */
    private int rows = 10;
    private int type;
    private MessageFragBinding binding;
    public PushFCommentsModel viewModel;
    /**
     * Last response body stored by any of the three requests, kept so load-more can compare
     * against its total; null until the first reply with a body arrives.
     */
    Data<ListDatas<PushCommentItem>> rec;

    /**
     * Listeners are installed here, so the refresh layout and placeholder can start loads as soon
     * as the view binds this controller.
     */
    public MessageCtrl(MessageFragBinding mainBinding, int type) {
        this.binding = mainBinding;
        this.type = type;
        viewModel = new PushFCommentsModel();
        initListener();
    }

    private void initListener() {
        listener.set(new SwipeListener() {
            @Override
            public void swipeInit(SmartRefreshLayout smartRefreshLayout) {
                // Keeps the layout so the other callbacks and PageCallBack can set its
                // no-more-data state and finish its animations.
                setSmartRefreshLayout(smartRefreshLayout);
            }

            @Override
            public void refresh() {
                page = 1;
                // Clears an earlier no-more-data flag; otherwise load-more would stay disabled
                // after a list that had ended is refreshed.
                getSmartRefreshLayout().setNoMoreData(false);
                loadData();
            }

            @Override
            public void loadMore() {
                if (rec != null && rec.getData() != null){
                    // Stops when the rows already requested cover the total. With rows 10 and
                    // total 20, page 2 gives 20 >= 20 and ends; with total 25, 20 < 25 and page 3
                    // is fetched. Before any reply rec is null, so this check is skipped.
                    if (page * rows >= rec.getData().getTotal()){
                        getSmartRefreshLayout().setNoMoreData(true);
                        getSmartRefreshLayout().finishLoadMore();
                        return;
                    }
                }
                page += 1;
                loadData();
            }
        });

        placeholderListener = new PlaceholderLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Reload restarts at the first page but, unlike refresh, leaves the no-more-data
                // flag unchanged.
                page = 1;
                loadData();
            }
        };
    }

    private void loadData(){
        // The same number is passed on to convertViewModel as its mode.
        switch (type) {
            case 0:
                loadRoastData();
                break;
            case 1:
                loadSocietyData();
                break;
            case 2:
                loadEventData();
                break;
        }
    }

    /**
     * The callback of the three comment lists: a request that fails steps the page back, so the
     * next load-more asks for the same page again.
     */
    private abstract class PageCallBack extends RequestCallBack<Data<ListDatas<PushCommentItem>>> {
        /**
         * The base callback gets the refresh layout and placeholder state that exist when the
         * request is built, not when it completes.
         */
        PageCallBack() {
            super(getSmartRefreshLayout(), placeholderState);
        }

        @Override
        public void onFailed(Call<Data<ListDatas<PushCommentItem>>> call, Response<Data<ListDatas<PushCommentItem>>> response) {
            // The counter never drops below 1, so a failed first load keeps page 1.
            if (page > 1) {
                page -= 1;
            }
            super.onFailed(call, response);
        }

        @Override
        public void onFailure(Call<Data<ListDatas<PushCommentItem>>> call, Throwable t) {
            // Network errors step the page back the same way as failed responses.
            if (page > 1) {
                page -= 1;
            }
            super.onFailure(call, t);
        }
    }

    private void loadRoastData() {
        Call<Data<ListDatas<PushCommentItem>>> call = SCClient.getService(MomentService.class).getFJPushComment(CommonUtils.getToken(), page, rows);
        call.enqueue(new PageCallBack(){
            @Override
            public void onSuccess(Call<Data<ListDatas<PushCommentItem>>> call, Response<Data<ListDatas<PushCommentItem>>> response) {
                // A null body leaves rec and the list untouched. A status other than "1" still
                // stores rec but adds nothing, so load-more uses that reply's total.
                if(response.body()!=null){
                    rec = response.body();
                    if(rec.getStatus().equals("1")){
                        if( rec.getData() != null) {
                            convertViewModel(rec.getData().getRecords(),0);
                        }
                    }
                }
            }

            @Override
            public void onFailed(Call<Data<ListDatas<PushCommentItem>>> call, Response<Data<ListDatas<PushCommentItem>>> response) {
                // Delegates to PageCallBack, which steps the page back before the base handling.
                super.onFailed(call, response);
            }
        });

    }

    private void loadSocietyData() {
        Call<Data<ListDatas<PushCommentItem>>> call = SCClient.getService(MomentService.class).getJPushSocietyComment(CommonUtils.getToken(), page, rows);
        call.enqueue(new PageCallBack(){
            @Override
            public void onSuccess(Call<Data<ListDatas<PushCommentItem>>> call, Response<Data<ListDatas<PushCommentItem>>> response) {
                if(response.body()!=null){
                    rec = response.body();
                    if(rec.getStatus().equals("1")){
                        if( rec.getData() != null) {
                            // Mode 1 takes item ids from the event field, as mode 2 does below.
                            convertViewModel(rec.getData().getRecords(),1);
                        }
                    }
                }
            }

            @Override
            public void onFailed(Call<Data<ListDatas<PushCommentItem>>> call, Response<Data<ListDatas<PushCommentItem>>> response) {
                super.onFailed(call, response);
            }
        });
    }

    private void loadEventData() {
        Call<Data<ListDatas<PushCommentItem>>> call = SCClient.getService(MomentService.class).getJPushEventComment(CommonUtils.getToken(), page, rows);
        call.enqueue(new PageCallBack(){
            @Override
            public void onSuccess(Call<Data<ListDatas<PushCommentItem>>> call, Response<Data<ListDatas<PushCommentItem>>> response) {
                if(response.body()!=null){
                    rec = response.body();
                    if(rec.getStatus().equals("1")){
                        if( rec.getData() != null) {
                            convertViewModel(rec.getData().getRecords(),2);
                        }
                    }
                }
            }

            @Override
            public void onFailed(Call<Data<ListDatas<PushCommentItem>>> call, Response<Data<ListDatas<PushCommentItem>>> response) {
                super.onFailed(call, response);
            }
        });
    }

    private void convertViewModel(List<PushCommentItem> records,int mode) {
        // The first page replaces the list, so a refresh that returns nothing still empties it
        // before the empty check below.
        if (page == 1) {
            viewModel.items.clear();
        }
        if (records.isEmpty()){
            // The placeholder state is set only for an empty first page; an empty later page
            // leaves the loaded items and the state unchanged.
            if (page == 1 && placeholderState != null) {
                placeholderState.set(1);
            }
            return;
        }


        for (PushCommentItem mci : records) {
            List<String> imgs = BannerLogic.combinePicsFromNet(mci.getImgUrl());
            String imgUrl = "";
            // Only the first picture of the combined list becomes the thumbnail; with no picture
            // it is an empty string.
            if (imgs != null && imgs.size() > 0){
                imgUrl = imgs.get(0);
            }

            String content;
            // A like takes precedence over the comment type and shows a fixed text. Comment type 2
            // is shown as a reply prefixed with the other user's name. Anything else shows the raw
            // content.
            if ("LIKE".equalsIgnoreCase(mci.getType())){
                content = "为您的评论点了个赞";
            }else if ("2".equalsIgnoreCase(mci.getCommentType())){
                content = " 回复 " + mci.getbName() + ": " + mci.getContent();
            }else{
                content = mci.getContent();
            }

            PushFCommentsItemVM item = new PushFCommentsItemVM();
            String id;
            // Mode 0 links to the moment id; every other mode links to the event id.
            if (mode == 0){
                id = mci.getUserMomentsId();
            }else{
                id = mci.getUsereventId();
            }
            item.setId(id);
            item.setIcon(mci.getaIcon());
            // An empty sender name falls back to a fixed default nickname.
            item.setNickname(TextUtils.isEmpty(mci.getaName()) ? "社圈用户" : mci.getaName());
            item.setAaccid(mci.getAaccid());
            item.setContent(content);
            item.setTime(mci.getInsertTimeShow());
            item.setImgUrl(imgUrl);
            item.setHasTxt(true);
            // The video and image flags each need both a non-empty URL and a matching show type,
            // compared case-insensitively.
            item.setHasVideo(TextUtils.isEmpty(mci.getVideoUrl()) ? false : "video".equalsIgnoreCase(mci.getShowType()));
            item.setHasImage(TextUtils.isEmpty(mci.getImgUrl()) ? false : "img".equalsIgnoreCase(mci.getShowType()));
            item.setMode(mode);
            viewModel.items.add(item);
        }


    }


}

/*
 * Binds moment feed entries to RecyclerView rows: it picks a holder from the item's type string,
 * then fills in the author header, expandable text, like avatars, comments and any images or
 * video. Clicks on avatar, name or a liker open a profile route built from an accid. Likes,
 * comments, replies and deletions of the user's own moments or comments go to AlbumPresenter,
 * while report and blacklist call MomentService directly through Retrofit and answer with toasts.
 * The state they share is the datas list from the base adapter, the logged-in userId read once in
 * the constructor, and the presenter, which must be set through setCirclePresenter before the
 * presenter-driven clicks do anything.
 */
package com.calverex.social.circle.module.moment.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.mzule.activityrouter.router.Routers;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.RouterUrl;
import com.calverex.social.circle.common.SharedInfo;
import com.calverex.social.circle.common.utils.ContextHolder;
import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.module.mine.viewModel.receive.LoginRec;
import com.calverex.social.circle.module.moment.adapter.viewholder.CircleViewHolder;
import com.calverex.social.circle.module.moment.adapter.viewholder.ImageViewHolder;
import com.calverex.social.circle.module.moment.adapter.viewholder.URLViewHolder;
import com.calverex.social.circle.module.moment.adapter.viewholder.VideoViewHolder;
import com.calverex.social.circle.module.moment.bean.ActionItem;
import com.calverex.social.circle.module.moment.bean.CommentConfig;
import com.calverex.social.circle.module.moment.bean.LikeItem;
import com.calverex.social.circle.module.moment.bean.MCommentItem;
import com.calverex.social.circle.module.moment.bean.MomentItem;
import com.calverex.social.circle.module.moment.bean.PhotoInfo;
import com.calverex.social.circle.module.moment.bus.RefreshEvent;
import com.calverex.social.circle.module.moment.mvp.presenter.AlbumPresenter;
import com.calverex.social.circle.module.moment.ui.ImagePagerActivity;
import com.calverex.social.circle.module.moment.ui.SlideBottomBasePop;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.module.moment.utils.UrlUtils;
import com.calverex.social.circle.module.moment.widgets.CommentListView;
import com.calverex.social.circle.module.moment.widgets.ExpandTextView;
import com.calverex.social.circle.module.moment.widgets.MPraiseListView;
import com.calverex.social.circle.module.moment.widgets.MultiImageView;
import com.calverex.social.circle.module.moment.widgets.SnsPopupWindow;
import com.calverex.social.circle.module.moment.widgets.pop.DeleteMinePopup;
import com.calverex.social.circle.network.RequestCallBack;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.MomentService;
import com.calverex.social.circle.network.entity.Data;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.activity.EditPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class AlbumAdapter extends BaseRecycleViewAdapter {
    private Context context;

    /**
     * Stays null until setCirclePresenter is called; the delete, report, like, comment and reply
     * handlers all check it and do nothing while it is null.
     */
    private AlbumPresenter presenter;// MVP

    public static final int TYPE_HEAD = 0;
    /**
     * Because this is zero, the offsets in onBindViewHolder and getItemCount leave each adapter
     * position equal to its index in datas.
     */
    public static final int HEADVIEW_SIZE = 0;//有时候会出现一些头部,目前暂时没有

    /**
     * Read once at construction from the stored LoginRec; if there is none it stays null, and
     * every moment is then treated as someone else's, so the report icon shows and delete stays
     * hidden.
     */
    private String userId;
    //视频播放的三种状态
    private static final int STATE_IDLE = 0;
    private static final int STATE_ACTIVED = 1;
    private int videoState = STATE_IDLE;
    private static final int STATE_DEACTIVED = 2;


    public AlbumAdapter(Context context) {
        this.context = context;
        LoginRec loginRec = SharedInfo.getInstance().getEntity(LoginRec.class);
        if (loginRec != null) {
            userId = loginRec.getUserId();
        }
    }

    public void setCirclePresenter(AlbumPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 有四种view type：纯文本，链接，图片，视频，根据数据的type字段来区分
     */
    @Override
    public int getItemViewType(int position) {
        // Any type string other than the four known ones, null included, falls back to 0 and is
        // bound as a plain-text row; for example "video" gives 3 and "gif" gives 0.
        int type = 0;
        MomentItem item = datas.get(position);
        if ("url".equals(item.getType())) {
            type = 1;
        } else if ("img".equals(item.getType())) {
            type = 2;
        } else if ("text".equals(item.getType())) {
            type = 0;
        } else if ("video".equals(item.getType())) {
            type = 3;
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Every view type inflates the same row layout; only the holder class differs. Types 0 and
        // 2 both get an ImageViewHolder, and because getItemViewType yields only 0 to 3, each
        // branch below is reachable.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_circle_item, parent, false);
        if (viewType == 1) {//带有超链接的
            viewHolder = new URLViewHolder(view);
        } else if (viewType == 2) {//图文列表
            viewHolder = new ImageViewHolder(view);
        } else if (viewType == 0) {//纯文字
            viewHolder = new ImageViewHolder(view);
        }
        else if(viewType == 3) {//视频
            viewHolder = new VideoViewHolder(view);
        }
        return viewHolder;
    }

    /**
     * 绑定数据的时候需要判断是否有图片和链接
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder0, int index) {
        // With HEADVIEW_SIZE at 0, position equals the adapter index, and the listeners below
        // capture it as the moment's position for the presenter and for notifyItemChanged.
        final int position = index + HEADVIEW_SIZE;
        // The cast requires every holder made in onCreateViewHolder to be a CircleViewHolder
        // subtype.
        final CircleViewHolder holder = (CircleViewHolder) holder0;
        final MomentItem item = datas.get(position);

        final String id = item.getId();
        String name = item.getName();
        final String headImg = item.getIcon();
        String content = item.getTextContent();
        String createTime = item.getInsertTimeShow();//时间
        final List<LikeItem> favortDatas = item.getLikes();
        final List<MCommentItem> commentsDatas = item.getComments();
        //评论或点赞
        boolean hasFavort = (!CommonUtils.isListEmpty(favortDatas));
        boolean hasComment = (!CommonUtils.isListEmpty(commentsDatas));

        RequestOptions requestOptions = new RequestOptions();
        // Avatars are cropped to a circle, use the default avatar both while loading and when
        // loading fails, and are cached on disk in both original and transformed form.
        requestOptions = RequestOptions.circleCropTransform()
                    .error(R.drawable.nim_avatar_default)
                    .placeholder(R.drawable.nim_avatar_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(headImg).apply(requestOptions).into(holder.headIv);

        // An empty name shows a fixed fallback label and an empty time shows a fixed fallback
        // string, so a recycled row never keeps the previous item's text.
        holder.nameTv.setText(TextUtils.isEmpty(name) ? "社圈用户" : name);
        holder.address.setText(item.getSendAddress());
        holder.address.setVisibility(TextUtils.isEmpty(item.getSendAddress()) ? View.GONE : View.VISIBLE);
        holder.timeTv.setText(TextUtils.isEmpty(createTime) ? "刚刚" : createTime);
        holder.layoutSchool.setVisibility(View.GONE);
        holder.layoutFriend.setVisibility(View.VISIBLE);

        // The avatar and the name open the same profile route, with the author's accid put into
        // the query by String.format.
        holder.headIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //个人页面
                Routers.open(ContextHolder.getContext(), RouterUrl.getRouterUrl(String
                        .format("mine/PersonProfile?accid=%1$s",item.getAccid())));
            }
        });
        holder.nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //个人页面
                Routers.open(ContextHolder.getContext(), RouterUrl.getRouterUrl(String
                        .format("mine/PersonProfile?accid=%1$s",item.getAccid())));
            }
        });

        if (!TextUtils.isEmpty(content)) {
            // The expanded state is kept on the item itself, so a row that is recycled and bound
            // again reopens in the state the user left it.
            holder.contentTv.setExpand(item.isExpand());
            holder.contentTv.setExpandStatusListener(new ExpandTextView.ExpandStatusListener() {
                @Override
                public void statusChange(boolean isExpand) {
                    item.setExpand(isExpand);
                }
            });
            holder.contentTv.setText(UrlUtils.formatUrlString(content));
        }
        holder.contentTv.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        // The row counts as the user's own only when a non-empty login userId equals the item's
        // userId; then delete shows and report hides, and otherwise the reverse.
        if (!TextUtils.isEmpty(userId) && userId.equals(item.getUserId())) {//自己的
            holder.deleteBtn.setVisibility(View.VISIBLE);//社圈可以删除
            holder.iv_report.setVisibility(View.GONE);//隐藏举报
        } else {//别人
            holder.deleteBtn.setVisibility(View.GONE);
            holder.iv_report.setVisibility(View.VISIBLE);//显示举报
        }
        // Both listeners are set on every bind whatever their visibility, and each acts only once
        // a presenter is set.
        holder.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (presenter != null) {
                    showRemovePop(context, item.getId());
                }
            }
        });
        holder.iv_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (presenter != null) {
                    showReportPop(view, item.getAccid());
                }

            }
        });

        // The like-and-comment block shows when either list is non-empty, and each list inside it
        // is shown or hidden on its own.
        if (hasFavort || hasComment) {//点赞属性不为空
            if (hasFavort) {//点赞
                holder.praiseListView.setOnItemClickListener(new MPraiseListView.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        String accid = favortDatas.get(position).getAccid();
                        //个人页面
                        Routers.open(ContextHolder.getContext(), RouterUrl.getRouterUrl(String
                                .format("mine/PersonProfile?accid=%1$s",accid)));
                    }
                });
                //点赞人头像列表
                holder.praiseListView.setDatas(favortDatas);
                holder.praiseListView.setVisibility(View.VISIBLE);
            } else {
                holder.praiseListView.setVisibility(View.GONE);
            }

            if (hasComment) {//评论列表
                holder.commentList.setOnItemClickListener(new CommentListView.OnItemClickListener() {

                    //判断是否属于本人的回复
                    @Override
                    public void onItemClick(int commentPosition) {
                        // Tapping one of the user's own comments either removes it or offers
                        // deletion, and tapping anyone else's opens a reply box; ownership
                        // compares CommonUtils.getUserId() with the comment's userId.
                        MCommentItem commentItem = commentsDatas.get(commentPosition);
                        if (CommonUtils.getUserId().equals(commentItem.getUserId())) {//自己的
                            // A comment with no id is only removed from the local list and the row
                            // is rebound; one with an id goes to DeleteMinePopup together with the
                            // presenter and the moment position.
                            if (TextUtils.isEmpty(commentItem.getId())) {
                                commentsDatas.remove(commentPosition);
                                notifyItemChanged(position);
                            } else {
                                DeleteMinePopup deleteCommentPopup = new DeleteMinePopup(context
                                        , presenter, commentItem, position);
                                deleteCommentPopup.showPopupWindow();
                            }
                        } else {//别人的回复
                            if (presenter != null) {
                                // The reply config carries both the moment position and the
                                // comment position, so the presenter can find the row and the
                                // comment being answered.
                                CommentConfig config = new CommentConfig();
                                config.circlePosition = position;
                                config.commentPosition = commentPosition;
                                config.commentType = CommentConfig.Type.REPLY;
                                config.momentId = item.getId();
                                config.commentId = commentItem.getId();
                                config.bAlias = commentItem.getaAlias();
                                config.b_user_id = commentItem.getUserId();
                                // The reply target label depends on comment type: for type "1" it
                                // uses bName, otherwise name, and an empty value gives "@社圈用户";
                                // for example type "1" with bName "abc" gives "@abc".
                                config.rname = "1".equalsIgnoreCase(commentItem.getType()) ?
                                        (TextUtils.isEmpty(commentItem.getbName()) ? "@社圈用户" : "@" + commentItem.getbName())
                                        : (TextUtils.isEmpty(commentItem.getName()) ? "@社圈用户" : "@" + commentItem.getName());
                                presenter.showEditTextBody(config);
                            }
                        }
                    }

                });

                holder.commentList.setDatas(commentsDatas);
                holder.commentList.setVisibility(View.VISIBLE);
            } else {

                holder.commentList.setVisibility(View.GONE);
            }

            holder.digCommentBody.setVisibility(View.VISIBLE);//设置点赞和评论可见
        } else {
            holder.digCommentBody.setVisibility(View.GONE);//设置点赞和评论不可见
        }
        // The divider between likes and comments appears only when both are present.
        if (hasFavort && hasComment) {//同时有点赞和评论
            holder.digLine.setVisibility(View.VISIBLE);//设置上下分割线可见
        } else {
            holder.digLine.setVisibility(View.GONE);//设置上下分割线不可见
        }
        final SnsPopupWindow snsPopupWindow = holder.snsPopupWindow;
        // Any isLike value that is non-empty and not "N" (in any case) makes the first action
        // "取消"; empty or "N" makes it "赞". PopupItemClickListener later reads this title to choose
        // between sending "Y" and "N".
        if (!TextUtils.isEmpty(item.getIsLike()) && !item.getIsLike().equalsIgnoreCase("N")) {
            snsPopupWindow.getmActionItems().get(0).mTitle = "取消";
        } else {
            snsPopupWindow.getmActionItems().get(0).mTitle = "赞";
        }
        // Refreshes the popup so the title just set on its first action takes effect.
        snsPopupWindow.update();

        // A new listener is built on every bind, so it always holds this row's position and item,
        // and its double-tap timer starts again from zero.
        snsPopupWindow.setmItemClickListener(new PopupItemClickListener(position, item, NimUIKit.getAccount()));

        holder.snsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snsPopupWindow.showPopupWindow(v);
            }
        });

        // The URL tip is hidden for every row type; no case below shows it again.
        holder.urlTipTv.setVisibility(View.GONE);
        switch (holder.viewType) {
            case 1: {
                if (holder instanceof URLViewHolder) {
                }

                break;
            }
            case 2: {
                if (holder instanceof ImageViewHolder) {
                    ((ImageViewHolder) holder).multiImageView.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(item.getImgUrl())) {
                        // imgUrl is a comma-separated list; "a.jpg,b.jpg" yields two PhotoInfo
                        // entries, and String.split drops trailing empty parts, so "a.jpg," yields
                        // one.
                        String[] imgs = item.getImgUrl().split(",");
                        if (imgs != null && imgs.length > 0) {
                            final List<String> listImg = Arrays.asList(imgs);
                            if (!CommonUtils.isListEmpty(listImg)) {
                                List<PhotoInfo> photos = new ArrayList<>();
                                for (String url : listImg) {
                                    PhotoInfo photoInfo = new PhotoInfo();
                                    photoInfo.url = url;
                                    photos.add(photoInfo);
                                }
                                if (photos != null && photos.size() > 0) {
                                    ((ImageViewHolder) holder).multiImageView.setVisibility(View.VISIBLE);
                                    ((ImageViewHolder) holder).multiImageView.setList(photos);
                                    ((ImageViewHolder) holder).multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            // The pager opens at the tapped index over the full
                                            // image list and receives the measured size of the
                                            // tapped thumbnail.
                                            ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                                            ImagePagerActivity.startImagePagerActivity(context, listImg, position, imageSize);
                                        }
                                    });
                                }
                            }
                        }
                    }

                }
                break;
            }
            //视频
            case 3: {
                if (holder instanceof VideoViewHolder) {
                    ((VideoViewHolder) holder).setImgUrl(item.getImgUrl());
                    ((VideoViewHolder) holder).iv_bg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Routers.open(ContextHolder.getContext(), RouterUrl.getRouterUrl(String
                                    .format("appCommon/FullVideoPlay?imgUrl=%1$s&videoUrl=%2$s&title=%3$s", Uri.encode(item.getImgUrl()),Uri.encode(item.getVideoUrl()),"")));
                        }
                    });

                }
            }
        }
    }


    @Override
    public int getItemCount() {
        // With HEADVIEW_SIZE at 0 the count is exactly the number of moments.
        return datas.size() + HEADVIEW_SIZE;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }


    /**
     * Handles the like/comment popup for one row: action 0 likes or unlikes through the presenter,
     * action 1 opens a public comment box, and any other action does nothing.
     */
    private class PopupItemClickListener implements SnsPopupWindow.OnItemClickListener {
        /**
         * Time of the last accepted like tap; taps less than 700 ms after it are ignored, so two
         * taps 300 ms apart send only one request.
         */
        private long mLasttime = 0;

        private String mFavorId;
        private int mCirclePosition;
        private MomentItem momentItem;
        public PopupItemClickListener(int circlePosition, MomentItem momentItem, String favorId) {
            this.mFavorId = favorId;
            this.mCirclePosition = circlePosition;
            this.momentItem = momentItem;
        }

        @Override
        public void onItemClick(ActionItem actionitem, int position) {
            switch (position) {
                case 0: //赞 OR 取消   mFavorId
                    if (System.currentTimeMillis() - mLasttime < 700) {
                        return;
                    }
                    mLasttime = System.currentTimeMillis();

                    if (presenter != null) {
                        //是否点赞(Y/N)
                        if ("赞".equals(actionitem.mTitle.toString())) {
                            presenter.addFavort(mCirclePosition, "Y", momentItem.getId()); //点赞
                        } else {
                            presenter.addFavort(mCirclePosition, "N", momentItem.getId());
                        }
                    }
                    break;
                case 1: //评论
                    if (presenter != null) {
                        CommentConfig config = new CommentConfig();
                        config.circlePosition = mCirclePosition;
                        config.momentId = momentItem.getId();
                        // A public comment needs only the moment id and position; the reply fields
                        // in CommentConfig stay unset.
                        config.commentType = CommentConfig.Type.PUBLIC;
                        presenter.showEditTextBody(config);
                    }

                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Kept as fields so each anonymous click listener can dismiss the popup it belongs to; every
     * call replaces the previous instance.
     */
    private EditPopup editPopup;
    private SlideBottomBasePop reportPop;
    private EditPopup reportPopup;

    /**
     * 移除朋友圈
     */
    private void showRemovePop(Context context, String id) {

        editPopup = new EditPopup(context, new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The popup is dismissed on every click, and only the submit button goes on to
                // delete; its caller has already checked that the presenter is not null.
                editPopup.dismiss();
                switch (v.getId()) {
                    case R.id.submit:
                        presenter.deleteCircle(id);
                        break;
                }
            }
        }, context.getResources().getString(R.string.remove_trends), "", false);

        editPopup.showPopupWindow();

    }

    //拉黑or 举报
    private void showReportPop(final View view, final String accid) {
        List<String> btnNames = new ArrayList<>();
        btnNames.add("举报");
        btnNames.add("加入黑名单");
        // 每次重新创建，让回调拿到当前点击的用户
        reportPop = new SlideBottomBasePop(
                Util.getActivity(view),
                btnNames,
                new SlideBottomBasePop.BaseOnButtonClickListener() {
                    @Override
                    public void onButtonClick(String title) {
                        // The titles are matched against the same literals added to btnNames
                        // above, so a change to one must be made in both.
                        if (title.equals("举报")) {
                            report(view, accid);
                        } else if (title.equals("加入黑名单")) {
                            doBlackBlank(view, accid);
                        }
                        reportPop.dismiss();
                    }
                }, true);
        reportPop.showPopupWindow();
    }


    public void report(View view, final String accid) {
        reportPopup = new EditPopup(Util.getActivity(view), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.cancel:
                        reportPopup.dismiss();
                        break;
                    case R.id.submit:
                        // Submitting with empty text only shows a toast and leaves the popup open;
                        // cancel dismisses it without sending anything.
                        if (TextUtils.isEmpty(reportPopup.getTxt())){
                            ToastUtil.toast("请输入举报理由");
                            break;
                        }
                        doReport(reportPopup.getTxt(), accid);
                        reportPopup.dismiss();
                        break;
                }
            }
        }, "举报", "", true);
        reportPopup.showPopupWindow();
    }

    private void doReport(String txt, String accid) {
        // Sends the login token, the reported accid and the reason text; the call is asynchronous,
        // and its result is only shown as a toast.
        Call<Data> call = SCClient.getService(MomentService.class).addComplaint(CommonUtils.getToken(), accid, txt);
        call.enqueue(new RequestCallBack<Data>() {
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
                // A null body produces no message; a status other than "1" shows the server's
                // error text, and only when that text is non-empty.
                if (response.body() != null) {
                    Data data = response.body();
                    if ("1".equalsIgnoreCase(data.getStatus())) {
                        ToastUtil.toast("举报已提交");
                    } else {
                        if (!TextUtils.isEmpty(data.getErrorInfo())) {
                            ToastUtil.toast(data.getErrorInfo());
                        }
                    }
                }
            }

            // Failures are left entirely to RequestCallBack's default handling.
            @Override
            public void onFailure(Call<Data> call, Throwable throwable) {
                super.onFailure(call, throwable);
            }
        });
    }

    //拉黑
    private void doBlackBlank(View view, final String accid){
        // Blacklists the accid through the same token-based MomentService call pattern as
        // doReport.
        Call<Data> call = SCClient.getService(MomentService.class)
                .addBlackList(CommonUtils.getToken(),accid);
        call.enqueue(new RequestCallBack<Data>() {
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
                if (response.body() != null) {
                    Data data = response.body();
                    if ("1".equalsIgnoreCase(data.getStatus())) {
                        ToastUtil.toast("拉黑成功！");
                        // On success a RefreshEvent is posted through EventBus so its subscribers
                        // can reload the feed.
                        EventBus.getDefault().post(new RefreshEvent());
                    } else {
                        if (!TextUtils.isEmpty(data.getErrorInfo())) {
                            ToastUtil.toast(data.getErrorInfo());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<Data> call, Throwable throwable) {
                super.onFailure(call, throwable);
            }
        });
    }


}

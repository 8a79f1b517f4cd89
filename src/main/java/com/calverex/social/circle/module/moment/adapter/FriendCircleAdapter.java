/*
 * Binds a list of MomentItem posts to RecyclerView rows, choosing a holder class from each post's
 * type string and refilling avatar, name, place, time, expandable text, likes and comments on
 * every bind. Click handlers set at bind time open profile, image pager and full-screen video
 * routes. Delete, report, like, comment and reply are handed to the CircleFirendPresenter given
 * through setCirclePresenter, and each of those is skipped while it is null. Report and blacklist
 * requests go out directly as Retrofit calls and are answered with toasts. The logged-in user id
 * read in the constructor decides whether a row shows delete or report.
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
import com.calverex.social.circle.module.moment.adapter.viewholder.FCImageViewHolder;
import com.calverex.social.circle.module.moment.adapter.viewholder.URLViewHolder;
import com.calverex.social.circle.module.moment.adapter.viewholder.VideoViewHolder;
import com.calverex.social.circle.module.moment.bean.ActionItem;
import com.calverex.social.circle.module.moment.bean.CommentConfig;
import com.calverex.social.circle.module.moment.bean.LikeItem;
import com.calverex.social.circle.module.moment.bean.MCommentItem;
import com.calverex.social.circle.module.moment.bean.MomentItem;
import com.calverex.social.circle.module.moment.bean.PhotoInfo;
import com.calverex.social.circle.module.moment.mvp.presenter.CircleFirendPresenter;
import com.calverex.social.circle.module.moment.ui.ImagePagerActivity;
import com.calverex.social.circle.module.moment.ui.SlideBottomBasePop;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.module.moment.utils.UrlUtils;
import com.calverex.social.circle.module.moment.widgets.CommentListView;
import com.calverex.social.circle.module.moment.widgets.ExpandTextView;
import com.calverex.social.circle.module.moment.widgets.FCMultiImageView;
import com.calverex.social.circle.module.moment.widgets.MPraiseListView;
import com.calverex.social.circle.module.moment.widgets.SnsPopupWindow;
import com.calverex.social.circle.network.RequestCallBack;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.MomentService;
import com.calverex.social.circle.network.entity.Data;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.activity.EditPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FriendCircleAdapter extends BaseRecycleViewAdapter {
    private Context context;
    /**
     * Offset between adapter positions and indexes into datas; at 0, adapter position 5 reads
     * datas.get(5), and getItemCount returns datas.size() unchanged.
     */
    public static final int HEADVIEW_SIZE = 0;
    /**
     * The value 0 is both the default view type and the one returned for "text" posts, so text
     * posts and posts with an unrecognised type share view type 0.
     */
    public static final int TYPE_HEAD = 0;//自定义-头布局
    private int mode;
    private int videoState = STATE_IDLE;
    private static final int STATE_IDLE = 0;//播放器停止
    private static final int STATE_ACTIVED = 1;//准备播放
    private static final int STATE_DEACTIVED = 2;//完全播放，断开连接
    private EditPopup editPopup;
    /**
     * Stays null when no LoginRec is stored, in which case every row shows the report icon and no
     * delete button.
     */
    private String userId;//登录人-id
    private CircleFirendPresenter presenter;

    /**
     * Login state is read only here, so a later login or logout does not change the delete/report
     * choice until a new adapter is built.
     */
    public FriendCircleAdapter(Context context, int mode) {
        this.context = context;
        this.mode = mode;
        LoginRec mLoginRec = SharedInfo.getInstance().getEntity(LoginRec.class);
        if (mLoginRec != null) {
            userId = mLoginRec.getUserId();
        }
    }


    /**
     * Must be set before users interact: the delete, report, like, comment and reply handlers each
     * check for a null presenter and do nothing without one.
     */
    public void setCirclePresenter(CircleFirendPresenter circlePresenter) {
        this.presenter = circlePresenter;
    }

    /**
     * Maps the post's type string to a view type: "url" gives 1, "img" 2, "video" 3, while "text",
     * null or any other value gives 0. The comparison is case-sensitive, so "IMG" falls to 0.
     */
    @Override
    public int getItemViewType(int position) {

        int type = TYPE_HEAD;
        MomentItem item = (MomentItem) datas.get(position);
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

    /**
     * Every view type inflates the same adapter_circle_item layout and only the holder class
     * differs, with types 0 and 2 both using FCImageViewHolder. A type outside 0 to 3 would return
     * null, but getItemViewType never produces one.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_circle_item, parent, false);

        if (viewType == 1) {
            viewHolder = new URLViewHolder(view);
        } else if (viewType == 2) {
            viewHolder = new FCImageViewHolder(view);// 也可以用CircleViewHolder
        } else if (viewType == 0) {
            viewHolder = new FCImageViewHolder(view);// 也可以用CircleViewHolder
        } else if (viewType == 3) {
            viewHolder = new VideoViewHolder(view);
        }
        return viewHolder;
    }

    /**
     * Rebinds every field and listener on each call because holders are recycled; anything left
     * unset would show the previous post's state. Listeners capture the item, circlePosition and
     * the two lists of this bind.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {

        // circlePosition is the index into datas and is also the position the presenter receives
        // for likes and comments.
        final int circlePosition = position - HEADVIEW_SIZE;
        final CircleViewHolder holder = (CircleViewHolder) viewHolder;

        final MomentItem item = (MomentItem) datas.get(circlePosition);

        final String circleId = item.getId();
        String name = item.getName();
        String headImg = item.getIcon();
        String content = item.getTextContent();
        String createTime = item.getInsertTimeShow();
        final List<LikeItem> favortDatas = item.getLikes();
        final List<MCommentItem> commentsDatas = item.getComments();

        boolean hasFavort = false;
        boolean hasComment = false;

        // A list counts as present only when CommonUtils.isListEmpty reports it non-empty; the two
        // flags drive the visibility of the like list, comment list, their container and the
        // divider between them.
        if (!CommonUtils.isListEmpty(favortDatas)) {
            hasFavort = true;//是否有满足条件的点赞
        }
        if (!CommonUtils.isListEmpty(commentsDatas)) {
            hasComment = true;//是否有满足条件的评论
        }

        RequestOptions requestOptions = new RequestOptions();
        // Circle-cropped avatar with the default avatar as both placeholder and error image; the
        // RequestOptions created just above is replaced by this one.
        requestOptions = RequestOptions.circleCropTransform()
                .error(R.drawable.nim_avatar_default)
                .placeholder(R.drawable.nim_avatar_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(headImg).apply(requestOptions).into(holder.headIv);

        // Empty or null names fall back to a fixed display label, and empty times to a fixed "just
        // now" label.
        holder.nameTv.setText(TextUtils.isEmpty(name) ? "社圈用户" : name);

        holder.address.setText(item.getSendAddress());

        // The address row is hidden when the post has no send address, so it takes no space.
        holder.address.setVisibility(TextUtils.isEmpty(item.getSendAddress()) ? View.GONE : View.VISIBLE);

        holder.timeTv.setText(TextUtils.isEmpty(createTime) ? "刚刚" : createTime);

        holder.layoutSchool.setVisibility(View.GONE);
        holder.layoutFriend.setVisibility(View.VISIBLE);

        // Avatar and name both open the same profile route built from the post's accid.
        holder.headIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Routers.open(ContextHolder.getContext(), RouterUrl.getRouterUrl(String.format("mine/PersonProfile?accid=%1$s", item.getAccid())));
            }
        });

        holder.nameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Routers.open(ContextHolder.getContext(), RouterUrl.getRouterUrl(String.format("mine/PersonProfile?accid=%1$s", item.getAccid())));

            }
        });

        // The expand state lives on the MomentItem rather than the view, so a recycled
        // ExpandTextView restores each post's own state; the listener writes changes back.
        if (!TextUtils.isEmpty(content)) {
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

        // Only the author's own posts get the delete button; every other post, and every post when
        // userId is empty, gets the report icon instead.
        if (!TextUtils.isEmpty(userId) && userId.equals(item.getUserId())) {
            holder.deleteBtn.setVisibility(View.VISIBLE);
            holder.iv_report.setVisibility(View.GONE);
        } else {
            holder.deleteBtn.setVisibility(View.GONE);
            holder.iv_report.setVisibility(View.VISIBLE);
        }

        // The presenter check happens here and not in showRemovePop, which calls
        // presenter.deleteCircle directly once confirmed.
        holder.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (presenter != null) {
                    showRemovePop(context, circleId);
                }

            }
        });

        // Reports and blacklisting target the post's accid, not its userId.
        holder.iv_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (presenter != null) {
                    showReportPop(view, item.getAccid());
                }
            }
        });
        //处理评论列表
        if (hasFavort || hasComment) {
            // The like list's click listener maps the tapped position to that liker's accid and
            // opens their profile; this needs no presenter.
            if (hasFavort) {//显示点赞列表
                holder.praiseListView.setOnItemClickListener(new MPraiseListView.OnItemClickListener() {
                    @Override
                    public void onClick(int praisePosition) {

                        String toUserId_m = favortDatas.get(praisePosition).getAccid();
                        Routers.open(ContextHolder.getContext(), RouterUrl.getRouterUrl(String.format("mine/PersonProfile?accid=%1$s", toUserId_m)));

                    }
                });
                holder.praiseListView.setDatas(favortDatas);
                holder.praiseListView.setVisibility(View.VISIBLE);
            } else {
                holder.praiseListView.setVisibility(View.GONE);
            }

            if (hasComment) {//显示评论列表
                holder.commentList.setOnItemClickListener(new CommentListView.OnItemClickListener() {
                    @Override
                    public void onItemClick(final int commentPosition) {

                        // Own comments are recognised through CommonUtils.getUserId, not the
                        // userId field read in the constructor.
                        MCommentItem commentItem = commentsDatas.get(commentPosition);
                        // Tapping your own comment only acts when the comment has no id yet. It is
                        // dropped from the item's list and the row is rebound at its current
                        // adapter position. Tapping your own comment that has an id does nothing.
                        if (CommonUtils.getUserId().equals(commentItem.getUserId())) {//如果是自己的评论
                            if (TextUtils.isEmpty(commentItem.getId())) {
                                commentsDatas.remove(commentPosition);
                                int adapterPosition = holder.getAdapterPosition();
                                if (adapterPosition != RecyclerView.NO_POSITION) {
                                    notifyItemChanged(adapterPosition);
                                }
                            }
                        } else {//如果是别人的评论
                            // Tapping another user's comment opens a reply box: the config carries
                            // the post id, the tapped comment's id and position, and the
                            // replied-to user's alias and id.
                            if (presenter != null) {
                                CommentConfig config = new CommentConfig();
                                config.circlePosition = circlePosition;
                                config.commentPosition = commentPosition;
                                config.commentType = CommentConfig.Type.REPLY;
                                config.momentId = item.getId();
                                config.commentId = commentItem.getId();
                                config.bAlias = commentItem.getaAlias();
                                config.b_user_id = commentItem.getUserId();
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
            // The shared container is shown when at least one of the two lists has entries and
            // hidden when both are empty.
            holder.digCommentBody.setVisibility(View.VISIBLE);
        } else {
            holder.digCommentBody.setVisibility(View.GONE);
        }

        // The divider separates likes from comments, so it appears only when both are present.
        holder.digLine.setVisibility(hasFavort && hasComment ? View.VISIBLE : View.GONE);

        final SnsPopupWindow snsPopupWindow = holder.snsPopupWindow;
        //判断是否已点赞
        if (TextUtils.isEmpty(item.getIsLike()) || item.getIsLike().equalsIgnoreCase("N")) {
            ((ActionItem) snsPopupWindow.getmActionItems().get(0)).mTitle = ("赞");
        } else {
            ((ActionItem) snsPopupWindow.getmActionItems().get(0)).mTitle = ("取消");
        }
        // The title set above from isLike (empty or "N" in any case gives the like label, anything
        // else the cancel label) is what the click handler later reads to choose like or unlike,
        // so it is the only link between isLike and the request sent.
        snsPopupWindow.update();
        // A fresh listener per bind keeps its debounce timer and captured post tied to this row's
        // current data.
        snsPopupWindow.setmItemClickListener(new PopupItemClickListener(circlePosition, item, NimUIKit.getAccount()));
        holder.snsBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view) {
                snsPopupWindow.showPopupWindow(view);
            }
        });

        // urlTipTv is hidden for every type; the branch below runs on holder.viewType, and type 1
        // adds nothing further.
        holder.urlTipTv.setVisibility(View.GONE);
        switch (holder.viewType) {
            case 1:
                if (holder instanceof URLViewHolder) {
                }
                break;
            case 2:
                // The grid is hidden first so a recycled holder shows no old images when imgUrl is
                // empty.
                if (holder instanceof FCImageViewHolder) {
                    ((FCImageViewHolder) holder).multiImageView.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(item.getImgUrl())) {
                        //加载以逗号分割的图片
                        String[] imgs = item.getImgUrl().split(",");
                        // imgUrl holds comma-separated URLs: "a.jpg,b.jpg" yields two PhotoInfo
                        // entries, "a.jpg,b.jpg," still yields two because String.split drops
                        // trailing empty strings, but "a.jpg,,b.jpg" yields three with an empty
                        // one in the middle.
                        if (imgs != null && imgs.length > 0) {
                            // listImg, not photos, goes to the pager, and both come from the same
                            // array, so pager indexes match grid indexes one to one.
                            final List<String> listImg = Arrays.asList(imgs);
                            if (!CommonUtils.isListEmpty(listImg)) {
                                List<PhotoInfo> photos = new ArrayList<>();
                                for (String s : listImg) {
                                    PhotoInfo photoInfo = new PhotoInfo();
                                    photoInfo.url = s;
                                    photos.add(photoInfo);
                                }
                                if (photos != null && photos.size() > 0) {
                                    ((FCImageViewHolder) holder).multiImageView.setVisibility(View.VISIBLE);
                                    ((FCImageViewHolder) holder).multiImageView.setList(photos);
                                    ((FCImageViewHolder) holder).multiImageView.setOnItemClickListener(new FCMultiImageView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            // The tapped cell's measured size goes to the pager
                                            // together with the tapped index.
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
            case 3:
                // Video posts use imgUrl as the cover image; tapping the cover opens the
                // full-screen player route with cover and video URLs passed through Uri.encode so
                // characters such as & or ? in them do not break the query string, and with an
                // empty title.
                if (holder instanceof VideoViewHolder) {
                    ((VideoViewHolder) holder).setImgUrl(item.getImgUrl());
                    ((VideoViewHolder) holder).iv_bg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Routers.open(ContextHolder.getContext(), RouterUrl.getRouterUrl(String.format("appCommon/FullVideoPlay?imgUrl=%1$s&videoUrl=%2$s&title=%3$s", Uri.encode(item.getImgUrl()), Uri.encode(item.getVideoUrl()), "")));

                        }
                    });
                }
                break;
        }
    }

    @Override
    public int getItemCount() {

        return datas.size();
    }


    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    // 删除动态
    private void showRemovePop(Context context, final String id) {

        // Builds a confirm popup whose handler dismisses it on any button before acting; only the
        // submit button deletes the post with the given id.
        editPopup = new EditPopup(context, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                editPopup.dismiss();
                switch (v.getId()) {
                    case R.id.submit:
                        presenter.deleteCircle(id);
                        break;

                    default:
                        break;
                }

            }
        }, context.getResources().getString(R.string.remove_trends), "", false);
        editPopup.showPopupWindow();

    }

    //弹窗 拉黑 举报
    private EditPopup reportPopup;
    private SlideBottomBasePop reportPop;

    /**
     * The chosen name is matched against the same literal labels added to btnNames, so renaming
     * one label requires renaming it in both places.
     */
    private void showReportPop(final View view, final String accid) {
        List<String> btnNames = new ArrayList<>();
        btnNames.add("举报");
        btnNames.add("加入黑名单");
        // 每次重新创建，保证点击对应的是当前动态的用户
        reportPop = new SlideBottomBasePop(Util.getActivity(view), btnNames, new SlideBottomBasePop.BaseOnButtonClickListener() {
            @Override
            public void onButtonClick(String name) {
                if (name.equals("举报")) {//输入举报原因
                    report(view, accid);
                } else if (name.equals("加入黑名单")) {
                    doBlackBlank(view, accid);//拉黑
                }
                // The sheet is dismissed after either action starts; report opens its own input
                // popup, while blacklisting runs as a background request.
                reportPop.dismiss();
            }
        }, true);
        reportPop.showPopupWindow();
    }

    /**
     * Cancel closes the popup; submit with empty text shows a toast and leaves the popup open for
     * typing, otherwise it sends the report and closes.
     */
    public void report(View view, final String accid) {
        reportPopup = new EditPopup(Util.getActivity(view), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.cancel:
                        reportPopup.dismiss();
                        break;
                    case R.id.submit:
                        if (TextUtils.isEmpty(reportPopup.getTxt())) {
                            ToastUtil.toast("请输入举报理由");
                        } else {
                            doReport(reportPopup.getTxt(), accid);
                            reportPopup.dismiss();
                        }
                        break;
                    default:
                        break;
                }
            }
        }, "举报", "", true);
        reportPopup.showPopupWindow();
    }

    //举报
    private void doReport(String reason, String aaccid) {
        // Sends the reason with the user token; a null body is ignored silently, and a status
        // other than "1" (compared ignoring case) shows the server's errorInfo when it has any.
        Call<Data> call = SCClient.getService(MomentService.class).addComplaint(CommonUtils.getToken(), aaccid, reason);
        call.enqueue(new RequestCallBack<Data>() {
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
                if (response.body() != null) {
                    Data mData = response.body();
                    if (!"1".equalsIgnoreCase(mData.getStatus())) {
                        if (!TextUtils.isEmpty(mData.getErrorInfo())) {
                            ToastUtil.toast(mData.getErrorInfo());
                        }
                    } else {
                        //举报完成
                        ToastUtil.toast("举报已提交");
                    }
                }
            }

            @Override
            public void onFailure(Call<Data> call, Throwable t) {
                // Failure handling is left entirely to RequestCallBack.
                super.onFailure(call, t);
            }
        });
    }

    //添加黑名单
    private void doBlackBlank(View view, final String aaccid) {
        // Adds accid to the blacklist; the response is handled the same way as in doReport.
        Call<Data> call = SCClient.getService(MomentService.class).addBlackList(CommonUtils.getToken(), aaccid);
        call.enqueue(new RequestCallBack<Data>() {
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
                if (response.body() != null) {
                    Data mData = response.body();
                    if (!"1".equalsIgnoreCase(mData.getStatus())) {
                        if (!TextUtils.isEmpty(mData.getErrorInfo())) {
                            ToastUtil.toast(mData.getErrorInfo());
                        }
                    } else {
                        //拉黑成功
                        ToastUtil.toast("拉黑成功！");
                        // On success the activity hosting the tapped view is finished, leaving the
                        // screen that listed the blocked user's post.
                        Util.getActivity(view).finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<Data> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }

    //点赞、评论弹窗的点击处理
    private class PopupItemClickListener implements SnsPopupWindow.OnItemClickListener {
        /**
         * mLasttime holds the time of the last accepted like tap; mCirclePosition and momentItem
         * are fixed at bind time.
         */
        private long mLasttime;
        private String mFavorId;
        private int mCirclePosition;
        private MomentItem momentItem;

        /**
         * favorId receives the IM account from NimUIKit at bind time.
         */
        public PopupItemClickListener(int circlePosition, MomentItem momentId, String favorId) {
            this.mLasttime = 0;
            this.mFavorId = favorId;
            this.mCirclePosition = circlePosition;
            this.momentItem = momentId;
        }

        @Override
        public void onItemClick(ActionItem actionitem, int position) {
            switch (position) {
                case 0://点赞、取消点赞
                    // Like taps within 700 ms of the last accepted one are dropped: after a tap
                    // accepted at 10,000 ms, a tap at 10,500 returns early and one at 10,800 goes
                    // through. The initial value 0 always lets the first tap through.
                    if (System.currentTimeMillis() - this.mLasttime < 700L) {
                        return;
                    }
                    mLasttime = System.currentTimeMillis();
                    if (presenter != null) {
                        // The request direction comes from the title set at bind: the like label
                        // sends "Y", any other title sends "N".
                        if ("赞".equals(actionitem.mTitle.toString())) {
                            presenter.addFavort(mCirclePosition, "Y",momentItem.getId());
                        } else {
                            presenter.addFavort(mCirclePosition, "N",momentItem.getId());
                        }
                    }
                    break;
                case 1://评论
                    if (presenter != null) {
                        // Position 1 opens a top-level comment box; unlike a reply, the config has
                        // no comment id or target user.
                        CommentConfig config = new CommentConfig();
                        config.circlePosition = this.mCirclePosition;
                        config.momentId = momentItem.getId();
                        config.commentType = CommentConfig.Type.PUBLIC;
                        presenter.showEditTextBody(config);
                    }
                    break;
            }
        }
    }

}

/*
 * Shows the detail screen for one circle post and handles its actions. The constructor wires the
 * like button and the comment popup, then fetches the post by id. The response fills
 * SingleSchoolCircleDetailsVM and the binding's views, and each comment becomes a
 * DetailsCommentItemVM row in viewModel.items. The response is kept in rec, which liking and the
 * default comment hint read later. The two popComment overloads set sub and commentConfig, which
 * tell sendComment whether to add a top-level row or a reply before the server answers. Likes,
 * post deletion and comment deletion are separate MomentService calls that treat status "1" as
 * success and adjust vm in place.
 */
package com.calverex.social.circle.module.moment.viewCtrl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.mzule.activityrouter.router.Routers;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.RouterUrl;
import com.calverex.social.circle.common.ui.BaseViewCtrl;
import com.calverex.social.circle.common.ui.PlaceholderLayout;
import com.calverex.social.circle.common.ui.SwipeListener;
import com.calverex.social.circle.common.utils.ContextHolder;
import com.calverex.social.circle.common.utils.DensityUtil;
import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.ActFriendCircleDetailsBinding;
import com.calverex.social.circle.module.mine.BannerLogic;
import com.calverex.social.circle.module.moment.bean.CommentConfig;
import com.calverex.social.circle.module.moment.bean.MCommentItem;
import com.calverex.social.circle.module.moment.bean.MomentItem;
import com.calverex.social.circle.module.moment.bean.PhotoInfo;
import com.calverex.social.circle.module.moment.bus.SCDeleteEvent;
import com.calverex.social.circle.module.moment.ui.CommentPopup;
import com.calverex.social.circle.module.moment.ui.ImagePagerActivity;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.module.moment.viewModel.DetailsCommentItemVM;
import com.calverex.social.circle.module.moment.viewModel.DetailsCommentModel;
import com.calverex.social.circle.module.moment.viewModel.SingleSchoolCircleDetailsVM;
import com.calverex.social.circle.module.moment.widgets.MultiImageView;
import com.calverex.social.circle.module.share.SharePopup;
import com.calverex.social.circle.module.share.ShareUtils;
import com.calverex.social.circle.network.RequestCallBack;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.MomentService;
import com.calverex.social.circle.network.entity.Data;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.activity.EditPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class FCircleDetailsCtrl extends BaseViewCtrl {
    /**
     * Set to true by popComment(CommentConfig) and to false by popComment(View); sendComment reads
     * it to choose between the reply path and the top-level path.
     */
    private boolean sub;
    /**
     * Copied from commentConfig in sendComment: circlePosition indexes viewModel.items, and
     * commentPosition indexes that row's sub-comments, where -1 means a reply to the row itself.
     */
    private int circlePosition;//回复对象
    private int commentPosition;//回复对象
    private CommentPopup commentPopup;
    private CommentConfig commentConfig;
    private EditPopup editPopup;
    private String hintTxt;
    /**
     * Sent as paging parameters with the detail request; when page is 1, requestData empties the
     * comment list before fetching, so a reload rebuilds the list rather than appending to it.
     */
    private int page = 1;
    private int rows = 10;
    public String id;
    public SingleSchoolCircleDetailsVM vm;
    public DetailsCommentModel viewModel;
    /**
     * The reply and the top-level row most recently added by sendComment; each send clears the
     * other reference, so at most one of the two is set after a send.
     */
    MCommentItem newItem;
    DetailsCommentItemVM dcivm;
    private String token;
    /**
     * Null for a top-level send and the parent comment's id for a reply; it is passed unchanged to
     * doSendComment.
     */
    public String commentId = "";
    SharePopup sharePopup;

    private ActFriendCircleDetailsBinding binding;
    /**
     * Body of the last detail response, or null until one arrives; doLike, sendComment and
     * setDefaultHintTxt check or use its data.
     */
    private Data<MomentItem> rec;

    /**
     * The popup is created before the request is queued, so the hint that the success callback
     * sets can reach it.
     */
    public FCircleDetailsCtrl(ActFriendCircleDetailsBinding binding, String id) {
        this.binding = binding;
        this.id = id;
        vm = new SingleSchoolCircleDetailsVM();
        viewModel = new DetailsCommentModel(this);
        // Captured once for requestData, deleteCircle and sendComment; doLike and deleteComment
        // read a fresh token on every call instead.
        token = CommonUtils.getToken();
        binding.tvLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doLike();
            }
        });
        initCommentPop();
        requestData();

        initListener();
    }

    private void initListener() {
        listener.set(new SwipeListener() {
            @Override
            public void swipeInit(SmartRefreshLayout smartRefreshLayout) {
                // Stores the layout so that later getSmartRefreshLayout calls, such as the one
                // requestData passes to RequestCallBack, return it.
                setSmartRefreshLayout(smartRefreshLayout);
            }

            @Override
            public void refresh() {
                // Resetting to page 1 makes requestData clear viewModel.items first, so a
                // pull-to-refresh does not duplicate comments.
                page = 1;
                requestData();
            }

            @Override
            public void loadMore() {
                if (null != rec && null != rec.getData()) {
                }
                page++;
                getSmartRefreshLayout().finishLoadMore();
            }
        });

        // A reload from the placeholder view does the same thing as a pull-to-refresh.
        placeholderListener = new PlaceholderLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                page = 1;
                requestData();
            }
        };
    }

    private void doLike() {
        // 详情尚未加载时无法点赞
        if (null == rec || null == rec.getData()) {
            return;
        }
        // Uses the id from the loaded MomentItem rather than this.id, and the server toggles the
        // like, answering with the new state.
        Call<Data> call = SCClient.getService(MomentService.class).doSocietyLike(CommonUtils.getToken(), rec.getData().getId());
        call.enqueue(new RequestCallBack<Data>() {
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
                if (response.body() != null) {
                    Data data = response.body();
                    // On success the count is adjusted locally by one, not fetched again. For
                    // example, with likeCount "3", an answer of "Y" sets liked and "4"; any other
                    // answer sets not liked and "2". The icon is then redrawn.
                    if ("1".equals(data.getStatus())) {
                        int lc = Integer.parseInt(vm.getLikeCount());
                        if ("Y".equalsIgnoreCase(data.getData().toString())) {
                            vm.setLike(true);
                            lc++;
                        } else {
                            vm.setLike(false);
                            lc--;
                        }
                        // Keeps the count from going negative: with likeCount "0" and a non-"Y"
                        // answer, lc becomes -1 and is clamped to 0.
                        if (lc < 0) {
                            lc = 0;
                        }
                        vm.setLikeCount(lc + "");
                        initLikeShow(binding.tvLike);
                    } else {
                        if (!TextUtils.isEmpty(data.getErrorInfo()))
                            ToastUtil.toast(data.getErrorInfo());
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
     * 视频播放
     *
     * @param view
     */
    public void videoPlay(View view) {
        if (!TextUtils.isEmpty(vm.getVideoUrl())) {
            // The cover and video URLs are encoded with Uri.encode so that characters such as & or
            // = inside them cannot split the router query; the title is passed empty. Nothing
            // opens before a video URL is loaded.
            Routers.open(ContextHolder.getContext(), RouterUrl.getRouterUrl(String.format("appCommon/FullVideoPlay?imgUrl=%1$s&videoUrl=%2$s&title=%3$s", Uri.encode(vm.getVideoBg()), Uri.encode(vm.getVideoUrl()), "")));
        }
    }


    /**
     * 删除圈子
     *
     * @param view
     */
    public void deleteCircle(View view) {
        // Deletion first asks for confirmation; the request in deleteCircle() runs only from the
        // popup's submit button.
        showRemovePop(Util.getActivity(view));
    }

    /**
     * 显示通用Popup
     */
    private void showRemovePop(Context context) {
        // Every click dismisses the popup, and only the view with id R.id.submit goes on to delete
        // the post.
        editPopup = new EditPopup(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editPopup.dismiss();
                switch (v.getId()) {
                    case R.id.submit:
                        deleteCircle();
                        break;
                }
            }
        }, context.getResources().getString(R.string.remove_trends), "", false);
        editPopup.showPopupWindow();
    }

    /**
     * 跳转个人详情
     */
    public void toPersonInfo(View view) {
        // Opens the profile by accid; if the post has not loaded or has no accid, nothing happens.
        if (!TextUtils.isEmpty(vm.getAccid())) {
            Routers.open(ContextHolder.getContext(), RouterUrl.getRouterUrl(String.format("mine/PersonProfile?accid=%1$s", vm.getAccid())));
        }
    }

    public void back(View view) {
        // Finishes the activity that hosts the clicked view.
        Util.getActivity(view).finish();
    }

    private void requestData() {
        // The list is emptied before the call is queued, so it stays empty while the request is in
        // flight.
        if (page == 1)
            viewModel.items.clear();
        Call<Data<MomentItem>> call = SCClient.getService(MomentService.class).getSchoolCircleDetailsById(token, id, page, rows);
        // The refresh layout and placeholderState are handed to RequestCallBack together with the
        // handlers below.
        call.enqueue(new RequestCallBack<Data<MomentItem>>(getSmartRefreshLayout(), placeholderState) {
            @Override
            public void onSuccess(Call<Data<MomentItem>> call, Response<Data<MomentItem>> response) {
                if (response.body() != null) {
                    // rec is replaced even when the status is not "1", so later readers see the
                    // latest response body.
                    rec = response.body();
                    if (rec.getStatus().equals("1")) {
                        if (response.body() != null) {
                            rec = response.body();
                            if (rec.getStatus().equals("1")) {
                                if (null != rec.getData()) {
                                    MomentItem item = rec.getData();
                                    //id,headImg,name,creatTime,content,commentCount,likeCount,isLike
                                    vm.setId(item.getSocietyId());
                                    vm.setHeadImg(item.getIcon());
                                    // A blank name is replaced with a fixed default name, here and
                                    // for each comment row.
                                    vm.setName(TextUtils.isEmpty(item.getName()) ? "社圈用户" : item.getName());
                                    // rec has already been assigned and its data checked just
                                    // above, so setDefaultHintTxt can read the author name.
                                    setDefaultHintTxt();//设置默认hint txt at用户
                                    vm.setAccid(item.getAccid());
                                    vm.setSchoolName(item.getSocietyName());
                                    vm.setVideoUrl(item.getVideoUrl());
                                    // The post type decides which media block is shown: "video"
                                    // shows the player and "url" shows the link tips.
                                    vm.setShowDelete("img".equalsIgnoreCase(item.getType()) || "text".equalsIgnoreCase(item.getType()));
                                    vm.setShowVideo("video".equalsIgnoreCase(item.getType()));
                                    vm.setShowUrlTips("url".equalsIgnoreCase(item.getType()));
                                    vm.setContent(item.getTextContent());

                                    vm.setCommentCount(item.getCommentCount());
                                    vm.setLikeCount(item.getLikeCount());
                                    // isLike is compared to "Y" ignoring case; any other value,
                                    // including null, counts as not liked.
                                    vm.setLike("Y".equalsIgnoreCase(item.getIsLike()));
                                    initLikeShow(binding.tvLike);
                                    // imgUrl is used as the video cover; when it is blank it
                                    // becomes "", so Glide loads no source.
                                    vm.setVideoBg(TextUtils.isEmpty(item.getImgUrl()) ? "" : item.getImgUrl());
                                    initVideoBg();
                                    // With no comments, placeholderState is set to 1; sendComment
                                    // sets it back to 0 when it inserts a top-level comment.
                                    if (null != item.getCommentList() && item.getCommentList().size() > 0) {
                                        initCommentList(item.getCommentList());
                                    } else {
                                        placeholderState.set(1);
                                    }
                                    binding.xqTimeTv.setText(TextUtils.isEmpty(item.getInsertTimeStr()) ? "刚刚" : item.getInsertTimeStr());
                                    binding.contentTv.setText(item.getTextContent());
                                    binding.contentTv.setVisibility(TextUtils.isEmpty(item.getTextContent()) ? View.GONE : View.VISIBLE);
                                    // Overrides the type-based value set above, so delete
                                    // visibility ends up depending only on whether the logged-in
                                    // user id equals the post's userId.
                                    if (!TextUtils.isEmpty(CommonUtils.getUserId()) && CommonUtils.getUserId().equals(item.getUserId())) {
                                        vm.setShowDelete(true);
                                    } else {
                                        vm.setShowDelete(false);
                                    }

                                    // imgUrl holds comma-separated URLs. It is stored on vm for
                                    // sharing and fed to the image grid; for video posts the grid
                                    // is filled but hidden.
                                    if (!TextUtils.isEmpty(item.getImgUrl())) {
                                        vm.setImgUrls(item.getImgUrl());
                                        initMultiImg(item.getImgUrl(), item.getType());
                                    }
                                }
                            } else {
                                if (!TextUtils.isEmpty(rec.getErrorInfo()))
                                    ToastUtil.toast(rec.getErrorInfo());
                            }
                        }

                    } else {
                        if (!TextUtils.isEmpty(rec.getErrorInfo()))
                            ToastUtil.toast(rec.getErrorInfo());
                    }
                }
            }

            @Override
            public void onFailed(Call<Data<MomentItem>> call, Response<Data<MomentItem>> response) {
                super.onFailed(call, response);
            }
        });

    }

    private void deleteCircle() {
        // On success, an SCDeleteEvent carrying this.id is posted on the default EventBus so that
        // subscribers can drop the post, and then the hosting activity is finished.
        Call<Data> call = SCClient.getService(MomentService.class).removeSocietyCircles(token, id);
        call.enqueue(new RequestCallBack<Data>() {
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
                if (response.body() != null) {
                    Data rec = response.body();
                    if (rec.getStatus().equals("1")) {
                        EventBus.getDefault().post(new SCDeleteEvent(id));
                        ToastUtil.toast("删除成功!");
                        Util.getActivity(binding.getRoot()).finish();
                    } else {
                        if (!TextUtils.isEmpty(rec.getErrorInfo()))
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

    private void initVideoBg() {
        binding.ivBg.setAdjustViewBounds(true);
        // With adjustViewBounds and FIT_START, the image keeps its aspect ratio and sits at the
        // top-left of the size computed below.
        binding.ivBg.setScaleType(ImageView.ScaleType.FIT_START);
        final int screenWidth = DensityUtil.getScreenWidthPix(ContextHolder.getContext());
        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.default_image)
                .placeholder(R.drawable.default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // The SimpleTarget only reads the loaded drawable's intrinsic size. This method sets the
        // layout size of ivBg but never puts the drawable into the view.
        Glide.with(ContextHolder.getContext())
                .load(vm.getVideoBg())
                .apply(requestOptions)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        Log.i("TAG", "width: " + resource.getIntrinsicWidth() + "     height: " + resource.getIntrinsicHeight());
                        int[] width_height = new int[]{resource.getIntrinsicWidth(), resource.getIntrinsicHeight()};// 获取图片资源的宽高
                        int width, height;
                        // Both limits are two thirds of the screen width. With 1080 px they are
                        // 720: a 1920x1080 image becomes 720x405, a 600x900 image becomes 480x720,
                        // a 400x300 image stays 400x300, and a square of any size becomes 540x540.
                        final int maxHeight = (int) (screenWidth / 1.5);
                        final int maxWidth = (int) (screenWidth / 1.5);
                        if (width_height[0] > width_height[1]) {
                            if (width_height[0] > maxWidth) {
                                width = maxWidth;
                                height = (int) (width_height[1] * 1.0 / (width_height[0] * 1.0) * width);
                            } else if (width_height[0] < maxWidth) {
                                width = width_height[0];
                                height = width_height[1];
                            } else {
                                // A longest side exactly at the limit gives maxWidth by maxHeight,
                                // a square box.
                                width = maxWidth;
                                height = maxHeight;
                            }
                        } else if (width_height[1] > width_height[0]) {
                            if (width_height[1] > maxHeight) {
                                height = maxHeight;
                                width = (int) (width_height[0] * 1.0 / (width_height[1] * 1.0) * height);
                            } else if (width_height[1] < maxHeight) {
                                width = width_height[0];
                                height = width_height[1];
                            } else {
                                width = maxWidth;
                                height = maxHeight;
                            }
                        } else {
                            width = screenWidth / 2;
                            height = screenWidth / 2;
                        }
                        // New RelativeLayout params replace the view's current ones, so any
                        // earlier layout rules on ivBg are dropped.
                        binding.ivBg.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
                    }
                });
    }

    /**
     * 初始化相册
     */
    public void initMultiImg(String imgUrl, String type) {
        // split drops trailing empty pieces, so a value made only of commas yields an empty array
        // and the grid is left untouched.
        String[] imgs = imgUrl.split(",");
        if (null != imgs && imgs.length > 0) {
            final List<String> listImg = Arrays.asList(imgs);// 把图片数组转换成集合
            if (!CommonUtils.isListEmpty(listImg)) {
                List<PhotoInfo> photos = new ArrayList<>();
                for (String s : listImg) {
                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.url = s;
                    photos.add(photoInfo);
                }
                if (null != photos && photos.size() > 0) {
                    // Video posts still get the photo list, but the grid is hidden; all other
                    // types show it.
                    if ("video".equalsIgnoreCase(type)) {
                        vm.setShowMultiImg(false);
                    } else {
                        vm.setShowMultiImg(true);
                    }
                    binding.multiImagView.setList(photos);
                    binding.multiImagView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // The pager gets the full URL list, the tapped index and the measured
                            // size of the tapped cell.
                            ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                            ImagePagerActivity.startImagePagerActivity(Util.getActivity(binding.getRoot()), listImg, position, imageSize);
                        }
                    });
                } else {
                    vm.setShowMultiImg(false);
                }
            }
        }
    }


    private void initLikeShow(TextView tv) {
        Drawable drawable;
        // The like icon follows vm.isLike and is drawn at the start of the text with its intrinsic
        // bounds.
        if (vm.isLike()) {
            drawable = ContextHolder.getContext().getResources().getDrawable(R.drawable.icon_moment_like_yes);
        } else {
            drawable = ContextHolder.getContext().getResources().getDrawable(R.drawable.icon_moment_like_no);
        }
        tv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * 加载评论列表
     *
     * @param comments
     */
    private void initCommentList(List<MCommentItem> comments) {
        // Rows are appended in server order after whatever viewModel.items already holds;
        // requestData only clears it on page 1.
        for (MCommentItem item : comments) {
            DetailsCommentItemVM itemVM = new DetailsCommentItemVM();
            itemVM.setId(item.getId());
            itemVM.setHaedImg(item.getaIcon());
            itemVM.setContent(item.getContent());
            itemVM.setName(TextUtils.isEmpty(item.getName()) ? "社圈用户" : item.getName());
            itemVM.setTime(item.getInsertTimeShow());
            itemVM.setType(item.getType());
            itemVM.setSubComments(item.getCommentSub());
            itemVM.setExpand(false);
            itemVM.setUserId(item.getUserId());
            itemVM.setAccid(item.getAccid());
            // Reporting is disabled for comments whose aAccid equals the current account, ignoring
            // case; NimUIKit.getAccount() must be non-null here.
            itemVM.setCanReport(!NimUIKit.getAccount().equalsIgnoreCase(item.getAaccid()));
            viewModel.items.add(itemVM);
        }

    }

    /**
     * 跳传至圈子详情
     *
     * @param view
     */
    public void jump(View view) {
        // vm.getId() holds the societyId set during loading, not this post's id.
        Routers.open(Util.getActivity(view), RouterUrl.getRouterUrl(String.format("Moment/ShoolCircleDetails?id=%1$s", vm.getId())));
    }

    /**
     * 分享
     *
     * @param view
     */
    public void share(View view) {
        ShareUtils shareUtils = new ShareUtils(Util.getActivity(view));
        shareUtils.setTitle(vm.getContent());
        // Uses the first picture from BannerLogic.combinePicsFromNet, cast to String, or "" when
        // that list is empty.
        shareUtils.setImageUrl(CommonUtil.isEmpty(BannerLogic.combinePicsFromNet(vm.getImgUrls())) ? "" : (String) BannerLogic.combinePicsFromNet(vm.getImgUrls()).get(0));
        shareUtils.setText("示例社圈");
        shareUtils.setUrl("http://www.share.example/h5/share/society-circles-share.html?id=" + id + "&inviteCode=" + CommonUtils.getInviteCode());
        // The popup is built on the first share and reused afterwards; it is shown only if it is
        // not already on screen.
        if (null == sharePopup) {
            sharePopup = new SharePopup(Util.getActivity(binding.getRoot()), shareUtils);
        }
        if (!sharePopup.isShowing()) {
            sharePopup.showPopupWindow();
        }
    }


    /**
     * 初始化评论
     */
    private void initCommentPop() {
        commentPopup = new CommentPopup(Util.getActivity(binding.getRoot()), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the send icon acts. Empty or whitespace-only input shows a toast, and the
                // popup stays open without sending.
                if (v.getId() == R.id.sendIv) {

                    String content = commentPopup.getCircleEt().getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        ToastUtil.toast("评论内容不能为空...");
                        return;
                    }
                    sendComment();

                }
            }
        });

        commentPopup.setBackgroundColor(0);
        // The input field takes focus automatically when the popup opens.
        commentPopup.setAutoShowInputMethod(commentPopup.getCircleEt(), true);//让input输入框默认获取焦点
    }


    /**
     * 发表评论
     */
    private void sendComment() {
        // Comments are shown before the server answers. A top-level comment is inserted at the
        // head of the list. A reply is appended to its parent's sub-comments. The server id is
        // written back in the success callback; a comment the server does not save is taken out.
        commentPopup.dismiss();
        // The text is still in the field after dismiss because the field is only cleared at the
        // end of this method.
        String commentStr = commentPopup.getCircleEt().getText().toString().trim();
        String id = "", type = "1";
        if (!sub) {
            type = "1";
            commentId = null;
            // A top-level comment targets the post itself: id is the post id and commentId is
            // null.
            id = this.id;
            if (null != newItem) {
                newItem = null;
            }
            dcivm = new DetailsCommentItemVM();
            dcivm.setHaedImg(NimUIKit.getUserInfoProvider().getUserInfo(NimUIKit.getAccount()).getAvatar());
            dcivm.setContent(commentStr);
            dcivm.setName(CommonUtils.getNickName());
            dcivm.setTime("刚刚");
            dcivm.setExpand(false);
            dcivm.setUserId(CommonUtils.getUserId());
            dcivm.setAccid(NimUIKit.getAccount());
            // accid was just set to the current account, so this comparison always yields false
            // and a user's own new comment is never reportable.
            dcivm.setCanReport(!NimUIKit.getAccount().equalsIgnoreCase(dcivm.getAccid()));
            placeholderState.set(0);
            viewModel.items.add(0, dcivm);
        } else if (sub && null != commentConfig) {
            // PUBLIC sends type "1" and REPLY sends "2"; any other type keeps the default "1".
            switch (commentConfig.commentType) {
                case PUBLIC:
                    type = "1";
                    break;
                case REPLY:
                    type = "2";
                    break;
            }
            id = null;
            commentId = commentConfig.commentId;
            circlePosition = commentConfig.circlePosition;
            commentPosition = commentConfig.commentPosition;
            if (null != dcivm) {
                dcivm = null;
            }
            // circlePosition must be a valid index in viewModel.items, and the reply is attached
            // to that row's sub-comment list.
            DetailsCommentItemVM pItem = viewModel.items.get(circlePosition);
            /**下方上传数据处理*/
            if (null != pItem) {
                newItem = new MCommentItem();
                List<MCommentItem> mci = pItem.getSubComments();
                // With -1 the reply goes to the row itself and is appended only if the row already
                // has a sub-comment list. Otherwise it answers the sub-comment at commentPosition
                // and records that person's name, userId and accid as the target.
                if (commentPosition == -1) {
                    if (null != mci) {
                        newItem.setContent(commentStr);
                        newItem.setAccid(NimUIKit.getAccount());
                        newItem.setaAlias(CommonUtils.getNickName());
                        newItem.setUserId(CommonUtils.getUserId());
                        newItem.setName(CommonUtils.getNickName());
                        mci.add(newItem);
                    }
                } else {//回复
                    MCommentItem item = mci.get(commentPosition);
                    if (null != item) {
                        newItem.setContent(commentStr);
                        newItem.setaAlias(CommonUtils.getNickName());
                        newItem.setName(CommonUtils.getNickName());
                        newItem.setUserId(CommonUtils.getUserId());
                        newItem.setbName(item.getName());
                        newItem.setbUserId(item.getUserId());
                        newItem.setBaccid(item.getAccid());
                        newItem.setAccid(NimUIKit.getAccount());
                        newItem.setType(type);
                        mci.add(newItem);
                    }
                }
            }
        }
        // These snapshots tie the callbacks to the items made by this call, even if another send
        // replaces newItem or dcivm before the answer arrives.
        final MCommentItem sentItem = newItem;
        final DetailsCommentItemVM sentComment = dcivm;
        // A top-level send passes the post id with a null commentId; a reply passes a null id with
        // the parent commentId.
        Call<Data<MCommentItem>> call = SCClient.getService(MomentService.class).doSendComment(token, commentId, commentStr, id, type);
        call.enqueue(new RequestCallBack<Data<MCommentItem>>() {
            @Override
            public void onSuccess(Call<Data<MCommentItem>> call, Response<Data<MCommentItem>> response) {
                if (response.body() != null) {
                    Data<MCommentItem> rec = response.body();
                    if (rec.getStatus().equals("1")) {
                        if (response.body() != null) {
                            rec = response.body();
                            if (rec.getStatus().equals("1")) {//保存ID
                                // Each branch nulls the other reference, and each request keeps
                                // its own, so only the item created by this send receives the
                                // server id, in whatever order answers come.
                                if (null != sentItem)
                                    sentItem.setId(rec.getData().getId());
                                if (null != sentComment)
                                    sentComment.setId(rec.getData().getId());
                                // The visible count is increased locally, for example from "5" to
                                // "6", and the adapter redraws so that the newly written id
                                // reaches the rows.
                                vm.setCommentCount((Integer.parseInt(vm.getCommentCount()) + 1) + "");
                                viewModel.adapter.notifyDataSetChanged();
                            } else {
                                if (!TextUtils.isEmpty(rec.getErrorInfo()))
                                    ToastUtil.toast(rec.getErrorInfo());
                            }
                        }
                    } else {
                        // A rejected comment was never saved, so it leaves the list again.
                        removeUnsent(sentItem, sentComment);
                        if (!TextUtils.isEmpty(rec.getErrorInfo())) {
                            ToastUtil.toast(rec.getErrorInfo());
                            //发表评论服务器出错，清空引用
                            newItem = null;
                            dcivm = null;
                        }
                    }

                }
            }

            @Override
            public void onFailed(Call<Data<MCommentItem>> call, Response<Data<MCommentItem>> response) {
                super.onFailed(call, response);
                // Transport or HTTP failures take the comment out of the list just as a rejected
                // status does.
                removeUnsent(sentItem, sentComment);
            }

            @Override
            public void onFailure(Call<Data<MCommentItem>> call, Throwable t) {
                super.onFailure(call, t);
                removeUnsent(sentItem, sentComment);
            }
        });

        // The input is cleared and the hint reset right after the request is queued, without
        // waiting for the answer. The hint needs the loaded detail, so before it loads, or when it
        // could not be loaded, the hint stays as it is.
        commentPopup.getCircleEt().setText("");
        if (null != rec && null != rec.getData()) {
            setDefaultHintTxt();//设置默认的hintTxt            @at某一个人
        }
    }

    /**
     * Takes a comment that the server did not save out of the list that shows it.
     */
    private void removeUnsent(MCommentItem item, DetailsCommentItemVM comment) {
        // remove(null) changes nothing, so only the item this send actually created is taken out.
        // A reply is searched for in every row's sub-comment list.
        viewModel.items.remove(comment);
        for (DetailsCommentItemVM c : viewModel.items) {
            if (null != c.getSubComments()) c.getSubComments().remove(item);
        }
        viewModel.adapter.notifyDataSetChanged();
    }

    /**
     *
     * 设置输入框默认的提示文字;
     */
    private void setDefaultHintTxt() {
        // The hint becomes "@" plus the post author's name; a blank name leaves whatever hint was
        // shown before. rec and its data must be non-null, which both callers ensure.
        hintTxt = TextUtils.isEmpty(rec.getData().getName())? "":"@" + rec.getData().getName();
        if (!TextUtils.isEmpty(hintTxt) && null != commentPopup) {
            commentPopup.setTextHint(hintTxt);
            binding.circleEt.setHint(hintTxt);
        }

    }

    /**
     * @param view 显示评论
     */
    public void popComment(View view) {
        // The hint is not changed here, and the next send is marked as a top-level comment.
        commentPopup.showPopupWindow();
        sub = false;
    }

    /**
     * 显示回复的评论
     *
     * @param config
     */
    public void popComment(CommentConfig config) {
        commentConfig = config;
        // config.rname is used as the hint text unchanged, without adding "@".
        hintTxt = config.rname;
        if (!TextUtils.isEmpty(hintTxt) && null != commentPopup) {
            commentPopup.setTextHint(hintTxt);
            binding.circleEt.setHint(hintTxt);
        }
        commentPopup.showPopupWindow();
        sub = true;
    }

    /**
     * Called by deleteComment once a comment is gone, so that the caller can remove its row.
     */
    public interface DeleteCallback {
        void done();
    }

    /**
     * 删除自己评论的条目
     *
     * @param commentId
     */
    public void deleteComment(String commentId, final DeleteCallback callback) {
        // An empty id skips the server and reports success at once. One case is a comment added by
        // sendComment whose server id has not been written back yet.
        if (TextUtils.isEmpty(commentId)) {
            callback.done();
        } else {
            Call<Data> call = SCClient.getService(MomentService.class).doRemoveComment(CommonUtils.getToken(), commentId);
            call.enqueue(new RequestCallBack<Data>() {
                @Override
                public void onSuccess(Call<Data> call, Response<Data> response) {
                    if (response.body() != null) {
                        Data rec = response.body();
                        if (rec.getStatus().equals("1")) {
                            if (response.body() != null) {
                                Data rec1 = response.body();
                                if (rec1.getStatus().equals("1")) {
                                    // The callback runs before the count drops by one, for example
                                    // from "6" to "5"; on a rejected status only a toast appears
                                    // and the callback is not called.
                                    callback.done();
                                    vm.setCommentCount((Integer.parseInt(vm.getCommentCount()) - 1) + "");
                                } else {
                                    if (!TextUtils.isEmpty(rec1.getErrorInfo()))
                                        ToastUtil.toast(rec1.getErrorInfo());
                                }
                            }
                        } else {
                            if (!TextUtils.isEmpty(rec.getErrorInfo()))
                                ToastUtil.toast(rec.getErrorInfo());
                        }
                    }

                }
            });
        }
    }

}

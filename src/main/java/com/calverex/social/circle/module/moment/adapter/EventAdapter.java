/*
 * Binds a feed of MomentItem records, each an event or a society post, to RecyclerView rows, and
 * wires the taps on a row to routing, sharing, liking, deleting, reporting or blocking.
 * getItemViewType turns the item's type string into a code, and onCreateViewHolder picks a holder
 * class for that code over one shared layout. onBindViewHolder fills the common header, text and
 * counters, then a switch adds the image grid or the video cover. Likes and deletions go through
 * the EventPresenter given to setCirclePresenter, while report and blacklist calls go straight to
 * MomentService through Retrofit and answer with toasts. The logged-in user id is read once in the
 * constructor and decides whether a row shows delete or report.
 */
package com.calverex.social.circle.module.moment.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.calverex.social.circle.module.mine.BannerLogic;
import com.calverex.social.circle.module.mine.viewModel.receive.LoginRec;
import com.calverex.social.circle.module.moment.adapter.viewholder.CircleViewHolder;
import com.calverex.social.circle.module.moment.adapter.viewholder.ImageViewHolder;
import com.calverex.social.circle.module.moment.adapter.viewholder.URLViewHolder;
import com.calverex.social.circle.module.moment.adapter.viewholder.VideoViewHolder;
import com.calverex.social.circle.module.moment.bean.MomentItem;
import com.calverex.social.circle.module.moment.bean.PhotoInfo;
import com.calverex.social.circle.module.moment.bus.RefreshEvent;
import com.calverex.social.circle.module.moment.mvp.presenter.EventPresenter;
import com.calverex.social.circle.module.moment.ui.CircleDetailsAct;
import com.calverex.social.circle.module.moment.ui.ImagePagerActivity;
import com.calverex.social.circle.module.moment.ui.SlideBottomBasePop;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.module.moment.utils.UrlUtils;
import com.calverex.social.circle.module.moment.widgets.ExpandTextView;
import com.calverex.social.circle.module.moment.widgets.MultiImageView;
import com.calverex.social.circle.module.share.SharePopup;
import com.calverex.social.circle.module.share.ShareUtils;
import com.calverex.social.circle.network.RequestCallBack;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.MomentService;
import com.calverex.social.circle.network.entity.Data;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.activity.EditPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Every element of the inherited datas list is cast to MomentItem, so that list must hold only
 * MomentItem objects.
 */
public class EventAdapter extends BaseRecycleViewAdapter {

    private static final int STATE_IDLE = 0;
    private static final int STATE_ACTIVED = 1;
    private static final int STATE_DEACTIVED = 2;

    private int videoState = STATE_IDLE;//视频播放状态
    private EventPresenter presenter;
    private String userId;
    private EditPopup editPopup;
    private Context context;
    //头布局的个数
    public static final int HEADVIEW_SIZE = 0;

    //头布局
    public static final int TYPE_HEAD = 0;

    /**
     * The user id is read from the stored LoginRec only here. When no login is stored it stays
     * null, so every row shows the report icon instead of delete, and a later login is not seen by
     * this adapter.
     */
    public EventAdapter(Context context) {
        this.context = context;
        LoginRec loginRec = SharedInfo.getInstance().getEntity(LoginRec.class);
        if(loginRec != null){
            userId = loginRec.getUserId();
        }
    }

    /**
     * Must be called before any like tap, because the like handler calls the presenter without a
     * null check; delete and report taps are ignored while it is null.
     */
    public void setCirclePresenter(EventPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemViewType(int position) {
        // Maps type "url" to 1, "img" to 2 and "video" to 3. "text", and any other or null type,
        // map to TYPE_HEAD (0); calling equals on the literal keeps a null type from throwing.
        MomentItem item = (MomentItem) datas.get(position);
        int type = TYPE_HEAD;
        if ("url".equals(item.getType())) {
            type = 1;
        } else if ("img".equals(item.getType())) {
            type = 2;
        } else if ("text".equals(item.getType())) {
            type = TYPE_HEAD;
        } else if ("video".equals(item.getType())) {
            type = 3;
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        CircleViewHolder viewHolder = null;
        // All holder kinds inflate the same row layout. Codes 0 and 2 both get an ImageViewHolder,
        // and a code outside 0 to 3 leaves the holder null.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_circle_item_school, viewGroup, false);
        if (viewType == 1) {
            viewHolder = new URLViewHolder(view);
        } else if (viewType == 2) {
            viewHolder = new ImageViewHolder(view);
        } else if (viewType == TYPE_HEAD) {
            viewHolder = new ImageViewHolder(view);
        } else if(viewType == 3){
            viewHolder = new VideoViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // HEADVIEW_SIZE is 0, so position2 equals position and the adapter position indexes datas
        // directly.
        int position2 = position + HEADVIEW_SIZE;
        CircleViewHolder viewHolder = (CircleViewHolder) holder;
        final MomentItem item = (MomentItem) datas.get(position2);
        final String circleId = item.getId();
        final String name = item.getName();
        final String headImg = item.getIcon();
        String content = "";
        // Events show their title and society posts their text body. Any other info type leaves
        // content empty, which hides contentTv further down.
        if("event".equalsIgnoreCase(item.getInfoType())) {
            content = item.getTitle();
        }else if("society".equalsIgnoreCase(item.getInfoType())){
            content = item.getTextContent();
        }
        String timeStr = item.getInsertTimeShow();
        final String finalContent = content;

        // The avatar is circle-cropped, with the default avatar as both placeholder and error
        // image, and both source and transformed images are disk-cached.
        RequestOptions options = RequestOptions.circleCropTransform().error(R.drawable.nim_avatar_default)
                .placeholder(R.drawable.nim_avatar_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(headImg)
                .apply(options).into(viewHolder.headIv);
        viewHolder.nameTv.setText(TextUtils.isEmpty(name) ? "社圈用户" : name);
        viewHolder.circle_from.setText(item.getSocietyName());
        viewHolder.tv_comment_count.setText(item.getCommentCount());
        viewHolder.layoutSchool.setVisibility(View.VISIBLE);
        viewHolder.xq_timeTv.setVisibility(View.VISIBLE);
        viewHolder.xq_timeTv.setText(item.getInsertTimeShow());
        // The source row is hidden when the item has no society name, though its text is still set
        // above.
        viewHolder.ll_from.setVisibility(TextUtils.isEmpty(item.getSocietyName())?View.GONE:View.VISIBLE);

        viewHolder.headIv.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // Avatar and name taps both open the author's profile by accid through the router.
                Routers.open(ContextHolder.getContext(), RouterUrl.getRouterUrl(String.format("mine/PersonProfile?accid=%1$s", item.getAccid())));
            }
        });
        viewHolder.nameTv.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                Routers.open(ContextHolder.getContext(), RouterUrl.getRouterUrl(String.format("mine/PersonProfile?accid=%1$s", item.getAccid())));
            }
        });
        if (!TextUtils.isEmpty(finalContent)) {
            // The expansion state lives on the item and the listener writes changes back to it, so
            // a recycled holder restores the right state for whichever item it now shows.
            viewHolder.contentTv.setExpand(item.isExpand());
            viewHolder.contentTv.setExpandStatusListener(new ExpandTextView.ExpandStatusListener() {
                @Override
                public void statusChange(boolean isExpand) {
                    item.setExpand(isExpand);
                }
            });
            viewHolder.contentTv.setText(UrlUtils.formatUrlString(content));
        }
        viewHolder.contentTv.setVisibility(TextUtils.isEmpty(finalContent) ? View.GONE : View.VISIBLE);
        viewHolder.circle_from.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The tap is ignored when the row sits inside CircleDetailsAct, so tapping the
                // source there does not open a circle page again.
                if (!(Util.getActivity(v) instanceof CircleDetailsAct)) {
                    Routers.open(context, RouterUrl.getRouterUrl(String.format("Moment/ShoolCircleDetails?id=%1$s", item.getSocietyId())));
                }
            }
        });
        viewHolder.fl_share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Events and society posts use different share pages, each given the item id and
                // the circle number. The share image is the first entry of the list
                // combinePicsFromNet builds from imgUrl, or an empty string when that list is
                // empty.
                if("event".equalsIgnoreCase(item.getInfoType())){
                    share(finalContent, "http://www.share-host.example/h5/share/user-event-share.html?id=" + item.getId() + "&SGCircleNumber=" + CommonUtils.getCircleNumber()
                            , CommonUtil.isEmpty(BannerLogic.combinePicsFromNet(item.getImgUrl()))?"":BannerLogic.combinePicsFromNet(item.getImgUrl()).get(0));
                }else {
                    share(finalContent, "http://www.share-host.example/h5/share/society-circles-share.html?id=" + item.getId() + "&SGCircleNumber=" + CommonUtils.getCircleNumber()
                            , CommonUtil.isEmpty(BannerLogic.combinePicsFromNet(item.getImgUrl()))?"":BannerLogic.combinePicsFromNet(item.getImgUrl()).get(0));
                }
            }
        });
        viewHolder.tv_like_count.setText(item.getLikeCount());
        Drawable drawable;
        // A like flag of "Y", in any case, marks the item as liked; anything else, null included,
        // shows the not-liked icon.
        if("Y".equalsIgnoreCase(item.getIsLike())){
            drawable = ContextHolder.getContext().getResources().getDrawable(R.drawable.icon_moment_like_yes);
        }else{
            drawable = ContextHolder.getContext().getResources().getDrawable(R.drawable.icon_moment_like_no);
        }
        viewHolder.tv_like_count.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
        viewHolder.fl_like.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if ("event".equalsIgnoreCase(item.getInfoType())) {
                    // The request goes to the presenter first, with the adapter position and the
                    // item. The icon, flag and count are then flipped locally without waiting for
                    // its result.
                    presenter.update2AddFavoriteEvent(position, item);
                } else {
                    presenter.update2AddFavorite(position, item);
                }
                // isLike is the new state, the opposite of the stored flag.
                boolean isLike = "Y".equalsIgnoreCase(item.getIsLike()) ? false : true;
                Drawable drawable;
                if(isLike){
                    drawable = ContextHolder.getContext().getResources().getDrawable(R.drawable.icon_moment_like_yes);
                }else{
                    drawable = ContextHolder.getContext().getResources().getDrawable(R.drawable.icon_moment_like_no);
                }
                viewHolder.tv_like_count.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
                // The count must be a decimal integer string, or parseInt throws. For example,
                // count "5" with flag "N" becomes "6" with "Y", and a second tap returns it to "5"
                // with "N".
                int likeCount = Integer.parseInt(item.getLikeCount());
                if(isLike){
                    likeCount += 1;
                }else{
                    likeCount -= 1;
                }
                item.setIsLike(isLike?"Y":"N");
                item.setLikeCount(likeCount + "");
                viewHolder.tv_like_count.setText(likeCount + "");

            }
        });

        viewHolder.root.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Event rows open the hot-net details page with type "2" and the item's type as
                // code. Society rows open the single circle details page, and rows of any other
                // info type do nothing on tap.
                if("event".equalsIgnoreCase(item.getInfoType())){
                    //活动详情页
                    Routers.open(ContextHolder.getContext(), RouterUrl.getRouterUrl(String.format("appCommon/HotNetDetails?id=%1$s&type=%2$s&code=%3$s",item.getId(),"2",item.getType())));
                }
                if("society".equalsIgnoreCase(item.getInfoType())){
                    //社圈详情页
                    Routers.open(context, RouterUrl.getRouterUrl(String.format("Moment/SingleSchoolCircleDetails?id=%s", item.getId())));
                }
            }
        });
        // Own posts get a delete button and other posts a report button, so the two are never
        // shown together.
        if (!TextUtils.isEmpty(userId) && userId.equals(item.getUserId())) {
            viewHolder.deleteBtn.setVisibility(View.VISIBLE);
            viewHolder.iv_report.setVisibility(View.GONE);
        } else {
            viewHolder.deleteBtn.setVisibility(View.GONE);
            viewHolder.iv_report.setVisibility(View.VISIBLE);
        }
        viewHolder.deleteBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    // The delete call tells the presenter what kind of record to remove: 2 for
                    // events, 1 for everything else.
                    int type = "event".equalsIgnoreCase(item.getInfoType())?2:1;
                    showRemovePop(context, circleId, type);
                }
            }
        });
        viewHolder.iv_report.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    showReportPop(v, item.getAccid());
                }
            }
        });

        // The URL tip is hidden for every row, and no case below shows it again.
        viewHolder.urlTipTv.setVisibility(View.GONE);
        // The branch follows the holder's own viewType field rather than the item, and each case
        // also checks the holder class before casting.
        switch (viewHolder.viewType) {
            case 1:
                if (holder instanceof URLViewHolder) {
                }
                break;
            case 2:
                if (holder instanceof ImageViewHolder) {
                    ((ImageViewHolder) holder).multiImageView.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(item.getImgUrl())) {
                        // String.split drops trailing empty strings, so a value of only commas
                        // gives an empty array and the return ends the bind; this is the last
                        // step, so nothing else is skipped. "a.jpg,b.jpg" gives two parts and so
                        // two PhotoInfo entries.
                        String[] imgs = item.getImgUrl().split(",");
                        if (imgs == null || imgs.length <= 0) {
                            return;
                        }
                        // 获取此动态的图片信息
                        final List<String> listImg = Arrays.asList(imgs);
                        if (!CommonUtils.isListEmpty(listImg)) {
                            List<PhotoInfo> photos = new ArrayList<>();
                            for (String s : listImg) {
                                PhotoInfo photoInfo = new PhotoInfo();
                                photoInfo.url = s;
                                photos.add(photoInfo);
                            }
                            if (photos != null && photos.size() > 0) {
                                ((ImageViewHolder) holder).multiImageView.setVisibility(View.VISIBLE);
                                ((ImageViewHolder) holder).multiImageView.setList(photos);
                                ((ImageViewHolder) holder).multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {

                                    @Override
                                    public void onItemClick(View view, int position) {
                                        ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                                        // The tapped cell's measured size and index are passed
                                        // along with the raw URL list, so the pager opens on that
                                        // picture.
                                        ImagePagerActivity.startImagePagerActivity(context, listImg, position, imageSize);
                                    }
                                });
                            }
                        }
                    }
                }
                break;
            case 3:
                if (holder instanceof VideoViewHolder) {
                    ((VideoViewHolder)holder).setImgUrl(item.getImgUrl());
                    ((VideoViewHolder)holder).iv_bg.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            // Image and video URLs are URI-encoded because they sit inside the
                            // query of the route string; the title is passed empty.
                            Routers.open(ContextHolder.getContext(), RouterUrl.getRouterUrl(String.format("appCommon/FullVideoPlay?imgUrl=%1$s&videoUrl=%2$s&title=%3$s", Uri.encode(item.getImgUrl()), Uri.encode(item.getVideoUrl()), "")));
                        }
                    });
                }

                break;
            default:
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

    SharePopup sharePopup;
    /**
     * Builds a fresh ShareUtils with the given title, link and image plus fixed description text,
     * and opens a new share popup on every call. Only the latest popup is kept in sharePopup.
     */
    public void share(String title, String shareUrl, String imgUrl){
        ShareUtils shareUtils = new ShareUtils(context);
        shareUtils.setTitle(title);
        shareUtils.setImageUrl(imgUrl);
        shareUtils.setText("示例社区");
        shareUtils.setUrl(shareUrl);
        sharePopup = new SharePopup(context,shareUtils);
        sharePopup.showPopupWindow();
    }

    /**
     * The confirm popup is dismissed on any click inside it, and only the submit button triggers
     * the presenter's delete with the given id and type.
     */
    private void showRemovePop(final Context context, final String id, final int type) {
        editPopup = new EditPopup(context, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                editPopup.dismiss();
                switch (v.getId()) {
                    case R.id.submit:
                        presenter.deleteCircle(id, type);
                        break;
                }
            }
        }, context.getResources().getString(R.string.remove_trends), "", false);
        editPopup.showPopupWindow();

    }
    private SlideBottomBasePop reportPop;
    private EditPopup reportPopup;
    private void showReportPop(final View view, final String accid) {
        List<String> btnNames = new ArrayList<>();
        btnNames.add("举报");
        btnNames.add("加入黑名单");
        // 每次重新创建，使回调拿到当前条目的 accid
        reportPop = new SlideBottomBasePop(Util.getActivity(view), btnNames, new SlideBottomBasePop.BaseOnButtonClickListener() {

            @Override
            public void onButtonClick(String name) {
                // Actions are chosen by matching the button label, so these strings must stay
                // equal to the entries added to btnNames. The sheet closes after either action and
                // after any other label.
                if (name.equals("举报")) {
                    report(view, accid);
                } else if (name.equals("加入黑名单")) {
                    doBlackBlank(view, accid);
                }

                reportPop.dismiss();
            }
        },true);
        reportPop.showPopupWindow();
    }
    public void report(View view, final String accid) {
        // Opens a text-input popup for the report reason; cancel just closes it.
        reportPopup = new EditPopup(Util.getActivity(view), new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.cancel:
                        reportPopup.dismiss();
                        break;
                    case R.id.submit:
                        // An empty reason shows a toast and returns without dismissing, so the
                        // popup stays open for input.
                        if(TextUtils.isEmpty(reportPopup.getTxt())){
                            ToastUtil.toast("请输入举报理由");
                            return;
                        }
                        doReport(reportPopup.getTxt(), accid);
                        reportPopup.dismiss();
                        break;
                }
            }
        }, "举报", "", true);
        reportPopup.showPopupWindow();

    }
    private void doReport(String reason, String aaccid){
        // Sends the reason for accid with the current token. Status "1" gives a confirmation
        // toast, any other status shows the server's errorInfo when it is present, and a null body
        // stays silent. Network failures fall through to RequestCallBack's own handling.
        Call<Data> call = SCClient.getService(MomentService.class).addComplaint(CommonUtils.getToken(),aaccid,reason);
        call.enqueue(new RequestCallBack<Data>() {

            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
                if (response.body() != null) {
                    Data data = response.body();
                    if("1".equalsIgnoreCase(data.getStatus())){
                        ToastUtil.toast("举报已提交");
                    }else if(!TextUtils.isEmpty(data.getErrorInfo())){
                        ToastUtil.toast(data.getErrorInfo());
                    }
                }
            }

            @Override
            public void onFailure(Call<Data> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }
    private void doBlackBlank(View view, final String aaccid){
        // Blacklists accid with the current token. On status "1" it posts a RefreshEvent on the
        // default EventBus so subscribers can reload; error replies and failures are handled the
        // same way as in doReport.
        Call<Data> call = SCClient.getService(MomentService.class).addBlackList(CommonUtils.getToken(), aaccid);
        call.enqueue(new RequestCallBack<Data>() {

            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
                if (response.body() != null) {
                    Data data = response.body();
                    if("1".equalsIgnoreCase(data.getStatus())){
                        ToastUtil.toast("拉黑成功！");
                        EventBus.getDefault().post(new RefreshEvent());
                    }else if(!TextUtils.isEmpty(data.getErrorInfo())){
                        ToastUtil.toast(data.getErrorInfo());
                    }
                }
            }

            @Override
            public void onFailure(Call<Data> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }

}

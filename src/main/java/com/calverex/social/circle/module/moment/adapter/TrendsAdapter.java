/*
 * Binds a list of MomentItem posts to RecyclerView rows and wires each row's actions: opening
 * profiles, circles and post details through router URLs, sharing, liking, deleting, reporting and
 * blacklisting. getItemViewType maps each item's type string to a numeric code, onCreateViewHolder
 * turns that code into a holder subclass over one shared layout, and onBindViewHolder fills the
 * common header, text and counters before a switch on the holder's viewType adds images or a video
 * cover. Like and delete taps go through the TrendsPresenter given by setCirclePresenter, and the
 * like count is updated locally right after. Report and blacklist requests go straight to
 * MomentService through SCClient, and a successful blacklist posts a RefreshEvent on the default
 * EventBus.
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
import com.calverex.social.circle.module.moment.mvp.presenter.TrendsPresenter;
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

public class TrendsAdapter extends BaseRecycleViewAdapter {
    /**
     * Offset between adapter positions and data indexes; at 0 the adapter position and the index
     * into datas are the same, and getItemCount and onBindViewHolder must use the same value.
     */
    public static final  int HEADVIEW_SIZE = 0;
    public static final int TYPE_HEAD = 0;

    private static final int STATE_IDLE = 0;
    private static final int STATE_ACTIVED = 1;
    private static final int STATE_DEACTIVED = 2;
    private int videoState = STATE_IDLE;
    private TrendsPresenter presenter;
    private Context context;
    /**
     * Logged-in user's id, read once in the constructor; it stays null when no LoginRec is stored,
     * which makes every row show the report icon instead of the delete button.
     */
    private String userId;
    /**
     * Kept as a field because its own click listener reads the typed reason and dismisses it.
     */
    private EditPopup reportPopup;


    public TrendsAdapter(Context context) {
        this.context = context;
        LoginRec loginRec = SharedInfo.getInstance().getEntity(LoginRec.class);
        if (loginRec != null) {
            userId = loginRec.getUserId();
        }
    }

    /**
     * Must be called before rows are tapped: the like listener calls the presenter directly, while
     * delete and report do nothing when it is null.
     */
    public void setCirclePresenter(TrendsPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Maps the item's type string to a view code: "url" gives 1, "img" gives 2, "video" gives 3,
     * and "text" or any other string gives TYPE_HEAD (0).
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
            type = TYPE_HEAD;
        } else if ("video".equals(item.getType())) {
            type = 3;
        }
        return type;
    }


    /**
     * All types inflate the same layout and differ only in the holder class; both 2 and TYPE_HEAD
     * get an ImageViewHolder, so text-only posts reuse the image holder with its grid hidden.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        RecyclerView.ViewHolder holder = null;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_circle_item_school, parent, false);
        if (type == 1) {
            holder = new URLViewHolder(view);
        } else if (type == 2) {
            holder = new ImageViewHolder(view);
        } else if (type == TYPE_HEAD) {
            holder = new ImageViewHolder(view);
        } else if (type == 3) {
            holder = new VideoViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder itemHolder, final int position) {
        // Converts the adapter position to a data index using the same offset getItemCount adds.
        final int realPosition = (position) - HEADVIEW_SIZE;
        final CircleViewHolder holder = (CircleViewHolder) itemHolder;
        final MomentItem item = (MomentItem) datas.get(realPosition);
        final String id = item.getId();
        String userName = item.getName();
        String headImg = item.getIcon();
        final String content = item.getTextContent();
        String insertTime = item.getInsertTimeShow();
        final List<String> listImg;
        int viewType = holder.viewType;

        RequestOptions options = new RequestOptions();
        // Round avatar with the default avatar drawable shown while loading and on error, cached
        // on disk.
        options = RequestOptions.circleCropTransform()
                .error(R.drawable.nim_avatar_default)
                .placeholder(R.drawable.nim_avatar_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context)
                .load(headImg)
                .apply(options)
                .into(holder.headIv);
        // Falls back to a fixed display name when the item has no name.
        holder.nameTv.setText(TextUtils.isEmpty(userName) ? "社圈用户" : userName);
        holder.circle_from.setText(item.getSocietyName());
        holder.tv_comment_count.setText(item.getCommentCount());
        holder.layoutSchool.setVisibility(View.VISIBLE);
        holder.xq_timeTv.setVisibility(View.VISIBLE);
        holder.xq_timeTv.setText(insertTime);
        // The "from circle" row is hidden when the post has no society name.
        holder.ll_from.setVisibility(TextUtils.isEmpty(item.getSocietyName()) ? View.GONE : View.VISIBLE);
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


        // The expand state lives on the item, so a recycled view shows the same expanded or
        // collapsed text; the listener writes each change back to the item.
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

        holder.circle_from.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the circle details screen unless the hosting activity already is
                // CircleDetailsAct, so tapping the label there does nothing.
                if (!(Util.getActivity(view) instanceof CircleDetailsAct)) {
                    Routers.open(context, RouterUrl.getRouterUrl(String.format("Moment/ShoolCircleDetails?id=%1$s", item.getSocietyId())));
                }
            }

        });
        holder.fl_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Shares with the post text as title, a share page URL built from the item id and
                // circle number, and the first picture from the item's image string, or an empty
                // string when no picture is found.
                share(content, "http://www.share.example/h5/share/society-circles-share.html?id=" + item.getId() + "&" + "SGCircleNumber=" + CommonUtils.getCircleNumber(), CommonUtil.isEmpty(BannerLogic.combinePicsFromNet(item.getImgUrl())) ? "" : (String) BannerLogic.combinePicsFromNet(item.getImgUrl()).get(0));
            }
        });
        holder.tv_like_count.setText(item.getLikeCount());
        Drawable icon;
        // A case-insensitive "Y" in isLike selects the filled like icon; any other value,
        // including null, shows the empty one.
        if ("Y".equalsIgnoreCase(item.getIsLike())) {
            icon = ContextHolder.getContext().getResources().getDrawable(R.drawable.icon_moment_like_yes);
        } else {
            icon = ContextHolder.getContext().getResources().getDrawable(R.drawable.icon_moment_like_no);
        }
        holder.tv_like_count.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);

        holder.fl_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The presenter is told first, then the row is flipped locally without waiting for
                // its result.
                presenter.update2AddFavorite(position, item);
                // New state is the opposite of the stored one; for example isLike "N" with
                // likeCount "5" becomes "Y" with 6, and "Y" with "5" becomes "N" with 4.
                boolean isLike = !"Y".equalsIgnoreCase(item.getIsLike());
                Drawable icon;
                if (isLike) {
                    icon = ContextHolder.getContext().getResources().getDrawable(R.drawable.icon_moment_like_yes);
                } else {
                    icon = ContextHolder.getContext().getResources().getDrawable(R.drawable.icon_moment_like_no);
                }
                holder.tv_like_count.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
                // The count is stored as a string, so it is parsed, changed by one, and written
                // back both to the item and to the label.
                int count = Integer.parseInt(item.getLikeCount());
                if (isLike) {
                    count++;
                } else {
                    count--;
                }
                item.setIsLike(isLike ? "Y" : "N");
                item.setLikeCount(count + "");
                holder.tv_like_count.setText(count + "");

            }
        });

        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Routers.open(context, RouterUrl.getRouterUrl(String.format("Moment/SingleSchoolCircleDetails?id=%1$s", item.getId())));
            }
        });


        // Only the post's author sees the delete button; everyone else sees the report icon
        // instead.
        if (!TextUtils.isEmpty(userId) && userId.equals(item.getUserId())) {
            holder.deleteBtn.setVisibility(View.VISIBLE);
            holder.iv_report.setVisibility(View.GONE);
        } else {
            holder.deleteBtn.setVisibility(View.GONE);
            holder.iv_report.setVisibility(View.VISIBLE);
        }
        holder.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both delete and report act only after a presenter has been set.
                if (presenter != null) {
                    showRemovePop(context, id);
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


        // The URL tip is hidden for every type, and case 1 adds nothing more.
        holder.urlTipTv.setVisibility(View.GONE);
        // Branches on the holder's viewType using the same codes getItemViewType returns.
        switch (viewType) {
            case 1:
                break;
            case 2:
                if (holder instanceof ImageViewHolder) {
                    ((ImageViewHolder) holder).multiImageView.setVisibility(View.GONE);
                    // The grid is hidden first so a recycled holder never keeps another post's
                    // pictures when this item has none.
                    if (!TextUtils.isEmpty(item.getImgUrl())) {
                        // The image field is a comma-separated list, for example "a.jpg,b.jpg"
                        // gives two PhotoInfo entries in that order.
                        String[] imgUrl = item.getImgUrl().split(",");
                        if (null != imgUrl && imgUrl.length > 0) {
                            listImg = Arrays.asList(imgUrl);
                            if (!CommonUtils.isListEmpty(listImg)) {
                                List<PhotoInfo> photos = new ArrayList<>();
                                for (String url : listImg) {
                                    PhotoInfo info = new PhotoInfo();
                                    info.url = url;
                                    photos.add(info);
                                }
                                if (photos != null && photos.size() > 0) {
                                    ((ImageViewHolder) holder).multiImageView.setVisibility(View.VISIBLE);
                                    ((ImageViewHolder) holder).multiImageView.setList(photos);

                                    ((ImageViewHolder) holder).multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {

                                        @Override
                                        public void onItemClick(View view, int position) {//点击九宫格图片的监听
                                            // Passes the tapped cell's measured size together with
                                            // the full URL list and the tapped index, so the pager
                                            // opens on that picture.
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
            // Video rows show the cover from imgUrl; this case has no break, so it runs on into
            // TYPE_HEAD, which only breaks.
            case 3: {
                if (holder instanceof VideoViewHolder) {

                    ((VideoViewHolder) holder).setImgUrl(item.getImgUrl());
                    ((VideoViewHolder) holder).iv_bg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Both URLs are encoded with Uri.encode so characters such as & or ?
                            // in them do not split the router query; the title is passed empty.
                            Routers.open(ContextHolder.getContext(), RouterUrl.getRouterUrl(String.format("appCommon/FullVideoPlay?imgUrl=%1$s&videoUrl=%2$s&title=%3$s", Uri.encode(item.getImgUrl()), Uri.encode(item.getVideoUrl()), "")));
                        }
                    });
                }
            }
            case TYPE_HEAD:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // With HEADVIEW_SIZE at 0 this equals the number of data items.
        return datas.size() + HEADVIEW_SIZE;
    }


    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    SharePopup sharePopup;

    /**
     * Builds a new ShareUtils and SharePopup on each call and shows the popup at once; the text
     * line is a fixed string.
     */
    public void share(String title, String url, String image) {
        ShareUtils shareUtils = new ShareUtils(context);
        shareUtils.setTitle(title);
        shareUtils.setImageUrl(image);
        shareUtils.setText("示例社区");
        shareUtils.setUrl(url);
        sharePopup = new SharePopup(context, shareUtils);
        sharePopup.showPopupWindow();
    }

    private EditPopup editPopup;

    /**
     * The confirm popup is stored in a field because its own listener must dismiss it.
     */
    private void showRemovePop(Context context, final String id) {
        editPopup = new EditPopup(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses on any button, then only submit deletes the post by id through the
                // presenter; cancel just closes.
                editPopup.dismiss();
                switch (v.getId()) {
                    case R.id.submit:
                        presenter.deleteCircle(id);
                        break;
                    case R.id.cancel:
                        break;
                }
            }
        }, context.getResources().getString(R.string.remove_trends), "", false);
        editPopup.showPopupWindow();
    }

    private SlideBottomBasePop reportPop;

    /**
     * Shows a bottom sheet with two buttons that either open the report dialog or blacklist the
     * given accid.
     */
    private void showReportPop(final View view, final String accid) {
        List<String> btnNames = new ArrayList<>();
        btnNames.add("举报");
        btnNames.add("加入黑名单");
        // rebuilt on every call so the listener acts on the currently tapped user
        reportPop = new SlideBottomBasePop(Util.getActivity(view), btnNames, new SlideBottomBasePop.BaseOnButtonClickListener() {
            @Override
            public void onButtonClick(String name) {
                // Buttons are matched by their label text, so these strings must equal the ones
                // added to btnNames.
                if (name.equals("举报")) {
                    report(view, accid);
                } else if (name.equals("加入黑名单")) {
                    doBlackBlank(view, accid);
                }
                // The sheet closes after either choice.
                reportPop.dismiss();
            }
        }, true);
        reportPop.showPopupWindow();
    }


    /**
     * Opens an input dialog for the report reason tied to the activity of the tapped view.
     */
    public void report(View view, final String accid) {

        reportPopup = new EditPopup(Util.getActivity(view), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.submit:
                        // An empty reason shows a toast and leaves the dialog open; only a
                        // non-empty reason is sent, after which the dialog closes.
                        if (TextUtils.isEmpty(reportPopup.getTxt())) {
                            ToastUtil.toast("请输入举报理由");
                            break;
                        }
                        doReport(reportPopup.getTxt(), accid);
                        reportPopup.dismiss();
                        break;
                    case R.id.cancel:
                        reportPopup.dismiss();
                        break;
                }
            }
        }, "举报", "", true);
        reportPopup.showPopupWindow();


    }

    /**
     * Sends the complaint with the current token; a status of "1", compared case-insensitively,
     * counts as success, otherwise the server's error text is shown when present, and a null body
     * shows nothing.
     */
    private void doReport(String msg, String aaccid) {
        Call<Data> call = SCClient.getService(MomentService.class).addComplaint(CommonUtils.getToken(), aaccid, msg);
        call.enqueue(new RequestCallBack<Data>() {
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
                if (response.body() != null) {
                    Data data = response.body();
                    if (!"1".equalsIgnoreCase(data.getStatus())) {
                        if (!TextUtils.isEmpty(data.getErrorInfo())) {
                            ToastUtil.toast(data.getErrorInfo());
                        }

                    } else {
                        ToastUtil.toast("举报已提交");

                    }
                }
            }

            @Override
            public void onFailure(Call<Data> call, Throwable t) {
                // Failures are left to RequestCallBack's own handling.
                super.onFailure(call, t);
            }
        });
    }


    /**
     * Adds the accid to the blacklist with the same status rule as doReport.
     */
    private void doBlackBlank(View view, String aaccid) {
        Call<Data> call = SCClient.getService(MomentService.class).addBlackList(CommonUtils.getToken(), aaccid);
        call.enqueue(new RequestCallBack<Data>() {
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
                if (response.body() != null) {
                    Data data = response.body();
                    if (!"1".equalsIgnoreCase(data.getStatus())) {
                        if (!TextUtils.isEmpty(data.getErrorInfo())) {
                            ToastUtil.toast(data.getErrorInfo());
                        }

                    } else {
                        ToastUtil.toast("拉黑成功！");
                        // On success a RefreshEvent is posted so EventBus subscribers can reload
                        // and drop the blocked user's posts.
                        EventBus.getDefault().post(new RefreshEvent());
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

/*
 * Binds moments to RecyclerView rows. getItemViewType maps each item's type string to a number,
 * and onCreateViewHolder picks the holder subclass for it. onBindViewHolder fills the shared
 * header, text, delete button, likes, comments and like/comment menu, then the holder-specific
 * media part. User actions go through a FeedActions wrapper built by one of the setCirclePresenter
 * overloads, so the bind code is the same for either presenter type. Until a presenter is set,
 * delete, comment taps and the menu do nothing.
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
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.RouterUrl;
import com.calverex.social.circle.common.utils.ContextHolder;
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
import com.calverex.social.circle.module.moment.mvp.presenter.MomentBasePresenter;
import com.calverex.social.circle.module.moment.mvp.presenter.MomentPresenter;
import com.calverex.social.circle.module.moment.ui.ImagePagerActivity;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.module.moment.utils.UrlUtils;
import com.calverex.social.circle.module.moment.widgets.CommentListView;
import com.calverex.social.circle.module.moment.widgets.ExpandTextView;
import com.calverex.social.circle.module.moment.widgets.MPraiseListView;
import com.calverex.social.circle.module.moment.widgets.MultiImageView;
import com.calverex.social.circle.module.moment.widgets.SnsPopupWindow;
import com.calverex.social.circle.module.moment.widgets.pop.DeleteCommentPopup;
import com.github.mzule.activityrouter.router.Routers;
import com.netease.nim.uikit.common.activity.EditPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 吐槽圈列表：按 type 分纯文字/链接/图片/视频四种行；自己的动态可删除，点赞与评论交给 Presenter
 * （MomentPresenter 或同样接口的 MomentBasePresenter）。
 */
public class MMomentAdapter extends BaseRecycleViewAdapter {

    /**
     * 行上的操作，由所设的 Presenter 完成
     */
    private interface FeedActions {
        /**
         * type is "Y" to add a like and "N" to withdraw it, as chosen by the menu handler in
         * onBindViewHolder.
         */
        void addFavort(int position, String type, String momentId);

        void showEditTextBody(CommentConfig config);

        void deleteCircle(String momentId);

        /**
         * Each setCirclePresenter variant shows its own confirmation popup before anything is
         * deleted.
         */
        void deleteComment(int position, MCommentItem comment);
    }

    private final Context context;
    /**
     * Null until setCirclePresenter runs. Each later call replaces the earlier wrapper.
     */
    private FeedActions presenter;
    /**
     * Keeps the popup being shown so that the click listener created with it can dismiss it. Each
     * new popup overwrites this field.
     */
    private EditPopup editPopup;

    public MMomentAdapter(Context context) {
        this.context = context;
    }

    /**
     * Adapts a MomentPresenter. Comment deletion is handed to a DeleteCommentPopup that receives
     * the presenter, the comment and the row position.
     */
    public void setCirclePresenter(final MomentPresenter p) {
        this.presenter = new FeedActions() {
            @Override
            public void addFavort(int position, String type, String momentId) {
                p.addFavort(position, type, momentId);
            }

            @Override
            public void showEditTextBody(CommentConfig config) {
                p.showEditTextBody(config);
            }

            @Override
            public void deleteCircle(String momentId) {
                p.deleteCircle(momentId);
            }

            @Override
            public void deleteComment(int position, MCommentItem comment) {
                new DeleteCommentPopup(context, p, comment, position).showPopupWindow();
            }
        };
    }

    /**
     * Adapts a MomentBasePresenter. Comment deletion shows an EditPopup, and only a click on the
     * submit view passes the comment's id to deleteComment; any other click just dismisses it.
     */
    public void setCirclePresenter(final MomentBasePresenter p) {
        this.presenter = new FeedActions() {
            @Override
            public void addFavort(int position, String type, String momentId) {
                p.addFavort(position, type, momentId);
            }

            @Override
            public void showEditTextBody(CommentConfig config) {
                p.showEditTextBody(config);
            }

            @Override
            public void deleteCircle(String momentId) {
                p.deleteCircle(momentId);
            }

            @Override
            public void deleteComment(final int position, final MCommentItem comment) {
                // The listener reads editPopup only when clicked, after this assignment has
                // completed, so the field already holds this popup.
                editPopup = new EditPopup(context, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        editPopup.dismiss();
                        if (v.getId() == R.id.submit) {
                            p.deleteComment(position, comment.getId());
                        }
                    }
                }, "删除评论", "", false);
                editPopup.showPopupWindow();
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        // A null type does not throw here, because equals is called on the literal.
        String type = datas.get(position).getType();
        if ("url".equals(type)) {
            return 1;
        } else if ("img".equals(type)) {
            return 2;
        } else if ("video".equals(type)) {
            return 3;
        }
        // Any other type, including null, becomes 0, the plain-text row.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same row layout, and the holder then fills its ViewStub.
        // Types 0 and 2 both get an ImageViewHolder, which hides its image grid for non-image
        // moments.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_circle_item, parent, false);
        if (viewType == 1) {
            return new URLViewHolder(view);
        } else if (viewType == 3) {
            return new VideoViewHolder(view);
        }
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds because onCreateViewHolder only creates CircleViewHolder subclasses.
        final CircleViewHolder holder = (CircleViewHolder) viewHolder;
        final MomentItem item = datas.get(position);
        final List<LikeItem> favortDatas = item.getLikes();
        final List<MCommentItem> commentsDatas = item.getComments();
        boolean hasFavort = !CommonUtils.isListEmpty(favortDatas);
        boolean hasComment = !CommonUtils.isListEmpty(commentsDatas);

        // The avatar is cropped round, and the default avatar shows both while loading and when
        // loading fails.
        Glide.with(context).load(item.getIcon())
                .apply(RequestOptions.circleCropTransform()
                        .error(R.drawable.nim_avatar_default)
                        .placeholder(R.drawable.nim_avatar_default)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(holder.headIv);
        // An empty name or time falls back to fixed display text.
        holder.nameTv.setText(TextUtils.isEmpty(item.getName()) ? "社圈用户" : item.getName());
        holder.timeTv.setText(TextUtils.isEmpty(item.getInsertTimeShow()) ? "刚刚" : item.getInsertTimeShow());
        holder.address.setText(item.getSendAddress());
        holder.address.setVisibility(TextUtils.isEmpty(item.getSendAddress()) ? View.GONE : View.VISIBLE);
        // The row layout has both a school and a friend header; this adapter always shows the
        // friend one and hides the report button.
        holder.layoutSchool.setVisibility(View.GONE);
        holder.layoutFriend.setVisibility(View.VISIBLE);
        holder.iv_report.setVisibility(View.GONE);

        // Tapping the avatar or the name opens the author's profile through the router, with the
        // author's accid in the query.
        View.OnClickListener toPerson = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Routers.open(ContextHolder.getContext(), RouterUrl.getRouterUrl(String.format("mine/PersonProfile?accid=%1$s", item.getAccid())));
            }
        };
        holder.headIv.setOnClickListener(toPerson);
        holder.nameTv.setOnClickListener(toPerson);

        String content = item.getTextContent();
        if (!TextUtils.isEmpty(content)) {
            // The expanded state is stored on the item, not on the view, so a recycled view shows
            // each moment's own state. The listener writes changes back to the item.
            holder.contentTv.setExpand(item.isExpand());
            holder.contentTv.setExpandStatusListener(new ExpandTextView.ExpandStatusListener() {
                @Override
                public void statusChange(boolean isExpand) {
                    item.setExpand(isExpand);
                }
            });
            holder.contentTv.setText(UrlUtils.formatUrlString(content));
        }
        // Text is only replaced when content is non-empty. Empty content just hides the view, so
        // stale text from a recycled row stays in it unseen.
        holder.contentTv.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);

        // 只有自己发的动态可以删除
        String userId = CommonUtils.getUserId();
        // Visible only when a user id is known and equals the item's author id.
        holder.deleteBtn.setVisibility(!TextUtils.isEmpty(userId) && userId.equals(item.getUserId()) ? View.VISIBLE : View.GONE);
        // The listener is attached even when the button is hidden. It opens the confirmation only
        // if a presenter has been set.
        holder.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    showRemovePop(item.getId());
                }
            }
        });

        // The likes-and-comments block is hidden when both lists are empty; otherwise each part is
        // shown or hidden on its own.
        if (hasFavort || hasComment) {
            if (hasFavort) {
                holder.praiseListView.setOnItemClickListener(new MPraiseListView.OnItemClickListener() {
                    @Override
                    public void onClick(int praisePosition) {
                        // praisePosition indexes this item's like list, the same list that was
                        // passed to the praise view.
                        Routers.open(ContextHolder.getContext(), RouterUrl.getRouterUrl(String.format("mine/PersonProfile?accid=%1$s", favortDatas.get(praisePosition).getAccid())));
                    }
                });
                holder.praiseListView.setDatas(favortDatas);
                holder.praiseListView.setVisibility(View.VISIBLE);
            } else {
                holder.praiseListView.setVisibility(View.GONE);
            }
            if (hasComment) {
                holder.commentList.setOnItemClickListener(new CommentListView.OnItemClickListener() {
                    @Override
                    public void onItemClick(int commentPosition) {
                        MCommentItem commentItem = commentsDatas.get(commentPosition);
                        if (presenter == null) {
                            return;
                        }
                        // A tap on the current user's own comment removes or deletes it. A tap on
                        // anyone else's comment opens a reply box aimed at that comment.
                        if (CommonUtils.getUserId().equals(commentItem.getUserId())) {
                            // 自己的评论：还没有 id（未提交成功）的直接去掉，有 id 的弹出删除
                            if (TextUtils.isEmpty(commentItem.getId())) {
                                // This edits the item's own comment list in place, then rebinds
                                // the whole moment row at position.
                                commentsDatas.remove(commentPosition);
                                notifyItemChanged(position);
                            } else {
                                presenter.deleteComment(position, commentItem);
                            }
                        } else {
                            // The reply config records both the row and the comment position, so
                            // the presenter can locate them, plus the id and author of the comment
                            // being answered.
                            CommentConfig config = new CommentConfig();
                            config.circlePosition = position;
                            config.commentPosition = commentPosition;
                            config.commentType = CommentConfig.Type.REPLY;
                            config.momentId = item.getId();
                            config.commentId = commentItem.getId();
                            config.bAlias = commentItem.getaAlias();
                            config.b_user_id = commentItem.getUserId();
                            presenter.showEditTextBody(config);
                        }
                    }
                });
                holder.commentList.setDatas(commentsDatas);
                holder.commentList.setVisibility(View.VISIBLE);
            } else {
                holder.commentList.setVisibility(View.GONE);
            }
            holder.digCommentBody.setVisibility(View.VISIBLE);
        } else {
            holder.digCommentBody.setVisibility(View.GONE);
        }
        // The divider between likes and comments appears only when both are present.
        holder.digLine.setVisibility(hasFavort && hasComment ? View.VISIBLE : View.GONE);

        final SnsPopupWindow snsPopupWindow = holder.snsPopupWindow;
        // 标题 "赞" 与下面的判断必须一致
        snsPopupWindow.getmActionItems().get(0).mTitle =
                !TextUtils.isEmpty(item.getIsLike()) && !"N".equalsIgnoreCase(item.getIsLike()) ? "取消" : "赞";
        // Refreshes the popup after the first action's title has been rewritten for this row.
        snsPopupWindow.update();
        snsPopupWindow.setmItemClickListener(new SnsPopupWindow.OnItemClickListener() {
            @Override
            public void onItemClick(ActionItem actionItem, int index) {
                if (presenter == null) {
                    return;
                }
                // Index 0 toggles the like: a title of "赞" sends "Y", and anything else sends "N".
                // Index 1 opens a top-level comment box. Other indexes are ignored.
                if (index == 0) {
                    presenter.addFavort(position, "赞".equals(actionItem.mTitle.toString()) ? "Y" : "N", item.getId());
                } else if (index == 1) {
                    CommentConfig config = new CommentConfig();
                    config.circlePosition = position;
                    config.momentId = item.getId();
                    config.commentType = CommentConfig.Type.PUBLIC;
                    presenter.showEditTextBody(config);
                }
            }
        });
        holder.snsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is anchored to the button that was tapped.
                snsPopupWindow.showPopupWindow(v);
            }
        });

        // The link tip is hidden on every row type.
        holder.urlTipTv.setVisibility(View.GONE);
        // Type 0 and type 2 rows share ImageViewHolder, so the type is checked again here. Only
        // "img" moments with a non-empty imgUrl show the grid.
        if (holder instanceof ImageViewHolder) {
            MultiImageView multiImageView = ((ImageViewHolder) holder).multiImageView;
            if ("img".equals(item.getType()) && !TextUtils.isEmpty(item.getImgUrl())) {
                // imgUrl is comma-separated: "a.jpg,b.jpg" yields two photos, in order.
                // String.split drops trailing empty strings, so "a.jpg," yields one.
                final List<String> listImg = Arrays.asList(item.getImgUrl().split(","));
                List<PhotoInfo> photos = new ArrayList<>();
                for (String url : listImg) {
                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.url = url;
                    photos.add(photoInfo);
                }
                multiImageView.setVisibility(View.VISIBLE);
                multiImageView.setList(photos);
                multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int index) {
                        // The viewer receives the raw URL list, the tapped index and the tapped
                        // view's measured size.
                        ImagePagerActivity.startImagePagerActivity(context, listImg, index,
                                new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight()));
                    }
                });
            } else {
                multiImageView.setVisibility(View.GONE);
            }
        } else if (holder instanceof VideoViewHolder) {
            ((VideoViewHolder) holder).setImgUrl(item.getImgUrl());
            ((VideoViewHolder) holder).iv_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both URLs are percent-encoded with Uri.encode, so any & or = inside them
                    // cannot break the route's query string. The title is left empty.
                    Routers.open(ContextHolder.getContext(), RouterUrl.getRouterUrl(String.format(
                            "appCommon/FullVideoPlay?imgUrl=%1$s&videoUrl=%2$s&title=%3$s", Uri.encode(item.getImgUrl()), Uri.encode(item.getVideoUrl()), "")));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Asks for confirmation before deleting a moment. Only a click on the submit view calls
     * deleteCircle; any other click just dismisses. The delete button reaches this only when
     * presenter is non-null.
     */
    private void showRemovePop(final String id) {
        editPopup = new EditPopup(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editPopup.dismiss();
                if (v.getId() == R.id.submit) {
                    presenter.deleteCircle(id);
                }
            }
        }, context.getResources().getString(R.string.remove_trends), "", false);
        editPopup.showPopupWindow();
    }
}

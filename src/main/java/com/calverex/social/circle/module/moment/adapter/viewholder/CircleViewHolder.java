/*
 * Holds the views every moment row shares and lets subclasses supply the media part. The
 * constructor first calls initSubView so the subclass can set the ViewStub's layout and inflate
 * it, then looks up the common views by id. Lookups give null for ids the inflated layout lacks.
 * Each holder creates its own SnsPopupWindow for the like/comment menu.
 */
package com.calverex.social.circle.module.moment.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.calverex.social.circle.R;
import com.calverex.social.circle.module.moment.widgets.CommentListView;
import com.calverex.social.circle.module.moment.widgets.ExpandTextView;
import com.calverex.social.circle.module.moment.widgets.MPraiseListView;
import com.calverex.social.circle.module.moment.widgets.SnsPopupWindow;

/**
 * 动态列表的一行（adapter_circle_item / adapter_circle_item_school）。公共部分在这里找出；
 * 中间的媒体部分由子类在 initSubView 里给 ViewStub 设布局后展开。布局里没有的控件字段为 null。
 */
public abstract class CircleViewHolder extends RecyclerView.ViewHolder {

    /**
     * Set from the fixed value each subclass passes, not from the adapter's view type. For
     * example, an ImageViewHolder built for type 0 still stores 2.
     */
    public int viewType;

    public ImageView headIv;
    public TextView nameTv;
    public TextView timeTv;
    public TextView xq_timeTv;
    public TextView address;
    public TextView circle_from;
    public TextView urlTipTv;
    public TextView tv_comment_count;
    public TextView tv_like_count;
    public ExpandTextView contentTv;
    public MPraiseListView praiseListView;
    public CommentListView commentList;
    public SnsPopupWindow snsPopupWindow;

    public View deleteBtn;
    public View iv_report;
    public View snsBtn;
    public View digCommentBody;
    public View digLine;
    public View layoutFriend;
    public View layoutSchool;
    public View ll_from;
    public View fl_like;
    public View fl_share;
    public View root;

    public CircleViewHolder(View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;

        // Null if the layout has no viewStub id. The subclasses shown throw
        // IllegalArgumentException in that case.
        ViewStub viewStub = (ViewStub) itemView.findViewById(R.id.viewStub);
        // This runs inside the superclass constructor, before subclass field initializers and
        // constructor bodies. So it must not rely on subclass state, and any field it assigns must
        // not have an initializer, or the initializer would overwrite the value afterwards.
        initSubView(viewType, viewStub);

        headIv = (ImageView) itemView.findViewById(R.id.headIv);
        nameTv = (TextView) itemView.findViewById(R.id.nameTv);
        timeTv = (TextView) itemView.findViewById(R.id.timeTv);
        xq_timeTv = (TextView) itemView.findViewById(R.id.xq_timeTv);
        address = (TextView) itemView.findViewById(R.id.address);
        circle_from = (TextView) itemView.findViewById(R.id.circle_from);
        urlTipTv = (TextView) itemView.findViewById(R.id.urlTipTv);
        tv_comment_count = (TextView) itemView.findViewById(R.id.tv_comment_count);
        tv_like_count = (TextView) itemView.findViewById(R.id.tv_like_count);
        contentTv = (ExpandTextView) itemView.findViewById(R.id.contentTv);
        praiseListView = (MPraiseListView) itemView.findViewById(R.id.praiseListView);
        commentList = (CommentListView) itemView.findViewById(R.id.commentList);

        deleteBtn = itemView.findViewById(R.id.deleteBtn);
        iv_report = itemView.findViewById(R.id.iv_report);
        snsBtn = itemView.findViewById(R.id.snsBtn);
        digCommentBody = itemView.findViewById(R.id.digCommentBody);
        digLine = itemView.findViewById(R.id.digLine);
        layoutFriend = itemView.findViewById(R.id.layoutFriend);
        layoutSchool = itemView.findViewById(R.id.layoutSchool);
        ll_from = itemView.findViewById(R.id.ll_from);
        fl_like = itemView.findViewById(R.id.fl_like);
        fl_share = itemView.findViewById(R.id.fl_share);
        root = itemView.findViewById(R.id.root);

        // Created once per holder, so the menu and its listener are reused each time the holder is
        // rebound.
        snsPopupWindow = new SnsPopupWindow(itemView.getContext());
    }

    public abstract void initSubView(int viewType, ViewStub viewStub);
}

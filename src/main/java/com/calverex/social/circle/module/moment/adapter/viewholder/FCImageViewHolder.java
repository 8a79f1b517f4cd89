/*
 * Row holder whose media area is an FCMultiImageView. initSubView, called from the base
 * constructor, points the ViewStub at the fcimg body layout, inflates it and keeps the grid view.
 * A missing stub throws IllegalArgumentException.
 */
package com.calverex.social.circle.module.moment.adapter.viewholder;

import android.view.View;
import android.view.ViewStub;

import com.calverex.social.circle.R;
import com.calverex.social.circle.module.moment.widgets.FCMultiImageView;

/**
 * 朋友圈的图文行（也用于纯文字行）：媒体部分为 FCMultiImageView
 */
public class FCImageViewHolder extends CircleViewHolder {

    public FCMultiImageView multiImageView;

    public FCImageViewHolder(View itemView) {
        // Always reports view type 2, including when it is used for text-only rows.
        super(itemView, 2);
    }

    @Override
    public void initSubView(int viewType, ViewStub viewStub) {
        if (viewStub == null) {
            throw new IllegalArgumentException("viewStub is null...");
        }
        viewStub.setLayoutResource(R.layout.viewstub_fcimgbody);
        View subView = viewStub.inflate();
        multiImageView = (FCMultiImageView) subView.findViewById(R.id.multiImagView);
    }
}

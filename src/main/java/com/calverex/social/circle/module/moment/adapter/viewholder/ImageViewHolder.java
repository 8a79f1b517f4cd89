/*
 * Row holder whose media area is a MultiImageView grid. initSubView, called from the base
 * constructor, sets the img body layout on the ViewStub, inflates it and keeps the grid. A missing
 * stub throws IllegalArgumentException.
 */
package com.calverex.social.circle.module.moment.adapter.viewholder;

import android.view.View;
import android.view.ViewStub;

import com.calverex.social.circle.R;
import com.calverex.social.circle.module.moment.widgets.MultiImageView;

/**
 * 图文行（也用于纯文字行）：媒体部分为九宫格图片
 */
public class ImageViewHolder extends CircleViewHolder {

    public MultiImageView multiImageView;

    public ImageViewHolder(View itemView) {
        // Fixed at 2, so type 0 text rows built on this holder also report 2.
        super(itemView, 2);
    }

    @Override
    public void initSubView(int viewType, ViewStub viewStub) {
        if (viewStub == null) {
            throw new IllegalArgumentException("viewStub is null...");
        }
        viewStub.setLayoutResource(R.layout.viewstub_imgbody);
        View subView = viewStub.inflate();
        multiImageView = (MultiImageView) subView.findViewById(R.id.multiImagView);
    }
}

/*
 * Row holder for link moments. initSubView inflates the url body layout into the ViewStub without
 * keeping references to its views, and a missing stub throws IllegalArgumentException. The view
 * type is fixed at 1.
 */
package com.calverex.social.circle.module.moment.adapter.viewholder;

import android.view.View;
import android.view.ViewStub;

import com.calverex.social.circle.R;

/**
 * 链接行：媒体部分为链接卡片
 */
public class URLViewHolder extends CircleViewHolder {

    public URLViewHolder(View itemView) {
        super(itemView, 1);
    }

    @Override
    public void initSubView(int viewType, ViewStub viewStub) {
        if (viewStub == null) {
            throw new IllegalArgumentException("viewStub is null...");
        }
        viewStub.setLayoutResource(R.layout.viewstub_urlbody);
        viewStub.inflate();
    }
}

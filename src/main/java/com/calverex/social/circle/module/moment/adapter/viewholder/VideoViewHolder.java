/*
 * Row holder for a feed entry whose body is a video cover. initSubView inflates the video layout
 * into the stub and keeps its background image, play button and container. setImgUrl then loads
 * the cover once to read its natural size, shrinks that size to fit two thirds of the screen
 * width, applies it to the background view and loads the cover again into it. The remembered URL
 * lets a late result from an earlier binding be dropped after the holder is reused.
 */
package com.calverex.social.circle.module.moment.adapter.viewholder;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.utils.ContextHolder;
import com.calverex.social.circle.common.utils.DensityUtil;

/**
 * 视频
 */

public class VideoViewHolder extends CircleViewHolder {
    public ImageView iv_play;
    public ImageView iv_bg;
    public RelativeLayout rl_video;

    //填充缺省图片的控件
    RequestOptions requestOptions = new RequestOptions()
            .error(R.drawable.default_image)
            .placeholder(R.drawable.default_image)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    public VideoViewHolder(View itemView) {
        super(itemView, 3);
    }

    @Override
    public void initSubView(int type, ViewStub mViewStub) {
        // Without a stub no body can be inflated, so this fails at once instead of leaving the
        // three view fields null.
        if (mViewStub == null) {
            throw new IllegalArgumentException("viewStub is null...");
        }
        mViewStub.setLayoutResource(R.layout.viewstub_videobody);
        View subView = mViewStub.inflate();
        RelativeLayout rl_video = (RelativeLayout) subView.findViewById(R.id.rl_video);
        ImageView iv_bg = (ImageView) subView.findViewById(R.id.iv_bg);
        ImageView iv_play = (ImageView) subView.findViewById(R.id.iv_video_play);
        // Each field is assigned only when its id exists in the inflated layout, so a layout
        // missing one leaves that field null rather than failing here.
        if (iv_bg != null) {
            this.iv_bg = iv_bg;
        }
        if (iv_play != null) {
            this.iv_play = iv_play;
        }
        if (rl_video != null) {
            this.rl_video = rl_video;
        }

    }
    private String imgUrl;
    private int screenWidth;

    /**
     * Precondition: initSubView has already set iv_bg, because the next two lines dereference it.
     */
    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        iv_bg.setAdjustViewBounds(true);//让ImageView按图片比例调整自身边界
        iv_bg.setScaleType(ImageView.ScaleType.FIT_START);
        int screenWidth = DensityUtil.getScreenWidthPix(ContextHolder.getContext());
        Glide.with(ContextHolder.getContext())
                .load(imgUrl)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // The callback captures this call's URL; if the holder was rebound to
                        // another URL before the download finished, the stale image must not
                        // resize the view.
                        if (!TextUtils.equals(imgUrl, VideoViewHolder.this.imgUrl)) {
                            return;
                        }

                        int[] width_height = new int[]{resource.getIntrinsicWidth(), resource.getIntrinsicHeight()};
                        //得到以后做相应的判断处理
                        int max_height = (int) (screenWidth / 1.5);
                        int max_width = (int) (screenWidth / 1.5);
                        int width = 0;
                        int height = 0;
                        if (width_height[0] > width_height[1]) {//说明是横着的

                            // A wide image at or over the limit is clamped to the maximum width
                            // and keeps its aspect ratio, so 1600x900 on a 1080-pixel screen
                            // (limit 720) becomes 720x405; a smaller wide image keeps its natural
                            // size.
                            if (width_height[0] >= max_width) {
                                width = max_width;
                                height = (int) ((width_height[1] * 1.0 / (width_height[0] * 1.0)) * width);
                            } else if (width_height[0] < max_width) {
                                width = width_height[0];
                                height = width_height[1];
                            }
                        } else if (width_height[1] > width_height[0]) {//说明是竖着的

                            // The tall case mirrors this on height: 600x1200 on the same screen
                            // becomes 360x720.
                            if (width_height[1] >= max_height) {
                                height = max_height;
                                width = (int) ((width_height[0] * 1.0 / (width_height[1] * 1.0)) * height);
                            } else if (width_height[1] < max_height) {
                                width = width_height[0];
                                height = width_height[1];
                            }

                        } else {
                            // Equal sides, including any square image, get half the screen each
                            // way, 540x540 on a 1080 screen, whatever their natural size.
                            width = screenWidth / 2;
                            height = screenWidth / 2;
                        }
                        // These params take effect only if the image's parent is a RelativeLayout.
                        RelativeLayout.LayoutParams layoutParams= new RelativeLayout.LayoutParams(width, height);
                        iv_bg.setLayoutParams(layoutParams);
                        // The second load fills the view with the placeholder and error images
                        // from requestOptions; with DiskCacheStrategy.ALL it can be served from
                        // the copy cached by the first load.
                        Glide.with(ContextHolder.getContext())
                                .load(imgUrl)
                                .apply(requestOptions)
                                .into(iv_bg);
                    }
                });

    }
}

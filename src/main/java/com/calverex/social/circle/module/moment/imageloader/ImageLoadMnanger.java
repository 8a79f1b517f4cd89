/*
 * Enum singleton used as INSTANCE.loadImage. Glide loads the address into the view centre-cropped,
 * showing default_image while it loads and if it fails; the request is tied to the view's context.
 */
package com.calverex.social.circle.module.moment.imageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calverex.social.circle.R;

/**
 * 图片加载（Glide），地址可以是网络地址或本地文件路径
 */
public enum ImageLoadMnanger {
    INSTANCE;

    public void loadImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(url)
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.default_image).error(R.drawable.default_image))
                .into(imageView);
    }
}

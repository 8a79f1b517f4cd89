/*
 * Gives the image picker its image loading through Glide, with each request tied to the
 * ImageView's context.
 */
package com.calverex.social.circle.module.moment.imageloader.glide;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calverex.social.circle.R;
import com.lcw.library.imagepicker.utils.ImageLoader;

/**
 * 图片选择器用的图片加载：列表缩略图居中裁剪，预览图按原比例
 */
public class GlideLoader implements ImageLoader {

    @Override
    public void loadImage(ImageView imageView, String imagePath) {
        // Thumbnails show default_image both while loading and on failure.
        Glide.with(imageView.getContext()).load(imagePath)
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.default_image).error(R.drawable.default_image))
                .into(imageView);
    }

    @Override
    public void loadPreImage(ImageView imageView, String imagePath) {
        // Previews keep the image's proportions and set only an error image, with no placeholder.
        Glide.with(imageView.getContext()).load(imagePath)
                .apply(new RequestOptions().fitCenter().error(R.drawable.default_image))
                .into(imageView);
    }

    /**
     * Does nothing; the picker's request leaves Glide's memory cache as it is.
     */
    @Override
    public void clearMemoryCache() {
    }
}

/*
 * A full-screen image viewer. startImagePagerActivity puts the URL list, the start index and an
 * optional thumbnail size into the intent, and onHandleIntent reads them back into fields.
 * onCreate then attaches a PagerAdapter that builds one ImageView per page on demand and removes
 * it when the page is destroyed. A page-change listener keeps the count label in step with the
 * pager. imgUrls starts as an empty list, so the adapter and the label still work when no URLs
 * arrive.
 */
package com.calverex.social.circle.module.moment.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 全屏看图：左右滑动切换，顶部显示「当前/总数」，点图片关闭。
 */
public class ImagePagerActivity extends BaseActivity {

    /**
     * These extra keys are shared by startImagePagerActivity and onHandleIntent, so both sides
     * must use the same names.
     */
    public static final String INTENT_IMGURLS = "imgurls";
    public static final String INTENT_POSITION = "position";
    public static final String INTENT_IMAGESIZE = "imagesize";

    private ArrayList<String> imgUrls = new ArrayList<>();
    private int startPosition;
    /**
     * Null when the caller passed no size. In that case the thumbnail request keeps Glide's
     * default sizing.
     */
    private ImageSize imageSize;

    /**
     * 点击处缩略图的尺寸，用作大图加载前的占位尺寸
     */
    public static class ImageSize implements Serializable {
        private int width;
        private int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    public static void startImagePagerActivity(Context context, List<String> imgUrls, int position, ImageSize imageSize) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        // The list is copied into an ArrayList because putStringArrayListExtra accepts only that
        // type, so callers may pass any List.
        intent.putStringArrayListExtra(INTENT_IMGURLS, new ArrayList<>(imgUrls));
        intent.putExtra(INTENT_POSITION, position);
        intent.putExtra(INTENT_IMAGESIZE, imageSize);
        // Starting an activity from a context that is not an Activity, such as the application,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        ArrayList<String> urls = intent.getStringArrayListExtra(INTENT_IMGURLS);
        // A missing extra keeps the empty default list, so getCount returns 0 instead of failing
        // on null.
        if (urls != null) {
            imgUrls = urls;
        }
        startPosition = intent.getIntExtra(INTENT_POSITION, 0);
        imageSize = (ImageSize) intent.getSerializableExtra(INTENT_IMAGESIZE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moment_act_image_pager);
        final TextView indicator = findView(R.id.tv_count);
        ViewPager pager = findView(R.id.viewpager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imgUrls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as the key object, so an identity
                // comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView iv = new ImageView(container.getContext());
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Tapping any page's image finishes the whole viewer.
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(iv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                RequestOptions options = new RequestOptions().fitCenter().error(R.drawable.default_image);
                // The override applies only to the thumbnail request, and only when both sides are
                // positive. For example, a 0x0 size from a view that was not measured falls back
                // to plain fitCenter.
                if (imageSize != null && imageSize.getWidth() > 0 && imageSize.getHeight() > 0) {
                    options = options.override(imageSize.getWidth(), imageSize.getHeight()).fitCenter();
                }
                // The same URL is loaded twice. The thumbnail request, sized to the tapped cell,
                // can fill the view first, and the full request then replaces it. Both requests
                // show default_image on error.
                Glide.with(ImagePagerActivity.this).load(imgUrls.get(position))
                        .thumbnail(Glide.with(ImagePagerActivity.this).load(imgUrls.get(position)).apply(options))
                        .apply(new RequestOptions().fitCenter().error(R.drawable.default_image))
                        .into(iv);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so the label adds one. For example, the third of five
                // images reads 3/5.
                indicator.setText((position + 1) + "/" + imgUrls.size());
            }
        });
        // Clamps the start index into the list. With 5 URLs, a start of 7 becomes 4 and a start of
        // -2 becomes 0. With an empty list, min gives -1 and max lifts it to 0.
        int position = Math.max(0, Math.min(startPosition, imgUrls.size() - 1));
        pager.setCurrentItem(position);
        // The label is set here directly because selecting item 0, which is already current,
        // raises no page-selected event. An empty list gets a blank label instead of 1/0.
        indicator.setText(imgUrls.isEmpty() ? "" : (position + 1) + "/" + imgUrls.size());
    }
}

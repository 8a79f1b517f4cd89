/*
 * Shows one image, passed as a URL or path string in the launching intent, full screen in a pager
 * of zoomable views. onCreate reads the string, hides the menu item, then builds a one-entry list
 * and a pager adapter. When the first page is instantiated, or a swipe settles on a page, the view
 * tagged with that position is looked up. The lookup is retried on the next animation frame until
 * the view is found, and the view is then filled by Glide or with a default drawable. A single tap
 * or a downward fling on the image closes the activity.
 */
package com.netease.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.ui.imageview.BaseZoomableImageView;
import com.netease.nim.uikit.common.ui.imageview.ImageGestureListener;
import com.netease.nim.uikit.common.util.media.ImageUtil;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WatchPictureActivity extends UI  {
    private static final String TAG = WatchPictureActivity.class.getSimpleName();

    // extras
    private static final String INTENT_EXTRA_IMAGE = "INTENT_EXTRA_IMAGE";
    private static final String INTENT_EXTRA_LIST = "INTENT_EXTRA_LIST";
    /**
     * Zoomable view of the page last located by updateCurrentImageView; setImageView and
     * onImageViewFound both act on whatever this holds at the time they run.
     */
    private BaseZoomableImageView image; // 预览的是大图

    // data
    private String message;
    /**
     * One path per pager page; queryImageMessages adds the single intent string, so the count is
     * 1, and that entry is null when the extra was not supplied.
     */
    private List<String> imageMsgList = new ArrayList<>();
    /**
     * Page the pager opens on; its instantiation starts the first image load, since no swipe ever
     * selects it.
     */
    private int firstDisplayImageIndex = 0;

    // adapter
    private PagerAdapter adapter;

    // view
    private ViewPager imageViewPager;

    // state
    private boolean newPageSelected = false; // view pager 状态改变时，scroll offset 值发生了改变则表明要切换 image view

    /**
     * Launches the viewer for one image URL or local path; only that one string is put in the
     * intent.
     */
    public static void start(Context context, String  imgUrl ) {
        Intent intent = new Intent();
        intent.putExtra(INTENT_EXTRA_IMAGE, imgUrl);
        intent.setClass(context, WatchPictureActivity.class);
        context.startActivity(intent);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // handleIntent must run before loadMsgAndDisplay because the list is built from message,
        // and findViews must run before it because the adapter is attached to imageViewPager.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_watch_picture_activity);

        ToolBarOptions options = new NimToolBarOptions();
        options.titleString = "图片";
        options.navigateId =  R.drawable.nim_actionbar_white_back_icon;
        setToolBar(R.id.toolbar, options);

        handleIntent();
        initActionbar();
        findViews();
        loadMsgAndDisplay();
    }

    private void handleIntent() {
        // getStringExtra returns null when the extra is absent; setImageView then treats it as
        // empty and shows the loading drawable.
        message = getIntent().getStringExtra(INTENT_EXTRA_IMAGE);

        setTitle("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }



    /**
     * Hides the toolbar's menu item, which this viewer does not use.
     */
    private void initActionbar(){
         ( (TextView)findView(R.id.actionbar_menu) ).setVisibility(View.GONE);
    }

    private void findViews() {
        imageViewPager = (ViewPager) findViewById(R.id.view_pager_image);
        imageViewPager.setVisibility(View.VISIBLE);
    }

    private void loadMsgAndDisplay() {
        queryImageMessages();
    }

    private void queryImageMessages() {
        // Appends, so each call adds one more page; onCreate calls this once. With a single entry
        // the reverse leaves the order unchanged.
        imageMsgList.add(message);
        Collections.reverse(imageMsgList);
        setDisplayIndex();
        setViewPagerAdapter();
    }

    private void setDisplayIndex() {
        firstDisplayImageIndex = 0;
    }

    protected boolean compareObjects(IMMessage t1, IMMessage t2) {
        // Matches two messages by UUID; a null message or null UUID on t1 throws.
        return t1.getUuid().equals(t2.getUuid());
    }


    private void setViewPagerAdapter() {
        adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                // Number of pages, one per entry in imageMsgList.
                return imageMsgList == null ? 0 : imageMsgList.size();
            }

            @Override
            public void notifyDataSetChanged() {
                super.notifyDataSetChanged();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Clears the zoomable view before removing the page so the discarded page does not
                // keep its bitmap.
                View layout = (View) object;
                BaseZoomableImageView iv = layout.findViewById(R.id.watch_image_view);
                iv.clear();
                container.removeView(layout);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // Inflated without a parent and then added by hand, so the page's layout params
                // come from the container.
                ViewGroup layout = (ViewGroup) LayoutInflater.from(WatchPictureActivity.this).inflate(R.layout.nim_image_layout_multi_touch, null);
                layout.setBackgroundColor(Color.BLACK);
                container.addView(layout);

                // The position tag is what updateCurrentImageView searches for with
                // findViewWithTag; for example, page 0 is found by the tag 0.
                layout.setTag(position);
                // Covers the opening page; every later page is loaded from onPageScrolled once its
                // scroll settles.
                if (position == firstDisplayImageIndex) {
                    onViewPagerSelected(position);
                }

                return layout;
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes notifyDataSetChanged destroy and recreate every page instead
                // of reusing existing ones.
                return POSITION_NONE;
            }
        };
        imageViewPager.setAdapter(adapter);
        // Keeps up to two pages on each side alive, so their views stay attached and findable by
        // tag.
        imageViewPager.setOffscreenPageLimit(2);
        imageViewPager.setCurrentItem(firstDisplayImageIndex);
        imageViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only sets a flag; loading waits until the scroll has stopped.
                newPageSelected = true;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Offset 0 means the page is fully settled. For example, a swipe from page 0 to
                // page 1 calls onPageSelected(1), then ends with onPageScrolled(1, 0f), which
                // loads page 1 once and clears the flag.
                if (positionOffset == 0 && newPageSelected) {
                    newPageSelected = false;
                    onViewPagerSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void onViewPagerSelected(int position) {
        // The image field is set by updateCurrentImageView, and onImageViewFound then attaches the
        // gesture listener to that same view.
        updateCurrentImageView(position);
        onImageViewFound(image);
    }

    protected  void updateCurrentImageView(final int position) {
        // The page view may not be attached yet; in that case the lookup is posted to the next
        // animation frame and repeated until the tagged view appears.
        View currentLayout = imageViewPager.findViewWithTag(position);
        if (currentLayout == null) {
            ViewCompat.postOnAnimation(imageViewPager, new Runnable() {
                @Override
                public void run() {
                    updateCurrentImageView(position);
                }
            });
        } else {
            image = currentLayout.findViewById(R.id.watch_image_view);
            // 异步函数，把 bitmap 传入回调即可
            setImageView(imageMsgList.get(position));


        }
    }


    private void setImageView(String path ){
            // Null or empty paths show the loading drawable instead of starting a Glide request.
            if (TextUtils.isEmpty(path)) {
                image.setImageBitmap(ImageUtil.getBitmapFromDrawableRes(getImageResOnLoading()));
            } else {
                // Glide.with(this) ties the request to this activity's lifecycle; the bitmap
                // arrives asynchronously and is written to the image field as it stands at
                // callback time.
                Glide.with(this)
                        .asBitmap()
                        .load(path)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                                if (null == resource) {
                                    ToastHelper.showToastLong(WatchPictureActivity.this, R.string.picker_image_error);
                                    image.setImageBitmap(ImageUtil.getBitmapFromDrawableRes(getImageResOnFailed()));

                                } else {

                                    image.setImageBitmap(resource);
                                }
                            }
                        });


            }



    }


    /**
     * 图片异步加载时的显示图片
     */
    private int getImageResOnLoading() {
        return R.drawable.nim_image_default;
    }

    /**
     * 图片加载失败时显示的图片
     */
    private int getImageResOnFailed() {
        return R.drawable.nim_image_download_failed;
    }



    /**
     * Called on every page selection, so the listener is re-registered each time; a long press
     * does nothing.
     */
    protected void onImageViewFound(BaseZoomableImageView imageView) {
        imageView.setImageGestureListener(new ImageGestureListener() {
            @Override
            public void onImageGestureSingleTapConfirmed() {
                onImageViewTouched();
            }

            @Override
            public void onImageGestureLongPress() {

            }

            @Override
            public void onImageGestureFlingDown() {
                finish();
            }
        });
    }

    /**
     * Protected so a subclass can change what a single tap does; here a tap closes the viewer.
     */
    protected void onImageViewTouched() {
        finish();
    }


}

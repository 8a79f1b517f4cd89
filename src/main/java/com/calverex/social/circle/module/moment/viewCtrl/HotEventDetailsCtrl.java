/*
 * Drives the detail screen for one posted event: on construction it fetches the event and its
 * first page of comments, fills the HotEventDetailsVM bound to the layout, and wires the like,
 * share, report, blacklist, delete, map and comment actions. Event details arrive through
 * requestData, which either hands a video address to the hosting activity or builds a swipeable
 * image pager from the event's image list. Comments are paged through requestAllCommentsById using
 * the shared page and rows fields, and convertCommentViewModel turns each page into CommentItemVM
 * rows in viewModel2. A sent comment shows in the list before the server answers and is taken out
 * again if the request fails. Each network reply here counts as a success only when its status is
 * "1", and otherwise shows the server's error text, if any, as a toast.
 */
package com.calverex.social.circle.module.moment.viewCtrl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.mzule.activityrouter.router.Routers;
import com.like.LikeButton;
import com.like.OnLikeListener;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.RouterUrl;
import com.calverex.social.circle.common.ui.BaseViewCtrl;
import com.calverex.social.circle.common.ui.PlaceholderLayout;
import com.calverex.social.circle.common.ui.SwipeListener;
import com.calverex.social.circle.common.utils.ContextHolder;
import com.calverex.social.circle.common.utils.DensityUtil;
import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.ActHotEventDetailsBinding;
import com.calverex.social.circle.module.mine.BannerLogic;
import com.calverex.social.circle.module.moment.bean.CommentConfig;
import com.calverex.social.circle.module.moment.bus.DeleteEvent;
import com.calverex.social.circle.module.moment.bus.ReleaseEvent;
import com.calverex.social.circle.module.moment.listener.AppBarStateChangeListener;
import com.calverex.social.circle.module.moment.loaction.MapPopup;
import com.calverex.social.circle.module.moment.ui.CommentPopup;
import com.calverex.social.circle.module.moment.ui.HotEventDetailsAct;
import com.calverex.social.circle.module.moment.ui.ImagePagerActivity;
import com.calverex.social.circle.module.moment.ui.SlideBottomBasePop;
import com.calverex.social.circle.module.moment.ui.UniversityDeletePopup;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.module.moment.viewModel.CommentItemVM;
import com.calverex.social.circle.module.moment.viewModel.CommentModel;
import com.calverex.social.circle.module.moment.viewModel.HotEventDetailsVM;
import com.calverex.social.circle.module.moment.viewModel.UniversityItem;
import com.calverex.social.circle.module.moment.viewModel.receive.EventDetailsRec;
import com.calverex.social.circle.module.moment.viewModel.receive.UniversityRec;
import com.calverex.social.circle.module.share.SharePopup;
import com.calverex.social.circle.module.share.ShareUtils;
import com.calverex.social.circle.network.RequestCallBack;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.MomentService;
import com.calverex.social.circle.network.entity.Data;
import com.calverex.social.circle.network.entity.ListData;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.activity.EditPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;

import razerdp.blur.FastBlur;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Uses listener, placeholderListener, placeholderState and the smart refresh layout accessors
 * without declaring them, so they come through BaseViewCtrl; the binding passed in must already be
 * attached to an activity, because the constructor looks that activity up from the root view.
 */
public class HotEventDetailsCtrl extends BaseViewCtrl {

    private String address;

    /**
     * The reply most recently added under a parent comment by sendComment; it is set to null
     * whenever a top-level comment is sent instead.
     */
    UniversityItem newItem;
    /**
     * Built once in the constructor by initCommentPop and reused for both top-level comments and
     * replies.
     */
    private CommentPopup commentPopup;
    /**
     * Copied from commentConfig on each reply; -1 means the reply targets the parent comment
     * itself, otherwise it indexes that parent's sub-comment list.
     */
    private int commentPosition;
    /**
     * Index into viewModel2.items of the comment being replied to, copied from commentConfig on
     * each reply.
     */
    private int circlePosition;
    /**
     * Pixel widths scale image heights: an image's height-to-width ratio times this width gives
     * its shown height.
     */
    private int screenWidth;
    private EditPopup editPopup;
    /**
     * False after popComment(View), true after popComment(CommentConfig); sendComment reads it to
     * choose between a top-level comment and a reply.
     */
    private boolean sub;
    /**
     * The top-level comment item most recently inserted locally by sendComment; set to null
     * whenever a reply is sent instead.
     */
    CommentItemVM uciv;

    private Context context;

    /**
     * The blurred pager in initWrapViewPager2 takes two thirds of this height.
     */
    private int screenHeight;
    private AppBarStateChangeListener.State curState;

    /**
     * Toggles the top bar and the status bar together: fully expanded makes both transparent,
     * fully collapsed makes both white, and any in-between state only records itself in curState.
     */
    AppBarStateChangeListener appBarStateChangeListener = new AppBarStateChangeListener() {
        @Override
        public void onStateChanged(AppBarLayout appBarLayout, State state) {
            if (state == State.EXPANDED) {
                curState = state;
                // "#00000000" has a zero alpha byte, so the bar becomes fully transparent.
                binding.rlTop.setBackgroundColor(Color.parseColor("#00000000"));
                setStatusColor(Color.parseColor("#00000000"));
            } else if (state == State.COLLAPSED) {
                curState = state;
                binding.rlTop.setBackgroundColor(Color.parseColor("#ffffff"));
                setStatusColor(Color.parseColor("#ffffff"));
            } else {
                if (curState == State.COLLAPSED) {
                }
                curState = state;
            }
        }
    };
    /**
     * Built on the first showReportPop call and reused afterwards.
     */
    private SlideBottomBasePop reportPop;
    /**
     * Height in pixels for each pager page, filled as each image loads; a 0 entry means that image
     * has not loaded yet and the default height is used instead.
     */
    private int[] imgheights;
    /**
     * The hint shown in both the popup input and the inline input: "@" plus the author's name for
     * top-level comments, or the replied-to name for replies.
     */
    private String hintTxt;
    /**
     * Kept as the strings the server sent; they are parsed only when the map opens and are also
     * passed on with ReleaseEvent after a blacklist.
     */
    private String latitude;
    private String longitude;
    /**
     * The reply target from the last popComment(CommentConfig) call; sendComment reads it only
     * while sub is true.
     */
    private CommentConfig commentConfig;
    /**
     * Built with this controller; its items list is the comment list the screen shows, and its
     * adapter is notified directly when sub-comment lists change in place.
     */
    public CommentModel viewModel2;
    /**
     * Created on the first share and reused, so a second share while it is showing does nothing.
     */
    SharePopup sharePopup;
    /**
     * Cover image of a video event, used as the share image when the event is a video.
     */
    private String shareImage;
    /**
     * The last comment-page response, whatever its status; loadMore reads its total to decide
     * whether more pages exist, and sendComment checks it before bumping the count.
     */
    Data<ListData<UniversityItem>> datas;
    private EditPopup deletePopup;
    private ActHotEventDetailsBinding binding;
    public HotEventDetailsVM vm;
    /**
     * The event id, sent with every event request and placed in the share link.
     */
    public String id;
    /**
     * A value of "2", compared case-insensitively, switches the view model into its adm mode.
     */
    public String type;
    /**
     * A value of "video", in any letter case, marks the event as a video, which changes how the
     * media area is filled and which image is shared.
     */
    public String code;
    /**
     * Replaced on each successful detail load; the pagers and share read whichever list is
     * current.
     */
    private List<String> imgUrls = new ArrayList<>();
    /**
     * One-based page number for comment requests; refresh and reload reset it to 1, loadMore
     * raises it, and a transport failure lowers it again.
     */
    private int page = 1;
    private int rows = 10;
    /**
     * Event details; null until the first successful load, and like taps are ignored while it is
     * null.
     */
    EventDetailsRec<Object> hnr;
    Data<UniversityRec> rec;
    /**
     * Parent id sent with each comment: null for a top-level comment, the configured comment id
     * for a reply.
     */
    public String commentId = "";
    public HotEventDetailsCtrl(ActHotEventDetailsBinding binding, String id, String type, String code) {
        // Steps run in order: the view-model flags are set from type and code before any request,
        // the comment popup exists before the comment model is created, and the detail and first
        // comment-page requests are then fired without waiting for each other.
        super();
        this.binding = binding;
        this.context = Util.getActivity(binding.getRoot());
        this.screenWidth = DensityUtil.getScreenWidthPix(context);
        this.screenHeight = DensityUtil.getScreenHeightPix(context);
        this.id = id;
        this.type = type;
        this.code = code;
        vm = new HotEventDetailsVM();
        vm.setVideo("video".equalsIgnoreCase(code));
        vm.setAdm("2".equalsIgnoreCase(type));
        initCommentPop();
        viewModel2 = new CommentModel(this);
        binding.appBar.addOnOffsetChangedListener(appBarStateChangeListener);
        // Both callbacks call the same doLike, which reads vm.isLike to decide whether the tap
        // adds or removes a like.
        binding.lkBtn.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                if (hnr != null) {
                    doLike();
                }
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                if (hnr != null) {
                    doLike();
                }
            }
        });
        requestData();
        initListener();
        requestAllCommentsById();

    }

   /**
    * Loads the first image as a bitmap and derives the pager height from its shape at full screen
    * width; for example, a 800x600 image on a 1080-pixel-wide screen gives a scale of 0.75 and a
    * height of 810. It reads index 0, so imgUrls must not be empty.
    */
   public  void initWrapViewPager() {
        // Keeping as many pages alive as there are images means every page is instantiated early,
        // so every page's height gets measured.
        binding.viewPager.setOffscreenPageLimit(imgUrls.size());
        Glide.with(context).asBitmap().load(imgUrls.get(0)).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                int bmpHeight = resource.getHeight();
                int bmpWidth = resource.getWidth();
                float scale = (float) bmpHeight / bmpWidth;
                int defaultheight = (int) (screenWidth * scale);
                initViewPager(defaultheight);
                binding.viewPager.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, defaultheight));
            }
        });
    }

    /**
     * Builds a pager whose height follows the image being swiped to; defaultheight stands in for
     * any page whose image has not loaded yet.
     */
    private void initViewPager(int defaultheight) {
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The height array is reallocated, all zeros, whenever the number of images no
                // longer matches it.
                if (imgheights == null || imgheights.length != imgUrls.size()) {
                    imgheights = null;
                    imgheights = new int[imgUrls.size()];
                }
                return imgUrls.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setAdjustViewBounds(true);

                RequestOptions requestOptions = new RequestOptions()
                        .error(R.drawable.default_image)
                        .placeholder(R.drawable.default_image)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                // Each image is requested twice: first as a Drawable only to measure it, then into
                // the ImageView; both use the same options, so the second request can be served
                // from the cache.
                Glide.with(context).load(imgUrls.get(position)).apply(requestOptions).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                        int[] width_height = {
                                resource.getIntrinsicWidth(),
                                resource.getIntrinsicHeight()
                        };
                        float scale = (float) width_height[1] / width_height[0];
                        // For example, an image 1000 wide and 1500 high gives a scale of 1.5, so a
                        // 1080-pixel screen records 1620.
                        imgheights[position] = (int) (screenWidth * scale);

                        Glide.with(context).load(imgUrls.get(position)).apply(requestOptions).into(imageView);
                    }
                });

                container.addView(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the full-screen viewer at the tapped page with no size hint.
                        ImagePagerActivity.startImagePagerActivity(Util.getActivity(binding.getRoot()), imgUrls, position, null);
                    }
                });
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // blend the heights of the current and next page while swiping
                if (position != imgheights.length - 1) {
                    // Weights the current page by the part of it still shown and the next page by
                    // the rest; for example, an offset of 0.25 between heights 800 and 1200 gives
                    // 0.75*800 + 0.25*1200 = 900. A page with a height of 0 counts as
                    // defaultheight.
                    float ratioA = 1 - positionOffset;
                    int A_height = imgheights[position] == 0 ? defaultheight : imgheights[position];
                    float beforeHeight = ratioA * A_height;
                    int B_height = imgheights[position + 1] == 0 ? defaultheight : imgheights[position + 1];
                    float afterHeight = positionOffset * B_height;
                    int height = (int) (beforeHeight + afterHeight);
                    ViewGroup.LayoutParams params = binding.viewPager.getLayoutParams();
                    params.height = height;
                    binding.viewPager.setLayoutParams(params);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Uses a fixed height instead of measuring images; on a 1920-pixel-high screen the pager
     * becomes 1280 pixels high.
     */
    public void initWrapViewPager2() {
        binding.viewPager.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight * 2 / 3));
        initViewPager2();
    }

    /**
     * Each page shows a blurred copy of the image as a backdrop behind the unblurred image, and a
     * counter shows the current page out of the total, starting at "1/N".
     */
    private void initViewPager2() {
        binding.tvPosition.setText("1/"+ imgUrls.size());
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imgUrls.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                View view = LayoutInflater.from(context).inflate(R.layout.bg_blur_image, container, false);
                ImageView ivBlur = view.findViewById(R.id.blur_img);
                ImageView ivCenter = view.findViewById(R.id.center_img);

                RequestOptions requestOptions = new RequestOptions();

                // The blurred copy gets its own options so the blur applies only to the backdrop
                // view.
                RequestOptions requestBlurOptions =
                        RequestOptions.bitmapTransform(new BlurTransformation(25, 10))
                                .diskCacheStrategy(DiskCacheStrategy.ALL);

                Glide.with(context).load(imgUrls.get(position)).apply(requestBlurOptions).into(ivBlur);

                requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(context).load(imgUrls.get(position)).apply(requestOptions).into(ivCenter);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the page view's measured size so the viewer knows how large the
                        // tapped image was shown.
                        ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                        ImagePagerActivity.startImagePagerActivity(Util.getActivity(binding.getRoot()),
                                imgUrls, position, imageSize);
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions start at 0, so the counter adds 1; for example, the third page shows
                // "3/5" for five images.
                binding.tvPosition.setText( (position+1) + "/"+ imgUrls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void blur(Bitmap bkg, View view) {
        float scaleFactor = 8;
        float radius = 10;


        Bitmap overlay = Bitmap.createBitmap((int) (view.getMeasuredWidth() / scaleFactor), (int) (view.getMeasuredHeight() / scaleFactor), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(overlay);
        canvas.translate(-view.getLeft() / scaleFactor, -view.getTop() / scaleFactor);
        canvas.scale(1 / scaleFactor, 1 / scaleFactor);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bkg, 0, 0, paint);

        overlay = FastBlur.doBlur(overlay, (int) radius, true);
        view.setBackground(new BitmapDrawable(context.getResources(), overlay));
    }

    /**
     * Registers the pull-to-refresh callbacks and the empty-state reload; only the comment list is
     * fetched again, not the event details.
     */
    private void initListener() {
        //下拉刷新容器
        listener.set(new SwipeListener() {
            @Override
            public void swipeInit(SmartRefreshLayout smartRefreshLayout) {
                HotEventDetailsCtrl.this.setSmartRefreshLayout(smartRefreshLayout);
            }

            @Override
            public void refresh() {
                // Starting again at page 1 makes convertCommentViewModel clear the old rows, and
                // the no-more-data flag is reset so loading more works again.
                page = 1;
                getSmartRefreshLayout().setNoMoreData(false);
                requestAllCommentsById();

            }

            @Override
            public void loadMore() {
                if (datas != null) {
                    // Stops once the pages fetched cover the total; for example, with 10 rows and
                    // a total of 25, page 2 gives 20, so page 3 is fetched, and page 3 gives 30,
                    // so loading stops. Before any page has arrived, the next page is requested
                    // anyway.
                    if (datas.getData() != null && page * rows >= datas.getData().getTotal()) {
                        getSmartRefreshLayout().setNoMoreData(true);
                        getSmartRefreshLayout().finishLoadMore();
                        return;
                    }
                }
                page++;
                requestAllCommentsById();
            }
        });
        //空布局
        placeholderListener = new PlaceholderLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Back to page 1 so the reload replaces the list.
                page = 1;
                requestAllCommentsById();
            }
        };
    }


    /**
     * Fetches the event and copies its fields into vm; on a success status with data, the media
     * area is set up for either video or images.
     */
    private void requestData() {
        Call<Data<EventDetailsRec<Object>>> call = SCClient.getService(MomentService.class).findOneUserEvent(CommonUtils.getToken(), id);
        call.enqueue(new RequestCallBack<Data<EventDetailsRec<Object>>>(getSmartRefreshLayout(), placeholderState) {
            @Override
            public void onSuccess(Call<Data<EventDetailsRec<Object>>> call, Response<Data<EventDetailsRec<Object>>> response) {
                if (response.body() != null) {
                    Data<EventDetailsRec<Object>> rec = response.body();
                    if (!rec.getStatus().equals("1")) {
                        if (!TextUtils.isEmpty(rec.getErrorInfo())) {
                            ToastUtil.toast(rec.getErrorInfo());
                        }
                    } else {
                        if (rec.getData() != null ) {
                            hnr = rec.getData();
                            if(hnr!=null) {
                                // The server marks a liked event with "Y", compared
                                // case-insensitively.
                                boolean isLike = "Y".equalsIgnoreCase(hnr.getIsLike()) ? true : false;
                                // An empty author name falls back to a fixed display name.
                                vm.setName(TextUtils.isEmpty(hnr.getName()) ? "社圈用户" : hnr.getName());
                                setDefaultHintTxt();
                                vm.setLikeCount("" + hnr.getLikeCount());
                                vm.setLike(isLike);
                                // Sets the like button's look to match the server state.
                                binding.lkBtn.setLiked(isLike);
                                vm.setLookCount(22);
                                vm.setTime(hnr.getInsertTimeShow());
                                vm.setIcon(hnr.getIcon());
                                vm.setContent(hnr.getTextContent());
                                vm.setAddress(hnr.getSendAddress());
                                vm.setTitle(hnr.getTitle());
                                vm.setAccid(hnr.getAccid());
                                // Delete is offered only when the current account equals the
                                // author's accid, ignoring letter case.
                                vm.setCanDelete(NimUIKit.getAccount().equalsIgnoreCase(hnr.getAccid()));
                                latitude = hnr.getSendLatitude();
                                longitude = hnr.getSendLongitude();
                                // A video event toasts when its video address is empty; the
                                // hosting activity must be a HotEventDetailsAct, since it is cast
                                // to that type to start the player with the video and cover image.
                                if(vm.isVideo()){
                                    if(TextUtils.isEmpty(hnr.getVideoUrl())){
                                        ToastUtil.toast("视频播放路径错误");
                                    }
                                    shareImage = hnr.getImgUrl();
                                    ((HotEventDetailsAct)Util.getActivity(binding.getRoot())).initPlayer(hnr.getVideoUrl(),hnr.getImgUrl());
                                }else{
                                    // The image pager is built only when both the raw image field
                                    // and the list made from it are non-empty.
                                    imgUrls = BannerLogic.combinePicsFromNet(hnr.getImgUrl());
                                    if (!TextUtils.isEmpty(hnr.getImgUrl()) && !CommonUtils.isListEmpty(imgUrls)) {
                                        initWrapViewPager2();
                                    }
                                }

                            }

                        }
                    }
                }
            }
            @Override
            public void onFailed(Call<Data<EventDetailsRec<Object>>> call, Response<Data<EventDetailsRec<Object>>> response) {
                super.onFailed(call, response);
            }

        });
    }


    public void back(View view) {
        Util.getActivity(view).finish();
    }

    /**
     * Opens the avatar alone in the image viewer, starting at its only page.
     */
    public void showAvatar(View v) {
        List<String> listImg = new ArrayList<>();
        listImg.add(vm.getIcon());
        ImagePagerActivity.startImagePagerActivity(Util.getActivity(v),listImg, 0,null);
    }

    public void deleteEvent(View view) {
        showRemovePop(Util.getActivity(view));
    }


    /**
     * Any click dismisses the confirm popup first; only the submit button goes on to delete the
     * event.
     */
    private void showRemovePop(Context context) {
        deletePopup = new EditPopup(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deletePopup.dismiss();
                switch (v.getId()) {
                    case R.id.submit:
                        delete();
                        break;
                }
            }
        }, context.getResources().getString(R.string.remove_trends), "", false);
        deletePopup.showPopupWindow();
    }

    /**
     * On success, posts DeleteEvent with the event id so subscribers elsewhere can drop it, then
     * closes this screen.
     */
    private void delete() {
        Call<Data> call = SCClient.getService(MomentService.class).removeUserEvent(CommonUtils.getToken(), id);
        call.enqueue(new RequestCallBack<Data>() {
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
                if (response.body() != null) {
                    Data rec = response.body();
                    if (!rec.getStatus().equals("1")) {
                        if (!TextUtils.isEmpty(rec.getErrorInfo())) {
                            ToastUtil.toast(rec.getErrorInfo());
                        }
                    } else {
                        EventBus.getDefault().post(new DeleteEvent(id));
                        ToastUtil.toast("删除成功");
                        Util.getActivity(binding.getRoot()).finish();
                    }
                }
            }

        });
    }

    /**
     * Opens the author's profile page through the router, with the accid filled into the query;
     * nothing happens while the accid is empty.
     */
    public void toPerson(View v) {
        if (!TextUtils.isEmpty(vm.getAccid())) {
            Routers.open(ContextHolder.getContext(), RouterUrl.getRouterUrl(String.format("mine/PersonProfile?accid=%1$s", vm.getAccid())));

        }
    }

    /**
     * Updates the like flag and count on screen before the request is sent; removing a like never
     * takes the count below 0, so a count of "0" shown as liked stays at 0. The same request is
     * sent whether the tap adds or removes a like, and vm's like count must hold a whole number
     * for parseInt.
     */
    public void doLike() {
        int likeCount = Integer.parseInt(vm.getLikeCount());
        if (vm.isLike()) {
            likeCount--;
            vm.setLike(false);
            if (likeCount < 0) {
                likeCount = 0;
            }
        } else {
            likeCount++;
            vm.setLike(true);
        }

        vm.setLikeCount("" + likeCount);

        Call<Data> call = SCClient.getService(MomentService.class).doEventLike(CommonUtils.getToken(), id, "");
        call.enqueue(new RequestCallBack<Data>() {
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
                if (response.body() != null) {
                    Data rec = response.body();
                    if (!rec.getStatus().equals("1")) {
                        if (!TextUtils.isEmpty(rec.getErrorInfo())) {
                            ToastUtil.toast(rec.getErrorInfo());
                        }
                    }
                }
            }

        });

    }

    private void setStatusColor(int color) {
        // setStatusColor needs API level 21, and this check is stricter still, so only levels
        // above LOLLIPOP are recolored.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            Window window = Util.getActivity(binding.getRoot()).getWindow();
            window.setStatusBarColor(color);
        }
    }

    /**
     * Fetches page `page` of `rows` comments; the response is stored in datas even when its status
     * is not "1".
     */
    private void requestAllCommentsById() {
        Call<Data<ListData<UniversityItem>>> call = SCClient.getService(MomentService.class).findOneUserEventComment(CommonUtils.getToken(), id, page, rows);
        call.enqueue(new RequestCallBack<Data<ListData<UniversityItem>>>(getSmartRefreshLayout(), placeholderState) {
            @Override
            public void onSuccess(Call<Data<ListData<UniversityItem>>> call, Response<Data<ListData<UniversityItem>>> response) {
                if (response.body() != null) {
                    datas = response.body();
                    if (!datas.getStatus().equals("1")) {
                        if (!TextUtils.isEmpty(datas.getErrorInfo())) {
                            ToastUtil.toast(datas.getErrorInfo());
                        }
                    } else {
                        convertCommentViewModel(datas.getData());
                    }
                }
            }

            @Override
            public void onFailed(Call<Data<ListData<UniversityItem>>> call, Response<Data<ListData<UniversityItem>>> response) {
                super.onFailed(call, response);
            }

            @Override
            public void onFailure(Call<Data<ListData<UniversityItem>>> call, Throwable t) {
                // A transport failure undoes the page increase from loadMore, so the next load
                // asks for the same page again; page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                super.onFailure(call, t);
            }

        });
    }

    /**
     * Sets the shown comment count from the server total, then adds the page's rows to the list;
     * on page 1 the old rows are cleared first, so a refresh replaces the list instead of
     * appending to it.
     */
    private void convertCommentViewModel(ListData<UniversityItem> commentList) {
        vm.setCommentCount("" + datas.getData().getTotal());
        if (page == 1 && viewModel2.items.size() > 0) {
            viewModel2.items.clear();
        }

        if (commentList.getList().isEmpty()) {
            // An empty first page switches the placeholder state to 1; an empty later page changes
            // nothing.
            if (page == 1 && placeholderState != null) {
                placeholderState.set(1);
            }
        } else {
            for (UniversityItem item : commentList.getList()) {
                CommentItemVM itemVM = new CommentItemVM();
                itemVM.setId(item.getId());
                itemVM.setHaedImg(item.getaIcon());
                itemVM.setContent(item.getContent());
                itemVM.setName(item.getName());
                itemVM.setTime(item.getInsertTimeShow());
                itemVM.setType(item.getType());
                itemVM.setSubComments(item.getCommentSub());
                itemVM.setExpand(false);
                itemVM.setUserId(item.getUserId());
                itemVM.setAaccid(item.getAaccid());
                itemVM.setLikeCount(item.getLikeCount());
                // The server marks a liked comment with "Y", compared case-insensitively.
                itemVM.setLike("Y".equalsIgnoreCase(item.getIsLike()) ? true : false);
                // Comments written by the current account cannot be reported.
                itemVM.setCanReport(!NimUIKit.getAccount().equalsIgnoreCase(item.getAaccid()));

                viewModel2.items.add(itemVM);
            }

        }

    }


    public void toMap(View v) {
        showSelectMap();
    }

    /**
     * Opens the map popup at the event's coordinates and does nothing when either coordinate is
     * missing; a coordinate that is not a number makes parseDouble throw.
     */
    private void showSelectMap() {
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            return;
        }
        double lat = Double.parseDouble(latitude);
        double lng = Double.parseDouble(longitude);
        MapPopup mapPopup = new MapPopup(Util.getActivity(binding.getRoot()), lat, lng);
        mapPopup.showPopupWindow();
    }


    /**
     * Shares the video cover for a video event, otherwise the first image, or an empty image
     * address when there are no images; the link carries the event id and the user's circle
     * number.
     */
    public void share(View view) {
        String s = !CommonUtils.isListEmpty(imgUrls) ? imgUrls.get(0) : "";
        share(vm.getTitle(), "http://share.example/h5/share/user-event-share.html?id=" + id
                + "&SGCircleNumber=" + CommonUtils.getCircleNumber(), vm.isVideo()?shareImage:s);

    }
    /**
     * The ShareUtils from the first call stays with the reused popup, and the popup is shown only
     * when it is not already showing.
     */
    public void share(String title, String shareUrl,String imgUrl) {
        ShareUtils shareUtils = new ShareUtils(context);
        shareUtils.setTitle(title);
        shareUtils.setImageUrl(imgUrl);
        shareUtils.setText("示例应用");
        shareUtils.setUrl(shareUrl);
        if (sharePopup == null) {
            sharePopup = new SharePopup(context, shareUtils);
        }
        if (!sharePopup.isShowing()) {
            sharePopup.showPopupWindow();
        }
    }

    /**
     * Buttons are matched by their label text, so the labels added here and the checks in the
     * click handler must stay identical; every choice dismisses the popup afterwards.
     */
    public void showReportPop(View view) {
        List<String> btnNames = new ArrayList<>();
        btnNames.add("举报");
        btnNames.add("加入黑名单");
        if (reportPop == null) {
            reportPop = new SlideBottomBasePop(Util.getActivity(binding.getRoot()), btnNames, new SlideBottomBasePop.BaseOnButtonClickListener() {
                @Override
                public void onButtonClick(String name) {
                    if (name.equals("举报")) {
                        report();
                    } else if (name.equals("加入黑名单")) {
                        doBlackBlank(vm.getAccid());
                    }
                    reportPop.dismiss();
                }
            }, true);
        }
        reportPop.showPopupWindow();

    }

    /**
     * Submitting empty text shows a toast and keeps the popup open; cancel only dismisses it.
     */
    public void report() {
        editPopup = new EditPopup(Util.getActivity(binding.getRoot()), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.cancel:
                        editPopup.dismiss();
                        break;
                    case R.id.submit:
                        if (TextUtils.isEmpty(editPopup.getTxt())) {
                            ToastUtil.toast("请输入举报理由");
                        } else {
                            doReport(editPopup.getTxt());
                            editPopup.dismiss();
                        }
                        break;
                }
            }
        }, "举报", "", true);
        editPopup.showPopupWindow();
    }

    /**
     * Reports the event's author by accid, with the typed reason, rather than the event itself.
     */
    private void doReport(String reason) {
        Call<Data> call = SCClient.getService(MomentService.class).addComplaint(CommonUtils.getToken(), vm.getAccid(), reason);
        call.enqueue(new RequestCallBack<Data>() {
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
                if (response.body() != null) {
                    Data data = response.body();
                    if ("1".equalsIgnoreCase(data.getStatus())) {
                        ToastUtil.toast("举报已提交");
                    } else if (!TextUtils.isEmpty(data.getErrorInfo())) {
                        ToastUtil.toast(data.getErrorInfo());
                    }
                }
            }

            @Override
            public void onFailure(Call<Data> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }

    /**
     * On success, posts ReleaseEvent with the event's coordinates when both are present, then
     * closes this screen.
     */
    private void doBlackBlank(String aaccid) {
        Call<Data> call = SCClient.getService(MomentService.class).addBlackList(CommonUtils.getToken(), aaccid);
        call.enqueue(new RequestCallBack<Data>() {
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
                if (response.body() != null) {
                    Data data = response.body();
                    if ("1".equalsIgnoreCase(data.getStatus())) {
                        ToastUtil.toast("拉黑成功！");
                        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                            EventBus.getDefault().post(new ReleaseEvent(latitude,longitude));
                        }
                        Util.getActivity(binding.getRoot()).finish();
                    } else if (!TextUtils.isEmpty(data.getErrorInfo())) {
                        ToastUtil.toast(data.getErrorInfo());
                    }
                }
            }

            @Override
            public void onFailure(Call<Data> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }


    /**
     * Only the send button is handled; trimmed empty text shows a toast and nothing is sent. The
     * popup gets a transparent background and opens the keyboard on its input when shown.
     */
    private void initCommentPop() {
        commentPopup = new CommentPopup(Util.getActivity(binding.getRoot()), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.sendIv:
                                String content = commentPopup.getCircleEt().getText().toString().trim();
                                if (TextUtils.isEmpty(content)) {
                                    // 评论内容不能为空
                                    ToastUtil.toast("评论内容不能为空...");
                                } else {
                                    sendComment();
                                }
                                break;
                        }
                    }
                }
        );
        commentPopup.setBackgroundColor(0);
        commentPopup.setAutoShowInputMethod(commentPopup.getCircleEt(), true);
    }

    /**
     * Sends either a top-level comment or a reply, depending on sub. Dismissing the popup leaves
     * its text intact until the clear at the end, so the text can still be read after the dismiss.
     */
    private void sendComment() {
        commentPopup.dismiss();
        String commentStr = commentPopup.getCircleEt().getText().toString().trim();
        // A top-level comment is always sent with type "1"; only a reply can change it.
        String type = "1";

        // A top-level comment goes in as a local item at index 0 before the server answers. Its id
        // is filled in only when the response arrives; if the server does not save it, it is
        // taken out again.
        if (!sub) {
            commentId = null;
            // Only one of newItem and uciv is kept non-null, and each request keeps its own, so the
            // returned id goes only to the item this send created, in whatever order answers come.
            if (newItem != null) {
                newItem = null;
            }
            //新建item
            uciv = new CommentItemVM();
            uciv.setHaedImg(NimUIKit.getUserInfoProvider().getUserInfo(NimUIKit.getAccount()).getAvatar());
            uciv.setContent(commentStr);
            uciv.setName(CommonUtils.getNickName());
            uciv.setTime("刚刚");
            uciv.setExpand(false);
            uciv.setUserId(CommonUtils.getUserId());
            uciv.setAaccid(NimUIKit.getAccount());

            // With a new row present, the placeholder state goes back to 0 so the list is shown.
            placeholderState.set(0);
            viewModel2.items.add(0, uciv);
        } else if (sub && commentConfig != null) {
            CommentConfig.Type cType = commentConfig.commentType;
            // A PUBLIC config sends type "1" and a REPLY config sends type "2".
            switch (cType) {
                case PUBLIC:
                    type = "1";
                    break;
                case REPLY:
                    type = "2";

                    break;
            }

            commentId = commentConfig.commentId;
            circlePosition = commentConfig.circlePosition;
            commentPosition = commentConfig.commentPosition;

            //回复
            if (uciv != null) {
                uciv = null;
            }
            // circlePosition must index an existing row of the comment list.
            CommentItemVM pItem = viewModel2.items.get(circlePosition);

            if (pItem != null) {
                newItem = new UniversityItem();

                List<UniversityItem> mci = pItem.getSubComments();

                // A commentPosition of -1 appends the reply to the parent's sub-comments with no
                // reply target, and only when that list exists; any other value takes the target's
                // name, user id and accid from the sub-comment at that position.
                if (commentPosition == -1) {
                    if (mci != null) {
                        newItem.setContent(commentStr);
                        newItem.setAaccid(NimUIKit.getAccount());
                        newItem.setUserId(CommonUtils.getUserId());
                        newItem.setaAlias(CommonUtils.getNickName());
                        newItem.setName(CommonUtils.getNickName());
                        mci.add(newItem);
                    }
                } else {
                    UniversityItem item = mci.get(commentPosition);
                    if (item != null) {

                        newItem.setContent(commentStr);
                        newItem.setaAlias(CommonUtils.getNickName());
                        newItem.setName(CommonUtils.getNickName());
                        newItem.setUserId(CommonUtils.getUserId());
                        newItem.setbName(item.getName());
                        newItem.setbUserId(item.getUserId());
                        newItem.setBaccid(item.getAaccid());
                        newItem.setAaccid(NimUIKit.getAccount());
                        newItem.setType(type);

                        mci.add(newItem);
                    }
                }
            }
            // The sub-comment lists are changed in place, not through items, so the adapter must
            // be told directly.
            viewModel2.adapter.notifyDataSetChanged();
        }
        final UniversityItem sentItem = newItem;
        final CommentItemVM sentComment = uciv;
        // For a top-level comment, commentId is null here and type is "1".
        Call<Data<UniversityItem>> call = SCClient.getService(MomentService.class).doEventComment(CommonUtils.getToken(), commentId, commentStr, id, type);
        call.enqueue(new RequestCallBack<Data<UniversityItem>>() {
            @Override
            public void onSuccess(Call<Data<UniversityItem>> call, Response<Data<UniversityItem>> response) {
                if (response.body() != null) {
                    Data<UniversityItem> rec = response.body();
                    if (!rec.getStatus().equals("1")) {
                        // A rejected comment was never saved, so it leaves the list again.
                        removeUnsent(sentItem, sentComment);
                        if (!TextUtils.isEmpty(rec.getErrorInfo())) {
                            ToastUtil.toast(rec.getErrorInfo());
                        }
                    } else {
                        if (sentItem != null) {
                            // Only the item this send created gets the new id; the other captured
                            // item is null.
                            sentItem.setId(rec.getData().getId());
                        }
                        if (sentComment != null) {
                            sentComment.setId(rec.getData().getId());
                        }
                        // The shown count goes up by one per sent comment once a comment page has
                        // been fetched; before that, the first page's total sets it.
                        if (datas != null && datas.getData() != null) {
                            vm.setCommentCount("" + (Integer.parseInt(vm.getCommentCount()) + 1));
                        }

                    }
                }
            }

            @Override
            public void onFailed(Call<Data<UniversityItem>> call, Response<Data<UniversityItem>> response) {
                super.onFailed(call, response);
                removeUnsent(sentItem, sentComment);
            }

            @Override
            public void onFailure(Call<Data<UniversityItem>> call, Throwable t) {
                super.onFailure(call, t);
                removeUnsent(sentItem, sentComment);
            }

        });


        // The input is cleared and the default hint restored even before the reply arrives; the
        // hint needs the event details, so it is skipped until they have loaded.
        commentPopup.getCircleEt().setText("");
        if (hnr != null) {
            setDefaultHintTxt();
        }
    }

    /**
     * Takes a comment that the server did not save out of the list that shows it.
     */
    private void removeUnsent(UniversityItem item, CommentItemVM comment) {
        // For each send exactly one of the two arguments is non-null; the nested loop checks every
        // row because the parent's position may have shifted since the send.
        viewModel2.items.remove(comment);
        for (CommentItemVM c : viewModel2.items) {
            if (c.getSubComments() != null) c.getSubComments().remove(item);
        }
        viewModel2.adapter.notifyDataSetChanged();
    }

    /**
     * Builds "@" plus the author's name as the hint, and leaves the hints unchanged when the name
     * is empty; hnr must not be null.
     */
    private void setDefaultHintTxt() {
        hintTxt = TextUtils.isEmpty(hnr.getName()) ? "" : "@" + hnr.getName();
        if (!TextUtils.isEmpty(hintTxt) && commentPopup != null) {
            commentPopup.setTextHint(hintTxt);
            binding.circleEt.setHint(hintTxt);

        }
    }


    /**
     * Marks the next send as a top-level comment; sub is read only on send, so setting it after
     * the popup opens is enough.
     */
    public void popComment(View v) {
        commentPopup.showPopupWindow();
        sub = false;

    }

    /**
     * Stores the reply target and uses its rname as the hint, then marks the next send as a reply.
     */
    public void popComment(CommentConfig config) {
        commentConfig = config;
        hintTxt = config.rname;
        if (!TextUtils.isEmpty(hintTxt) && commentPopup != null) {
            commentPopup.setTextHint(hintTxt);
            binding.circleEt.setHint(hintTxt);

        }
        commentPopup.showPopupWindow();
        sub = true;

    }

    /**
     * An empty comment id, such as a locally added comment whose id has not arrived yet, finishes
     * at once without a request. On success the callback runs and the shown count drops by one; on
     * an error status the callback is not called.
     */
    public void deleteComment(String commentId, UniversityDeletePopup.DeleteCallback callback) {
        if (TextUtils.isEmpty(commentId)) {
            callback.done();
            return;
        }
        Call<Data> call = SCClient.getService(MomentService.class).doEventRemoveComment(CommonUtils.getToken(), commentId);
        call.enqueue(new RequestCallBack<Data>() {
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
                if (response.body() != null) {
                    Data rec = response.body();
                    if (!rec.getStatus().equals("1")) {
                        if (!TextUtils.isEmpty(rec.getErrorInfo())) {
                            ToastUtil.toast(rec.getErrorInfo());
                        }
                    } else {
                        callback.done();
                        vm.setCommentCount(""+(Integer.parseInt(vm.getCommentCount())-1));
                    }
                }
            }

        });
    }


}

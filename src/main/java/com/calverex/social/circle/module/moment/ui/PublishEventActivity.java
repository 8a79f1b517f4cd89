/*
 * Lets the user write a post with a title, text, an agreement checkbox, an optional picked
 * location and either images or a single video, then publishes it. Media arrive through
 * onActivityResult from a picker, a camera screen or a map screen, and are kept in two
 * index-aligned lists: mImagePaths for paths and selectedPhotos for the preview grid, with
 * hasVideo choosing the active mode. A picked or recorded video is uploaded at once, which fills
 * videoUrl. Later, publish compresses the image paths (or the video thumbnail) with Luban off the
 * main thread and uploads them into imgUrls. publishInternal then checks both results before
 * sendHotGrass posts the JSON request; success posts a ReleaseEvent and closes the screen.
 */
package com.calverex.social.circle.module.moment.ui;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.cjt2325.cameralibrary.util.FileUtil;
import com.github.mzule.activityrouter.annotation.Router;
import com.github.mzule.activityrouter.router.Routers;
import com.google.gson.Gson;
import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.utils.MediaFileUtil;
import com.calverex.social.circle.R;
import com.calverex.social.circle.chatroom.fragment.CircleFragment;
import com.calverex.social.circle.common.RouterUrl;
import com.calverex.social.circle.common.ui.BaseActivity;
import com.calverex.social.circle.common.utils.ContextHolder;
import com.calverex.social.circle.common.utils.MediaUtils;
import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.module.mine.UploadHelper;
import com.calverex.social.circle.module.moment.bean.ImageInfo;
import com.calverex.social.circle.module.moment.bean.PublishHotNetBean;
import com.calverex.social.circle.module.moment.bus.ReleaseEvent;
import com.calverex.social.circle.module.moment.imageloader.ImageLoadMnanger;
import com.calverex.social.circle.module.moment.imageloader.glide.GlideLoader;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.module.moment.utils.SwitchActivityTransitionUtil;
import com.calverex.social.circle.module.moment.widgets.PreviewImageView;
import com.calverex.social.circle.module.moment.widgets.dialog.UpLoadDialog;
import com.calverex.social.circle.module.moment.widgets.pop.SelectPhotoMenuPopup;
import com.calverex.social.circle.network.RequestCallBack;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.MomentService;
import com.calverex.social.circle.network.entity.Data;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.vincent.videocompressor.VideoCompress;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

import top.zibin.luban.Luban;

/**
 * Des: 发布内容
 */
@Router("mine/ReleaseHotTest")
public class PublishEventActivity extends BaseActivity {

    private TextView tv_hot_release;
    private ImageView iv_back;
    private RelativeLayout ll_location;
    private TextView tv_location;
    private TextView proto_click;
    private EditText title_input;
    private CheckBox ck_agreement;
    private PreviewImageView<ImageInfo> mPreviewImageView;
    /**
     * Preview entries; each index matches the same index in mImagePaths, which the delete listener
     * relies on when removing by position.
     */
    private List<ImageInfo> selectedPhotos = new ArrayList<>();
    private EditText mInputContent;
    /**
     * Remote URLs of uploaded images, filled by doUpload callbacks and cleared before each upload
     * run and after a send fails or succeeds.
     */
    private List<String> imgUrls = new ArrayList<>();
    /**
     * Holds at most one URL, replaced on each successful video upload; sent only when hasVideo is
     * set.
     */
    private List<String> videoUrl = new ArrayList<>();
    /**
     * Coordinates as text, e.g. a picked latitude 31.2 becomes "31.2"; an empty lat or lng is
     * filled from CircleFragment when sending.
     */
    private String lat, lng, address;
    /**
     * Local paths of the chosen media; for a video this is the video path from the picker or the
     * thumbnail path from the camera, and publish replaces it with the thumbnail path before
     * compressing.
     */
    private ArrayList<String> mImagePaths = new ArrayList<>();//图片路径集合
    /**
     * Mode flags; hasVideo switches photo taps to full-screen playback, makes publish upload only
     * the thumbnail, and requires videoUrl before sending.
     */
    private boolean hasVideo, hasImg;
    private SelectPhotoMenuPopup mSelectPhotoMenuPopup;
    /**
     * Path of the video last chosen; passed to the uploader and to the playback screen.
     */
    String videoPath;//视频地址
    /**
     * Captured by publish so sendHotGrass sends the text as it was when publishing began.
     */
    private String inputTitle;
    private String inputContent;

    private boolean canTitleRightClick = false;//右上方活动按钮是否可以点击

    @Override
    public void onHandleIntent(Intent intent) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_hot);
        if (null == selectedPhotos) {
            selectedPhotos = new ArrayList<>();
        }

        // Created before initView so any subscription added later has a container; finish clears
        // it.
        mDisposable = new CompositeDisposable();
        initView();
    }

    private void initView() {
        tv_hot_release = findView(R.id.tv_hot_release);
        iv_back = findView(R.id.iv_back);
        ll_location = findView(R.id.ll_location);
        tv_location = findView(R.id.tv_address);
        proto_click = findView(R.id.proto_click);
        mInputContent = findView(R.id.publish_input);
        title_input = findView(R.id.title_input);
        ck_agreement = findView(R.id.ck_agreement);
        mPreviewImageView = (PreviewImageView) findView(R.id.preview_image_content);
        initPreviewImageView();
        loadImage();
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ll_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSoftKeyBoard();
                // Opens the map picker with request code 0x58; the chosen PoiItem comes back in
                // onActivityResult.
                Routers.openForResult(Util.getActivity(view), RouterUrl.getRouterUrl("Moment/CircleCreateMapLoaction"), 0x58);
            }
        });
        tv_hot_release.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRealeseHot();
            }
        });
        proto_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the rules page with type 3 filled into the route query.
                Routers.open(view.getContext(), RouterUrl.getRouterUrl(String.format("userInfoManage/registerProto?type=%1$s", 3)));

            }
        });

    }

    /**
     * @desc 初始化PreviewImageView
     */
    private void initPreviewImageView() {
        mPreviewImageView.setOnPhotoClickListener(new PreviewImageView.OnPhotoClickListener<ImageInfo>() {
            @Override
            public void onPhotoClickListener(int pos, ImageInfo data, @NonNull ImageView imageView) {
                // In video mode the tapped entry's path is the thumbnail, sent with videoPath to
                // the playback route with an empty title.
                if (hasVideo && !TextUtils.isEmpty(videoPath)) {//视频全屏观看
                    Routers.open(ContextHolder.getContext(), RouterUrl.getRouterUrl(String.format("appCommon/FullVideoPlay?imgUrl=%1$s&videoUrl=%2$s&title=%3$s", data.getImagePath(), videoPath, "")));
                } else {
                    // Images open a pager over all of mImagePaths starting at the tapped position,
                    // sized from the tapped view.
                    if (!CommonUtils.isListEmpty(mImagePaths)) {
                        ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(imageView.getMeasuredWidth(), imageView
                                .getMeasuredHeight());
                        ImagePagerActivity.startImagePagerActivity(PublishEventActivity.this, mImagePaths, pos, imageSize);
                    }
                }
            }
        });
        mPreviewImageView.setOnAddPhotoClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyBoard();
                showSelectPhotoPopup();
            }
        });
        mPreviewImageView.setmOnPhotoDelListener(new PreviewImageView.OnPhotoDelListener() {
            @Override
            public void onPhotoDelListener(int pos) {
                // Both lists are removed at the same pos so they stay aligned; the grid drops its
                // own entry separately.
                mImagePaths.remove(pos);
                selectedPhotos.remove(pos);
                mPreviewImageView.deleteData(pos);
            }
        });

    }

    /**
     * @desc 加载图片
     */
    private void loadImage() {
        mPreviewImageView.setDatas((selectedPhotos == null ? new ArrayList<>() : selectedPhotos),
                new PreviewImageView.OnLoadPhotoListener<ImageInfo>() {
                    @Override
                    public void onPhotoLoading(int pos, ImageInfo data, @NonNull ImageView imageView) {
                        // Each grid cell loads its entry's image path, which for a video is the
                        // thumbnail file.
                        ImageLoadMnanger.INSTANCE.loadImage(imageView, data.getImagePath());
                    }
                });
    }

    /**
     * @desc 弹出相机、相册选择菜单
     */
    private void showSelectPhotoPopup() {
        // The popup and its listener are built once and reused on later taps.
        if (null == mSelectPhotoMenuPopup) {
            mSelectPhotoMenuPopup = new SelectPhotoMenuPopup(this);
            mSelectPhotoMenuPopup.setOnSelectPhotoMenuClickListener(new SelectPhotoMenuPopup.OnSelectPhotoMenuClickListener() {
                @Override
                public void onShootClick() {
                    // Leaves video mode before a new pick so old video entries do not mix with the
                    // new selection.
                    hasVideoButReselect();
                    Intent intent = new Intent(PublishEventActivity.this, CameraActivity.class);
                    // Mode 259 and request 100 are passed to CameraActivity as they stand; its
                    // results are matched below by result codes 101 and 102, not by this request
                    // code.
                    intent.putExtra("mode", 259);
                    startActivityForResult(intent, 100);
                }

                @Override
                public void onAlbumClick() {
                    hasVideoButReselect();
                    // The picker allows up to nine items of one type only, preselects the current
                    // mImagePaths and answers with request code 819.
                    ImagePicker.getInstance().setTitle("选择图片/视频").showCamera(true).showImage(true).showVideo(true).
                            setMaxCount(9)
                            .setSingleType(true).setImagePaths(mImagePaths)
                            .setImageLoader(new GlideLoader()).start(PublishEventActivity.this,
                            819);
                }
            });

        }
        mSelectPhotoMenuPopup.showPopupWindow();
    }

    private void hasVideoButReselect() {
        // Only video mode is reset; an image selection is kept so the picker can preselect it and
        // the camera can append to it.
        if (hasVideo) {
            mPreviewImageView.clear();
            hasVideo = false;
            mImagePaths.clear();
            selectedPhotos.clear();
        }
    }


    /**
     * @desc 设置标题栏右侧文字颜色
     */
    private void setTitleRightTextColor(boolean canClick) {
        tv_hot_release.setAlpha(canClick ? 1f : 0.5f);
        canTitleRightClick = canClick;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Location and picker results require RESULT_OK; the camera results below are matched by
        // their own result codes regardless of requestCode.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 0x58://选择位置
                    PoiItem poiItem = data.getParcelableExtra("poiItem");
                    if (poiItem == null) {
                        return;
                    }
                    lat = "" + poiItem.getLatLonPoint().getLatitude();
                    lng = "" + poiItem.getLatLonPoint().getLongitude();
                    address = poiItem.getTitle();
                    tv_location.setText(address);
                    break;
                case 819://选择图片
                    // The picker's list replaces mImagePaths entirely, and both the selection and
                    // the grid are emptied before being rebuilt from it.
                    mImagePaths = data.getStringArrayListExtra("selectItems");
                    selectedPhotos.clear();
                    mPreviewImageView.clear();
                    if (mImagePaths != null && mImagePaths.size() > 0) {
                        // Single-type picking means the first item decides the mode for the whole
                        // list.
                        if (MediaFileUtil.isAllVideoFileType(mImagePaths.get(0))) {
                            videoPath = mImagePaths.get(0);
                            // The grid shows a saved thumbnail of the video; if no thumbnail can
                            // be made, the method returns with the selection and grid already
                            // emptied.
                            Bitmap b = MediaUtils.createVideoThumbnail(videoPath);
                            if (b == null) {
                                return;
                            }
                            String imgPath = FileUtil.saveBitmap(FileUtil.initPath(), b);
                            ImageInfo info = new ImageInfo(imgPath, "", "v", 0L, 0);
                            selectedPhotos.add(info);
                            hasVideo = true;
                            hasImg = false;
                            // Upload starts as soon as the video is chosen, so videoUrl can be
                            // ready by the time publish runs.
                            doUploadVideo(videoPath);
                        } else {
                            hasVideo = false;
                            hasImg = true;
                            for (String imgPath : mImagePaths) {
                                ImageInfo info = new ImageInfo(imgPath, "", "i", 0L, 0);
                                selectedPhotos.add(info);

                            }
                        }
                    }

                    mPreviewImageView.addData(selectedPhotos);
                    loadImage();
                    break;
                default:
                    break;
            }
        }
        // Photo result 101: in video mode the lists are emptied first; otherwise the photo is
        // appended to the current images.
        if (resultCode == 101 && data != null) {//拍照
            String imgPath = data.getStringExtra("path");
            ImageInfo info = new ImageInfo(imgPath, "", "i", 0L, 0);
            if (hasVideo) {
                mImagePaths.clear();
                selectedPhotos.clear();
            }
            selectedPhotos.add(info);
            mImagePaths.add(info.getImagePath());
            mPreviewImageView.addData(selectedPhotos);
            hasImg = true;
            hasVideo = false;

            loadImage();
        }
        // Video result 102: the thumbnail path goes into both lists, the video URL into videoPath,
        // and the upload starts at once.
        if (resultCode == 102 && data != null) {//录像
            mImagePaths.clear();
            selectedPhotos.clear();
            String imgPath1 = data.getStringExtra("path");
            String jzvdStd = data.getStringExtra("url");
            videoPath = jzvdStd;
            doUploadVideo(videoPath);
            ImageInfo info1 = new ImageInfo(imgPath1, "", "v", 0L, 0);
            mImagePaths.add(imgPath1);
            selectedPhotos.add(info1);
            mPreviewImageView.addData(selectedPhotos);
            hasVideo = true;
            hasImg = false;
            loadImage();
        }
    }

    private boolean compressingVideo;

    private void compressVideo(String vPath, final String destPath) {
        VideoCompress.compressVideoMedium(vPath, destPath, new VideoCompress.CompressListener() {
            @Override
            public void onStart() {
                compressingVideo = true;
                DialogMaker.showProgressDialog(PublishEventActivity.this, null, "正在处理...", false, null).setCanceledOnTouchOutside(false);
            }

            @Override
            public void onSuccess() {
                compressingVideo = false;
                DialogMaker.dismissProgressDialog();
                videoPath = destPath;
                Log.d("压缩视频", "成功地址：" + videoPath);
                doUploadVideo(videoPath);
            }

            @Override
            public void onFail() {
                compressingVideo = false;
                DialogMaker.dismissProgressDialog();
                Log.d("压缩视频", "失败：");
            }

            @Override
            public void onProgress(float percent) {
            }

        });
    }


    /**
     * @desc 发布
     */
    private void onRealeseHot() {
        publish();

    }

    private void refreshPublishClickable() {
        String inputContent = mInputContent.getText().toString();
        String inputTitle = title_input.getText().toString();
        setTitleRightTextColor(CommonUtils.noEmpty(inputContent) && CommonUtils.noEmpty(inputTitle) && (hasVideo || !CommonUtils.isListEmpty(mImagePaths)) && CommonUtils.noEmpty(lat) && CommonUtils.noEmpty(lng) && ck_agreement.isChecked() && CommonUtils.noEmpty(address));
    }

    UpLoadDialog upLoadDialog;

    @Override
    public void finish() {
        // The disposables are cleared on close, so a running compression chain is disposed and its
        // result is not delivered.
        super.finish();
        mDisposable.clear();
        SwitchActivityTransitionUtil.transitionVerticalOnFinish(PublishEventActivity.this);
    }

    /**
     * Holds the compression subscriptions started by publish.
     */
    private CompositeDisposable mDisposable;

    private void publish() {

        inputContent = mInputContent.getText().toString();
        inputTitle = title_input.getText().toString();
        // Checks run in the order title, content, agreement, media, and only the first failing
        // message is shown; location is not required here because sendHotGrass fills missing
        // coordinates.
        if (TextUtils.isEmpty(inputTitle)) {
            ToastUtil.toast("请输入标题");
        } else if (TextUtils.isEmpty(inputContent)) {
            ToastUtil.toast("请输入内容");
        } else if (!ck_agreement.isChecked()) {
            ToastUtil.toast("您必须首先同意发布规则");
        } else if (mImagePaths.isEmpty()) {
            ToastUtil.toast("请选择图片或视频");
        } else {
            CommonUtils.hideInputMethod(mInputContent);
            // The progress dialog stays until publishInternal, sendHotGrass or the error handler
            // dismisses it.
            DialogMaker.showProgressDialog(this, null, "发布中...", true, null).setCanceledOnTouchOutside(false);
            // In video mode only the thumbnail is compressed and uploaded as the cover image, e.g.
            // mImagePaths [video path] becomes [thumbnail path].
            if (hasVideo) {
                mImagePaths.clear();
                mImagePaths.add(selectedPhotos.get(0).getImagePath());
            }
            mDisposable.add(Flowable.just(mImagePaths)
                    .observeOn(Schedulers.io())
                    .map(new Function<List<String>, List<File>>() {
                        @Override
                        public List<File> apply(@io.reactivex.annotations.NonNull List<String> list) throws Exception {
                            return Luban.with(PublishEventActivity.this)
                                    .setTargetDir(FileUtil.initPath())
                                    .load(list)
                                    .get();
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Log.e("图片压缩", throwable.getMessage());
                            DialogMaker.dismissProgressDialog();
                            ToastUtil.toast("图片上传有误,请稍候重试");
                        }
                    })
                    .onErrorResumeNext(Flowable.<List<File>>empty())
                    .subscribe(new Consumer<List<File>>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull final List<File> list) {
                            List<String> imagePaths = new ArrayList<>();
                            for (File file : list) {
                                imagePaths.add(file.getAbsolutePath());
                            }
                            // A non-empty result is uploaded; an empty one goes straight to
                            // publishInternal, which rejects it because imgUrls is still empty.
                            if (!CommonUtils.isListEmpty(list)) {
                                doUpload(imagePaths);
                            } else {
                                publishInternal();
                            }

                        }
                    }));


        }
    }

    private void doUpload(final List<String> imagePaths) {
        // Clearing first keeps URLs from an earlier attempt out of this request.
        imgUrls.clear();
        UploadHelper.getInstance().uploadQCloudMediaPics(imagePaths, new UploadHelper.UploadCallBack() {
            @Override
            public void success(String uploadPath, int index) {
                // Empty upload paths are skipped, so imgUrls may end up shorter than imagePaths.
                if (!TextUtils.isEmpty(uploadPath)) {

                    imgUrls.add(uploadPath);
                }
                // Completion is detected when the finished item's index equals the last index,
                // e.g. index 2 for three images; publishInternal then runs on that callback.
                if (index == imagePaths.size() - 1) {
                    publishInternal();
                }


            }
        }, 0, 2);
    }

    private void doUploadVideo(String videoPath) {
        // One dialog is created lazily and reused; its text and progress are updated through
        // handler.
        if (upLoadDialog == null) {
            upLoadDialog = new UpLoadDialog(this, "正在上传0%");
        }
        upLoadDialog.show();

        UploadHelper.getInstance().uploadQCloudMediaVideo(videoPath, new UploadHelper.UploadCallBack() {
            @Override
            public void success(String uploadPath, int index) {
                if (!TextUtils.isEmpty(uploadPath)) {

                    // Replacing the single entry means a later upload of another video overrides
                    // the earlier URL.
                    videoUrl.clear();
                    videoUrl.add(uploadPath);
                    upLoadDialog.dismiss();
                    ToastUtil.toast("上传成功");
                }

            }
        }, 2, handler);
    }

    /**
     * Built as a field while the activity is created on the main thread, so its messages are
     * handled there; it receives the progress messages passed to the video upload.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // arg1 carries the percent: e.g. 42 shows "正在上传42%" and sets the bar to 42, while
                // 100 closes the dialog.
                case 1://更新上传进度
                    if (upLoadDialog != null) {
                        if (msg.arg1 == 100) {
                            upLoadDialog.dismiss();
                        } else {
                            upLoadDialog.setMessage("正在上传" + String.format("%d%%", msg.arg1));
                            upLoadDialog.setPercentsProgress(msg.arg1);
                        }
                    }
                    break;
                // Codes 2 and 3 both only close the dialog.
                case 2:

                    if (upLoadDialog != null) {
                        upLoadDialog.dismiss();
                    }
                    break;
                case 3:

                    if (upLoadDialog != null) {
                        upLoadDialog.dismiss();
                    }

                    break;
            }

        }
    };

    private void publishInternal() {//发送上传好的参数

        // Missing image URLs stop the send; this covers both the image case and the video cover
        // image.
        if (CommonUtils.isListEmpty(imgUrls)) {
            DialogMaker.dismissProgressDialog();
            ToastUtil.toast("图片上传有误,请稍候重试");
            return;
        }

        // Video mode also needs the separately uploaded video URL.
        if (hasVideo && CommonUtil.isEmpty(videoUrl)) {
            DialogMaker.dismissProgressDialog();
            ToastUtil.toast("视频上传失败，请重新上传");
        } else {
            sendHotGrass();
        }

    }

    private void sendHotGrass() {
        // Missing coordinates fall back to the values held in CircleFragment, converted to text.
        if (TextUtils.isEmpty(lat)) {
            lat = "" + CircleFragment.currLat;
        }
        if (TextUtils.isEmpty(lng)) {
            lng = "" + CircleFragment.currLng;
        }

        PublishHotNetBean publish = new PublishHotNetBean();
        publish.setTitle(inputTitle);
        publish.setTextContent(inputContent);
        publish.setImgUrl(imgUrls);
        // Image posts send no video list and type "img"; video posts send videoUrl and type
        // "video".
        publish.setVideoUrl(hasVideo ? videoUrl : null);
        publish.setSendAddress(address);
        publish.setSendLatitude(lat);
        publish.setSendLongitude(lng);
        publish.setType(hasVideo ? "video" : "img");
        Gson gson = new Gson();
        // The whole bean goes as one JSON string alongside the token.
        String data = gson.toJson(publish);

        Call<Data> call = SCClient.getService(MomentService.class).addUserEvents(CommonUtils.getToken(), data);
        call.enqueue(new RequestCallBack<Data>() {
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
                if (response.body() != null) {
                    Data data = response.body();
                    // Status "1", in any letter case, counts as success: imgUrls is cleared, a
                    // ReleaseEvent with the sent coordinates is posted and the screen closes.
                    if (data.getStatus().equalsIgnoreCase("1")) {
                        imgUrls.clear();
                        EventBus.getDefault().post(new ReleaseEvent(lat, lng));
                        finish();
                    } else {
                        ToastUtil.toast(data.getErrorInfo());
                    }
                }
                // The dialog is dismissed for every server answer, including a null body, which
                // shows no message.
                DialogMaker.dismissProgressDialog();
            }

            @Override
            public void onFailed(Call<Data> call, Response<Data> response) {
                super.onFailed(call, response);
                // Clearing imgUrls means a retry uploads the images again before sending.
                imgUrls.clear();
                ToastUtil.toast("失败");
                DialogMaker.dismissProgressDialog();
            }
        });
    }

    /*获取当前的区域设置 **/
    private Locale getLocale() {
        Configuration config = getResources().getConfiguration();
        Locale sysLocale = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sysLocale = getSystemLocale(config);
        } else {
            sysLocale = getSystemLocaleLegacy(config);
        }
        return sysLocale;

    }


    @SuppressWarnings("deprecation")

    public static Locale getSystemLocaleLegacy(Configuration config) {

        return config.locale;

    }

    @TargetApi(Build.VERSION_CODES.N)

    public static Locale getSystemLocale(Configuration config) {

        return config.getLocales().get(0);

    }

    @Override
    protected void onDestroy() {
        if (!compressingVideo) {
            super.onDestroy();
        }
    }
}

/*
 * Builds and sends one post. The media selection lives in imagePaths (local files) and
 * selectedPhotos (preview items, aligned with imagePaths by index), plus hasVideo and videoPath.
 * The camera, album, delete and setVideo paths keep all four consistent. publish checks the input,
 * uploads the images through UploadHelper, then uploads the video when hasVideo is set, and
 * finally calls send. send serialises a JSON body with Gson and posts it with Retrofit to one of
 * two MomentService calls chosen by type. imgUrls and videoUrl collect the uploaded addresses and
 * are reset at the start of each publish.
 */
package com.calverex.social.circle.module.moment.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.RouterUrl;
import com.calverex.social.circle.common.ui.BaseActivity;
import com.calverex.social.circle.common.utils.MediaUtils;
import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.module.mine.UploadHelper;
import com.calverex.social.circle.module.moment.bean.ImageInfo;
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
import com.github.mzule.activityrouter.router.Routers;
import com.google.gson.Gson;
import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.utils.MediaFileUtil;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 发布：type 1 发吐槽（moments/addFriendMoments），type 0 发到社圈（society/addSocietyCircles，
 * 需要 circleId，没带时在页面里选择）。文字和图片/视频至少有一样；图片最多 9 张，视频 1 个（先传封面再传视频）。
 * 成功后返回 RESULT_OK（带 circleId）并关闭。
 */
public class PublishActivity extends BaseActivity {

    /**
     * Camera results are matched against CameraActivity's own result codes. The other request
     * codes are handled only with RESULT_OK.
     */
    private static final int REQUEST_CAMERA = 100;
    private static final int REQUEST_LOCATION = 0x58;
    private static final int REQUEST_CIRCLE = 0x59;
    private static final int REQUEST_ALBUM = 819;

    /**
     * 0 posts to a circle. Any other value posts a moment, and 1 is used when the extra is
     * missing.
     */
    private int type;
    private String circleId, circleName;
    private EditText input;
    private TextView tvCircle, tvAddress;
    private PreviewImageView<ImageInfo> previewImageView;
    private SelectPhotoMenuPopup selectPhotoMenuPopup;
    private UpLoadDialog upLoadDialog;
    /**
     * Local paths of the chosen images. While a video is chosen, this list holds only its cover.
     */
    private final ArrayList<String> imagePaths = new ArrayList<>();
    private final List<ImageInfo> selectedPhotos = new ArrayList<>();
    /**
     * Uploaded image addresses. publish's upload callback fills this list, and send reads it.
     */
    private final List<String> imgUrls = new ArrayList<>();
    private String videoPath, videoUrl;
    /**
     * True while the single selected item is a video cover. It decides between uploading the video
     * and reporting type video.
     */
    private boolean hasVideo;
    /**
     * All three are set together when a place is picked. They stay null otherwise, and Gson then
     * leaves them out of the body.
     */
    private String lat, lng, address;

    @Override
    public void onHandleIntent(Intent intent) {
        type = intent.getIntExtra("type", 1);
        circleId = intent.getStringExtra("circleId");
        circleName = intent.getStringExtra("circleName");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moment_act_publish);
        TextView title = findView(R.id.title);
        title.setText(type == 0 ? "发帖子" : "发吐槽");
        input = findView(R.id.publish_input);
        tvCircle = findView(R.id.tv_circle);
        tvAddress = findView(R.id.tv_address);
        // The circle row is shown only for circle posts.
        findView(R.id.ll_circle).setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        // The label prefers the name that was passed in. If only an id came, it falls back to a
        // generic label.
        if (!TextUtils.isEmpty(circleName)) {
            tvCircle.setText(circleName);
        } else if (!TextUtils.isEmpty(circleId)) {
            tvCircle.setText("当前社圈");
        }
        findView(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(PublishActivity.this, CircleSelectAct.class), REQUEST_CIRCLE);
            }
        });
        findView(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findView(R.id.ll_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyBoard();
                // The picked place comes back to onActivityResult under REQUEST_LOCATION.
                Routers.openForResult(PublishActivity.this, RouterUrl.getRouterUrl("Moment/CircleCreateMapLoaction"), REQUEST_LOCATION);
            }
        });
        findView(R.id.tv_hot_release).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publish();
            }
        });
        previewImageView = (PreviewImageView<ImageInfo>) findView(R.id.preview_image_content);
        previewImageView.setOnAddPhotoClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyBoard();
                showSelectPhotoPopup();
            }
        });
        previewImageView.setOnPhotoClickListener(new PreviewImageView.OnPhotoClickListener<ImageInfo>() {
            @Override
            public void onPhotoClickListener(int pos, ImageInfo data, @NonNull ImageView iv) {
                // With a video, the tapped item is its cover, so the full-screen player opens with
                // the cover and the local video path. Otherwise the image viewer opens at the
                // tapped index, sized from the cell's measured size.
                if (hasVideo) {
                    Routers.open(PublishActivity.this, RouterUrl.getRouterUrl(String.format(
                            "appCommon/FullVideoPlay?imgUrl=%1$s&videoUrl=%2$s&title=%3$s", data.getImagePath(), videoPath, "")));
                } else {
                    ImagePagerActivity.startImagePagerActivity(PublishActivity.this, imagePaths, pos,
                            new ImagePagerActivity.ImageSize(iv.getMeasuredWidth(), iv.getMeasuredHeight()));
                }
            }
        });
        previewImageView.setmOnPhotoDelListener(new PreviewImageView.OnPhotoDelListener() {
            @Override
            public void onPhotoDelListener(int pos) {
                // Removes from both lists at the same index so they stay aligned. Deleting a
                // video's only cover empties the list, which also clears the video.
                imagePaths.remove(pos);
                selectedPhotos.remove(pos);
                previewImageView.deleteData(pos);
                if (selectedPhotos.isEmpty()) {
                    hasVideo = false;
                    videoPath = null;
                }
            }
        });
        refreshPreview();
    }

    /**
     * Rebinds the whole selection to the preview, and each loader call fetches its image by path.
     * The add paths end here, while the delete path edits the preview with deleteData.
     */
    private void refreshPreview() {
        previewImageView.setDatas(selectedPhotos, new PreviewImageView.OnLoadPhotoListener<ImageInfo>() {
            @Override
            public void onPhotoLoading(int pos, ImageInfo data, @NonNull ImageView iv) {
                ImageLoadMnanger.INSTANCE.loadImage(iv, data.getImagePath());
            }
        });
    }

    private void showSelectPhotoPopup() {
        // The menu popup is created once and reused on later taps.
        if (selectPhotoMenuPopup == null) {
            selectPhotoMenuPopup = new SelectPhotoMenuPopup(this);
            selectPhotoMenuPopup.setOnSelectPhotoMenuClickListener(new SelectPhotoMenuPopup.OnSelectPhotoMenuClickListener() {
                @Override
                public void onShootClick() {
                    Intent intent = new Intent(PublishActivity.this, CameraActivity.class);
                    // This mode lets the camera return either a photo or a video. They arrive as
                    // RESULT_PHOTO and RESULT_VIDEO.
                    intent.putExtra("mode", CameraActivity.MODE_PHOTO_AND_VIDEO);
                    startActivityForResult(intent, REQUEST_CAMERA);
                }

                @Override
                public void onAlbumClick() {
                    // The picker is capped at PreviewImageView.MAX_COUNT and preselects the
                    // current images. While a video is chosen, it gets an empty list so the cover
                    // is not offered as a selected image.
                    ImagePicker.getInstance().setTitle("选择图片/视频").showCamera(true).showImage(true).showVideo(true)
                            .setMaxCount(PreviewImageView.MAX_COUNT).setSingleType(true)
                            .setImagePaths(hasVideo ? new ArrayList<String>() : imagePaths)
                            .setImageLoader(new GlideLoader()).start(PublishActivity.this, REQUEST_ALBUM);
                }
            });
        }
        selectPhotoMenuPopup.showPopupWindow();
    }

    /**
     * 选了视频：清掉已选内容，只留视频封面
     */
    private void setVideo(String video, String cover) {
        // Clearing first leaves exactly one entry in each list: the cover, marked "v" where images
        // use "i".
        imagePaths.clear();
        selectedPhotos.clear();
        videoPath = video;
        hasVideo = true;
        imagePaths.add(cover);
        selectedPhotos.add(new ImageInfo(cover, "", "v", 0L, 0));
        refreshPreview();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent ends handling for every request, including camera results.
        if (data == null) {
            return;
        }
        // The camera reports its own result codes, so this branch must run before the RESULT_OK
        // check below.
        if (requestCode == REQUEST_CAMERA) {
            if (resultCode == CameraActivity.RESULT_PHOTO) {
                // A new photo replaces a chosen video, because images and a video are not mixed in
                // one post.
                if (hasVideo) {
                    imagePaths.clear();
                    selectedPhotos.clear();
                    hasVideo = false;
                }
                // Photos beyond MAX_COUNT are dropped without notice. The preview is refreshed
                // either way.
                if (imagePaths.size() < PreviewImageView.MAX_COUNT) {
                    String path = data.getStringExtra("path");
                    imagePaths.add(path);
                    selectedPhotos.add(new ImageInfo(path, "", "i", 0L, 0));
                }
                refreshPreview();
            } else if (resultCode == CameraActivity.RESULT_VIDEO) {
                // The url extra is passed as the video file and path as its cover.
                setVideo(data.getStringExtra("url"), data.getStringExtra("path"));
            }
            return;
        }
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_ALBUM:
                ArrayList<String> items = data.getStringArrayListExtra("selectItems");
                if (items == null || items.isEmpty()) {
                    return;
                }
                // The picker returns the full selection, so it replaces the current one. Only the
                // first item's type decides between video mode and image mode.
                if (MediaFileUtil.isAllVideoFileType(items.get(0))) {
                    // If no frame can be read from the video, a toast is shown and the current
                    // selection stays unchanged.
                    String cover = saveCover(items.get(0));
                    if (cover == null) {
                        ToastUtil.toast("视频读取失败");
                        return;
                    }
                    setVideo(items.get(0), cover);
                } else {
                    hasVideo = false;
                    imagePaths.clear();
                    selectedPhotos.clear();
                    for (String path : items) {
                        imagePaths.add(path);
                        selectedPhotos.add(new ImageInfo(path, "", "i", 0L, 0));
                    }
                    refreshPreview();
                }
                break;
            case REQUEST_LOCATION:
                PoiItem poiItem = data.getParcelableExtra("poiItem");
                if (poiItem != null) {
                    // Coordinates are kept as strings by concatenation. For example, the latitude
                    // 39.9 becomes "39.9".
                    lat = "" + poiItem.getLatLonPoint().getLatitude();
                    lng = "" + poiItem.getLatLonPoint().getLongitude();
                    address = poiItem.getTitle();
                    tvAddress.setText(address);
                }
                break;
            case REQUEST_CIRCLE:
                // An empty or missing id keeps the previously chosen circle.
                if (!TextUtils.isEmpty(data.getStringExtra("circleId"))) {
                    circleId = data.getStringExtra("circleId");
                    circleName = data.getStringExtra("circleName");
                    tvCircle.setText(circleName);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Writes the video's thumbnail as a JPEG at quality 90 into the cache directory. The name
     * includes the current time so repeated picks do not overwrite each other. Returns the
     * absolute path, or null when no thumbnail exists or the write fails. try-with-resources
     * closes the stream in both cases.
     */
    private String saveCover(String video) {
        Bitmap bitmap = MediaUtils.createVideoThumbnail(video);
        if (bitmap == null) {
            return null;
        }
        File out = new File(getCacheDir(), "publish_cover_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    private void publish() {
        final String content = input.getText().toString().trim();
        // Circle posts need a circle id, and this is checked before the content.
        if (type == 0 && TextUtils.isEmpty(circleId)) {
            ToastUtil.toast("请选择社圈");
            return;
        }
        // A post needs text or at least one entry in imagePaths. A video passes this check,
        // because its cover sits in that list.
        if (TextUtils.isEmpty(content) && imagePaths.isEmpty()) {
            ToastUtil.toast("请输入内容或选择图片");
            return;
        }
        CommonUtils.hideInputMethod(input);
        // Clears addresses from an earlier attempt so a retry cannot send stale ones.
        imgUrls.clear();
        videoUrl = null;
        // With no media there is nothing to upload, so the post is sent at once.
        if (imagePaths.isEmpty()) {
            DialogMaker.showProgressDialog(this, null, "发布中...", false, null);
            send(content);
            return;
        }
        DialogMaker.showProgressDialog(this, null, "发布中...", false, null);
        // The list is copied so the callback's size check uses a fixed count, even if the
        // selection changes during the upload.
        final List<String> paths = new ArrayList<>(imagePaths);
        UploadHelper.getInstance().uploadQCloudMediaPics(paths, new UploadHelper.UploadCallBack() {
            @Override
            public void success(String uploadPath, int index) {
                // An empty upload result is not stored, so one failed image leaves imgUrls short.
                if (!TextUtils.isEmpty(uploadPath)) {
                    imgUrls.add(uploadPath);
                }
                // Index paths.size() - 1 is treated as the end of the batch, and every path must
                // then have an address. For example, with 3 images and one empty result, 2 != 3,
                // so the post stops with a toast. With a video, paths holds only the cover, so the
                // cover uploads first and the video follows.
                if (index == paths.size() - 1) {
                    if (imgUrls.size() != paths.size()) {
                        DialogMaker.dismissProgressDialog();
                        ToastUtil.toast("图片上传有误,请稍候重试");
                    } else if (hasVideo) {
                        uploadVideo(content);
                    } else {
                        send(content);
                    }
                }
            }
        }, 0, 2);
    }

    private void uploadVideo(final String content) {
        // The plain progress dialog is replaced by the percentage dialog, which is created once
        // and reused on retries.
        DialogMaker.dismissProgressDialog();
        if (upLoadDialog == null) {
            upLoadDialog = new UpLoadDialog(this, "正在上传0%");
        }
        // Reset to 0 so a retry does not start from the last attempt's value.
        upLoadDialog.setPercentsProgress(0);
        upLoadDialog.show();
        UploadHelper.getInstance().uploadQCloudMediaVideo(videoPath, new UploadHelper.UploadCallBack() {
            @Override
            public void success(String uploadPath, int index) {
                upLoadDialog.dismiss();
                // An empty address ends the attempt with a toast. A real address is stored, and
                // the progress dialog returns while the post is sent.
                if (TextUtils.isEmpty(uploadPath)) {
                    ToastUtil.toast("视频上传失败，请重新上传");
                } else {
                    videoUrl = uploadPath;
                    DialogMaker.showProgressDialog(PublishActivity.this, null, "发布中...", false, null);
                    send(content);
                }
            }
        }, 2, progressHandler);
    }

    /**
     * Receives progress messages from the video upload. Only what == 1 with an arg1 below 100
     * updates the dialog; for example, arg1 42 shows 42% in both the text and the bar.
     */
    private final Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1 && upLoadDialog != null && msg.arg1 < 100) {
                upLoadDialog.setMessage("正在上传" + String.format("%d%%", msg.arg1));
                upLoadDialog.setPercentsProgress(msg.arg1);
            }
        }
    };

    private void send(String content) {
        // LinkedHashMap keeps the keys in insertion order in the JSON. Null values, such as a
        // missing address or videoUrl, are dropped under Gson's default settings.
        Map<String, Object> post = new LinkedHashMap<>();
        post.put("textContent", content);
        post.put("imgUrl", new ArrayList<>(imgUrls));
        post.put("videoUrl", videoUrl);
        // The type is video when a video is set, text when there are no image addresses, and img
        // otherwise. For example, two uploaded images and no video give img.
        post.put("type", hasVideo ? "video" : (imgUrls.isEmpty() ? "text" : "img"));
        post.put("sendAddress", address);
        post.put("sendLatitude", lat);
        post.put("sendLongitude", lng);
        // societyId is added only for circle posts. Moments carry no circle id.
        if (type == 0) {
            post.put("societyId", circleId);
        }
        String data = new Gson().toJson(post);
        MomentService service = SCClient.getService(MomentService.class);
        // Both calls take the user token and the same JSON string. Only the endpoint differs,
        // chosen by type.
        Call<Data> call = type == 0 ? service.addSocietyCircles(CommonUtils.getToken(), data)
                : service.sendFriendMoments(CommonUtils.getToken(), data);
        call.enqueue(new RequestCallBack<Data>() {
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
                DialogMaker.dismissProgressDialog();
                if (response.body() != null) {
                    Data rec = response.body();
                    // Only status "1" counts as success. The result carries circleId so the caller
                    // knows where the post went. Any other status shows the error text, if there
                    // is any, and keeps the form open.
                    if ("1".equals(rec.getStatus())) {
                        ToastUtil.toast("发布成功");
                        Intent result = new Intent();
                        result.putExtra("circleId", circleId);
                        setResult(RESULT_OK, result);
                        finish();
                    } else if (!TextUtils.isEmpty(rec.getErrorInfo())) {
                        ToastUtil.toast(rec.getErrorInfo());
                    }
                }
            }

            @Override
            public void onFailed(Call<Data> call, Response<Data> response) {
                // Both failure paths run the base class handling and then close the progress
                // dialog, leaving the form as it was for another try.
                super.onFailed(call, response);
                DialogMaker.dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<Data> call, Throwable t) {
                super.onFailure(call, t);
                DialogMaker.dismissProgressDialog();
            }
        });
    }

    @Override
    public void finish() {
        // The vertical exit transition runs on every finish, whether after a successful post or
        // from the back button.
        super.finish();
        SwitchActivityTransitionUtil.transitionVerticalOnFinish(this);
    }
}

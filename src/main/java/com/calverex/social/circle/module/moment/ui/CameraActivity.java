/*
 * Stands in for a camera by reading files listed in a system property, then returns one as a photo
 * or video result. capture() runs in onCreate and picks the file. The result is null when nothing
 * fits the mode, which leaves only cancel active. Confirming runs deliver(), which for a video
 * first writes a cover JPEG via saveCover and cancels if that fails.
 */
package com.calverex.social.circle.module.moment.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseActivity;
import com.calverex.social.circle.common.utils.MediaUtils;
import com.calverex.social.circle.module.moment.imageloader.ImageLoadMnanger;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

/**
 * 拍摄页。相机是设备：这里拍到的照片/视频取自系统属性 "circle.pick.image"（逗号分隔的路径，用第一个存在的文件）。
 * mode 257 只拍照，259 可拍照或录像。确认后照片返回结果码 101（"path"），
 * 录像返回 102（"path" 为视频首帧图片，"url" 为视频文件）。没有可用的文件时只能取消。
 */
public class CameraActivity extends BaseActivity {

    public static final String CAPTURE_PROPERTY = "circle.pick.image";
    public static final int MODE_PHOTO = 257;
    public static final int MODE_PHOTO_AND_VIDEO = 259;
    public static final int RESULT_PHOTO = 101;
    public static final int RESULT_VIDEO = 102;

    /**
     * Read by capture(), so it must hold the intent's value before onCreate calls capture().
     */
    private int mode = MODE_PHOTO;
    private File captured;

    @Override
    public void onHandleIntent(Intent intent) {
        mode = intent.getIntExtra("mode", MODE_PHOTO);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moment_act_camera);
        captured = capture();
        ImageView preview = findView(R.id.iv_bg);
        TextView tips = findView(R.id.tv_tips);
        TextView use = findView(R.id.submit);
        findView(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        // With no file the confirm button stays disabled and only cancel can finish the screen.
        if (captured == null) {
            tips.setText("相机不可用");
            use.setEnabled(false);
            return;
        }
        tips.setText(captured.getName());
        // Videos get no preview image; only their file name is shown.
        if (!isVideo(captured)) {
            ImageLoadMnanger.INSTANCE.loadImage(preview, captured.getAbsolutePath());
        }
        use.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deliver();
            }
        });
    }

    private File capture() {
        // The property is split on commas and trimmed, so blank entries such as those between
        // doubled commas are skipped.
        String value = System.getProperty(CAPTURE_PROPERTY, "");
        for (String path : value.split(",")) {
            File f = new File(path.trim());
            // The first entry that is an existing file wins; in photo mode videos are passed over,
            // so "a.mp4,b.jpg" yields b.jpg.
            if (path.trim().length() > 0 && f.isFile() && (mode == MODE_PHOTO_AND_VIDEO || !isVideo(f))) {
                return f;
            }
        }
        return null;
    }

    private static boolean isVideo(File f) {
        // Type is judged by extension alone, case-insensitively, so "CLIP.MP4" counts as video.
        String name = f.getName().toLowerCase(Locale.ROOT);
        return name.endsWith(".mp4") || name.endsWith(".3gp") || name.endsWith(".mov") || name.endsWith(".avi");
    }

    private void deliver() {
        Intent data = new Intent();
        if (isVideo(captured)) {
            String cover = saveCover(captured);
            // Without a cover the result is a cancel, so callers never get a video result lacking
            // "path".
            if (cover == null) {
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
            data.putExtra("path", cover);
            data.putExtra("url", captured.getAbsolutePath());
            setResult(RESULT_VIDEO, data);
        } else {
            data.putExtra("path", captured.getAbsolutePath());
            setResult(RESULT_PHOTO, data);
        }
        finish();
    }

    /**
     * 取视频首帧存为 jpg，作为录像的预览图
     */
    private String saveCover(File video) {
        Bitmap bitmap = MediaUtils.createVideoThumbnail(video.getAbsolutePath());
        if (bitmap == null) {
            return null;
        }
        // The timestamp in the name keeps repeated captures from overwriting earlier covers in the
        // cache directory.
        File out = new File(getCacheDir(), "video_cover_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            return out.getAbsolutePath();
        } catch (Exception e) {
            // Any write failure becomes null, which deliver() turns into a cancel.
            return null;
        }
    }
}

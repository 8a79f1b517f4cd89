// Stand-in for the NetEase IM UIKit's image picker. There is no gallery or camera here: the picture is the file named
// by the system property "circle.pick.image" (no property or no such file = cancelled). With needCrop it is
// centre-cropped to outX x outY and saved as JPEG to outPath (or the app's cache); the result extra "file_path"
// holds the picture's path.
package com.netease.nim.uikit.common.media.picker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class PickImageActivity extends Activity {
    public static final String PICK_IMAGE_PROPERTY = "circle.pick.image";
    public static final String RESULT_FILE_PATH = "file_path";
    private static final String EXTRA_FROM = "from";
    private static final String EXTRA_OUT_PATH = "out_path";
    private static final String EXTRA_NEED_CROP = "need_crop";
    private static final String EXTRA_OUT_X = "out_x";
    private static final String EXTRA_OUT_Y = "out_y";

    /** from: 1 album, 2 camera (both read the same setting here). */
    public static void start(Context context, int requestCode, int from, String outPath, boolean multiSelect, int maxCount,
                             boolean supportOriginal, boolean needCrop, int outX, int outY) {
        Intent intent = new Intent(context, PickImageActivity.class);
        intent.putExtra(EXTRA_FROM, from);
        intent.putExtra(EXTRA_OUT_PATH, outPath);
        intent.putExtra(EXTRA_NEED_CROP, needCrop);
        intent.putExtra(EXTRA_OUT_X, outX);
        intent.putExtra(EXTRA_OUT_Y, outY);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String picked = System.getProperty(PICK_IMAGE_PROPERTY);
        String path = null;
        if (!TextUtils.isEmpty(picked) && new File(picked).isFile()) {
            Intent intent = getIntent();
            int outX = intent.getIntExtra(EXTRA_OUT_X, 0);
            int outY = intent.getIntExtra(EXTRA_OUT_Y, 0);
            path = intent.getBooleanExtra(EXTRA_NEED_CROP, false) && outX > 0 && outY > 0
                    ? crop(picked, intent.getStringExtra(EXTRA_OUT_PATH), outX, outY) : picked;
        }
        if (path == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(RESULT_FILE_PATH, path));
        }
        finish();
    }

    private String crop(String source, String outPath, int outX, int outY) {
        Bitmap bitmap = BitmapFactory.decodeFile(source);
        if (bitmap == null) {
            return null;
        }
        Bitmap cropped = ThumbnailUtils.extractThumbnail(bitmap, outX, outY);
        File out = TextUtils.isEmpty(outPath) ? new File(getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg") : new File(outPath);
        if (out.getParentFile() != null) {
            out.getParentFile().mkdirs();
        }
        try (OutputStream os = new FileOutputStream(out)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } catch (IOException e) {
            return null;
        }
        return out.getAbsolutePath();
    }
}

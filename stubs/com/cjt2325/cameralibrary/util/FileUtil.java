// Stand-in for CameraLibrary's FileUtil (com.cjt2325.cameralibrary.util, not served): the folder for captured media
// and saving a bitmap into it as a JPEG.
package com.cjt2325.cameralibrary.util;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {
    /** The media folder on external storage, created if missing. */
    public static String initPath() {
        File dir = new File(Environment.getExternalStorageDirectory(), "JCamera");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** Writes the bitmap to dir/picture_<time>.jpg and returns that path, or "" when it cannot be written. */
    public static String saveBitmap(String dir, Bitmap bitmap) {
        File folder = new File(dir);
        folder.mkdirs();
        File file = new File(folder, "picture_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return "";
        }
    }
}

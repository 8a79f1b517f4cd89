/*
 * Loads a text file from the app's assets into a String: getJson copies the asset stream into an
 * in-memory buffer in 4096-byte chunks, then decodes all collected bytes as UTF-8.
 */
package com.calverex.social.circle.common.utils.cityselect;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 读取 assets 目录下的 json 文件
 */
public class GetJsonDataUtil {

    public String getJson(Context context, String fileName) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = context.getAssets().open(fileName)) {
            byte[] buffer = new byte[4096];
            int n;
            // read returns -1 at end of stream; only n bytes are written because the last read may
            // fill just part of the buffer.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // After a failed open or read, execution falls through and returns whatever bytes were
            // collected, which is the empty string if the open itself failed.
            e.printStackTrace();
        }
        try {
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }
}

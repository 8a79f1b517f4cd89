/*
 * Extracts a single video frame as a thumbnail.
 */
package com.calverex.social.circle.common.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

/**
 * 媒体工具
 */
public class MediaUtils {

    /**
     * 取视频的一帧作为缩略图，读取失败时为 null
     */
    public static Bitmap createVideoThumbnail(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // A negative time lets the retriever pick a representative frame.
            return retriever.getFrameAtTime(-1);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                // release runs in every case, and any exception it throws is ignored so the result
                // stays.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}

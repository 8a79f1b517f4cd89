// Stand-in for VideoCompressor's VideoCompress (com.vincent.videocompressor, not served). There is no video codec on
// this host, so the "medium" compression writes the video unchanged to the destination: the copy runs on a background
// thread, and onStart, onProgress (0-100), then onSuccess or onFail reach the listener on the main thread.
package com.vincent.videocompressor;

public class VideoCompress {
    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }

    public static VideoCompressTask compressVideoMedium(String srcPath, String destPath, CompressListener listener) {
        VideoCompressTask task = new VideoCompressTask(srcPath, destPath, listener);
        task.start();
        return task;
    }
}

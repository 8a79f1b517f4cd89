// Stand-in for VideoCompressor's VideoCompressTask (com.vincent.videocompressor, not served): copies the source video
// to the destination in the background and reports to the CompressListener on the main thread.
package com.vincent.videocompressor;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoCompressTask extends Thread {
    private final String srcPath, destPath;
    private final VideoCompress.CompressListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    VideoCompressTask(String srcPath, String destPath, VideoCompress.CompressListener listener) {
        this.srcPath = srcPath;
        this.destPath = destPath;
        this.listener = listener;
    }

    @Override
    public void run() {
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart();
            }
        });
        boolean ok;
        File src = new File(srcPath);
        File dest = new File(destPath);
        if (dest.getParentFile() != null) dest.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            // Progress here is the share of source bytes copied, posted once per 64 KB chunk,
            // whereas the library's percentages follow its re-encoding.
            long total = Math.max(1, src.length()), done = 0;
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                done += n;
                final float percent = done * 100f / total;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onProgress(percent);
                    }
                });
            }
            ok = true;
        } catch (IOException e) {
            dest.delete();
            ok = false;
        }
        final boolean success = ok;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (success) listener.onSuccess();
                else listener.onFail();
            }
        });
    }
}

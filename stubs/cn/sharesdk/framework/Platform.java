// Stand-in for ShareSDK's Platform (cn.sharesdk.framework, not served). The sharing services (WeChat, QQ, Weibo) cannot
// be reached from this host, so share() checks its parameters and then answers as an unreachable service does: the
// action listener's onError runs on the main thread (and the failure is logged).
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.util.HashMap;

/**
 * Subclasses supply only getName. share reaches no service and reports through the listener
 * present when the posted task runs, whereas ShareSDK's Platform sends the share and can answer
 * with onComplete or onCancel.
 */
public abstract class Platform {
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_SHARE = 9;

    private PlatformActionListener listener;

    public abstract String getName();

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        // A missing share type gives an IllegalArgumentException, and any other parameters give an
        // IOException naming the platform, so every call here ends in onError.
        final Throwable error = params.values.get("shareType") == null
                ? new IllegalArgumentException("未设置分享类型")
                : new IOException("无法连接" + getName() + "分享服务");
        Log.w("ShareSDK", getName() + " share failed: " + error.getMessage());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onError(Platform.this, ACTION_SHARE, error);
            }
        });
    }

    public static class ShareParams {
        final HashMap<String, Object> values = new HashMap<>();

        public ShareParams() {
        }

        public void setShareType(int type) {
            values.put("shareType", type);
        }

        public void setText(String text) {
            values.put("text", text);
        }

        public void setTitle(String title) {
            values.put("title", title);
        }

        public void setTitleUrl(String url) {
            values.put("titleUrl", url);
        }

        public void setUrl(String url) {
            values.put("url", url);
        }

        public void setSite(String site) {
            values.put("site", site);
        }

        public void setSiteUrl(String url) {
            values.put("siteUrl", url);
        }

        public void setImageData(Bitmap bitmap) {
            values.put("imageData", bitmap);
        }

        public void setImageUrl(String url) {
            values.put("imageUrl", url);
        }

        public void setImagePath(String path) {
            values.put("imagePath", path);
        }
    }
}

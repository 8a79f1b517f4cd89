/*
 * Uploads a list of local images one at a time, and a single video, through Retrofit calls on
 * UserService. For images, uploadQCloudMediaPics sends one index; next then reports that index and
 * starts index+1, so only one request is in flight per list. For video, ProgressBody posts
 * percentage messages to a Handler while OkHttp writes the body, and videoDone then posts a final
 * success or failure message and calls back. Both paths build the same multipart map with
 * filePart, choose the endpoint by type, and reduce the reply to one path with uploadPath, where
 * an empty string means failure.
 */
package com.calverex.social.circle.module.mine;

import android.os.Handler;
import android.text.TextUtils;

import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.module.moment.viewModel.receive.UploadRec;
import com.calverex.social.circle.network.SCImgClient;
import com.calverex.social.circle.network.api.UserService;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;
import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 把本地图片/视频传到 app 的上传服务（SCImgClient 的 upload.do / uploadVideo.do），
 * 每传完一个文件回调一次 success(上传后的地址, 下标)；失败的文件回调空地址。
 */
public class UploadHelper {
    /**
     * 上传类型：2 为动态/事件（dirName=firendCircle），其他为社圈（图片 memberCircle，视频 schoolCircle）
     */
    public static final int TYPE_FRIEND_CIRCLE = 2;

    /**
     * A lazily created singleton; it is the only shared state, and the helper keeps nothing
     * between uploads.
     */
    private static UploadHelper instance;

    public interface UploadCallBack {
        void success(String uploadPath, int index);
    }

    private UploadHelper() {
    }

    /**
     * synchronized, so two threads calling this for the first time cannot create two instances.
     */
    public static synchronized UploadHelper getInstance() {
        if (instance == null) {
            instance = new UploadHelper();
        }
        return instance;
    }

    /**
     * 从 localPaths 的第 index 张起逐张上传：一张回调完再传下一张，所以回调按下标顺序到达，
     * 最后一张的下标为 localPaths.size() - 1。
     */
    public void uploadQCloudMediaPics(final List<String> localPaths, final UploadCallBack callBack, final int index, final int type) {
        // A null list or an out-of-range index ends the chain without a callback; an empty list,
        // for example, produces no callback at all.
        if (localPaths == null || index < 0 || index >= localPaths.size()) {
            return;
        }
        File file = new File(localPaths.get(index));
        // A missing file or a directory is reported with an empty path and the chain moves on, so
        // every index from the start onward still gets exactly one callback.
        if (!file.isFile()) {
            next(localPaths, callBack, index, type, "");
            return;
        }
        // The media type is guessed from the file name, falling back to image/jpeg when no type is
        // found.
        Map<String, RequestBody> map = filePart(file, RequestBody.create(mediaType(file, "image/jpeg"), file));
        UserService service = SCImgClient.getService(UserService.class);
        // Only type 2 selects the friend-circle endpoint; every other value uses the school-circle
        // one.
        Call<UploadRec> call = type == TYPE_FRIEND_CIRCLE
                ? service.doUploadFriendCircleImageFile(CommonUtils.getToken(), map)
                : service.doUploadSchoolCircleImageFile(CommonUtils.getToken(), map);
        call.enqueue(new Callback<UploadRec>() {
            @Override
            public void onResponse(Call<UploadRec> call, Response<UploadRec> response) {
                // Retrofit gives a null body for non-2xx replies, and uploadPath turns that into
                // an empty path, so HTTP errors are reported like network failures.
                next(localPaths, callBack, index, type, uploadPath(response.body()));
            }

            @Override
            public void onFailure(Call<UploadRec> call, Throwable t) {
                next(localPaths, callBack, index, type, "");
            }
        });
    }

    /**
     * Calling back before starting the next upload keeps callbacks in index order. With 3 paths,
     * index 2 fails the size-1 check, so the chain stops after the last one.
     */
    private void next(List<String> localPaths, UploadCallBack callBack, int index, int type, String uploadPath) {
        if (callBack != null) {
            callBack.success(uploadPath, index);
        }
        if (index < localPaths.size() - 1) {
            uploadQCloudMediaPics(localPaths, callBack, index + 1, type);
        }
    }

    /**
     * 上传一个视频。progress（可为空）收到：what 1 上传进度（arg1 为百分比，100 为传完），
     * what 2 上传成功，what 3 上传失败。回调的下标恒为 0，失败时地址为空。
     */
    public void uploadQCloudMediaVideo(String localPath, final UploadCallBack callBack, int type, final Handler progress) {
        // A null or empty path is treated like a missing file, giving failure message 3 and an
        // empty path.
        File file = TextUtils.isEmpty(localPath) ? null : new File(localPath);
        if (file == null || !file.isFile()) {
            videoDone(callBack, progress, "");
            return;
        }
        // ProgressBody streams the file and reports progress; video/mp4 is the fallback media
        // type.
        Map<String, RequestBody> map = filePart(file, new ProgressBody(file, mediaType(file, "video/mp4"), progress));
        UserService service = SCImgClient.getService(UserService.class);
        Call<UploadRec> call = type == TYPE_FRIEND_CIRCLE
                ? service.doUploadFriendCircleVideoFile(CommonUtils.getToken(), map)
                : service.doUploadSchoolCircleVideoFile(CommonUtils.getToken(), map);
        call.enqueue(new Callback<UploadRec>() {
            @Override
            public void onResponse(Call<UploadRec> call, Response<UploadRec> response) {
                videoDone(callBack, progress, uploadPath(response.body()));
            }

            @Override
            public void onFailure(Call<UploadRec> call, Throwable t) {
                videoDone(callBack, progress, "");
            }
        });
    }

    private void videoDone(UploadCallBack callBack, Handler progress, String uploadPath) {
        // The final message is 3 for an empty path and 2 otherwise, and it is sent before the
        // callback runs.
        if (progress != null) {
            progress.sendEmptyMessage(TextUtils.isEmpty(uploadPath) ? 3 : 2);
        }
        if (callBack != null) {
            callBack.success(uploadPath, 0);
        }
    }

    /**
     * 上传成功时的文件地址（多个时取第一个），否则为空串
     */
    private String uploadPath(UploadRec rec) {
        // Success requires a reply body, status "1" and a non-empty url; anything else counts as
        // failure.
        if (rec == null || !"1".equals(rec.getStatus()) || TextUtils.isEmpty(rec.getUrl())) {
            return "";
        }
        // Only the first address is kept, so a url of "a.mp4,b.mp4" gives "a.mp4".
        return BannerLogic.combinePicsFromNet(rec.getUrl()).get(0);
    }

    /**
     * 文件作为 multipart 的 file 部分（键里带上 filename，服务器才把它当文件）
     */
    private Map<String, RequestBody> filePart(File file, RequestBody body) {
        Map<String, RequestBody> map = new HashMap<>();
        // When this key is placed inside the part's quoted name, the header reads name="file";
        // filename="photo.jpg" for a file called photo.jpg.
        map.put("file\"; filename=\"" + file.getName(), body);
        return map;
    }

    private MediaType mediaType(File file, String def) {
        // guessContentTypeFromName looks only at the file name and returns null when it finds no
        // type, which selects def.
        String type = URLConnection.guessContentTypeFromName(file.getName());
        return MediaType.parse(TextUtils.isEmpty(type) ? def : type);
    }

    /**
     * 边写边报进度的文件请求体
     */
    private static class ProgressBody extends RequestBody {
        private final File file;
        private final MediaType contentType;
        private final Handler progress;

        ProgressBody(File file, MediaType contentType, Handler progress) {
            this.file = file;
            this.contentType = contentType;
            this.progress = progress;
        }

        @Override
        public MediaType contentType() {
            return contentType;
        }

        @Override
        public long contentLength() {
            // The file size is used as Content-Length and as the base for the progress percentage.
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = contentLength();
            long written = 0;
            int last = -1;
            Source source = null;
            try {
                source = Okio.source(file);
                Buffer buffer = new Buffer();
                long read;
                // Copies the file in reads of up to 8192 bytes and forwards each one to the
                // request sink.
                while ((read = source.read(buffer, 8192)) != -1) {
                    sink.write(buffer, read);
                    written += read;
                    // For a 20000-byte file, the first 8192 bytes give 40, 16384 give 81 and 20000
                    // give 100; a zero-length total reports 100 to avoid dividing by zero.
                    int percent = total > 0 ? (int) (written * 100 / total) : 100;
                    // A message is sent only when the integer percent changes, so a file produces
                    // at most 101 progress messages.
                    if (percent != last && progress != null) {
                        last = percent;
                        progress.obtainMessage(1, percent, 0).sendToTarget();
                    }
                }
            } finally {
                // Runs whether the copy finishes or throws, so the file is closed and any close
                // error is ignored.
                Util.closeQuietly(source);
            }
        }
    }
}

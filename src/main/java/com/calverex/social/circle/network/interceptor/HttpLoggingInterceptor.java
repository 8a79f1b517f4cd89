/*
 * OkHttp interceptor that writes each request and its response to the Android debug log at a
 * chosen detail level. intercept reads the level once per call, logs the request line and, by
 * level, the headers and a text body, then times chain.proceed and logs the status line, headers
 * and a copied text body. isText and charset decide which bodies are printed and how they are
 * decoded. The level field is volatile, so a setLevel made on another thread is seen by calls that
 * start afterwards.
 */
package com.calverex.social.circle.network.interceptor;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * 网络日志拦截：按级别打印请求与返回（地址、状态、耗时，头信息，文本内容）。
 */
public class HttpLoggingInterceptor implements Interceptor {

    private static final String TAG = "SCHttp";
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    public enum Level {
        /** 不打印 */
        NONE,
        /** 请求行与返回行 */
        BASIC,
        /** 再加头信息 */
        HEADERS,
        /** 再加文本内容 */
        BODY
    }

    /**
     * Default NONE makes the interceptor a pass-through until setLevel is called.
     */
    private volatile Level level = Level.NONE;

    /**
     * Returns this so the call can be chained while building the client.
     */
    public HttpLoggingInterceptor setLevel(Level level) {
        this.level = level;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Copied into a local so one call uses one level throughout, even if setLevel runs
        // meanwhile.
        Level level = this.level;
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        // Each level includes the ones before it: HEADERS and BODY both print headers, and only
        // BODY prints bodies.
        boolean headers = level == Level.HEADERS || level == Level.BODY;
        boolean body = level == Level.BODY;

        RequestBody requestBody = request.body();
        // The byte count is added to the request line only at BASIC, since higher levels print
        // headers instead; contentLength can be -1 when the size is unknown.
        log("--> " + request.method() + " " + request.url()
                + (requestBody != null && !headers ? " (" + requestBody.contentLength() + "-byte body)" : ""));
        if (headers) {
            logHeaders(request.headers());
            if (requestBody != null && requestBody.contentType() != null) {
                log("Content-Type: " + requestBody.contentType());
            }
            if (body && requestBody != null && isText(requestBody.contentType())) {
                Buffer buffer = new Buffer();
                // The body is written into a throwaway buffer only for logging; the request passed
                // on below is unchanged.
                requestBody.writeTo(buffer);
                log(buffer.readString(charset(requestBody.contentType())));
            }
            log("--> END " + request.method());
        }

        long start = System.nanoTime();
        Response response;
        try {
            // A failure is logged and then rethrown unchanged, so callers still receive the
            // IOException.
            response = chain.proceed(request);
        } catch (IOException e) {
            log("<-- HTTP FAILED: " + e);
            throw e;
        }
        // Elapsed time covers the rest of the chain, including any later interceptors and the
        // network round trip.
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);

        // Uses the response's own request URL, which can differ from the original one after
        // redirects.
        log("<-- " + response.code() + " " + response.message() + " " + response.request().url() + " (" + tookMs + "ms)");
        if (headers) {
            logHeaders(response.headers());
            ResponseBody responseBody = response.body();
            if (body && responseBody != null && isText(responseBody.contentType())) {
                // peekBody reads a copy, leaving the original body unconsumed for the caller;
                // Long.MAX_VALUE sets no limit, so the whole text is buffered in memory.
                ResponseBody copy = response.peekBody(Long.MAX_VALUE);
                log(copy.string());
            }
            log("<-- END HTTP");
        }
        return response;
    }

    private void logHeaders(Headers headers) {
        for (int i = 0; i < headers.size(); i++) {
            log(headers.name(i) + ": " + headers.value(i));
        }
    }

    /**
     * 只打印文本内容，图片、视频等上传下载的二进制内容不打印。
     */
    private static boolean isText(MediaType type) {
        // A missing content type counts as text, so such bodies are printed.
        if (type == null) {
            return true;
        }
        String subtype = type.subtype();
        // Example: application/json; charset=utf-8 has subtype json and is printed, while
        // image/png matches nothing and is skipped.
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("x-www-form-urlencoded");
    }

    private static Charset charset(MediaType type) {
        // Falls back to UTF-8 when there is no content type or it names no charset.
        return type == null ? UTF_8 : type.charset(UTF_8);
    }

    private static void log(String message) {
        Log.d(TAG, message);
    }
}

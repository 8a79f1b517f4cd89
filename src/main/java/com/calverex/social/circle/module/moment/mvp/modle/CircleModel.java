/*
 * Answers a local unlike with immediate success: loadSuccess(null) is posted to the main thread's
 * queue, so it runs after the current main-thread work and never inside the caller's own call.
 */
package com.calverex.social.circle.module.moment.mvp.modle;

import android.os.Handler;
import android.os.Looper;

import com.calverex.social.circle.module.moment.listener.IDataRequestListener;

/**
 * 本地数据操作。取消点赞只改本地列表（服务端的取消随「赞/取消」请求一起发出），
 * 所以这里在主线程下一轮回调成功。
 */
public class CircleModel {

    /**
     * Bound to the main looper, so callbacks land on the main thread whichever thread calls.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void deleteFavort(final IDataRequestListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.loadSuccess(null);
            }
        });
    }
}

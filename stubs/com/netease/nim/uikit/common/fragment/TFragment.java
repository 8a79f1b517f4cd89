// Stand-in for the NetEase IM UIKit: the base fragment of the UIKit (its container id, a main-thread handler, delayed
// work that runs only while the fragment is still added).
package com.netease.nim.uikit.common.fragment;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

public class TFragment extends Fragment {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int containerId;

    public int getContainerId() {
        return containerId;
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    protected Handler getHandler() {
        return handler;
    }

    protected void postDelayed(final Runnable runnable, long delay) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    runnable.run();
                }
            }
        }, delay);
    }
}

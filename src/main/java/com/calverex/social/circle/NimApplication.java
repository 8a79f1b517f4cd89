package com.calverex.social.circle;

import android.app.Application;

import com.calverex.social.circle.common.utils.ContextHolder;
import com.calverex.social.circle.config.ExtraOptions;

public class NimApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ContextHolder.init(this);
        ExtraOptions.provide();
    }
}

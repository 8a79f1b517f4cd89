// Stand-in for ActivityRouter's Routers (the library and its annotation processor are not served): resolves a URL
// against the @Router values of the activities the manifest declares, puts the query parameters in the extras
// (int for intParams, String otherwise) and starts the activity.
package com.github.mzule.activityrouter.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.github.mzule.activityrouter.annotation.Router;

import java.util.Arrays;

public class Routers {

    public static boolean open(Context context, String url) {
        Intent intent = resolve(context, url);
        if (intent == null) {
            return false;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }

    public static boolean openForResult(Activity activity, String url, int requestCode) {
        Intent intent = resolve(activity, url);
        if (intent == null) {
            return false;
        }
        activity.startActivityForResult(intent, requestCode);
        return true;
    }

    static Intent resolve(Context context, String url) {
        Uri uri = Uri.parse(url);
        String path = uri.getScheme() == null ? url : uri.getHost() + uri.getPath();
        path = strip(path);
        ActivityInfo[] activities;
        try {
            activities = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        if (activities == null) {
            return null;
        }
        for (ActivityInfo info : activities) {
            Router router;
            try {
                router = Class.forName(info.name).getAnnotation(Router.class);
            } catch (ClassNotFoundException e) {
                continue;
            }
            if (router == null) {
                continue;
            }
            for (String value : router.value()) {
                // Route values are compared as literal text, ignoring case. A segment such as :id
                // therefore matches only the text ":id", while ActivityRouter binds such segments
                // to parameters.
                if (strip(value).equalsIgnoreCase(path)) {
                    Intent intent = new Intent();
                    intent.setClassName(context, info.name);
                    for (String key : uri.getQueryParameterNames()) {
                        String param = uri.getQueryParameter(key);
                        if (Arrays.asList(router.intParams()).contains(key)) {
                            try {
                                intent.putExtra(key, Integer.parseInt(param));
                            } catch (NumberFormatException e) {
                                intent.putExtra(key, 0);
                            }
                        } else {
                            intent.putExtra(key, param);
                        }
                    }
                    return intent;
                }
            }
        }
        return null;
    }

    private static String strip(String path) {
        int q = path.indexOf('?');
        path = q < 0 ? path : path.substring(0, q);
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        return path;
    }
}

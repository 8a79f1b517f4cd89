/*
 * Static store for the IM account and token, kept as strings in the private "circle_im" shared
 * preferences file opened through the context held by ContextHolder. Writes use apply, so the
 * in-memory value changes at once while the disk write happens in the background. Reads return
 * null for a key that was never saved.
 */
package com.calverex.social.circle.config.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.calverex.social.circle.common.utils.ContextHolder;

/**
 * 保存 IM 登录用的账号和 token（自动登录时读取，被踢下线时清空 token）
 */
public class Preferences {
    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";

    public static void saveUserAccount(String account) {
        saveString(KEY_USER_ACCOUNT, account);
    }

    public static String getUserAccount() {
        return getString(KEY_USER_ACCOUNT);
    }

    public static void saveUserToken(String token) {
        saveString(KEY_USER_TOKEN, token);
    }

    public static String getUserToken() {
        return getString(KEY_USER_TOKEN);
    }

    private static void saveString(String key, String value) {
        getSharedPreferences().edit().putString(key, value).apply();
    }

    private static String getString(String key) {
        return getSharedPreferences().getString(key, null);
    }

    private static SharedPreferences getSharedPreferences() {
        // Looked up on each call; the platform caches SharedPreferences per file name, so the file
        // is not read again each time.
        return ContextHolder.getContext().getSharedPreferences("circle_im", Context.MODE_PRIVATE);
    }
}

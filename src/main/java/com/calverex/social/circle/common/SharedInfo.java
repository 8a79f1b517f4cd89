/*
 * Wraps one private SharedPreferences file that holds simple values and whole objects stored as
 * Gson JSON. Objects are keyed by their class's full name, so each class holds at most one saved
 * entity. Writes use apply, so they return before the data reaches disk.
 */
package com.calverex.social.circle.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.calverex.social.circle.common.utils.ContextHolder;
import com.google.gson.Gson;

/**
 * 本地存储：键值和整个对象（对象以 json 保存，键为类名）
 */
public class SharedInfo {
    private static SharedInfo instance;
    private final Context context;
    private final SharedPreferences preferences;

    private SharedInfo(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("shared_info", Context.MODE_PRIVATE);
    }

    public static synchronized SharedInfo getInstance() {
        // The singleton is recreated whenever ContextHolder hands out a different context than the
        // cached one.
        if (instance == null || instance.context != ContextHolder.getContext()) {
            instance = new SharedInfo(ContextHolder.getContext());
        }
        return instance;
    }

    public void saveEntity(Object entity) {
        preferences.edit().putString(entity.getClass().getName(), new Gson().toJson(entity)).apply();
    }

    public <T> T getEntity(Class<T> clazz) {
        String json = preferences.getString(clazz.getName(), null);
        return json == null ? null : new Gson().fromJson(json, clazz);
    }

    public void removeEntity(Class<?> clazz) {
        preferences.edit().remove(clazz.getName()).apply();
    }

    /**
     * A Boolean default reads a boolean; any other default is turned to text and the result is a
     * String, e.g. saveValue("n", 5) then getValue("n", 0) returns "5". A key must be read as the
     * same kind it was saved as.
     */
    public Object getValue(String key, Object defValue) {
        if (defValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defValue);
        }
        return preferences.getString(key, defValue == null ? null : defValue.toString());
    }

    public void saveValue(String key, Object value) {
        if (value instanceof Boolean) {
            preferences.edit().putBoolean(key, (Boolean) value).apply();
        } else {
            // A null value is stored as the text "null".
            preferences.edit().putString(key, String.valueOf(value)).apply();
        }
    }
}

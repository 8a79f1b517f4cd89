/*
 * Changes one field of the current user's IM profile: the field and its value go into a
 * single-entry map, NIM's UserService.updateUserInfo receives that map, and the caller's callback
 * gets the result.
 */
package com.calverex.social.circle.contact.helper;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 更新自己在 IM 中的资料（昵称、性别、头像、邮箱）
 */
public class UserUpdateHelper {

    public static void update(UserInfoFieldEnum field, Serializable value, RequestCallbackWrapper<Void> callback) {
        // Capacity 1 because each call sends exactly one field.
        Map<UserInfoFieldEnum, Object> fields = new HashMap<>(1);
        fields.put(field, value);
        NIMClient.getService(UserService.class).updateUserInfo(fields).setCallback(callback);
    }
}

/*
 * Reads fields of the logged-in user from the LoginRec stored in SharedInfo, and offers null and
 * empty checks plus showing and hiding the soft keyboard. Each user getter fetches the record
 * again on every call, so it follows the stored login without caching here. Each returns null when
 * no record is stored.
 */
package com.calverex.social.circle.module.moment.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.calverex.social.circle.common.SharedInfo;
import com.calverex.social.circle.module.mine.viewModel.receive.LoginRec;

import java.util.List;

/**
 * 常用工具：当前登录用户的信息（取自 SharedInfo 中保存的 LoginRec，未登录时为 null）、判空与软键盘。
 */
public class CommonUtils {

    private CommonUtils() {
    }

    private static LoginRec loginRec() {
        // Looked up by class on every call; this class keeps no copy.
        return SharedInfo.getInstance().getEntity(LoginRec.class);
    }

    public static String getToken() {
        LoginRec rec = loginRec();
        return rec == null ? null : rec.getToken();
    }

    public static String getUserId() {
        LoginRec rec = loginRec();
        return rec == null ? null : rec.getUserId();
    }

    /**
     * 昵称即用户资料中的 realName。
     */
    public static String getNickName() {
        LoginRec rec = loginRec();
        return rec == null ? null : rec.getRealName();
    }

    public static String getCircleNumber() {
        LoginRec rec = loginRec();
        return rec == null ? null : rec.getCircleNumber();
    }

    /**
     * 邀请码就是社圈号：扫到 SGinviteCode 后按社圈号查找用户。
     */
    public static String getInviteCode() {
        // Same value and same null case as getCircleNumber.
        return getCircleNumber();
    }

    public static String getAddress() {
        LoginRec rec = loginRec();
        return rec == null ? null : rec.getAddress();
    }

    public static boolean isListEmpty(List<?> list) {
        // Treats null the same as an empty list.
        return list == null || list.isEmpty();
    }

    public static boolean noEmpty(String str) {
        // True only for a non-null, non-empty string; whitespace counts as content.
        return !TextUtils.isEmpty(str);
    }

    public static void hideInputMethod(EditText editText) {
        hideSoftInput(editText.getContext(), editText);
    }

    public static void hideSoftInput(Context context, EditText editText) {
        // Uses the window token of editText, so the view must be attached to a window for the
        // keyboard to close.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public static void showSoftInput(Context context, EditText editText) {
        // Focus comes first because the input method shows for the focused view. SHOW_IMPLICIT
        // marks the request as one the user did not make directly.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}

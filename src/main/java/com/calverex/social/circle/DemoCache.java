/*
 * Holds the logged-in IM account in a static field; setAccount also passes it to NimUIKit, while
 * clear only resets the field here.
 */
package com.calverex.social.circle;

import com.netease.nim.uikit.api.NimUIKit;

/**
 * 全局缓存：当前登录的 IM 账号（登录成功后设置，注销时清除）
 */
public final class DemoCache {
    private static String account;

    private DemoCache() {
    }

    public static String getAccount() {
        return account;
    }

    /**
     * 登录成功后调用；同时告知 UIKit 当前账号
     */
    public static void setAccount(String acc) {
        account = acc;
        NimUIKit.setAccount(acc);
    }

    public static void clear() {
        account = null;
    }
}

/*
 * Caches the IM account in a static field, fetched from NimUIKit on the first getAccount and
 * dropped by clear so the next call reads it again.
 */
package com.calverex.social.circle.redpacket;

import com.netease.nim.uikit.api.NimUIKit;

/**
 * 红包客户端：红包功能以登录时的 IM 账号为身份，注销时清除
 */
public class NIMRedPacketClient {
    private static String account;

    public static String getAccount() {
        if (account == null) {
            account = NimUIKit.getAccount();
        }
        return account;
    }

    public static void clear() {
        account = null;
    }
}

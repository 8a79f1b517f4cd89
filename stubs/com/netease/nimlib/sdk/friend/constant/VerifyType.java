// Stand-in for the NetEase IM SDK (nimlib): how a friend is added (at once, or by a request the other side answers).
package com.netease.nimlib.sdk.friend.constant;

public enum VerifyType {
    DIRECT_ADD, VERIFY_REQUEST
}

// Stand-in for the NetEase IM SDK (nimlib): the kind of a message (plain text, tip, custom attachment).
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    text, tip, custom
}

// Stand-in for the NetEase IM SDK (nimlib): the kind of a session (one-to-one or team).
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    None, P2P, Team, System
}

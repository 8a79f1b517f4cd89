// Stand-in for the NetEase IM SDK (nimlib): the fields given when a team is created.
package com.netease.nimlib.sdk.team.constant;

public enum TeamFieldEnum {
    Name, Introduce
}

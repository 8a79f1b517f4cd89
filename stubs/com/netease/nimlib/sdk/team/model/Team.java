// Stand-in for the NetEase IM SDK (nimlib): a team.
package com.netease.nimlib.sdk.team.model;

public interface Team {
    String getId();

    String getName();

    String getCreator();

    int getMemberCount();
}

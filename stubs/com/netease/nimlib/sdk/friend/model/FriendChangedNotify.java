// Stand-in for the NetEase IM SDK (nimlib): the notice that a friend was added or deleted; observers read the new
// list from FriendService.
package com.netease.nimlib.sdk.friend.model;

public class FriendChangedNotify {
}

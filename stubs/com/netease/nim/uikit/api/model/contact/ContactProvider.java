// Stand-in for the NetEase IM UIKit: the friend relations the UIKit asks about.
package com.netease.nim.uikit.api.model.contact;

public interface ContactProvider {
    boolean isMyFriend(String account);
}

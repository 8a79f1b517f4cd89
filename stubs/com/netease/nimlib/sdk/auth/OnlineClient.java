// Stand-in for the NetEase IM SDK (nimlib): another client logged in with the same account.
// Client types: 1 Android, 2 iOS, 4 PC, 16 Web, 64 Mac.
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

public interface OnlineClient extends Serializable {
    int getClientType();

    String getCustomTag();
}

// Stand-in for the NetEase IM UIKit: the app's reaction to taps on a contact or on an avatar in the UIKit screens.
package com.netease.nim.uikit.api.model.contact;

import android.content.Context;

public interface ContactEventListener {
    void onItemClick(Context context, String account);

    void onItemLongClick(Context context, String account);

    void onAvatarClick(Context context, String account);
}

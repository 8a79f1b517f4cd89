// Stand-in for the NetEase IM UIKit: tool bar options with the UIKit's back arrow.
package com.netease.nim.uikit.api.wrapper;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.activity.ToolBarOptions;

public class NimToolBarOptions extends ToolBarOptions {

    public NimToolBarOptions() {
        navigateId = R.drawable.nim_actionbar_white_back_icon;
    }
}

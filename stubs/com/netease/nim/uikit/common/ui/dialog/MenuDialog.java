// Stand-in for the NetEase IM UIKit: the menu dialog (only its type is used).
package com.netease.nim.uikit.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;

public class MenuDialog extends Dialog {

    public MenuDialog(Context context) {
        super(context);
    }
}

// Stand-in for the NetEase IM UIKit: one app-wide progress dialog, shown and dismissed from anywhere.
package com.netease.nim.uikit.common.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

public class DialogMaker {
    private static EasyProgressDialog progressDialog;

    public static EasyProgressDialog showProgressDialog(Context context, String message, boolean cancelable) {
        return showProgressDialog(context, null, message, cancelable, null);
    }

    /** The dialog has no title bar: a title is shown as the message when there is no message. */
    public static EasyProgressDialog showProgressDialog(Context context, String title, String message, boolean cancelable,
                                                        DialogInterface.OnCancelListener cancelListener) {
        dismissProgressDialog();
        progressDialog = new EasyProgressDialog(context, TextUtils.isEmpty(message) ? title : message);
        progressDialog.setCancelable(cancelable);
        progressDialog.setOnCancelListener(cancelListener);
        progressDialog.show();
        return progressDialog;
    }

    public static void dismissProgressDialog() {
        if (progressDialog == null) {
            return;
        }
        if (progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                // its window is already gone with its activity
            }
        }
        progressDialog = null;
    }
}

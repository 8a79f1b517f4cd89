/*
 * Click handler for this album layout; back finishes the activity that Util.getActivity resolves
 * from the tapped view.
 */
package com.calverex.social.circle.module.moment.viewCtrl;

import android.view.View;

import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.ActTaAlbumBinding;

/**
 * TA 的吐槽页：返回键关闭页面
 */
public class AlbumTaCtrl {
    private ActTaAlbumBinding binding;

    public AlbumTaCtrl(ActTaAlbumBinding binding) {
        this.binding = binding;
    }

    public void back(View view) {
        Util.getActivity(view).finish();
    }
}

/*
 * Click handler bound to the album layout; back closes the activity that holds the clicked view,
 * which Util.getActivity finds from that view.
 */
package com.calverex.social.circle.module.moment.viewCtrl;

import android.view.View;

import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.ActMyAlbumBinding;

/**
 * 相册页（我的/好友的吐槽、事件、社圈）：返回键关闭页面
 */
public class AlbumCtrl {
    private ActMyAlbumBinding binding;

    public AlbumCtrl(ActMyAlbumBinding binding) {
        this.binding = binding;
    }

    public void back(View view) {
        Util.getActivity(view).finish();
    }
}

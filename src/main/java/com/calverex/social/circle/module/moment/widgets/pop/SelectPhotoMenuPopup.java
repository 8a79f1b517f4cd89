/*
 * A bottom popup that offers shoot, album and cancel, inflated from moment_pop_select_photo. Each
 * button dismisses the popup first. Shoot and album then call the matching listener method, while
 * cancel only closes the popup.
 */
package com.calverex.social.circle.module.moment.widgets.pop;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.calverex.social.circle.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 底部菜单：拍摄 / 从相册选择 / 取消
 */
public class SelectPhotoMenuPopup extends BasePopupWindow implements View.OnClickListener {

    public interface OnSelectPhotoMenuClickListener {
        void onShootClick();

        void onAlbumClick();
    }

    private OnSelectPhotoMenuClickListener listener;

    public SelectPhotoMenuPopup(Activity context) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        findViewById(R.id.tv_shoot).setOnClickListener(this);
        findViewById(R.id.tv_album).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.moment_pop_select_photo);
    }

    public void setOnSelectPhotoMenuClickListener(OnSelectPhotoMenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // Without a listener, a click still dismisses the popup.
        if (listener == null) {
            return;
        }
        // Any other id, which here means the cancel button, reaches no listener method.
        if (v.getId() == R.id.tv_shoot) {
            listener.onShootClick();
        } else if (v.getId() == R.id.tv_album) {
            listener.onAlbumClick();
        }
    }
}

/*
 * Bottom popup that lets the user open a stored coordinate in either of two external map apps. The
 * constructor keeps the context and coordinates, pins the popup to the bottom, and makes this
 * class the click listener of the three buttons in the map_pick layout. Each click first dismisses
 * the popup. It then checks whether the chosen app's package is installed, and either hands the
 * coordinates to MapUtil or shows a toast.
 */
package com.calverex.social.circle.module.moment.loaction;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import com.calverex.social.circle.R;
import com.calverex.social.circle.common.utils.MapUtil;
import com.calverex.social.circle.common.utils.ToastUtil;

import razerdp.basepopup.BasePopupWindow;

public class MapPopup extends BasePopupWindow implements View.OnClickListener {

    private Context context;
    private double lat;
    private double lng;

    public MapPopup(Context context, double lat, double lng) {
        super(context);
        this.context = context;
        this.lat = lat;
        this.lng = lng;
        setPopupGravity(Gravity.BOTTOM);
        bindEvent();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides the popup vertically from offset 1 to 0 over 500 ms; the dismiss animation runs
        // the same path in reverse.
        return getTranslateVerticalAnimation(1f, 0f, 500);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0f, 1f, 500);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.map_pick);
    }

    View tv_baidu;
    View tv_gaode;
    View tv_cancel;

    private void bindEvent() {
        tv_baidu = findViewById(R.id.tv_baidu);
        tv_gaode = findViewById(R.id.tv_gaode);
        tv_cancel = findViewById(R.id.tv_cancel);

        tv_baidu.setOnClickListener(this);
        tv_gaode.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Dismissal comes before the switch, so every button closes the popup; tv_cancel has no
        // case and does nothing more.
        dismiss();
        switch (v.getId()) {
            case R.id.tv_baidu:
                if (MapUtil.checkMapAppsIsExist(context, "com.baidu.BaiduMap")) {
                    MapUtil.openBaidu(context, lat, lng);
                } else {
                    ToastUtil.toast("尚未安装百度地图");
                }
                break;
            case R.id.tv_gaode:
                if (MapUtil.checkMapAppsIsExist(context, "com.autonavi.minimap")) {
                    MapUtil.openGaoDe(context, lat, lng);
                } else {
                    ToastUtil.toast("尚未安装高德地图");
                }
                break;
        }
    }

}

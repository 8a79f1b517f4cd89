// Stand-in for AMap location's AMapLocationClient (com.amap.api.location). Positioning is a device (GPS, Wi-Fi, the
// AMap service): here the fix comes from the system properties "circle.lat" and "circle.lng" (defaults 31.2304,
// 121.4737), read at each fix. startLocation delivers a fix to the listener on the main thread, then again every
// interval ms unless the option asks for one fix only, until stopLocation or onDestroy. A property that is not a number
// gives a fix with error code 1. No address is looked up.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    private final Runnable fix = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            AMapLocation location = new AMapLocation("lbs");
            try {
                location.setLatitude(Double.parseDouble(System.getProperty("circle.lat", "31.2304")));
                location.setLongitude(Double.parseDouble(System.getProperty("circle.lng", "121.4737")));
                location.setTime(System.currentTimeMillis());
            } catch (NumberFormatException e) {
                location.setErrorCode(1);
                location.setErrorInfo("定位参数错误: " + e.getMessage());
            }
            if (option.onceLocation) started = false;
            else main.postDelayed(this, option.interval);
            if (listener != null) listener.onLocationChanged(location);
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        if (started) return;
        started = true;
        main.post(fix);
    }

    public void stopLocation() {
        started = false;
        main.removeCallbacks(fix);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}

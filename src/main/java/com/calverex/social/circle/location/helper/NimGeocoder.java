/*
 * Looks up an address for a latitude and longitude off the main thread. Each queryAddressNow call
 * starts its own thread, asks the platform Geocoder for at most one result in the Chinese locale,
 * formats it with format, and posts the NimLocation back through a main-looper Handler. Because
 * calls run on separate threads, their results may reach the listener in any order.
 */
package com.calverex.social.circle.location.helper;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.calverex.social.circle.location.model.NimLocation;

import java.util.List;
import java.util.Locale;

/**
 * 逆地理编码：在后台线程把经纬度查成地址，结果回到主线程交给监听者。
 * 查不到地址时结果里没有地址（hasAddress() 为 false）。
 */
public class NimGeocoder {

    public interface NimGeocoderListener {
        void onGeoCoderResult(NimLocation location);
    }

    private final Context context;
    private final NimGeocoderListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public NimGeocoder(Context context, NimGeocoderListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    public void queryAddressNow(final double lat, final double lng) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Built before the lookup so that the coordinates are delivered even when the
                // lookup throws or finds nothing.
                final NimLocation location = new NimLocation(lat, lng);
                try {
                    List<Address> list = new Geocoder(context, Locale.CHINA).getFromLocation(lat, lng, 1);
                    if (list != null && !list.isEmpty()) {
                        location.setAddrStr(format(list.get(0)));
                    }
                } catch (Exception e) {
                    // 查询失败：返回不带地址的结果
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onGeoCoderResult(location);
                    }
                });
            }
        }, "NimGeocoder").start();
    }

    private static String format(Address address) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            if (address.getAddressLine(i) != null) {
                sb.append(address.getAddressLine(i));
            }
        }
        // The feature name is used only when no line gave any text; if it is also null the empty
        // string comes back and hasAddress reports false.
        if (sb.length() == 0 && address.getFeatureName() != null) {
            sb.append(address.getFeatureName());
        }
        return sb.toString();
    }
}

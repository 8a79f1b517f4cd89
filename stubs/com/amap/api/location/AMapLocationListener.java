// Stand-in for AMap location's AMapLocationListener (com.amap.api.location, a device service here): receives fixes.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}

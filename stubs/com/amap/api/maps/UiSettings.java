// Stand-in for AMap's UiSettings (com.amap.api.maps, not usable without the native engine): which controls and
// gestures the map view offers. The stand-in map draws a scale bar when enabled, and always pans and pinch-zooms
// (around the centre); it has no compass, zoom buttons, rotation or tilt, so those settings are only kept.
package com.amap.api.maps;

public class UiSettings {
    boolean scaleControlsEnabled;
    boolean compassEnabled, zoomControlsEnabled = true, rotateGesturesEnabled = true, tiltGesturesEnabled = true;
    boolean myLocationButtonEnabled, gestureScaleByMapCenter;

    UiSettings() {
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControlsEnabled = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGesturesEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setGestureScaleByMapCenter(boolean enabled) {
        gestureScaleByMapCenter = enabled;
    }
}

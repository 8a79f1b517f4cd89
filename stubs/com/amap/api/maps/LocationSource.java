// Stand-in for AMap's LocationSource (com.amap.api.maps, not usable without the native engine): what feeds the map's
// "my location" dot; the map activates it when my-location is enabled.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}

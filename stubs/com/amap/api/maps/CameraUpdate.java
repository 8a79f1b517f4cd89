// Stand-in for AMap's CameraUpdate (com.amap.api.maps, not usable without the native engine): a change of the camera,
// made by CameraUpdateFactory and applied by AMap.moveCamera/animateCamera.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public abstract class CameraUpdate {
    /** The camera after this change, from the current one, for a view of the given size. */
    abstract CameraPosition apply(CameraPosition current, int width, int height);
}

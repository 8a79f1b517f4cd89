/*
 * Adapts a map coordinate and its NearRec record to ClusterItem. The position is the stored
 * LatLng, and the type is read from the NearRec on each call.
 */
package com.calverex.social.circle.module.moment.cluster;

import com.amap.api.maps.model.LatLng;
import com.calverex.social.circle.module.moment.viewModel.receive.NearRec;

public class RegionItem implements ClusterItem {
    private LatLng mLatLng;
    private NearRec nearRec;

    public RegionItem(LatLng latLng, NearRec nearRec) {
        mLatLng = latLng;
        this.nearRec = nearRec;
    }

    @Override
    public LatLng getPosition() {
        return mLatLng;
    }

    @Override
    public String getType() {
        return nearRec.getType();
    }

    public NearRec getNearRec() {
        return nearRec;
    }
}

package com.calverex.social.circle.module.moment.cluster;

import com.amap.api.maps.model.Marker;

import java.util.List;

/**
 * Callback for a tapped marker; the list holds every item grouped under that marker.
 */
public interface ClusterClickListener {

    /**
     * marker点击事件
     *
     * @param marker     点击的marker
     * @param clusterItem 点中的聚合点对象
     */
    void onClick(Marker marker, List<ClusterItem> clusterItem);

}

package com.calverex.social.circle.module.moment.cluster;

import com.amap.api.maps.model.LatLng;

/**
 * Anything placed on the map for clustering must supply a position and a type.
 */
public interface ClusterItem {

    /**
     * @return 获取聚合点覆盖物的位置
     */
    LatLng getPosition();

    /**
     * 获取类型
     *@return type
     */
    String getType();
}

package com.calverex.social.circle.module.moment.cluster;

import android.graphics.drawable.Drawable;

/**
 * Chooses how a cluster looks from the number of items it groups.
 */
public interface ClusterRender {

    /**
     * 根据聚合点的元素数目返回渲染的View样式
     *
     *
     * @param clusterNum 聚合点的元素数目
     * @return 聚合点View
     */
    Drawable getDrawAble(int clusterNum);
}

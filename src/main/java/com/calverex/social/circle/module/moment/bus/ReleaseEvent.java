/*
 * Event-bus message sent after an event is published. It carries the publish position as latitude
 * and longitude strings, unparsed.
 */
package com.calverex.social.circle.module.moment.bus;

/**
 * 发布了一条活动，lat/lng 为发布时的经纬度（文本）。
 */
public class ReleaseEvent {

    private String lat;
    private String lng;

    public ReleaseEvent(String lat, String lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}

/*
 * Describes one map marker as text fields with getters and setters. All three marker kinds share
 * the same fields, so the type field is the only thing here that tells them apart.
 */
package com.calverex.social.circle.module.moment.viewModel.receive;

/**
 * 地图上的一个标记：type 为 "people"、"society" 或 "event"，经纬度为文本。
 */
public class NearRec {

    private String id;
    private String userId;
    private String name;
    private String icon;
    /**
     * Coordinates are text and need parsing before they can place a marker; a null value makes
     * Double.parseDouble throw.
     */
    private String latitude;
    private String longitude;
    private String distanceStr;
    /**
     * Matched as exact text; "people".equals(type) keeps a null type from throwing.
     */
    private String type;
    /**
     * Stored apart from type; nothing here relates the two values.
     */
    private String contentType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getDistanceStr() {
        return distanceStr;
    }

    public void setDistanceStr(String distanceStr) {
        this.distanceStr = distanceStr;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }
}

/*
 * Holds one nearby post as plain text fields with getters and setters. It does no parsing, so the
 * coordinates and the distance stay strings, and any field not set remains null.
 */
package com.calverex.social.circle.module.moment.viewModel.receive;

/**
 * 附近用户的一条动态，经纬度为文本。
 */
public class NearActionRec {

    private String id;
    private String userId;
    private String name;
    private String textContent;
    private String icon;
    /**
     * The latitude and longitude must be parsed before use. Double.parseDouble throws on a null or
     * malformed value, so callers check them first.
     */
    private String latitude;
    private String longitude;
    /**
     * The distance arrives as text, so it cannot be compared or sorted numerically without
     * parsing.
     */
    private String distanceStr;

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

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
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
}

/*
 * Plain data record for one nearby event, with getters and setters only. It is not observable, so
 * changing a field after display updates no view.
 */
package com.calverex.social.circle.module.moment.viewModel;

/**
 * 附近的活动，经纬度为文本。
 */
public class NearEventRec {

    private String id;
    private String title;
    private String icon;
    /**
     * Stored as text, so callers must parse it, for example with Double.parseDouble, before any
     * math; null or non-numeric text throws there.
     */
    private String latitude;
    private String longitude;
    /**
     * Ready-made distance text; no numeric distance is kept, so sorting by distance needs the
     * coordinates.
     */
    private String distanceStr;
    private String infoType;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getInfoType() {
        return infoType;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

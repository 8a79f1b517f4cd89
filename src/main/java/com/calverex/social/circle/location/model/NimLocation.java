/*
 * Value holder for one reverse-lookup result: the coordinates are fixed at construction, and
 * setAddrStr fills in the address later or never.
 */
package com.calverex.social.circle.location.model;

import android.text.TextUtils;

/**
 * 一次地址查询的结果：查询时的经纬度和（若有）地址
 */
public class NimLocation {

    private double latitude;
    private double longitude;
    private String addrStr;

    public NimLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * True only for a non-null, non-empty address, so both an unset address and the empty string
     * from a failed format count as missing.
     */
    public boolean hasAddress() {
        return !TextUtils.isEmpty(addrStr);
    }

    public String getAddrStr() {
        return addrStr;
    }

    public void setAddrStr(String addrStr) {
        this.addrStr = addrStr;
    }
}

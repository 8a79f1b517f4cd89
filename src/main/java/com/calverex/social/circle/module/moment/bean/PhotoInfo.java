package com.calverex.social.circle.module.moment.bean;

/**
 * An image url with w and h, which stay 0 unless assigned.
 */
public class PhotoInfo {
    public String url;
    public int w;
    public int h;
}

/*
 * Stores five values passed to the constructor. Only imagePath can be read back, and since the
 * class has no setters, the fields stay as constructed.
 */
package com.calverex.social.circle.module.moment.bean;

/**
 * 发布页预览中的一张图片或一个视频封面。type 为 "i"（图片）或 "v"（视频）。
 */
public class ImageInfo {

    private String imagePath;
    private String name;
    private String type;
    private long time;
    private int size;

    public ImageInfo(String imagePath, String name, String type, long time, int size) {
        this.imagePath = imagePath;
        this.name = name;
        this.type = type;
        this.time = time;
        this.size = size;
    }

    public String getImagePath() {
        return imagePath;
    }
}

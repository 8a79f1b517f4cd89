/*
 * Carries an event being published; its fields become the JSON sent in the data field. The media
 * fields hold addresses of files that are already uploaded, so uploads must finish before this
 * object is filled in. Coordinates travel as strings, the same form ReleaseEvent uses.
 */
package com.calverex.social.circle.module.moment.bean;

import java.util.List;

/**
 * 发布活动，以 json 放在 data 字段中提交。type 为 "img" 或 "video"，imgUrl/videoUrl 为已上传文件的地址列表。
 */
public class PublishHotNetBean {

    private String title;
    private String textContent;
    /**
     * Set this to match whichever URL list is filled; nothing here checks that type and lists
     * agree.
     */
    private String type;
    private List<String> imgUrl;
    private List<String> videoUrl;
    private String sendAddress;
    /**
     * Latitude and longitude are stored as text, not numbers, so callers must format them before
     * setting.
     */
    private String sendLatitude;
    private String sendLongitude;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(List<String> imgUrl) {
        this.imgUrl = imgUrl;
    }

    public List<String> getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(List<String> videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getSendAddress() {
        return sendAddress;
    }

    public void setSendAddress(String sendAddress) {
        this.sendAddress = sendAddress;
    }

    public String getSendLatitude() {
        return sendLatitude;
    }

    public void setSendLatitude(String sendLatitude) {
        this.sendLatitude = sendLatitude;
    }

    public String getSendLongitude() {
        return sendLongitude;
    }

    public void setSendLongitude(String sendLongitude) {
        this.sendLongitude = sendLongitude;
    }
}

/*
 * Carries one event's details as plain text fields, each with a getter and a setter. The class has
 * no behaviour of its own. Nothing is parsed, checked or converted here, so each value comes back
 * exactly as it was set, and any field never set stays null. Reading the flags, counts and
 * coordinates as anything other than text is left to the caller.
 */
package com.calverex.social.circle.module.moment.viewModel.receive;

/**
 * 活动详情。isLike 为 "Y"/"N"，imgUrl 为逗号分隔的图片地址。
 */
public class EventDetailsRec<T> {

    private String accid;
    private String name;
    private String icon;
    private String title;
    private String textContent;
    /**
     * Kept as one unsplit String, so callers split it into separate addresses themselves.
     */
    private String imgUrl;
    private String videoUrl;
    /**
     * Held as text; nothing here formats it from a timestamp.
     */
    private String insertTimeShow;
    /**
     * Compared as text, so a check must match the exact string including case; "Y".equals(isLike)
     * also tolerates null.
     */
    private String isLike;
    /**
     * A String rather than a number, so a caller that adds or removes a like must parse it first
     * and handle null or non-numeric text itself.
     */
    private String likeCount;
    private String sendAddress;
    /**
     * The coordinates stay text and must be parsed before map use; Double.parseDouble throws on
     * null, so check first.
     */
    private String sendLatitude;
    private String sendLongitude;

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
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

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getInsertTimeShow() {
        return insertTimeShow;
    }

    public void setInsertTimeShow(String insertTimeShow) {
        this.insertTimeShow = insertTimeShow;
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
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

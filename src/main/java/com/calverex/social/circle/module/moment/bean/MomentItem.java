/*
 * Plain serializable data for one post, kept as the server sends it. Every value, counts and flags
 * included, is stored as the text received, and no setter checks or converts anything, so readers
 * must handle null and unexpected strings themselves. The likes list and both comment lists are
 * stored as given and may be null. Only expand is local view state; being transient, it is dropped
 * on serialization, so a deserialized copy always starts collapsed.
 */
package com.calverex.social.circle.module.moment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 一条动态（朋友圈、圈子帖子或活动）。type 为 "text"/"url"/"img"/"video"，infoType 为 "event"/"society"，imgUrl 为逗号分隔的图片地址，isLike 为 "Y"/"N"，计数为文本。expand 只是列表中正文的展开状态，不来自接口。
 */
public class MomentItem implements Serializable {

    /**
     * Server id of the post; TrendsPresenter sends it as the target when toggling a like.
     */
    private String id;
    /**
     * Author's account id, the same kind of value as LikeItem.accid; userId below is a separate id
     * and nothing here derives one from the other.
     */
    private String accid;
    private String userId;
    private String name;
    private String icon;
    private String type;
    private String infoType;
    private String title;
    private String textContent;
    /**
     * Split on commas to get each address; check for null first, since the setter stores whatever
     * it receives.
     */
    private String imgUrl;
    private String videoUrl;
    private String insertTimeShow;
    private String insertTimeStr;
    private String sendAddress;
    private String societyId;
    private String societyName;
    /**
     * Both counts are text such as "12", so any local increment needs parsing and must cope with
     * null or non-numeric values.
     */
    private String commentCount;
    private String likeCount;
    /**
     * Held as a text flag, not a boolean, so it can be null and must be checked before it is
     * compared with "Y".
     */
    private String isLike;
    private List<LikeItem> likes;
    /**
     * Two separate lists of the same comment type; the setters never merge them or copy between
     * them.
     */
    private List<MCommentItem> comments;
    private List<MCommentItem> commentList;
    private transient boolean expand;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getInfoType() {
        return infoType;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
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

    public String getInsertTimeStr() {
        return insertTimeStr;
    }

    public void setInsertTimeStr(String insertTimeStr) {
        this.insertTimeStr = insertTimeStr;
    }

    public String getSendAddress() {
        return sendAddress;
    }

    public void setSendAddress(String sendAddress) {
        this.sendAddress = sendAddress;
    }

    public String getSocietyId() {
        return societyId;
    }

    public void setSocietyId(String societyId) {
        this.societyId = societyId;
    }

    public String getSocietyName() {
        return societyName;
    }

    public void setSocietyName(String societyName) {
        this.societyName = societyName;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public List<LikeItem> getLikes() {
        return likes;
    }

    public void setLikes(List<LikeItem> likes) {
        this.likes = likes;
    }

    public List<MCommentItem> getComments() {
        return comments;
    }

    public void setComments(List<MCommentItem> comments) {
        this.comments = comments;
    }

    public List<MCommentItem> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<MCommentItem> commentList) {
        this.commentList = commentList;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}

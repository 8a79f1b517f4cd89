/*
 * Carries one entry of a moment's data as plain strings, plus a commentSub list of the same type,
 * so an entry can hold nested entries to any depth. Every accessor reads or writes its field
 * directly, with no parsing, defaults or checks, and every field stays null until its setter runs.
 * Fields come in parallel a- and b-prefixed sets (icon, alias and accid, and for b also name and
 * user id) beside unprefixed ones such as name, userId and icon, so callers must pick the set they
 * mean.
 */
package com.calverex.social.circle.module.moment.viewModel;

import java.util.List;

public class UniversityItem extends BaseBean {

    /**
     * aaccid and baccid pair with the a- and b-prefixed fields; the unprefixed set has no accid
     * field of its own.
     */
    private String aaccid;
    private String id;
    private String aIcon;
    private String aAlias;
    private String content;
    private String bName;
    private String bUserId;
    private String bAlias;
    /**
     * insertTime, insertTimeShow and insertTimeStr are three independent strings; none is computed
     * from another here, so each must be filled separately.
     */
    private String insertTime;
    private String baccid;
    private String icon;
    private String isDel;
    /**
     * likeCount, isLike and isDel hold text even where a number or flag is expected, so any
     * parsing or comparison is left to whoever reads this object.
     */
    private String likeCount;
    private String insertTimeShow;
    private String isLike;
    private String name;
    private String userId;
    private String type;
    private String insertTimeStr;
    private String bIcon;
    private List<UniversityItem> commentSub;


    public String getaIcon() {
        return aIcon;
    }

    public void setaIcon(String aIcon) {
        this.aIcon = aIcon;
    }

    public String getaAlias() {
        return aAlias;
    }

    public void setaAlias(String aAlias) {
        this.aAlias = aAlias;
    }

    public String getbName() {
        return bName;
    }

    public void setbName(String bName) {
        this.bName = bName;
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getInsertTimeShow() {
        return insertTimeShow;
    }

    public void setInsertTimeShow(String insertTimeShow) {
        this.insertTimeShow = insertTimeShow;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getbAlias() {
        return bAlias;
    }

    public void setbAlias(String bAlias) {
        this.bAlias = bAlias;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public String getAaccid() {
        return aaccid;
    }

    public void setAaccid(String aaccid) {
        this.aaccid = aaccid;
    }

    public String getbUserId() {
        return bUserId;
    }

    public void setbUserId(String bUserId) {
        this.bUserId = bUserId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInsertTimeStr() {
        return insertTimeStr;
    }

    public void setInsertTimeStr(String insertTimeStr) {
        this.insertTimeStr = insertTimeStr;
    }

    public String getBaccid() {
        return baccid;
    }

    public void setBaccid(String baccid) {
        this.baccid = baccid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getbIcon() {
        return bIcon;
    }

    public void setbIcon(String bIcon) {
        this.bIcon = bIcon;
    }

    public String getIsDel() {
        return isDel;
    }

    public void setIsDel(String isDel) {
        this.isDel = isDel;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it changes this entry; it is null
     * until setCommentSub runs.
     */
    public List<UniversityItem> getCommentSub() {
        return commentSub;
    }

    public void setCommentSub(List<UniversityItem> commentSub) {
        this.commentSub = commentSub;
    }
}

/*
 * Carries a circle's profile as plain fields with getters and setters, and checks or converts
 * nothing. Every field is a String except validateType, which is an int. Implementing Serializable
 * lets the whole object, all fields included, be written with Java serialization.
 */
package com.calverex.social.circle.module.moment.viewModel.submit;

import java.io.Serializable;

/**
 * 圈子资料：创建、修改圈子时提交，附近的圈子也以它返回。isVisitorSee 为 "1" 表示游客可见，validateType 为加入验证方式的序号。
 */
public class CreateMemberCircleSub implements Serializable {

    private String id;
    private String name;
    private String logoUrl;
    /**
     * Two separate category fields; nothing here checks that typeSub belongs to type.
     */
    private String type;
    private String typeSub;
    private String briefIntroduction;
    private String address;
    /**
     * Held as a String, so a check should use "1".equals(isVisitorSee); that way a null value
     * counts as any value other than "1".
     */
    private String isVisitorSee;
    /**
     * Text, not a number, so any arithmetic on it needs parsing and a null check first.
     */
    private String peopleNum;
    /**
     * Coordinates are text and must be parsed before use; a null value makes Double.parseDouble
     * throw.
     */
    private String latitude;
    private String longitude;
    /**
     * Display text only; nothing here computes it from the coordinates.
     */
    private String distanceStr;
    private String infoType;
    /**
     * An int, so an unset value reads 0, and that cannot be told apart from an option deliberately
     * numbered 0.
     */
    private int validateType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeSub() {
        return typeSub;
    }

    public void setTypeSub(String typeSub) {
        this.typeSub = typeSub;
    }

    public String getBriefIntroduction() {
        return briefIntroduction;
    }

    public void setBriefIntroduction(String briefIntroduction) {
        this.briefIntroduction = briefIntroduction;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIsVisitorSee() {
        return isVisitorSee;
    }

    public void setIsVisitorSee(String isVisitorSee) {
        this.isVisitorSee = isVisitorSee;
    }

    public String getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(String peopleNum) {
        this.peopleNum = peopleNum;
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

    public int getValidateType() {
        return validateType;
    }

    public void setValidateType(int validateType) {
        this.validateType = validateType;
    }
}

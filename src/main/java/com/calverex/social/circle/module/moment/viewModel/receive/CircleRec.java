/*
 * Describes one circle as received data: identity and name, location, counts, flags and three
 * member lists grouped under QZ, GLY and CY. Every scalar is kept as a String, including
 * coordinates and counts, so any numeric use means parsing by the caller. Accessors only read or
 * assign fields, with no copying or validation, and anything never set stays null. The isQZ and
 * isJoin flags are fields of their own, not worked out here from the list contents.
 */
package com.calverex.social.circle.module.moment.viewModel.receive;

import java.util.List;

public class CircleRec {

    private String address;
    /**
     * latitude and longitude are text; a caller building a map position must parse both, and a
     * null or malformed value is not caught here.
     */
    private String latitude;
    /**
     * memberCount, peopleNum, circlesCount and commentCount are independent strings; this class
     * does not keep any of them in step with the sizes of the member lists.
     */
    private String memberCount;
    private String type;
    private String userId;
    private String peopleNum;
    private String circlesCount;
    private String logoUrl;
    private String commentCount;
    private String isJoin;
    private String isQZ;
    private String name;
    private String id;
    private String longitude;
    /**
     * QZ, GLY and CY each hold a separate list of MemberRec; the setters keep the given list
     * reference, so later changes to that list show through the getters.
     */
    private List<MemberRec> QZ;
    private List<MemberRec> GLY;
    private List<MemberRec> CY;
    /**
     * validateType, typeSub and examineState are raw strings whose allowed values are not checked
     * here.
     */
    private String validateType;
    private String typeSub;
    private String briefIntroduction;
    private String examineState;
    private String tId;

    public String getExamineState() {
        return examineState;
    }

    public void setExamineState(String examineState) {
        this.examineState = examineState;
    }

    public String gettId() {
        return tId;
    }

    public void settId(String tId) {
        this.tId = tId;
    }

    public String getBriefIntroduction() {
        return briefIntroduction;
    }

    public void setBriefIntroduction(String briefIntroduction) {
        this.briefIntroduction = briefIntroduction;
    }

    public String getTypeSub() {
        return typeSub;
    }

    public void setTypeSub(String typeSub) {
        this.typeSub = typeSub;
    }

    public String getValidateType() {
        return validateType;
    }

    public void setValidateType(String validateType) {
        this.validateType = validateType;
    }

    public String getIsQZ() {
        return isQZ;
    }

    public void setIsQZ(String isQZ) {
        this.isQZ = isQZ;
    }


    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(String memberCount) {
        this.memberCount = memberCount;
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

    public String getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(String peopleNum) {
        this.peopleNum = peopleNum;
    }

    public String getCirclesCount() {
        return circlesCount;
    }

    public void setCirclesCount(String circlesCount) {
        this.circlesCount = circlesCount;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getIsJoin() {
        return isJoin;
    }

    public void setIsJoin(String isJoin) {
        this.isJoin = isJoin;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public List<MemberRec> getQZ() {
        return QZ;
    }

    public void setQZ(List<MemberRec> QZ) {
        this.QZ = QZ;
    }

    public List<MemberRec> getGLY() {
        return GLY;
    }

    public void setGLY(List<MemberRec> GLY) {
        this.GLY = GLY;
    }

    public List<MemberRec> getCY() {
        return CY;
    }

    public void setCY(List<MemberRec> CY) {
        this.CY = CY;
    }
}

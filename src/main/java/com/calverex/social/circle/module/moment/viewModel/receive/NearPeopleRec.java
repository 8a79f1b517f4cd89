/*
 * Holds one nearby person as text fields with getters and setters, with no logic of its own.
 */
package com.calverex.social.circle.module.moment.viewModel.receive;

/**
 * 附近的人。sex 为 "1" 表示男。
 */
public class NearPeopleRec {

    /**
     * Three separate identifiers are stored; none is derived from another, so each must be set on
     * its own.
     */
    private String id;
    private String userId;
    private String accid;
    private String name;
    private String icon;
    /**
     * Compared as a string, so a check must use "1".equals(sex), which also treats null as the
     * non-matching case.
     */
    private String sex;
    private String sign;
    /**
     * Display text only; this type carries no coordinates, and nothing here computes the value.
     */
    private String distanceStr;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getDistanceStr() {
        return distanceStr;
    }

    public void setDistanceStr(String distanceStr) {
        this.distanceStr = distanceStr;
    }
}

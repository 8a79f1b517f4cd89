/*
 * Mutable holder for profile edits with seven independent string fields. Each field is null until
 * its setter runs, so a caller can fill only the fields being changed. No setter validates or
 * normalizes its value, and each getter returns exactly what was set.
 */
package com.calverex.social.circle.module.mine.viewModel.submit;

/**
 * 修改个人信息，以 json 放在 data 字段中提交；未设置的字段不提交。
 */
public class PersonSub {

    private String realName;
    private String portrait;
    private String sex;
    private String sign;
    private String labels;
    private String address;
    /**
     * Stored as an unparsed string; nothing here restricts which values it may take.
     */
    private String type;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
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

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

/*
 * Holds one user's public profile as four text fields and one numeric count, each with a getter
 * and a setter.
 */
package com.calverex.social.circle.module.moment.viewModel.receive;

/**
 * 某个用户的公开资料，dynamicCount 为其动态数。
 */
public class PeopleProfileRec {

    private String avatar;
    private String realname;
    private String sex;
    private String sign;
    /**
     * Unlike the other fields this is an int, so it reads 0 rather than null when never set, and a
     * real zero cannot be told apart from a missing count.
     */
    private int dynamicCount;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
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

    public int getDynamicCount() {
        return dynamicCount;
    }

    public void setDynamicCount(int dynamicCount) {
        this.dynamicCount = dynamicCount;
    }
}

/*
 * User profile returned by the server, with every field a string and a plain getter and setter. In
 * LoginCtrl, accid and imToken build the NimUIKit LoginInfo. After that login succeeds, accid is
 * also stored through DemoCache.setAccount and the whole object is saved by SharedInfo.saveEntity.
 */
package com.calverex.social.circle.module.mine.viewModel.receive;

/**
 * 登录用户的资料（登录、注册、获取个人信息的返回），登录后整体保存在 SharedInfo 中。sex："0"或空为未知，"1"为男，其它为女。accid/imToken 为云信账号与其令牌，circleNumber 为社圈号（也是邀请码）。
 */
public class LoginRec {

    private String userId;
    private String token;
    private String accid;
    private String imToken;
    private String userName;
    private String realName;
    private String portrait;
    /**
     * Kept as a string, so checks against "0" and "1" must use string equality, not numbers.
     */
    private String sex;
    private String sign;
    private String labels;
    private String address;
    private String circleNumber;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getImToken() {
        return imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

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

    public String getCircleNumber() {
        return circleNumber;
    }

    public void setCircleNumber(String circleNumber) {
        this.circleNumber = circleNumber;
    }
}

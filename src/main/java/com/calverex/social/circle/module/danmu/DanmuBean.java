/*
 * Plain data holder for one bullet comment; both fields stay null until their setters are called.
 */
package com.calverex.social.circle.module.danmu;

/**
 * 一条弹幕：发送人的云信账号与内容。
 */
public class DanmuBean {

    private String accid;
    private String content;

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

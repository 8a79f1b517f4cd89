/*
 * Plain data for one blacklisted user as the server returns it. accid identifies the account, and
 * icon, name and insertTime are display values. There is no logic; each getter returns what its
 * setter stored.
 */
package com.calverex.social.circle.module.mine.viewModel.receive;

/**
 * 黑名单中的一个用户。
 */
public class BlackRec {

    private String accid;
    private String icon;
    private String name;
    private String insertTime;

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }
}

/*
 * Describes one circle member as four text fields with getters and setters. Its two identifiers,
 * id and accid, are stored separately and neither is derived from the other here.
 */
package com.calverex.social.circle.module.moment.viewModel.receive;

/**
 * 圈子成员（圈主、管理员、成员列表中的一项）。
 */
public class MemberRec {

    private String id;
    private String accid;
    private String name;
    private String icon;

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
}

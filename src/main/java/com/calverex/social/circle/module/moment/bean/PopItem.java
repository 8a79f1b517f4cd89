/*
 * Holds one row of a bottom popup list: an icon address, a title and a line of description. It is
 * not serializable, unlike the post beans.
 */
package com.calverex.social.circle.module.moment.bean;

/**
 * 底部弹窗列表中的一项：图标地址、名称与说明。
 */
public class PopItem {

    private String icon;
    private String name;
    private String info;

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

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}

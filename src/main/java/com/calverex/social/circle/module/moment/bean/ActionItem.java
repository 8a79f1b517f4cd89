/*
 * Mutable menu entry; the moment adapter rewrites mTitle in place on each bind.
 */
package com.calverex.social.circle.module.moment.bean;

/**
 * 点赞/评论弹出菜单中的一项，mTitle 为显示的文字（"赞"/"取消"/"评论"）。
 */
public class ActionItem {

    public CharSequence mTitle;

    public ActionItem(CharSequence title) {
        this.mTitle = title;
    }
}

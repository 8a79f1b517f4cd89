/*
 * Holds one entry of a post's like list: the liker's account id and the name to show, serializable
 * so a MomentItem holding a list of these can be serialized whole.
 */
package com.calverex.social.circle.module.moment.bean;

import java.io.Serializable;

/**
 * 一条点赞：点赞人的云信账号与显示名。
 */
public class LikeItem implements Serializable {

    private String accid;
    private String friendAlias;

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getFriendAlias() {
        return friendAlias;
    }

    public void setFriendAlias(String friendAlias) {
        this.friendAlias = friendAlias;
    }
}

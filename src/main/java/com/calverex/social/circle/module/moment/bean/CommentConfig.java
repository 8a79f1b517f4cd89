/*
 * Mutable carrier for one pending comment: its public or reply type, the feed and comment list
 * positions it targets, the moment and comment ids, and the replied-to user's fields. toString
 * prints only the positions, ids and type.
 */
package com.calverex.social.circle.module.moment.bean;

public class CommentConfig {

    public enum Type {
        PUBLIC("public"), REPLY("reply");
        private String value;

        private Type(String value) {
            this.value = value;
        }

    }

    public Type     commentType;//公共评论和回复评论类型
    public int    circlePosition;
    public String commentId;
    public String momentId;
    public String rname;
    public String b_user_id;
    public String user_id;
    public String bAlias;
    public int    commentPosition;
    @Override
    public String toString() {
        return "circlePosition = " + circlePosition + "; commentId = " + commentId + "; momentId = " + momentId + "; commentPosition = " + commentPosition+"; commentType ＝ "+commentType;
    }
}

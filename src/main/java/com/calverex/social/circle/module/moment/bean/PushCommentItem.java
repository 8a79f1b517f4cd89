/*
 * Serializable model of a comment-like item with author, replied-to user and moment owner data,
 * optional image, text and video URLs, display and comment type strings, and nested sub-items of
 * the same class forming a tree. Every member is a String or a list behind plain accessors, with
 * no conversion or checks. Without a declared serialVersionUID, any change to the fields alters
 * the derived one, and older serialized copies stop loading.
 */
package com.calverex.social.circle.module.moment.bean;

import java.io.Serializable;
import java.util.List;

public class PushCommentItem implements Serializable {
	private String content;//评论内容
	private String type;
	private String isDel;
	private String bName;//被回复人名称
	private String likeCount;//该记录的点赞数量
	private String name;//发表人名称
	private String accid;
	private String aAlias;//发表人名称
	private String userId;//发表人id(系统分配)
	private String baccid;// 被回复人用
	private String id;//被回复人评论id
	private String insertTimeShow;// 发表时间
	private String aIcon;// 朋友圈主题人头像
	private String aName;// 朋友圈主题人名称
	private String aaccid;// 朋友圈主题人网易云贝id
	/**
	 * b_user_id and bUserId are two separate fields, as are user_id and userId; setting one leaves
	 * the other unchanged, so callers must fill whichever name their reader uses.
	 */
	private String b_user_id;//被@到的
	private String bIcon;// 被回复人头像
	private String bUserId;//被回复人id
	private String bAlias;// 被回复人名称
	private String imgUrl;//活动 消息推学院动态图片url
	private String societyCirclesId;//朋友圈id
	private String user_id;
	/**
	 * showType and commentType are free text here; no enum or check ties them to
	 * CommentConfig.Type.
	 */
	private String showType;
	private String commentType;
	private String usereventId;
	private String textContent;
	private String videoUrl;

	/**
	 * Null until set; getCommentSub hands back this same list rather than a copy.
	 */
	private List<PushCommentItem> commentSub;// 子评论

	public String getAaccid() {
		return aaccid;
	}

	public void setAaccid(String aaccid) {
		this.aaccid = aaccid;
	}

	public String getTextContent() {
		return textContent;
	}

	public void setTextContent(String textContent) {
		this.textContent = textContent;
	}

	public String getUsereventId() {
		return usereventId;
	}

	public void setUsereventId(String usereventId) {
		this.usereventId = usereventId;
	}

	public String getaName() {
		return aName;
	}

	public void setaName(String aName) {
		this.aName = aName;
	}
	/**
	 * Declared among the methods, yet an ordinary field like the rest; MCommentItem has no
	 * counterpart.
	 */
	private String userMomentsId;

	public String getUserMomentsId() {
		return userMomentsId;
	}

	public void setUserMomentsId(String userMomentsId) {
		this.userMomentsId = userMomentsId;
	}

	public String getaIcon() {
		return aIcon;
	}

	public void setaIcon(String aIcon) {
		this.aIcon = aIcon;
	}

	public String getCommentType() {
		return commentType;
	}

	public void setCommentType(String commentType) {
		this.commentType = commentType;
	}

	public String getShowType() {
		return showType;
	}

	public void setShowType(String showType) {
		this.showType = showType;
	}
	public String getVideoUrl() {
		return videoUrl;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getBaccid() {
		return baccid;
	}

	public void setBaccid(String baccid) {
		this.baccid = baccid;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getSocietyCirclesId() {
		return societyCirclesId;
	}

	public void setSocietyCirclesId(String societyCirclesId) {
		this.societyCirclesId = societyCirclesId;
	}

	public String getInsertTimeShow() {
		return insertTimeShow;
	}

	public void setInsertTimeShow(String insertTimeShow) {
		this.insertTimeShow = insertTimeShow;
	}

	public String getLikeCount() {
		return likeCount;
	}

	public void setLikeCount(String likeCount) {
		this.likeCount = likeCount;
	}

	public String getbUserId() {
		return bUserId;
	}

	public void setbUserId(String bUserId) {
		this.bUserId = bUserId;
	}

	public String getSocietyCirclesCommentId() {
		return societyCirclesCommentId;
	}

	public void setSocietyCirclesCommentId(String societyCirclesCommentId) {
		this.societyCirclesCommentId = societyCirclesCommentId;
	}
	/**
	 * Like userMomentsId, declared after its accessors, which Java allows anywhere in the class
	 * body.
	 */
	private String societyCirclesCommentId;//评论id

	public String getbIcon() {
		return bIcon;
	}

	public void setbIcon(String bIcon) {
		this.bIcon = bIcon;
	}

	public List<PushCommentItem> getCommentSub() {
		return commentSub;
	}

	public void setCommentSub(List<PushCommentItem> commentSub) {
		this.commentSub = commentSub;
	}

	/**
	 * Getter names keep the lowercase prefix of fields such as aAlias and bName.
	 */
	public String getaAlias() {
		return aAlias;
	}

	public void setaAlias(String aAlias) {
		this.aAlias = aAlias;
	}

	public String getbName() {
		return bName;
	}

	public void setbName(String bName) {
		this.bName = bName;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAccid() {
		return accid;
	}

	public void setAccid(String accid) {
		this.accid = accid;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
	public String getIsDel() {
		return isDel;
	}

	public void setIsDel(String isDel) {
		this.isDel = isDel;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
	/**
	 * Accessor for the underscored field, separate from getbUserId.
	 */
	public String getB_user_id() {
		return b_user_id;
	}

	public void setB_user_id(String b_user_id) {
		this.b_user_id = b_user_id;
	}

	public String getbAlias() {
		return bAlias;
	}

	public void setbAlias(String bAlias) {
		this.bAlias = bAlias;
	}



}

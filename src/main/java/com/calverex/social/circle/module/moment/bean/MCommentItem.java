/*
 * Serializable model of one comment or reply on a moment, holding author and replied-to user data,
 * times, flags and a list of nested replies of the same class, so a thread forms a tree. Every
 * field is a String or a list behind plain getters and setters, with no validation or conversion.
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and changing the
 * fields stops older serialized copies from loading.
 */
package com.calverex.social.circle.module.moment.bean;

import java.io.Serializable;
import java.util.List;

public class MCommentItem implements Serializable{

	private String id;//评论回复id
	/**
	 * type, isDel and isLike stay raw strings; nothing here parses them, so callers compare text.
	 */
	private String type;
	private String insertTime;// 评论/点赞时间
	private String insertTimeStr;// 回复用
	private String isDel;
	private String isLike;
	private String content;// 内容
	private String aIcon;// 发表人头像
	private String bIcon;// 被回复人头像
	private String bName;// 被回复人名字
	private String societyCirclesId;//朋友圈id
	private String societyCirclesCommentId;//评论的id
	/**
	 * The count is kept as text, so any arithmetic needs parsing by the caller.
	 */
	private String likeCount;// 点赞数量
	private String name;// 发表人名
	private String accid;//发表人云币id
	private String aAlias;// 发表人名称
	private String userId;//发表人id
	private String aaccid;//发表人网易云贝id
	private String bUserId;//被回复人id
	private String baccid;//被回复人网易云贝id
	private String bAlias;// 被回复人名称

	public String getSocietyCirclesId() {
		return societyCirclesId;
	}

	public void setSocietyCirclesId(String societyCirclesId) {
		this.societyCirclesId = societyCirclesId;
	}
	/**
	 * A third time string beside insertTime and insertTimeStr; the three are set separately and
	 * nothing keeps them in step.
	 */
	private String insertTimeShow;// 评论/点赞时间
	/**
	 * Null until set; the getter returns this same list, so changes made through it change this
	 * item.
	 */
	private List<MCommentItem> commentSub;// 子评论

	/**
	 * Getter names keep the field's lowercase prefix letter, as getaAlias does for aAlias.
	 */
	public String getaAlias() {
		return aAlias;
	}

	public void setaAlias(String aAlias) {
		this.aAlias = aAlias;
	}

	public String getaIcon() {
		return aIcon;
	}

	public void setaIcon(String aIcon) {
		this.aIcon = aIcon;
	}

	public String getbName() {
		return bName;
	}

	public void setbName(String bName) {
		this.bName = bName;
	}

	public String getIsLike() {
		return isLike;
	}

	public void setIsLike(String isLike) {
		this.isLike = isLike;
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

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getbAlias() {
		return bAlias;
	}

	public void setbAlias(String bAlias) {
		this.bAlias = bAlias;
	}

	public String getInsertTime() {
		return insertTime;
	}

	public void setInsertTime(String insertTime) {
		this.insertTime = insertTime;
	}

	public String getAaccid() {
		return aaccid;
	}

	public void setAaccid(String aaccid) {
		this.aaccid = aaccid;
	}

	public List<MCommentItem> getCommentSub() {
		return commentSub;
	}

	public void setCommentSub(List<MCommentItem> commentSub) {
		this.commentSub = commentSub;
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

	public String getbUserId() {
		return bUserId;
	}

	public void setbUserId(String bUserId) {
		this.bUserId = bUserId;
	}

	public String getInsertTimeStr() {
		return insertTimeStr;
	}

	public void setInsertTimeStr(String insertTimeStr) {
		this.insertTimeStr = insertTimeStr;
	}

	public String getBaccid() {
		return baccid;
	}

	public void setBaccid(String baccid) {
		this.baccid = baccid;
	}
	/**
	 * Id of this item itself, held apart from societyCirclesCommentId and from the moment id.
	 */
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSocietyCirclesCommentId() {
		return societyCirclesCommentId;
	}

	public void setSocietyCirclesCommentId(String societyCirclesCommentId) {
		this.societyCirclesCommentId = societyCirclesCommentId;
	}
	public String getbIcon() {
		return bIcon;
	}

	public void setbIcon(String bIcon) {
		this.bIcon = bIcon;
	}

	public String getIsDel() {
		return isDel;
	}

	public void setIsDel(String isDel) {
		this.isDel = isDel;
	}

}

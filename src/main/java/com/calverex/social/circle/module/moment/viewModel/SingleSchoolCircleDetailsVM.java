/*
 * Holds one circle post for data binding: the author's head image and name, school name, like
 * state and counts, text, images or video, and flags choosing which parts of the layout show. The
 * flag, count, like, head image, name, school name and video background setters notify bound views
 * with fixed numeric ids. type, content, imgUrls, videoUrl, id and accid are stored without
 * notification. Views bound to those show a changed value only when the whole binding is
 * re-evaluated.
 */
package com.calverex.social.circle.module.moment.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class SingleSchoolCircleDetailsVM extends BaseObservable{

    @Bindable
    private boolean isLike;
    /**
     * id and accid have no binding annotation and are plain data for whoever handles the post.
     */
    private String id;
    private String accid;
    @Bindable
    private String type;//类型
    @Bindable
    private String schoolName;
    @Bindable
    private String headImg;//头像
    @Bindable
    private String name;//昵称
    /**
     * Both counts are display strings that start as "0", so bound text shows zero instead of null
     * before setters run.
     */
    @Bindable
    private String commentCount = "0";//评论数
    @Bindable
    private String likeCount = "0";//点赞数
    @Bindable
    private String content;
    @Bindable
    private String imgUrls;//多图
    @Bindable
    private String videoBg;//视频的背景图
    @Bindable
    private String videoUrl;//视频地址
    /**
     * The show flags are separate booleans, so callers decide which parts are visible. Nothing
     * here keeps showMultiImg and showVideo from being true together.
     */
    @Bindable
    private boolean showUrlTips;
    @Bindable
    private boolean showMultiImg;//是否显示多图内容
    @Bindable
    private boolean showVideo;//是否显示视频控件
    @Bindable
    private boolean showDelete;//是否显示删除按钮

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public boolean isLike() {
        return isLike;
    }

    /**
     * Only the like flag changes here. likeCount is a separate string and is not adjusted by this
     * setter, so a caller changing both must call setLikeCount too.
     */
    public void setLike(boolean like) {
        isLike = like;
        notifyPropertyChanged(43);
    }

    public String getVideoBg() {
        return videoBg;
    }

    public void setVideoBg(String videoBg) {
        this.videoBg = videoBg;
        notifyPropertyChanged(110);
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
        notifyPropertyChanged(49);
    }

    public String getImgUrls() {
        return imgUrls;
    }

    /**
     * Stored without notification, so set it before the binding first reads it.
     */
    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Like setImgUrls, this only stores the value. Views bound to the video address depend on
     * showVideo and other notified fields to be redrawn.
     */
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public boolean isShowUrlTips() {
        return showUrlTips;
    }

    public void setShowUrlTips(boolean showUrlTips) {
        this.showUrlTips = showUrlTips;
        notifyPropertyChanged(92);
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        // Stores the post text without notification, the same as type and imgUrls.
        this.content = content;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
        notifyPropertyChanged(38);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(58);
    }

    public boolean isShowMultiImg() {
        return showMultiImg;
    }

    public void setShowMultiImg(boolean showMultiImg) {
        this.showMultiImg = showMultiImg;
        notifyPropertyChanged(87);
    }

    public boolean isShowVideo() {
        return showVideo;
    }

    public void setShowVideo(boolean showVideo) {
        this.showVideo = showVideo;
        notifyPropertyChanged(93);
    }

    public boolean isShowDelete() {
        return showDelete;
    }

    /**
     * Toggles the delete button's visibility through its own notification. Nothing in this class
     * derives it from accid.
     */
    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
        notifyPropertyChanged(84);
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
        notifyPropertyChanged(75);
    }

    public String getCommentCount() {
        return commentCount;
    }

    /**
     * Takes the count as already-formatted text, for example "12", not a number.
     */
    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
        notifyPropertyChanged(21);
    }
}

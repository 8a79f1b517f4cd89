/*
 * Bindable state for a hot event's detail view: texts, counts, flags and image URLs. Most setters
 * store the value and then call notifyPropertyChanged with that property's generated binding id,
 * so bound views update at once. setAccid and setId only store the value; id is also not
 * @Bindable. adm and video start false and commentCount starts as "0". likeCount and commentCount
 * are kept as display strings, while lookCount is an int.
 */
package com.calverex.social.circle.module.moment.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class HotEventDetailsVM extends BaseObservable{

    @Bindable
    private String title;
    @Bindable
    private String address;


    @Bindable
    private boolean adm=false;
    @Bindable
    private boolean video=false;

    /**
     * Starts as "0" so the comment count displays zero before data is set, whereas likeCount has
     * no default and starts null.
     */
    @Bindable
    private String commentCount="0";
    @Bindable
    private boolean like;

    @Bindable
    private String content;

    @Bindable
    private int lookCount;
    /**
     * Not bindable, so no view is told when it changes.
     */
    private String id;
    /**
     * Bindable, but setAccid sends no change notification, so bound views see a new value only on
     * a full rebind.
     */
    @Bindable
    private String accid;

    @Bindable
    private String time;

    @Bindable
    private String icon;
    @Bindable
    private String likeCount;
    @Bindable
    private String name;
    @Bindable
    private String position;
    @Bindable
    private boolean canDelete;

    @Bindable
    private String imgUrl;

    public boolean isCanDelete() {
        return canDelete;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
        notifyPropertyChanged(13);
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        // Each id passed to notifyPropertyChanged must be the generated id of the property just
        // changed; a wrong id would refresh the wrong views and leave this one stale.
        notifyPropertyChanged(102);
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(4);
    }

    public boolean isAdm() {
        return adm;
    }

    public void setAdm(boolean adm) {
        this.adm = adm;
        notifyPropertyChanged(5);
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
        notifyPropertyChanged(109);
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
        notifyPropertyChanged(21);
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
        notifyPropertyChanged(48);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(22);
    }

    public int getLookCount() {
        return lookCount;
    }

    public void setLookCount(int lookCount) {
        this.lookCount = lookCount;
        notifyPropertyChanged(52);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(101);
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
        notifyPropertyChanged(39);
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
        notifyPropertyChanged(49);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(58);
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
        notifyPropertyChanged(67);
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        notifyPropertyChanged(41);
    }
}

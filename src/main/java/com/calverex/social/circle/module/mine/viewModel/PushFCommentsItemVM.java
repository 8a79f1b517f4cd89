/*
 * One row in the comment and like notification list. id, aaccid and mode are plain routing fields,
 * set without notifying the layout. The display fields and the hasTxt, hasVideo and hasImage flags
 * are bindable, so setting any of them refreshes the row. toPersonProfile uses aaccid to open the
 * commenter's profile through the router.
 */
package com.calverex.social.circle.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import com.calverex.social.circle.BR;
import com.calverex.social.circle.common.RouterUrl;
import com.calverex.social.circle.common.utils.Util;
import com.github.mzule.activityrouter.router.Routers;

/**
 * 一条评论/点赞通知。mode：0 吐槽，1 社圈动态，2 热点事件；id 为对应详情的 id，aaccid 为评论人。
 */
public class PushFCommentsItemVM extends BaseObservable {
    private String id;
    private String aaccid;
    /**
     * Not bindable, so changing it after the row is bound does not refresh the row.
     */
    private int mode;
    private String icon;
    private String nickname;
    private String time;
    private String content;
    private String imgUrl;
    private boolean hasTxt;
    private boolean hasVideo;
    private boolean hasImage;

    public PushFCommentsItemVM() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAaccid() {
        return aaccid;
    }

    public void setAaccid(String aaccid) {
        this.aaccid = aaccid;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Bindable
    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
        notifyPropertyChanged(BR.icon);
    }

    @Bindable
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(BR.nickname);
    }

    @Bindable
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(BR.time);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }

    @Bindable
    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        notifyPropertyChanged(BR.imgUrl);
    }

    @Bindable
    public boolean isHasTxt() {
        return hasTxt;
    }

    public void setHasTxt(boolean hasTxt) {
        this.hasTxt = hasTxt;
        notifyPropertyChanged(BR.hasTxt);
    }

    @Bindable
    public boolean isHasVideo() {
        return hasVideo;
    }

    public void setHasVideo(boolean hasVideo) {
        this.hasVideo = hasVideo;
        notifyPropertyChanged(BR.hasVideo);
    }

    @Bindable
    public boolean isHasImage() {
        return hasImage;
    }

    public void setHasImage(boolean hasImage) {
        this.hasImage = hasImage;
        notifyPropertyChanged(BR.hasImage);
    }

    /**
     * 点头像进评论人的个人主页
     */
    public void toPersonProfile(View view) {
        // aaccid is formatted into the accid query parameter. It must be set before the row is
        // clicked, because String.format writes a null as the text "null".
        Routers.open(Util.getActivity(view), RouterUrl.getRouterUrl(String.format("mine/PersonProfile?accid=%1$s", aaccid)));
    }
}

package com.calverex.social.circle.module.greendao.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

/**
 * 一条圈子评论/点赞通知（scc.db）：所属用户、收到时间与是否已读。
 */
@Entity
public class MasterCircleBean {

    @Id(autoincrement = true)
    private Long id;

    @Property(nameInDb = "USERID")
    private String userId;

    private long insertTime;

    private boolean read;

    @Generated
    public MasterCircleBean(Long id, String userId, long insertTime, boolean read) {
        this.id = id;
        this.userId = userId;
        this.insertTime = insertTime;
        this.read = read;
    }

    @Generated
    public MasterCircleBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getInsertTime() {
        return this.insertTime;
    }

    public void setInsertTime(long insertTime) {
        this.insertTime = insertTime;
    }

    public boolean getRead() {
        return this.read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}

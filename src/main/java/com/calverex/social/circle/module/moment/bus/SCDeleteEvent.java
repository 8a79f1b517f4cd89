/*
 * Event-bus message that TrendsPresenter posts after the server confirms a circle post was
 * deleted, carrying that post's id.
 */
package com.calverex.social.circle.module.moment.bus;

/**
 * 删除了一条圈子帖子，circleId 为被删除的帖子 id。
 */
public class SCDeleteEvent {

    private String circleId;

    public SCDeleteEvent(String circleId) {
        this.circleId = circleId;
    }

    public String getCircleId() {
        return circleId;
    }
}

/*
 * Event-bus message carrying the id of a deleted post or event, so that listening screens can drop
 * it.
 */
package com.calverex.social.circle.module.moment.bus;

/**
 * 删除了一条动态/活动，id 为被删除的那一条。
 */
public class DeleteEvent {

    private String id;

    public DeleteEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}

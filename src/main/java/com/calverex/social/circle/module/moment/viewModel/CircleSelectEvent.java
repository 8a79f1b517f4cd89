/*
 * Immutable carrier of a selected circle's id and name; both are fixed in the constructor and have
 * no setters.
 */
package com.calverex.social.circle.module.moment.viewModel;

/**
 * 选中了一个已加入的圈子：圈子 id 与名称。
 */
public class CircleSelectEvent {

    private String id;
    private String name;

    public CircleSelectEvent(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

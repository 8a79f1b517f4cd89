package com.calverex.social.circle.module.moment.bus;

/**
 * 删除了一条自己的活动，收到后动态数减一。
 */
public class ActionEvent {
}

package com.calverex.social.circle.module.push;

/**
 * 收到新的推送通知，收到后刷新未读数。
 */
public class PushEvent {
}

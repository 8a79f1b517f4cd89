/*
 * Defines int codes for a message's read state: 0 unread, 1 read.
 */
package com.calverex.social.circle.session.model;

/**
 * DES:消息已读状态
 */

public class AckMsgReminderId  {
    public static final int UNREAD = 0;
    public static final int READ = 1;
}

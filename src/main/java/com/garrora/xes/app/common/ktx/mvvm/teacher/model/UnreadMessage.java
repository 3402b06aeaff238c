package com.garrora.xes.app.common.ktx.mvvm.teacher.model;

/**
 * <p>
 * 未读消息数量 emitter 消息类型model
 * </p>
 *
 */
public class UnreadMessage {

    /**
     * Unread message count carried by the event; 0 when never set.
     */
    public int unreadMsg;
}

package com.garrora.xes.app.message.event;

/**
 * 用户中心，底部导航栏未读信息刷新事件
 */
public class RefreshUnreadMessage {
    /**
     * 未读信息总数量
     */
    public int totalMessage = -1;
}

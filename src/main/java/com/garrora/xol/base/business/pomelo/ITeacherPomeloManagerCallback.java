package com.garrora.xol.base.business.pomelo;

import org.json.JSONObject;

/**
 * 直播连接信道-老师信道（大班）
 */
public interface ITeacherPomeloManagerCallback {

    /**
     * 连接异常
     *
     */
    void connectErrorPomelo();

    /**
     * 网关异常
     *
     */
    void gateErrorPomelo();

    /**
     * 获取网关数据
     *
     */
    void getPomeloMessage(JSONObject data);

    /**
     * 连接关闭
     *
     */
    void closeGatePomelo();

    /**
     * 被踢
     */
    void kickPomelo();

    /**
     * 连接断开
     */
    void connectClosePomelo();

    /**
     * 接受到连接消息
     *
     * @param message
     */
    void haveChatMessage(TeacherPomeloManager.ChatMessage message);

}

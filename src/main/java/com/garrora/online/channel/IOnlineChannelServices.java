/*
 * Chat channel contract. It connects to a host and port with join and send parameters, and keeps a
 * set of event listeners. It sends routed JSON messages, with or without a result callback, and
 * can reconnect or tear down the connection.
 */
package com.garrora.online.channel;

import org.json.JSONObject;

public interface IOnlineChannelServices {

    /**
     * 初始化连接聊天服务器
     *
     * @param host        聊天地址
     * @param port        聊天端口号
     * @param joinserver  初始化参数
     * @param sendmessage 发送聊天文件参数
     */
    void connectChannel(String env, String host, int port, JSONObject joinserver, JSONObject sendmessage);

    void addChannelListener(IOnlineChannelListener iChannelListener);

    void removeChannelListener(IOnlineChannelListener iChannelListener);

    /**
     * Removes every registered listener at once, unlike removeChannelListener, which removes one.
     */
    void clearChannelListener();

    void reconnectChannel();

    /**
     * 根据传入的路由地址以及请求参数JSONObject发送聊天消息
     */
    void sendMessageByRouter(String route, JSONObject data);

    /**
     * 向连接服务器根据路由发送数据、同时通过回调获得是否发送成功信息
     */
    void sendMessageByRouter(final String route, JSONObject data, IOnlineChannelSendResult iOnlineChannelSendResult);

    /**
     * 断开与聊天服务器的建立的聊天连接
     */
    void dismissChannel();


}

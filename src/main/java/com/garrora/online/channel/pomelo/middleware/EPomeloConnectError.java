package com.garrora.online.channel.pomelo.middleware;

/**
 * @description: Channel websocket response errors enum
 */
public enum EPomeloConnectError {
    /**
     * 连接错误
     */
    CONNECT_ERROR,
    /**
     * 请求channel超时
     */
    E_POMELO_CONNECT_ERRORCONNECT_TIMEOUT
}

package com.elbevio.business.websocket

import com.elbevio.business.websocket.strategy.DefaultHandshakeStrategy
import com.elbevio.business.websocket.strategy.DefaultHeartBeatPolicy
import com.elbevio.business.websocket.strategy.DefaultProtocolParser
import com.elbevio.business.websocket.strategy.DefaultReconnectPolicy
import com.elbevio.business.websocket.strategy.IHandshakeStrategy
import com.elbevio.business.websocket.strategy.IHeartbeatPolicy
import com.elbevio.business.websocket.strategy.IProtocolParser
import com.elbevio.business.websocket.strategy.IReconnectPolicy

/**
 * 配置清单 (Configuration)
 * 通过构造参数传入核心参数。
 */
data class WsConfig(
    val wsUrl: String,
    val accessId: String = "",
    val accessKey: String = "",
    val parser: IProtocolParser = DefaultProtocolParser(),
    val reconnectPolicy: IReconnectPolicy = DefaultReconnectPolicy(),
    val heartbeatPolicy: IHeartbeatPolicy = DefaultHeartBeatPolicy(),
    val headers: Map<String, String> = emptyMap(),
    val handshakeStrategy: IHandshakeStrategy = DefaultHandshakeStrategy()
)

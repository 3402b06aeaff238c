/*
 * Heartbeat settings plus a factory for each heartbeat packet to send.
 */
package com.elbevio.business.websocket.strategy

import com.elbevio.business.websocket.model.WsPacket

interface IHeartbeatPolicy {
    val interval: Long

    val timeout: Long

    val maxRetryCount: Int

    fun createHeartbeatPacket(): WsPacket<*>
}

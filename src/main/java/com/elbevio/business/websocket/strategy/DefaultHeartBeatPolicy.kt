/*
 * Default heartbeat settings (interval 15,000, timeout 2000, three retries) and a builder for Ping
 * packets.
 */
package com.elbevio.business.websocket.strategy

import com.elbevio.business.websocket.event.CommonSendEvent
import com.elbevio.business.websocket.event.NameSpace
import com.elbevio.business.websocket.model.WsHeader
import com.elbevio.business.websocket.model.WsPacket

import java.util.UUID

class DefaultHeartBeatPolicy(
    override val interval: Long = 15_000,
    override val timeout: Long = 2000,
    override val maxRetryCount: Int = 3,
) : IHeartbeatPolicy {

    override fun createHeartbeatPacket(): WsPacket<*> {
        // Each call strips the hyphens from a random UUID to get a new 32-character hex request
        // id.
        val header = WsHeader(
            UUID.randomUUID().toString().replace("-", ""),
            NameSpace.Connection.name,
            CommonSendEvent.Ping.name
        )
        return WsPacket<Any>(header, emptyMap<String, Any>())
    }
}

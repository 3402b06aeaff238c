/*
 * Routes incoming packets to a SharedFlow chosen by the name in the packet header; subscribers
 * obtain a flow through getFlow, and dispatch only delivers to names already requested.
 */
package com.elbevio.business.websocket

import com.elbevio.business.websocket.model.WsPacket

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class MessageDispatcher {
    private val eventMap = ConcurrentHashMap<String, MutableSharedFlow<WsPacket<*>>>()

    internal fun dispatch(packet: WsPacket<*>) {
        val event = packet.header.name
        // Packets for names never requested are dropped; tryEmit never suspends, and a full
        // 64-slot buffer drops its oldest packet.
        eventMap[event]?.tryEmit(packet)
    }

    fun getFlow(eventName: String): SharedFlow<WsPacket<*>> {
        // Repeated calls for one name return the same flow, so all its subscribers share it.
        return eventMap.getOrPut(eventName) {
            MutableSharedFlow(
                replay = 0,
                extraBufferCapacity = 64,
                onBufferOverflow = BufferOverflow.DROP_OLDEST
            )
        }
    }
}

/*
 * Converts outgoing data to a frame object and incoming text or bytes into packets.
 */
package com.elbevio.business.websocket.strategy

import com.elbevio.business.websocket.model.WsPacket

import okio.ByteString

interface IProtocolParser {

    fun encode(data: Any):Any

    fun decode(bytes: ByteString): WsPacket<*>

    fun decode(text: String): WsPacket<*>
}

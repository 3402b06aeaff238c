/*
 * Generic envelope pairing a header with a typed payload and an optional context.
 */
package com.elbevio.business.websocket.model

data class WsPacket<T>(
    val header: WsHeader,
    val payload: T,
    val context: Any? = null
)

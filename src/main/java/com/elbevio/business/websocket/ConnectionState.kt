/*
 * Lists the states a WebSocket connection can be in: four stateless singletons, and Disconnected,
 * which carries mutable error text and an optional reason.
 */
package com.elbevio.business.websocket

import com.elbevio.business.websocket.event.DisconnectReason

sealed class ConnectionState {
    object Idle : ConnectionState()
    object Connecting : ConnectionState()
    object Connected : ConnectionState()
    object Ready : ConnectionState()
    data class Disconnected(var error: String = "", val reason: DisconnectReason? = null) : ConnectionState()
}

/*
 * Contract for a handshake: a sender is set, onOpen starts it, incoming packets pass through
 * handlePacket and outgoing ones through adaptPacket.
 */
package com.elbevio.business.websocket.strategy

import android.content.Context

import com.elbevio.business.websocket.model.WsPacket

interface IHandshakeStrategy {

    var onHandshakeSuccess: (() -> Unit)?
    var onHandshakeFailed: ((errorMessage: String) -> Unit)?

    fun setSender(sender: (WsPacket<*>) -> Boolean)
    fun onOpen()

    fun handlePacket(packet: WsPacket<*>): Boolean

    fun adaptPacket(packet: WsPacket<*>, context: Context): WsPacket<*>
    fun reset()
}

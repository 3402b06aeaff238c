/*
 * Runs the connection handshake and stamps identity fields onto outgoing packets. Once a sender is
 * set, onOpen sends a StartConnection request, and the reply routed into handlePacket either
 * stores the server's connection id and fires onHandshakeSuccess or fires onHandshakeFailed with a
 * message. adaptPacket then fills empty header fields, including that stored id, and reset clears
 * it so a new connection has to repeat the handshake.
 */
package com.elbevio.business.websocket.strategy

import android.content.Context

import com.garrora.xes.app.common.utils.AppUtils
import com.garrora.xes.app.common.utils.DeviceUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.netbusiness.utils.NetUtil
import com.elbevio.business.websocket.event.CommonReceiveEvent
import com.elbevio.business.websocket.event.CommonSendEvent
import com.elbevio.business.websocket.event.NameSpace
import com.elbevio.business.websocket.model.ConnectionStartedPayload
import com.elbevio.business.websocket.model.WsHeader
import com.elbevio.business.websocket.model.WsPacket

import java.util.UUID

class DefaultHandshakeStrategy : IHandshakeStrategy {

    override var onHandshakeSuccess: (() -> Unit)? = null
    override var onHandshakeFailed: ((String) -> Unit)? = null

    /**
     * Set by setSender; until then sendStartConnection sends nothing.
     */
    private var sender: ((WsPacket<*>) -> Boolean)? = null
    private var currentConnectionId = ""
    private var currentSessionId = ""

    override fun setSender(sender: (WsPacket<*>) -> Boolean) {
        this.sender = sender
    }

    override fun onOpen() {
        sendStartConnection()
    }

    /**
     * Returns true only for ConnectionStarted and ConnectionFailed, which it consumes, and false
     * for every other packet. A ConnectionStarted whose payload is missing, of another type or has
     * an empty connection id counts as a failure.
     */
    override fun handlePacket(packet: WsPacket<*>): Boolean {
        return when (packet.header.name) {
            CommonReceiveEvent.ConnectionStarted.name -> {
                val payload = packet.payload as? ConnectionStartedPayload
                if (payload?.connection_id.orEmpty().isNotEmpty()) {
                    currentConnectionId = payload?.connection_id.orEmpty()
                    onHandshakeSuccess?.invoke()
                } else {
                    onHandshakeFailed?.invoke("ConnectionStarted payload invalid")
                }
                true
            }
            CommonReceiveEvent.ConnectionFailed.name -> {
                // A blank status_text falls back to a generic message.
                val errorMessage = packet.header.status_text.ifEmpty { "Connection failed" }
                onHandshakeFailed?.invoke(errorMessage)
                true
            }
            else -> false
        }
    }

    /**
     * Fills only header fields that are empty and never overwrites values the caller set.
     */
    override fun adaptPacket(packet: WsPacket<*>, context: Context): WsPacket<*> {
        var header = packet.header
        var modified = false

        // Before the handshake succeeds no connection id is known, so packets adapted then go out
        // without one.
        if (header.connection_id.isEmpty() && currentConnectionId.isNotEmpty()) {
            header = header.copy(connection_id = currentConnectionId)
            modified = true
        }

        if (header.app_id.isEmpty()) {
            header = header.copy(app_id = NetUtil.getClientId())
            modified = true
        }
        if (header.client_type.isEmpty()) {
            header = header.copy(client_type = AppUtils.getAppClientType())
            modified = true
        }
        if (header.device_id.isEmpty()) {
            header = header.copy(device_id = DeviceUtil.getDeviceId(context) ?: "")
            modified = true
        }
        if (header.user_id.isEmpty()) {
            // The stored id key depends on namespace: MessageNotice packets use uid, all others
            // student_id.
            val userId = if (header.namespace == NameSpace.MessageNotice.name) {
                PreferenceUtil.getStr("uid")
            } else {
                PreferenceUtil.getStr("student_id")
            }
            header = header.copy(user_id = userId)
            modified = true
        }

        // Makes a copy only when some field was filled; otherwise it returns the same instance.
        return if (modified) {
            packet.copy(header = header)
        } else {
            packet
        }
    }

    override fun reset() {
        currentConnectionId = ""
        currentSessionId = ""
    }

    private fun sendStartConnection() {
        val header = WsHeader(
            request_id = UUID.randomUUID().toString().replace("-", ""),
            namespace = NameSpace.Connection.name,
            name = CommonSendEvent.StartConnection.name,
        )

        sender?.invoke(WsPacket(header = header, payload = emptyMap<String, Any>()))
    }
}

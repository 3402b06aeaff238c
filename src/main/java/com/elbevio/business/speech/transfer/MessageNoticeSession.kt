/*
 * Connects the websocket manager's MessageNotice traffic to a lifecycle owner. While the owner is
 * started, each connection state change to Ready sends a SearchTask request. FinishSearchTask and
 * MessagePush downlink packets are filtered by namespace and turned into JSON strings. Each string
 * is posted to a LiveData only if it holds at least one non-empty value.
 */
package com.elbevio.business.speech.transfer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.elbevio.business.websocket.ConnectionState
import com.elbevio.business.websocket.WsManager
import com.elbevio.business.websocket.collectFlowSafe
import com.elbevio.business.websocket.event.MessageNoticeEvent
import com.elbevio.business.websocket.event.NameSpace
import com.elbevio.business.websocket.model.WsHeader
import com.elbevio.business.websocket.model.WsPacket
import com.elbevio.business.websocket.util.DebugLogManager
import java.util.UUID

class MessageNoticeSession(
    private val wsManager: WsManager
) {
    private val gson = Gson()

    /**
     * Observe payloads for MessageNotice namespace (event-specific).
     */
    private val _noticePayload = MutableLiveData<String>()
    fun observeNoticePayload(): LiveData<String> = _noticePayload

    fun bind(owner: LifecycleOwner) {
        // The same listener instance is added on ON_START and removed on ON_STOP, so the removal
        // matches the registration.
        val stateListener = object : WsManager.ConnectionStateListener {
            override fun onStateChanged(state: ConnectionState) {
                if (state is ConnectionState.Ready) {
                    sendSearchTask()
                }
            }
        }
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_START -> wsManager.addConnectionStateListener(stateListener)
                    Lifecycle.Event.ON_STOP -> wsManager.removeConnectionStateListener(stateListener)
                    // The observer removes itself on destroy, so a destroyed owner keeps no
                    // reference to this session's observer.
                    Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                    else -> {}
                }
            }
        })

        // Each event name gets its own collector tied to the owner's lifecycle.
        observeDownlink(owner, MessageNoticeEvent.FinishSearchTask.name)
        observeDownlink(owner, MessageNoticeEvent.MessagePush.name)
    }

    fun sendSearchTask(): Boolean {
        // The request id is a random UUID with the dashes stripped, leaving 32 hex characters.
        val requestId = UUID.randomUUID().toString().replace("-", "")
        val packet = WsPacket(
            header = WsHeader(
                request_id = requestId,
                namespace = NameSpace.MessageNotice.name,
                name = MessageNoticeEvent.SearchTask.name,
                agent_id = AGENT_ID_XIAOSI_CHAT
            ),
            payload = emptyMap<String, Any>()
        )
        DebugLogManager.i(TAG, "[Send] SearchTask request_id=$requestId")
        return wsManager.send(packet)
    }

    private fun observeDownlink(owner: LifecycleOwner, eventName: String) {
        // Packets whose header namespace is not MessageNotice are dropped before any JSON work.
        collectFlowSafe(owner, wsManager.messages.getFlow(eventName)) { packet ->
            if (packet.header.namespace != NameSpace.MessageNotice.name) return@collectFlowSafe
            val payloadJson = toPayloadJson(packet)
            if (!hasPayloadValues(payloadJson)) {
                DebugLogManager.d(TAG, "[Recv] $eventName payload empty, skip")
                return@collectFlowSafe
            }
            DebugLogManager.i(TAG, "[Recv] $eventName payload=$payloadJson")
            // postValue may be called from any thread, but LiveData delivers only the latest value
            // if several are posted before the main thread runs.
            _noticePayload.postValue(payloadJson)
        }
    }

    private fun toPayloadJson(packet: WsPacket<*>): String {
        // A JsonElement keeps its own text, a null payload becomes "{}", and any other object is
        // serialized with Gson.
        return when (val payload = packet.payload) {
            is JsonElement -> payload.toString()
            null -> "{}"
            else -> gson.toJson(payload)
        }
    }

    private fun hasPayloadValues(payloadJson: String): Boolean {
        return try {
            // A blank string is parsed as "{}" and so counts as empty; any parse exception also
            // yields false.
            val element = JsonParser().parse(payloadJson.ifBlank { "{}" })
            when {
                element == null || element.isJsonNull -> false
                element.isJsonObject -> {
                    val obj = element.asJsonObject
                    // An object counts only if some entry is meaningful: {"a":"  ","b":null} gives
                    // false, while {"a":1} gives true.
                    obj.size() > 0 && obj.entrySet().any { (_, value) -> isMeaningfulJsonValue(value) }
                }
                element.isJsonPrimitive -> element.asString.isNotBlank()
                element.isJsonArray -> element.asJsonArray.size() > 0
                else -> true
            }
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Checks go only one level deep, so {"a":{"b":null}} still counts because the inner object has
     * one entry.
     */
    private fun isMeaningfulJsonValue(value: JsonElement): Boolean {
        return when {
            value.isJsonNull -> false
            value.isJsonPrimitive -> value.asString.isNotBlank()
            value.isJsonObject -> value.asJsonObject.size() > 0
            value.isJsonArray -> value.asJsonArray.size() > 0
            else -> true
        }
    }

    companion object {
        private const val TAG = "MessageNoticeSession"
        const val AGENT_ID_XIAOSI_CHAT = "xiaosi_chat"
    }
}

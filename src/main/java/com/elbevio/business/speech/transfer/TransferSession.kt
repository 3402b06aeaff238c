package com.elbevio.business.speech.transfer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.elbevio.business.websocket.WsManager
import com.elbevio.business.websocket.collectFlowSafe
import com.elbevio.business.websocket.event.NameSpace
import com.elbevio.business.websocket.event.TransferEvent
import com.elbevio.business.websocket.model.WsHeader
import com.elbevio.business.websocket.model.WsPacket
import com.elbevio.business.websocket.util.DebugLogManager
import java.util.UUID

/**
 * Scheduled-task hand-over: the server pushes TaskCompletionNotification, the app answers with
 * FinishTaskCompletionNotification for the last task it received.
 */
class TransferSession(
    private val wsManager: WsManager
) {
    private val gson = Gson()

    private val _taskPayload = MutableLiveData<String>()
    fun observeTaskPayload(): LiveData<String> = _taskPayload

    @Volatile
    private var lastTaskId: String = ""

    fun bind(owner: LifecycleOwner) {
        collectFlowSafe(owner, wsManager.messages.getFlow(TransferEvent.TaskCompletionNotification.name)) { packet ->
            if (packet.header.namespace != NameSpace.ScheduledTasks.name) return@collectFlowSafe
            lastTaskId = packet.header.getResolvedTaskId()
            val payloadJson = when (val payload = packet.payload) {
                is JsonElement -> payload.toString()
                null -> "{}"
                else -> gson.toJson(payload)
            }
            DebugLogManager.i(TAG, "[Recv] TaskCompletionNotification task=$lastTaskId payload=$payloadJson")
            _taskPayload.postValue(payloadJson)
        }
    }

    /**
     * Sends [payloadJson] (a JSON object) as FinishTaskCompletionNotification. Returns false when
     * the text is no JSON or the socket did not take the packet.
     */
    fun sendFinishPayload(payloadJson: String): Boolean {
        val payload = try {
            JsonParser.parseString(payloadJson)
        } catch (e: Exception) {
            DebugLogManager.w(TAG, "[Send] FinishTaskCompletionNotification bad payload: ${e.message}")
            return false
        }
        val packet = WsPacket(
            header = WsHeader(
                request_id = UUID.randomUUID().toString().replace("-", ""),
                namespace = NameSpace.ScheduledTasks.name,
                name = TransferEvent.FinishTaskCompletionNotification.name,
                taskId = lastTaskId
            ),
            payload = payload
        )
        DebugLogManager.i(TAG, "[Send] FinishTaskCompletionNotification task=$lastTaskId")
        return wsManager.send(packet)
    }

    companion object {
        private const val TAG = "TransferSession"
    }
}

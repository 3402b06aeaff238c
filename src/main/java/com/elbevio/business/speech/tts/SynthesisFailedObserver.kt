/*
 * Handles a synthesis-failed packet for the active session. It shows a short toast and publishes
 * an Error state and event. It then reports the failure point, stops the session and sends a
 * finish-session command.
 */
package com.elbevio.business.speech.tts

import android.widget.Toast
import com.elbevio.business.speech.model.SpeechError
import com.elbevio.business.speech.tts.model.TtsEvent
import com.elbevio.business.speech.tts.model.TtsState
import com.elbevio.business.websocket.model.WsPacket

class SynthesisFailedObserver(private val session: TtsSession) {
    operator fun invoke(packet: WsPacket<*>) {
        val mismatch = packet.payload == null
        if (mismatch) return
        if (session.isActive.get()) {
            val statusText = packet.header.status_text
            val reason = if (statusText.isEmpty()) "合成失败" else statusText
            Toast.makeText(session.wsManager.context, "合成失败: $reason", Toast.LENGTH_SHORT).show()
            val error = SpeechError(
                code = packet.header.status.toInt(),
                message = reason,
                taskId = "TaskFailed",
                sessionId = packet.header.session_id.ifEmpty { session.currentSessionId },
                traceId = packet.header.request_id
            )
            // State and event are set here before stopInternal, which is called without a final
            // state, unlike the session-failed and task-failed handlers.
            session._state.value = TtsState.Error(error)
            session._event.postValue(TtsEvent.Error(error))
            session.reportPoint("任务失败", "error=$reason")
            session.stopInternal()
            // The finish command is sent after the stop and uses whatever currentSessionId holds
            // at that moment.
            session.commandSender.sendFinishSession(session.currentSessionId)
        }
    }
}

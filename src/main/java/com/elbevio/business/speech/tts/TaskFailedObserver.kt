/*
 * Stops the active TTS session with an Error state when a TaskFailed packet arrives, taking the
 * error code and message from its payload.
 */
package com.elbevio.business.speech.tts

import com.elbevio.business.speech.model.SpeechError
import com.elbevio.business.speech.tts.model.TtsState
import com.elbevio.business.websocket.model.TaskFailedPayload
import com.elbevio.business.websocket.model.WsPacket

class TaskFailedObserver(private val session: TtsSession) {
    operator fun invoke(packet: WsPacket<*>) {
        // Only packets carrying a TaskFailedPayload are handled; all others return early.
        val mismatch = packet.payload !is TaskFailedPayload
        if (mismatch) return
        if (session.isActive.get()) {
            val payload = packet.payload as TaskFailedPayload
            // The message comes from the payload's error_message, then the header status text,
            // then a fixed default. For example, an empty error_message with status text S yields
            // S.
            val message = payload.error_message.ifEmpty { packet.header.status_text }
            val reason = message.ifEmpty { "任务执行失败" }
            val error = SpeechError(
                code = payload.error_code,
                message = reason,
                taskId = "TaskFailed",
                sessionId = packet.header.session_id.ifEmpty { session.currentSessionId },
                traceId = packet.header.request_id
            )
            // The report uses message before the default is applied, so it can be empty.
            session.reportPoint("任务失败", "error=$message")
            session.stopInternal(finalState = TtsState.Error(error))
        }
    }
}

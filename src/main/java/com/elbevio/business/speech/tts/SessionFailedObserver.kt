/*
 * Turns a session-failed packet into an error stop of the active TTS session, building a
 * SpeechError from the packet header.
 */
package com.elbevio.business.speech.tts

import com.elbevio.business.speech.model.SpeechError
import com.elbevio.business.speech.tts.model.TtsState
import com.elbevio.business.websocket.model.WsPacket

class SessionFailedObserver(private val session: TtsSession) {
    operator fun invoke(packet: WsPacket<*>) {
        val mismatch = packet.payload == null
        if (mismatch) return
        // 处理 SessionFailed
        if (session.isActive.get()) {
            val statusText = packet.header.status_text
            // An empty status text falls back to a fixed failure message.
            val reason = if (statusText.isEmpty()) "会话开启失败" else statusText
            // A non-empty header session id is preferred; otherwise the session's current id is
            // used. The request id becomes traceId.
            val error = SpeechError(
                code = packet.header.status.toInt(),
                message = reason,
                taskId = "SessionFailed",
                sessionId = packet.header.session_id.ifEmpty { session.currentSessionId },
                traceId = packet.header.request_id
            )
            session.reportPoint("任务失败", "error=$reason")
            // The Error state is handed to stopInternal as the final state instead of being set
            // here.
            session.stopInternal(finalState = TtsState.Error(error))
        }
    }
}

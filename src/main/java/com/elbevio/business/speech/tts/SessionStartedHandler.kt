/*
 * Moves the synthesis handshake forward once the server confirms a session. It stores the server's
 * session id on the shared session and changes the state from WaitingForSession to
 * WaitingForStart. It then asks the command sender to start synthesis with the current request,
 * session and message ids.
 */
package com.elbevio.business.speech.tts

import com.elbevio.business.speech.tts.model.TtsState
import com.elbevio.business.websocket.model.SessionStartedPayload
import com.elbevio.business.websocket.model.WsPacket
import com.elbevio.business.websocket.util.DebugLogManager

/**
 * Handler for SessionStarted event.
 * 
 * Stores the session id and sends StartSynthesis.
 */
internal class SessionStartedHandler(private val session: TtsSession) {
    
    /**
     * Handle SessionStarted packet.
     */
    fun handle(packet: WsPacket<*>) {
        val payload = packet.payload
        if (payload is SessionStartedPayload) {
            DebugLogManager.d(
                "TTS-Session",
                "[TTS_FLOW] [1.4] [Event] SessionStarted, sid=${payload.session_id}, isActive=${session.isActive.get()}, state=${session._state.value} | mid=${session.currentMessageId}"
            )
            // 只有当还在等待会话开启状态时才发送 StartSynthesis
            if (session.isActive.get() && session._state.value == TtsState.WaitingForSession) {
                // The id must be stored first, because the send below reads it back from the
                // session. A SessionStarted that arrives in any other state, such as a repeat, is
                // logged but changes nothing.
                session.currentSessionId = payload.session_id
                session._state.value = TtsState.WaitingForStart
                session.commandSender.sendStartSynthesis(
                    session.currentRequestId,
                    session.currentSessionId,
                    session.currentMessageId
                )
            }
        }
    }
}

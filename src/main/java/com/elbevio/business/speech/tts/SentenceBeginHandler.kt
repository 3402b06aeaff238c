/*
 * Handles a sentence-begin packet. When the payload carries a sentence index and the shared
 * session is active, it sets the session state to Synthesizing and emits a SentenceBegin event
 * with that index.
 */
package com.elbevio.business.speech.tts

import com.elbevio.business.speech.tts.model.TTSSentenceIndexPayload
import com.elbevio.business.speech.tts.model.TtsEvent
import com.elbevio.business.speech.tts.model.TtsState
import com.elbevio.business.websocket.model.WsPacket
import com.elbevio.business.websocket.util.DebugLogManager

/**
 * Handler for TTSSentenceBegin event.
 */
internal class SentenceBeginHandler(private val session: TtsSession) {
    
    /**
     * Handle TTSSentenceBegin packet.
     */
    fun handle(packet: WsPacket<*>) {
        val payload = packet.payload
        // Packets with any other payload type are dropped silently, without a log line.
        if (payload is TTSSentenceIndexPayload) {
            DebugLogManager.d(
                "TTS-Session",
                "[TTS_FLOW] [Event] SentenceBegin, index=${payload.index} | mid=${session.currentMessageId}"
            )
            // The log above is written even for an inactive session; only the state change and the
            // event depend on isActive.
            if (session.isActive.get()) {
                session._state.value = TtsState.Synthesizing
                session._event.postValue(TtsEvent.SentenceBegin(payload.index))
            }
        }
    }
}

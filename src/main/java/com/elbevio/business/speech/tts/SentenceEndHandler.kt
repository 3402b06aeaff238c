/*
 * Handles a sentence-end packet. For an active session it emits a SentenceEnd event with the
 * sentence text, then moves the shared state back to Ready, which undoes the Synthesizing state
 * set when the sentence began.
 */
package com.elbevio.business.speech.tts

import com.elbevio.business.speech.tts.model.TTSSentenceProgressPayload
import com.elbevio.business.speech.tts.model.TtsEvent
import com.elbevio.business.speech.tts.model.TtsState
import com.elbevio.business.websocket.model.WsPacket
import com.elbevio.business.websocket.util.DebugLogManager

/**
 * Handler for TTSSentenceEnd event.
 */
internal class SentenceEndHandler(private val session: TtsSession) {
    
    /**
     * Handle TTSSentenceEnd packet.
     */
    fun handle(packet: WsPacket<*>) {
        val payload = packet.payload
        if (payload is TTSSentenceProgressPayload) {
            // take(20) logs only the first 20 characters of the text; a null text is logged as
            // null.
            DebugLogManager.d("TTS-Session", "[TTS_FLOW] [Event] SentenceEnd, text='${payload.text?.take(20)}...' | mid=${session.currentMessageId}")
            if (session.isActive.get()) {
                session._event.postValue(TtsEvent.SentenceEnd(payload.text))
                session._state.value = TtsState.Ready
            }
        }
    }
}

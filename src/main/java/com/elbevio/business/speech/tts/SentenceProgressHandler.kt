/*
 * Forwards partial sentence text to listeners as a SentenceProgress event while the session is
 * active. Unlike the begin and end handlers, it writes no log and leaves the session state alone.
 */
package com.elbevio.business.speech.tts

import com.elbevio.business.speech.tts.model.TTSSentenceProgressPayload
import com.elbevio.business.speech.tts.model.TtsEvent
import com.elbevio.business.websocket.model.WsPacket

/**
 * Handler for TTSSentenceProgress event.
 */
internal class SentenceProgressHandler(private val session: TtsSession) {
    
    /**
     * Handle TTSSentenceProgress packet.
     */
    fun handle(packet: WsPacket<*>) {
        val payload = packet.payload
        if (payload is TTSSentenceProgressPayload) {
            if (session.isActive.get()) {
                session._event.postValue(TtsEvent.SentenceProgress(payload.text))
            }
        }
    }
}

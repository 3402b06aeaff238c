package com.elbevio.business.speech.tts

import com.elbevio.business.speech.tts.model.TTSAudioParamsPayload
import com.elbevio.business.websocket.model.WsPacket

/**
 * Handler for TTSAudioParams event.
 * 
 * Passes the audio sample rate to the audio player.
 */
internal class TtsAudioParamsHandler(private val session: TtsSession) {
    
    /**
     * Handle TTSAudioParams packet.
     */
    fun handle(packet: WsPacket<*>) {
        val payload = packet.payload
        if (payload is TTSAudioParamsPayload) {
            // Params are ignored once the session is inactive or has no scope; a null sample_rate
            // leaves the player unchanged.
            if (session.isActive.get() && session.currentScope != null) {
                payload.sample_rate?.let { rate ->
                    session.audioPlayer.updateAudioParams(rate)
                }
            }
        }
    }
}

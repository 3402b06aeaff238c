/*
 * Pipes the websocket binary flow into an AudioChunkCollector for the session; any exception ends
 * collection without being rethrown.
 */
package com.elbevio.business.speech.tts

import java.util.concurrent.CancellationException

class SpeakAudioTask(private val session: TtsSession) {
    suspend fun run() {
        try {
            session.wsManager.observeBinaryFlow()
                .collect(AudioChunkCollector(session))
        } catch (e: Exception) {
            if (e is CancellationException) {
                // 正常取消
            }
        }
    }
}

/*
 * Writes each incoming audio chunk to the session's audio player while the session is active, and
 * keeps a running count of bytes received.
 */
package com.elbevio.business.speech.tts

import kotlinx.coroutines.flow.FlowCollector
import okio.ByteString

class AudioChunkCollector(private val session: TtsSession) : FlowCollector<ByteString> {
    override suspend fun emit(value: ByteString) {
        if (session.isActive.get()) {
            // A zero total means this is the first chunk since the count was last reset.
            if (session.totalStreamBytes == 0L) {
                session.reportPoint("收到音频数据_音频数据接收")
            }
            session.totalStreamBytes += value.size
            session.audioPlayer.write(value)
        }
    }
}

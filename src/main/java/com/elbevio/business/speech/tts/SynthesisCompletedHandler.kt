/*
 * Ends one synthesis run for an active session. It saves the audio URL, reports the result and
 * emits a Completed event. It then finishes the streamed audio or, if no stream bytes arrived,
 * downloads the URL on an IO coroutine. Last, it sends FinishSession for the current session id.
 */
package com.elbevio.business.speech.tts

import com.elbevio.business.speech.tts.model.TTSCompletedPayload
import com.elbevio.business.speech.tts.model.TtsEvent
import com.elbevio.business.websocket.model.WsPacket
import com.elbevio.business.websocket.util.DebugLogManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Handler for TTSSynthesisCompleted event.
 * 
 * Finishes the streamed audio, or downloads the audio URL when nothing was streamed,
 * then sends FinishSession.
 */
internal class SynthesisCompletedHandler(private val session: TtsSession) {
    
    /**
     * Handle TTSSynthesisCompleted packet.
     */
    fun handle(packet: WsPacket<*>) {
        val payload = packet.payload
        if (payload is TTSCompletedPayload) {
            DebugLogManager.d(
                "TTS-Session",
                "[TTS_FLOW] [4.1] [Event] SynthesisCompleted, duration=${payload.duration}, streamBytes=${session.totalStreamBytes} | mid=${session.currentMessageId}"
            )
            if (session.isActive.get()) {
                session.currentAudioUrl = payload.audio_url
                session.reportPoint("收到SynthesisCompleted_合成完成", "url=${payload.audio_url}")
                session._event.postValue(TtsEvent.Completed(payload.audio_url, payload.duration, session.currentMessageId))
                
                // Streamed bytes mean the player already has the audio, so it is only told that
                // writing has ended.
                if (session.totalStreamBytes > 0) {
                    session.audioPlayer.finishWriting()
                }
                
                if (session.totalStreamBytes == 0L && !payload.audio_url.isNullOrEmpty()) {
                    // The message id is captured now, so the download keeps this run's id even if
                    // the session moves on before the coroutine runs.
                    val mid = session.currentMessageId
                    DebugLogManager.d("TTS-Session", "[TTS_FLOW] [4.2] [Result] 无流式音频，尝试 URL 下载播放 | mid=$mid")
                    // Any earlier download is cancelled before it is replaced. If currentScope is
                    // null, nothing is launched and downloadJob becomes null.
                    session.downloadJob?.cancel()
                    session.downloadJob = session.currentScope?.launch(Dispatchers.IO) {
                        session.downloadAndPlay(payload.audio_url, mid)
                    }
                }
                
                // 合成完成，发送 FinishSession
                session.commandSender.sendFinishSession(session.currentSessionId)
            }
        }
    }
}

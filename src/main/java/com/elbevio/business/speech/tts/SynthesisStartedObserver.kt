/*
 * When the server reports that synthesis has started for the active session, this resets the byte
 * counter and audio URL. It then moves the state to Ready, posts SynthesisStarted and begins
 * processing queued commands.
 */
package com.elbevio.business.speech.tts

import com.elbevio.business.speech.tts.model.TtsEvent
import com.elbevio.business.speech.tts.model.TtsState
import com.elbevio.business.websocket.util.DebugLogManager

class SynthesisStartedObserver(private val session: TtsSession) {
    operator fun invoke() {
        DebugLogManager.d("TTS-Session", "[TTS_FLOW] [1.6] [Event] SynthesisStarted, isActive=${session.isActive.get()}, queueSize=${session.commandQueue.size} | mid=${session.currentMessageId}")
        // 仅在当前会话激活时响应
        if (session.isActive.get()) {
            session.totalStreamBytes = 0L
            session.currentAudioUrl = null
            session.reportPoint("收到SynthesisStarted响应_合成已开始")
            session._state.value = TtsState.Ready
            session._event.postValue(TtsEvent.SynthesisStarted)
            
            // 合成开始，开启队列处理
            session.canProcessQueue = true
            session.startQueueProcessor()
        }
    }
}

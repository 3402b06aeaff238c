/*
 * Reacts to websocket connection changes for a TTS session. Any state other than Ready clears the
 * session and message ids. If the session was active, it is also deactivated and its pending
 * commands are dropped. An abnormal disconnect then becomes an Error state and event. Any other
 * disconnect falls back to Idle and posts PlaybackComplete for the interrupted message.
 */
package com.elbevio.business.speech.tts

import com.elbevio.business.speech.model.SpeechError
import com.elbevio.business.speech.tts.model.TtsEvent
import com.elbevio.business.speech.tts.model.TtsState
import com.elbevio.business.websocket.ConnectionState
import com.elbevio.business.websocket.WsManager
import com.elbevio.business.websocket.event.DisconnectReason
import com.elbevio.business.websocket.util.DebugLogManager

class ConnectionStateObserver(private val session: TtsSession) : WsManager.ConnectionStateListener {
    override fun onStateChanged(state: ConnectionState) {
        val isReady = state is ConnectionState.Ready
        if (!isReady) {
            DebugLogManager.d("TTS-Session", "[TTS_FLOW] [Network] 网络断开，停止播放并清理状态")

            // The id is captured before it is cleared, so the error or completion event can still
            // name the interrupted message.
            val oldTraceId = session.currentMessageId
            session.currentSessionId = null
            session.currentMessageId = null

            // 仅在活跃状态下清理
            if (session.isActive.get()) {
                session.isActive.set(false)
                // Pending commands are discarded while holding the queue's own lock.
                synchronized(session.commandQueue) {
                    session.commandQueue.clear()
                }
                
                // 判断是否为异常断开
                if (state is ConnectionState.Disconnected && state.reason != null && state.reason != DisconnectReason.NORMAL) {
                    val srcReason = state.reason ?: DisconnectReason.NORMAL
                    // The reason's enum name goes into taskId, and the message carries the state's
                    // error.
                    val error = SpeechError(
                        message = "连接断开: ${state.error}",
                        taskId = srcReason.name,
                        sessionId = null,
                        traceId = oldTraceId
                    )
                    session._state.value = TtsState.Error(error)
                    session._event.postValue(TtsEvent.Error(error))
                } else {
                    // 正常切换或断开，恢复到 Idle
                    if (session._state.value != TtsState.Idle && session._state.value !is TtsState.Error) {
                        session._state.value = TtsState.Idle
                    }
                    
                    // No completion event is posted when no message was in progress.
                    if (oldTraceId != null) {
                         DebugLogManager.d("TTS-Session", "[TTS_FLOW] [Network] 触发 PlaybackComplete 回调 | mid=$oldTraceId")
                         session._event.postValue(TtsEvent.PlaybackComplete(oldTraceId, session.currentTraceId))
                    }
                }
            }
        }
    }
}

package com.elbevio.business.speech.tts.model

import com.elbevio.business.speech.model.SpeechError

/**
 * TTS 事件
 */
sealed class TtsEvent {
    // 开始语音合成
    object SynthesisStarted : TtsEvent()

    // 单句合成开始
    data class SentenceBegin(val index: Int?) : TtsEvent()

    // 单句合成进行中
    data class SentenceProgress(val text: String?) : TtsEvent()

    // 单句合成结束
    data class SentenceEnd(val text: String?) : TtsEvent()

    // 语音合成完成
    data class Completed(
            val audioUrl: String?,
            val duration: Double?,
            val currentMessageId: String?
    ) : TtsEvent()

    // 本地播放完成
    data class PlaybackComplete(
            val messageId: String?,
            val traceId: String
    ) : TtsEvent()

    // 合成错误
    data class Error(val error: SpeechError) : TtsEvent()
}

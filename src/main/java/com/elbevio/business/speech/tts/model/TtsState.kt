package com.elbevio.business.speech.tts.model

import com.elbevio.business.speech.model.SpeechError

/**
 * TTS 状态
 */
sealed class TtsState {
    // 空闲状态
    object Idle : TtsState()

    // 等待 Session 创建完成
    object WaitingForSession : TtsState()

    // 等待合成开始
    object WaitingForStart : TtsState()

    // 准备完成
    object Ready : TtsState()

    // 合成中
    object Synthesizing : TtsState()

    // 播放中
    object Playing : TtsState()

    // 错误状态
    data class Error(val error: SpeechError) : TtsState()
}

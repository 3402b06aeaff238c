package com.elbevio.business.speech.asr.model

import com.elbevio.business.speech.model.SpeechError

/**
 * 识别引擎内部状态
 *
 * 职责：描述识别流程的各个阶段
 */
sealed class AsrState {
    /** 空闲状态 */
    object Idle : AsrState()

    /** 等待创建识别会话 */
    object WaitingForSession : AsrState()

    /** 等待开始回调 */
    object WaitingForStart : AsrState()

    /** 录音进行中 */
    object Recording : AsrState()

    /** 等待识别结果 */
    object WaitingForResult : AsrState()

    /** 错误状态 */
    data class Error(val error: SpeechError) : AsrState()
}

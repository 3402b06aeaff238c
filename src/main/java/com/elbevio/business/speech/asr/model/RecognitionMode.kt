package com.elbevio.business.speech.asr.model

/**
 * 识别模式
 */
enum class RecognitionMode {
    /**
     * Keep this order; reordering entries changes their ordinal values.
     */
    ONESHOT,        // 一句话识别
    REALTIME        // 实时语音识别
}

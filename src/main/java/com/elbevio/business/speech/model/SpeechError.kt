package com.elbevio.business.speech.model

/**
 * SpeechError - SpeechSession 对外暴露的错误信息
 * 用于统一判定结束/错误时携带结构化错误详情。
 */
data class SpeechError(
    val errorCode: Int? = null,
    val errorMessage: String,
    val errorName: String? = null,
    val sessionId: String? = null,
    val messageId: String? = null,
    val throwable: Throwable? = null
)

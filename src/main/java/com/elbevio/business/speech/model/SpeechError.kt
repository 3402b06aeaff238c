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
    val throwable: Throwable? = null,
    val errorType: String? = null,
    val traceId: String? = null
) {
    /**
     * The form the TTS side builds: a server failure (code, message, the failed event as taskId,
     * the request id as traceId) or a local fault (errorType and the exception).
     */
    constructor(
        message: String,
        code: Int? = null,
        taskId: String? = null,
        sessionId: String? = null,
        traceId: String? = null,
        messageId: String? = null,
        errorType: String? = null,
        originalException: Throwable? = null
    ) : this(code, message, taskId, sessionId, messageId, originalException, errorType, traceId)
}

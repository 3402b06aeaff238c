/*
 * Completion payload holding duration, final result and raw result, all nullable.
 */
package com.elbevio.business.speech.asr.model

data class ASRCompletedPayload(
    val duration: Long?,
    val result: String?,
    val raw_result: String?
)

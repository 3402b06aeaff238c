/*
 * Intermediate result together with its duration; both fields may be null.
 */
package com.elbevio.business.speech.asr.model

data class ASRIntermediateResultPayload(
    val duration: Long?,
    val result: String?
)

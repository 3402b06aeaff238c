/*
 * Sentence end with index, time and result text, all nullable.
 */
package com.elbevio.business.speech.asr.model

data class ASRSentenceEndPayload(
    val index: Int?,
    val time: Long?,
    val result: String?
)

/*
 * Sentence start given by index and time, both nullable.
 */
package com.elbevio.business.speech.asr.model

data class ASRSentenceBeginPayload(
    val index: Int?,
    val time: Long?
)

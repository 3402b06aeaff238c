/*
 * Pairs a sentence index with a Long time; both default to null.
 */
package com.elbevio.business.speech.tts.model

data class TTSSentenceIndexPayload(
    val index: Int? = null,
    val time: Long? = null
)

/*
 * Carries a single optional text value, which defaults to null.
 */
package com.elbevio.business.speech.tts.model

data class TTSRunPayload(
    val text: String? = null,
)

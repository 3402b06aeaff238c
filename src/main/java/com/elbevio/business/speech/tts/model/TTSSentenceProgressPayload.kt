/*
 * Holds sentence text with its word boundaries; either may be null.
 */
package com.elbevio.business.speech.tts.model

data class TTSSentenceProgressPayload(
    val text: String? = null,
    val word_boundary: List<WordBoundary>? = null
)

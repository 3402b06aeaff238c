/*
 * Holds an audio URL and duration; duration defaults to 0.0, not null.
 */
package com.elbevio.business.speech.tts.model

data class TTSCompletedPayload(
    val audio_url: String? = null,
    val duration: Double? = 0.0
)

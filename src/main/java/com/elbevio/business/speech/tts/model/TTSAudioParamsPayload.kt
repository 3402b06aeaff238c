/*
 * Holds an audio format and sample rate; both default to null.
 */
package com.elbevio.business.speech.tts.model

data class TTSAudioParamsPayload(
    val format: String? = null,
    val sample_rate: Int? = null,
)

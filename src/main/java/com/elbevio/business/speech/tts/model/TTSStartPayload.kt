package com.elbevio.business.speech.tts.model

/**
 * Plugins and extra default to empty collections and every other field to null; explicit nulls
 * remain possible.
 */
data class TTSStartPayload(
    val voice: String? = null,
    val format: String? = null,
    val sample_rate: Int? = null,
    val volume: Int? = null,
    val speech_rate: Double? = null,
    val pitch_rate: Double? = null,
    val enable_subtitle: Boolean? = null,
    val text_type: String? = null,
    val chat_message_id: String? = null,
    val plugins: List<String>? = emptyList(),
    val extra: Map<String, Any>? = emptyMap(),
)

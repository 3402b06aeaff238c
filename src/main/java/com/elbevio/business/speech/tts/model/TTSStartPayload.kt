/*
 * Collects the settings for a synthesis start: voice, audio format and sample rate, volume, speech
 * and pitch rates, subtitles, text type and a chat message id. Every field is nullable, and the
 * secondary constructor maps camelCase arguments onto these snake_case properties.
 */
package com.elbevio.business.speech.tts.model

/**
 * Unlike the other fields, plugins and extra default to an empty list and an empty map rather than
 * null. The secondary constructor never sets them, so they keep those defaults.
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
) {
    /** The sender's form: messageId goes out as chat_message_id. */
    constructor(
        voice: String?,
        format: String?,
        sampleRate: Int?,
        volume: Int?,
        speechRate: Double?,
        pitchRate: Double?,
        enableSubtitle: Boolean?,
        textType: String?,
        messageId: String?
    ) : this(
        voice = voice,
        format = format,
        sample_rate = sampleRate,
        volume = volume,
        speech_rate = speechRate,
        pitch_rate = pitchRate,
        enable_subtitle = enableSubtitle,
        text_type = textType,
        chat_message_id = messageId
    )
}

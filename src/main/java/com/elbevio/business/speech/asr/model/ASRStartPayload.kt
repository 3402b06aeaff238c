/*
 * Holds the nullable start parameters for a recognition session; every field has a default, so
 * callers may pass any subset.
 */
package com.elbevio.business.speech.asr.model

data class ASRStartPayload(
    val format: String? = "pcm",
    val sample_rate: Int? = 16000,
    val enable_intermediate_result: Boolean? = true,
    val enable_punctuation: Boolean? = true,
    val enable_inverse_text_normalization: Boolean? = true,
    val max_sentence_silence: Int? = 800,
    val chat_message_id: String? = ""
)

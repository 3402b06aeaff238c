package com.elbevio.business.speech.asr.model

/**
 * 句子项
 */
data class SentenceItem(
    val text: String?,
    val start_time: Int?,
    val end_time: Int?,
    val speaker_id: Int?,
    val word_list: Any?
)

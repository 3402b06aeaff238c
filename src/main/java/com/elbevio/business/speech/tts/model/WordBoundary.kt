package com.elbevio.business.speech.tts.model

/**
 * 字词边界信息
 */
data class WordBoundary(
        val word: String? = null,
        val start_time: Double? = null, // 词语开始时间
        val end_time: Double? = null, // 词语结束时间
        val start_index: Int? = null, // 词语起始位置
        val end_index: Int? = null // 词语结束位置
)

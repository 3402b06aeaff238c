package com.elbevio.business.speech.asr.model

/**
 * 响应数据
 */
data class TencentASRResponseData(
    val content: String?,
    val conclusionType: Int?,
    val flash_result: String?,
    val sentence_list: List<List<SentenceItem>>?
)

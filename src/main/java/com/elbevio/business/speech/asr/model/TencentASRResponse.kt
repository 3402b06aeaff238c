package com.elbevio.business.speech.asr.model

/**
 * 腾讯 ASR 响应模型
 */
data class TencentASRResponse(
    val error_code: Int?,
    val error_msg: String?,
    val status: String?,
    val msg: String?,
    val data: TencentASRResponseData?
)

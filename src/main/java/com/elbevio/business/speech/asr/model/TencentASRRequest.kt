package com.elbevio.business.speech.asr.model

/**
 * 腾讯 ASR 请求模型
 */
data class TencentASRRequest(
    val uid: String,
    val audioUrl: String,
    val fileType: String,
    val audioFileDuration: String,
    val fileSize: String,
    val functionType: String,
    val clientType: String = "2",
    val v: String
)

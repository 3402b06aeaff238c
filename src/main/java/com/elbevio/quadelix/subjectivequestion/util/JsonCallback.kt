package com.elbevio.quadelix.subjectivequestion.util

import java.io.Serializable

/**
 * @function: 通过Web发出的请求消息
 */
data class JsonCallback(
    val jsonId: String,//请求的数据ID
    val jsonPath: String,//请求的数据文件地址
) : Serializable

package com.elbevio.quadelix.subjectivequestion.util

import java.io.Serializable

/**
 * @function: 加载本地数据时封装对象
 */
data class JsonBean<T>(
    val jsonId: String,//本地数据Id
    val json: String,//本地数据json字符串
) : Serializable

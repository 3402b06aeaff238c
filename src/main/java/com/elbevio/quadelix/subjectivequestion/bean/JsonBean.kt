package com.elbevio.quadelix.subjectivequestion.bean

import java.io.Serializable

/**
 * jsonId:jsonId,
 * json:json解析后的对象
 */
data class JsonBean<T>(val jsonId: String, val json: List<T>) : Serializable

package com.elbevio.quadelix.subjectivequestion.bean

import java.io.Serializable

/**
 * @param jsonId  jsonId,
 * @param jsonPath  json文件路径,
 *
 */
data class JsonCallback(val jsonId: String, val jsonPath: String) : Serializable

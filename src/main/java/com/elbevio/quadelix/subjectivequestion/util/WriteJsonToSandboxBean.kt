/*
 * Serializable wrapper that holds a list of JsonBean<T> entries as jsonList.
 */
package com.elbevio.quadelix.subjectivequestion.util

import java.io.Serializable

data class WriteJsonToSandboxBean<T>(
    val jsonList: List<JsonBean<T>>
) : Serializable

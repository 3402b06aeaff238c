/*
 * Wraps a list of JsonBean entries, typed by T, in one Serializable data class.
 */
package com.elbevio.quadelix.subjectivequestion.bean

import java.io.Serializable

data class WriteJsonToSandboxBean<T>(val jsonList: List<JsonBean<T>>) : Serializable

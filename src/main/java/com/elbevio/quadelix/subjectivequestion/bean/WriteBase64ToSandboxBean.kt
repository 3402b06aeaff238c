/*
 * Wraps a list of Base64JsonBean entries, typed by T, in one Serializable data class.
 */
package com.elbevio.quadelix.subjectivequestion.bean

import java.io.Serializable

data class WriteBase64ToSandboxBean<T>(val jsonList: List<Base64JsonBean<T>>) : Serializable

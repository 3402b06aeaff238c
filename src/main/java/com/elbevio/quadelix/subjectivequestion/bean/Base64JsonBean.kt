/*
 * Serializable pair of a JSON identifier and its JSON text.
 */
package com.elbevio.quadelix.subjectivequestion.bean

import java.io.Serializable

data class Base64JsonBean<T>(val jsonId: String, val json: String): Serializable

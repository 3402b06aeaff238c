/*
 * Serializable pair of a JSON identifier and a path.
 */
package com.elbevio.quadelix.subjectivequestion.bean

import java.io.Serializable

data class Base64JsonCallback(
        val jsonId: String,
        val jsonPath: String
): Serializable

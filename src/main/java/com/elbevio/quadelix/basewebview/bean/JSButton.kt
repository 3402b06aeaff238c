/*
 * Serializable button described by a text and a type string.
 */
package com.elbevio.quadelix.basewebview.bean

import java.io.Serializable

data class JSButton(
    val text: String,
    val type: String
) : Serializable

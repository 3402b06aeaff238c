/*
 * Serializable wrapper that holds a list of JsonCallback entries as jsonList.
 */
package com.elbevio.quadelix.subjectivequestion.util

import java.io.Serializable

data class WriteJsonToSandboxBeanCallback(
    val jsonList: List<JsonCallback>
) : Serializable

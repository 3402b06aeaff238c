/*
 * Holds a list of JsonCallback entries in a Serializable data class that compares by list
 * contents.
 */
package com.elbevio.quadelix.subjectivequestion.bean

import java.io.Serializable

data class WriteJsonToSandboxBeanCallback(val jsonList: List<JsonCallback>) : Serializable

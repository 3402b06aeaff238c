/*
 * Holds a list of Base64JsonCallback entries in a Serializable data class that compares by list
 * contents.
 */
package com.elbevio.quadelix.subjectivequestion.bean

import java.io.Serializable

data class WriteBase64ToSandboxBeanCallback(val jsonList: List<Base64JsonCallback>) : Serializable

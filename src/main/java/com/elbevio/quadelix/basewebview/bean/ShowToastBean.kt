/*
 * Wraps a single content string, which may be null, so readers must handle null.
 */
package com.elbevio.quadelix.basewebview.bean

import java.io.Serializable

data class ShowToastBean(val content: String?) :Serializable

/*
 * Pairs a nullable Int show value with a non-null message string.
 */
package com.elbevio.quadelix.basewebview.bean

import java.io.Serializable

data class ShowLoadingViewBean( val show: Int?, val msg: String) :Serializable

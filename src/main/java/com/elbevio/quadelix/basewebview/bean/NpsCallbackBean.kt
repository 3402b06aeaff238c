/*
 * Wraps a single integer status value in a data class.
 */
package com.elbevio.quadelix.basewebview.bean

data class NpsCallbackBean(
    val npsStatus: Int
)

/*
 * Holds four mutable safe-area insets as strings, each defaulting to "0" when omitted.
 */
package com.elbevio.quadelix.basewebview.bean

import java.io.Serializable

data class SafeArea(
    var safeAreaInsetBottom: String = "0",
    var safeAreaInsetLeft: String = "0",
    var safeAreaInsetRight: String = "0",
    var safeAreaInsetTop: String = "0"
) : Serializable

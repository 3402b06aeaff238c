/*
 * Serializable pair of environment mode and WebView start-init time, both held as strings.
 */
package com.elbevio.quadelix.basewebview.bean

import java.io.Serializable

data class EnvInfo(
    val envMode: String,
    val webviewStartInitTime: String
) : Serializable

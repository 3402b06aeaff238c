/*
 * Serializable pairing of a handler name with a list of ShowVideoBean results.
 */
package com.elbevio.quadelix.basewebview.bean

import java.io.Serializable

data class HandlerShowVideoBean(
    val handlerName: String,
    val handlerResult: List<ShowVideoBean>
) : Serializable

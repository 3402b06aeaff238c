/*
 * Serializable pairing of a handler name with a list of ShowImageBean results.
 */
package com.elbevio.quadelix.basewebview.bean

import java.io.Serializable

data class HandlerShowImageBean(
    val handlerName: String,
    val handlerResult: List<ShowImageBean>
) : Serializable

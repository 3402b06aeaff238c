/*
 * Failure payload whose fields default to zero and empty strings when not given.
 */
package com.elbevio.business.websocket.model

data class TaskFailedPayload(
    val error_code: Int = 0,
    val error_message: String = "",
    val error_detail: String = ""
)

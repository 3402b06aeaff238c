/*
 * Payload with a session id, which may be absent and so is nullable.
 */
package com.elbevio.business.websocket.model

data class SessionStartedPayload(
    val session_id: String?
)

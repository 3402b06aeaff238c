/*
 * Payload with the id of a started connection, in snake_case field form.
 */
package com.elbevio.business.websocket.model

data class ConnectionStartedPayload(
    val connection_id: String
)

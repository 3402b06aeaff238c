/*
 * Reasons for closing the socket, each pairing a numeric close code with a readable message.
 */
package com.elbevio.business.websocket.event

enum class DisconnectReason(val code: Int, val message: String) {
    NORMAL(1000, "Normal Closure"),
    HEARTBEAT_TIMEOUT(4000, "Heartbeat Timeout"),
    HEARTBEAT_ACK_TIMEOUT(4001, "Heartbeat Ack Timeout"),
    ACK_TIMEOUT(4002, "Ack Timeout"),
    TASK_FAILED(4003, "Received TaskFailed"),
    NETWORK_FAILURE(4004, "Network Failure");

    /**
     * Appends the detail after a colon when given, so ACK_TIMEOUT.format("x") gives "Ack Timeout:
     * x"; an empty detail returns the message alone.
     */
    fun format(detail: String = ""): String {
        return if (detail.isNotEmpty()) "$message: $detail" else message
    }
}

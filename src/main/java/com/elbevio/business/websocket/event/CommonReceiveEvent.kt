/*
 * Event names received for connection and session lifecycle, ping replies and task failures.
 */
package com.elbevio.business.websocket.event

enum class CommonReceiveEvent {
    ConnectionStarted,
    ConnectionFailed,
    ConnectionFinished,
    SessionStarted,
    SessionFinished,
    SessionFailed,
    Pong,
    TaskFailed,
}

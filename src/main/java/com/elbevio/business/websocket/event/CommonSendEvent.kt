/*
 * Event names sent to open or close connections and sessions, and to ping.
 */
package com.elbevio.business.websocket.event

enum class CommonSendEvent {
    StartConnection,
    FinishConnection,
    StartSession,
    FinishSession,
    Ping,
}

/*
 * Event names sent to start, run and stop a synthesis.
 */
package com.elbevio.business.websocket.event

enum class TTSSendEvent {
    StartSynthesis,
    RunSynthesis,
    StopSynthesis,
}

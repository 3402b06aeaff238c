/*
 * Event names sent to start or stop a recognition run.
 */
package com.elbevio.business.websocket.event

enum class ASROneSendEvent {
    StartRecognition,
    StopRecognition,
}

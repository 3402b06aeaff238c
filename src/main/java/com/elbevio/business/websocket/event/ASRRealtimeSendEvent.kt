/*
 * Event names sent to start or stop a transcription.
 */
package com.elbevio.business.websocket.event

enum class ASRRealtimeSendEvent {
    StartTranscription,
    StopTranscription,
}

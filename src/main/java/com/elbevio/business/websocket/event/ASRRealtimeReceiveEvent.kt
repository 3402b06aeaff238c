/*
 * Event names received during transcription, including per-sentence begin and end markers.
 */
package com.elbevio.business.websocket.event

enum class ASRRealtimeReceiveEvent {
    TranscriptionStarted,
    SentenceBegin,
    TranscriptionResultChanged,
    SentenceEnd,
    TranscriptionCompleted,
}

/*
 * Event names received during a recognition run, from start through changed results to completion.
 */
package com.elbevio.business.websocket.event

enum class ASROneReceiveEvent {
    RecognitionStarted,
    RecognitionResultChanged,
    RecognitionCompleted,
}

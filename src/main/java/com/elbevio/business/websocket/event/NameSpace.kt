/*
 * Namespace values that group each event name under its service area.
 */
package com.elbevio.business.websocket.event

enum class NameSpace {
    SpeechRecognizer,
    SpeechTranscriber,
    FlowingSpeechSynthesizer,
    Connection,
    ScheduledTasks,
    MessageNotice,
}

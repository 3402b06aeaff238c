/*
 * Event names received during synthesis, including audio playback and per-sentence progress.
 */
package com.elbevio.business.websocket.event

enum class TTSReceiveEvent {
    AudioPlay,
    SynthesisStarted,
    SentenceBegin,
    SentenceSynthesis,
    SentenceEnd,
    SynthesisCompleted,
}

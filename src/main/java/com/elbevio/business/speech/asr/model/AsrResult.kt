/*
 * Defines a sealed set of recognition outcomes, so a when over AsrResult can cover every case
 * exhaustively without an else branch.
 */
package com.elbevio.business.speech.asr.model

import com.elbevio.business.speech.model.SpeechError

sealed class AsrResult {
    data class Intermediate(
        val text: String?,
        val duration: Long?,
        val traceId: String
    ) : AsrResult()

    /**
     * Final carries both text and rawText; type defaults to 1 when not given.
     */
    data class Final(
        val text: String?,
        val rawText: String?,
        val duration: Long?,
        val traceId: String,
        val type: Int = 1
    ) : AsrResult()

    /**
     * Sentence begin and end markers carry nullable index and time values.
     */
    data class SentenceBegin(
        val index: Int?,
        val time: Long?
    ) : AsrResult()

    data class SentenceEnd(
        val index: Int?,
        val text: String?,
        val time: Long?
    ) : AsrResult()

    /**
     * Wraps a SpeechError so that failures arrive through the same result type as text.
     */
    data class Error(
        val error: SpeechError
    ) : AsrResult()
}

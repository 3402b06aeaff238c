/*
 * Holds one nullable session id, which defaults to null.
 */
package com.elbevio.business.speech.tts.model

data class TTSSynthesisStartedPayload(
    val session_id: String? = null
)

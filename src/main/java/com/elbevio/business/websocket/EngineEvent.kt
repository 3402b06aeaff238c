/*
 * Turns OkHttp WebSocket callbacks into values: an open, a text or binary message, a close with
 * its code and reason, or a failure with its throwable and optional response.
 */
package com.elbevio.business.websocket

import okhttp3.Response

import okio.ByteString

sealed class EngineEvent {
    object OnOpen : EngineEvent()
    data class OnMessageText(val text: String) : EngineEvent()
    data class OnMessageBytes(val bytes: ByteString) : EngineEvent()
    data class OnClosed(val code: Int, val reason: String) : EngineEvent()
    data class OnFailure(val t: Throwable, val response: Response?) : EngineEvent()
}

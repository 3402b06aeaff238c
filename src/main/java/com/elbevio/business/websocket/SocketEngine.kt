/*
 * Wraps an OkHttp client in a single-connection WebSocket engine that turns socket callbacks into
 * events on shared flows. Each connect creates a new listener proxy and makes it the active one,
 * discarding the previous proxy so that late callbacks from the old socket are dropped. Connect,
 * disconnect and both send overloads run under one lock while they read or replace the active
 * proxy. Open, message, close and failure callbacks become EngineEvent values emitted with
 * tryEmit, and binary payloads also go to byteFlow.
 */
package com.elbevio.business.websocket

import android.content.Context

import com.elbevio.business.websocket.util.DebugLogManager

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import okio.ByteString

class SocketEngine(private val client: OkHttpClient, private val context: Context) {

    private val lock = Any()
    @Volatile
    private var activeProxy: WebSocketProxy? = null

    /**
     * With no replay and 64 spare slots, tryEmit never suspends: a burst of more than 64 unread
     * events overwrites the oldest ones, and events emitted while nothing is collecting are lost.
     */
    private val _events = MutableSharedFlow<EngineEvent>(
        replay = 0,
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val events: SharedFlow<EngineEvent> = _events

    // 字节流专用通道，extraBufferCapacity=256，溢出时丢弃最旧数据
    private val _byteFlow = MutableSharedFlow<ByteString>(
        replay = 0, extraBufferCapacity = 256, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val byteFlow: SharedFlow<ByteString> = _byteFlow

    /** 由外部注入的回调：binary单次send返回true时，以原始对象直接回调，跳过Flow队列分配 */
    var binarySuccessInterceptor: ((ByteString) -> Unit)? = null

    /**
     * Proxy wrapper to ensure zombie protection.
     * Once discarded, any callbacks from the underlying socket are physically blocked and ignored.
     */
    private inner class WebSocketProxy : WebSocketListener() {
        @Volatile
        var isDiscarded = false
        var webSocket: WebSocket? = null
        /**
         * Ensures that OnClosed is emitted at most once for each proxy.
         */
        private val isClosedEmitted = AtomicBoolean(false)

        /**
         * The proxy is marked discarded before the socket is closed, so the onClosed that follows
         * is ignored. A disconnect or reconnect therefore emits no OnClosed event. Calls after the
         * first do nothing.
         */
        fun discard(reason: String, code: Int = 1000) {
            if (isDiscarded) return
            isDiscarded = true
            try {
                webSocket?.close(code, reason)
            } catch (e: Exception) {
                DebugLogManager.e("SocketEngine", "Discard close error: ${e.message}")
            }
        }

        override fun onOpen(webSocket: WebSocket, response: Response) {
            if (isDiscarded) return
            _events.tryEmit(EngineEvent.OnOpen)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            if (isDiscarded) return
            _events.tryEmit(EngineEvent.OnMessageText(text))
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            if (isDiscarded) return
            _events.tryEmit(EngineEvent.OnMessageBytes(bytes))
            _byteFlow.tryEmit(bytes)
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            if (isDiscarded) return
            // Answers the peer's close frame with the same code and reason, which completes the
            // closing handshake from this side.
            webSocket.close(code, reason)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            if (isDiscarded) return
            if (isClosedEmitted.compareAndSet(false, true)) {
                _events.tryEmit(EngineEvent.OnClosed(code, reason))
            }
            // After a close, or a failure below, the proxy counts as discarded, so send returns
            // false and later callbacks from this socket are ignored.
            isDiscarded = true
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            if (isDiscarded) return
            _events.tryEmit(EngineEvent.OnFailure(t, response))
            isDiscarded = true
        }
    }

    fun connect(url: String, headers: Map<String, String>) {
        synchronized(lock) {
            // Closes any previous socket with code 1000 before the new request is built.
            activeProxy?.discard("Reconnecting anew")
            
            // 所有的Header在Request级别注入
            val builder = Request.Builder().url(url)
            headers.forEach { (k, v) -> builder.addHeader(k, v) }
            val request = builder.build()

            val proxy = WebSocketProxy()
            activeProxy = proxy
            
            val ws = client.newWebSocket(request, proxy)
            proxy.webSocket = ws
        }
    }

    fun disconnect(code: Int = 1000, reason: String = "Normal Closure") {
        synchronized(lock) {
            activeProxy?.discard(reason, code)
            activeProxy = null
        }
    }

    fun send(text: String): Boolean {
        synchronized(lock) {
            val proxy = activeProxy
            // A proxy stays active after onClosed or onFailure but is discarded, so sends return
            // false until connect is called again.
            if (proxy == null || proxy.isDiscarded) return false
            return proxy.webSocket?.send(text) ?: false
        }
    }

    fun send(bytes: ByteString): Boolean {
        synchronized(lock) {
            val proxy = activeProxy
            if (proxy == null || proxy.isDiscarded) return false
            val result = proxy.webSocket?.send(bytes) ?: false
            DebugLogManager.d("ASR-Session", "[ENGINE_SEND] Binary | size=${bytes.size} | result=$result | hashCode${bytes.hashCode()}")
            if (result) {
                // Runs inside the lock, receives the same ByteString object, and runs only when
                // OkHttp accepted the message into its outgoing queue.
                binarySuccessInterceptor?.invoke(bytes)
            }
            return result
        }
    }
}

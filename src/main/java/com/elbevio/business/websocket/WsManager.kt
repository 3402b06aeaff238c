/*
 * Keeps one WebSocket connection alive over OkHttp and tracks it as a state machine: Idle,
 * Connecting, Connected, Ready and Disconnected, which listeners observe on the main thread.
 * connect, disconnect, reconnect and destroy change state under connectionLock, while socket
 * engine events arrive on an IO coroutine and pass through handleEvent. The handshake strategy
 * moves the state from Connected to Ready, and packets sent before Ready wait in a bounded queue
 * until the handshake succeeds. Missing acknowledgements, heartbeat timeouts, handshake failures
 * and socket failures all lead to reconnect, which takes its delay from the reconnect policy.
 */
package com.elbevio.business.websocket

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.netbusiness.NetBusinessHelper
import com.garrora.xes.app.netbusiness.dns.OkHttpDns
import com.elbevio.business.websocket.event.ASROneReceiveEvent
import com.elbevio.business.websocket.event.ASROneSendEvent
import com.elbevio.business.websocket.event.CommonReceiveEvent
import com.elbevio.business.websocket.event.CommonSendEvent
import com.elbevio.business.websocket.event.DisconnectReason
import com.elbevio.business.websocket.event.TTSReceiveEvent
import com.elbevio.business.websocket.event.TTSSendEvent
import com.elbevio.business.websocket.model.WsPacket
import com.elbevio.business.websocket.stable.AckRetryManager
import com.elbevio.business.websocket.stable.HeartbeatHandler
import com.elbevio.business.websocket.stable.NetworkMonitor
import com.elbevio.business.websocket.stable.NetworkState
import com.elbevio.business.websocket.util.DebugLogManager
import com.elbevio.business.websocket.util.SpeechReportManager
import com.elbevio.business.websocket.util.WsSignInterceptor
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

/**
 * WebSocket 统管理器
 */
class WsManager(
    private val config: WsConfig,
    private val lifecycleOwner: LifecycleOwner? = null,
    okHttpClient: OkHttpClient = NetBusinessHelper.getOkHttpClient(),
    private val dispatcher: MessageDispatcher = MessageDispatcher(),
    val context: Context
) {
    /**
     * SupervisorJob stops one failing child from cancelling the others: the event collector, the
     * delayed disconnect or reconnect, and the ack or heartbeat work. destroy cancels this scope,
     * so the manager cannot be used after that.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
// 内部持有的全新子分支客户端
    private val wsClient: OkHttpClient = okHttpClient.newBuilder()
        .addInterceptor(WsSignInterceptor(config.accessId, config.accessKey))
        .dns(OkHttpDns(context))
        .readTimeout(0, TimeUnit.MILLISECONDS)
        .pingInterval(15, TimeUnit.SECONDS)
        .build()
    
    /**
     * The engine uses the derived client built above. A read timeout of 0 disables read timeouts
     * for this long-lived socket, OkHttp sends protocol pings every 15 seconds, and every request
     * passes through WsSignInterceptor and OkHttpDns.
     */
    private val engine = SocketEngine(wsClient, context)
    /**
     * Guards state changes, the two jobs and the queue flush. JVM monitors are reentrant, and that
     * matters here: updateState and sendPacket lock it again while callers such as
     * onHandshakeSuccess already hold it.
     */
    private val connectionLock = Any()
    /**
     * Attempt index passed to the reconnect policy. Every reconnect call that gets past the
     * Connecting check increments it, and only a handshake success resets it to 0.
     */
    private val retryCount = AtomicInteger(0)
    /**
     * Packets sent while the state is not Ready are queued here in FIFO order. reconnect keeps
     * them; realDisconnect drops them.
     */
    private val pendingQueue = ConcurrentLinkedQueue<WsPacket<*>>()
    /**
     * Once 100 packets are queued, each new one first evicts the oldest, so the queue never holds
     * more than 100.
     */
    private val maxPendingQueueSize = 100
    /**
     * Stays null until the first network emission; the observer uses that null only to tell the
     * initial state apart from later changes.
     */
    @Volatile
    private var lastNetworkState: NetworkState? = null
    /**
     * Copy-on-write lets the main-thread notification loop run while other threads add or remove
     * listeners.
     */
    private val stateListeners = CopyOnWriteArrayList<ConnectionStateListener>()
    
    /**
     * Written under connectionLock but also read without it, for example in currentState and
     * reportWsPoint; volatile makes those reads see the latest write.
     */
    @Volatile
    private var internalState: ConnectionState = ConnectionState.Idle
    /**
     * realDisconnect sets this, and the next OnClosed attaches it to the Disconnected state and
     * then clears it. A close that realDisconnect did not start therefore carries null.
     */
    private var lastDisconnectReason: DisconnectReason? = null
    /**
     * The pending delayed disconnect. connect, reconnect and destroy cancel it.
     */
    private var disconnectJob: Job? = null
    /**
     * The pending delayed reconnect. A new reconnect or destroy cancels it.
     */
    private var reconnectJob: Job? = null

    val currentState: ConnectionState get() = internalState
    
    interface ConnectionStateListener {
        fun onStateChanged(state: ConnectionState)
    }
    
    /**
     * addIfAbsent makes a second registration a no-op for notifications, but each call still
     * replays the current state. The state is captured before posting, so the listener gets the
     * value from the moment it registered.
     */
    fun addConnectionStateListener(listener: ConnectionStateListener) {
        stateListeners.addIfAbsent(listener)
        val state = internalState
        runOnMainThread { listener.onStateChanged(state) }
    }
    
    fun removeConnectionStateListener(listener: ConnectionStateListener) {
        stateListeners.remove(listener)
    }

    /**
     * Setting the same state again is dropped under the lock, so listeners only see changes.
     * Notification runs outside the lock on the main thread, so a listener can get a state after a
     * later one has already been stored.
     */
    private fun updateState(newState: ConnectionState) {
        synchronized(connectionLock) {
            if (internalState == newState) return
            internalState = newState
        }
        runOnMainThread {
            stateListeners.forEach { it.onStateChanged(newState) }
        }
    }
    /**
     * Started, and observed forever, on the main thread in init; destroy removes the observer and
     * stops it.
     */
    private val networkMonitor = NetworkMonitor(context)
    
    /**
     * Records each new network state. The first emission is only logged as the initial state, and
     * later ones are logged as switches; the observer itself calls nothing else.
     */
    private val networkObserver = Observer<NetworkState> { newState ->
        val oldState = lastNetworkState
        lastNetworkState = newState
        if (oldState == null) {
            DebugLogManager.i(TAG, "[Network] Initial network state: $newState (ignored)")
            return@Observer
        }
        DebugLogManager.i(TAG, "[Network] Network switched: $oldState -> $newState -> Triggering reconnect")
    }

    /**
     * Resends go through sendRaw, which skips the Ready check and the pending queue. When the
     * manager gives up on a packet, onFailure starts a reconnect named after the packet's header.
     */
    private val ackManager = AckRetryManager(
        scope = scope,
        resender = { sendRaw(it) },
        onFailure = { packet ->
            reconnect("ack serial: ${packet.header.name}")
        }
    )
    
    /**
     * Maps each sent event name to the received names that count as its answer; only these four
     * sent events are tracked. TaskFailed answers all four, and StartSession also accepts
     * SessionFailed, so a failure reply still ends tracking.
     */
    private val eventAckMapping = mapOf(
        CommonSendEvent.StartSession.name to setOf(CommonReceiveEvent.SessionStarted.name, CommonReceiveEvent.SessionFailed.name, CommonReceiveEvent.TaskFailed.name),
        ASROneSendEvent.StartRecognition.name to setOf(ASROneReceiveEvent.RecognitionStarted.name, CommonReceiveEvent.TaskFailed.name),
        ASROneSendEvent.StopRecognition.name to setOf(ASROneReceiveEvent.RecognitionCompleted.name, CommonReceiveEvent.TaskFailed.name),
        TTSSendEvent.StartSynthesis.name to setOf(TTSReceiveEvent.SynthesisStarted.name, CommonReceiveEvent.TaskFailed.name)
    )

    /**
     * Pings go out through sendRaw; start is called only on handshake success. A timeout leads to
     * reconnect with its backoff.
     */
    private val heartbeatHandler = HeartbeatHandler(
        policy = config.heartbeatPolicy,
        sendAction = { pingPacket ->
            sendRaw(pingPacket) 
        },
        onTimeout = { reconnect("心跳超时") }
    )

    init {
        // Feed socket engine events into the state machine
        scope.launch {
            // Collects engine events on the IO dispatcher, so every handleEvent branch runs off
            // the main thread.
            engine.events.collect { handleEvent(it) }
        }
        runOnMainThread {
            networkMonitor.start()
            networkMonitor.networkState.observeForever(networkObserver)
            updateState(ConnectionState.Idle)
        }
        // The handshake sender uses sendRaw, not sendPacket, because during the handshake the
        // state is Connected. sendPacket would queue these packets until Ready, and Ready is only
        // reached after the handshake.
        config.handshakeStrategy.setSender { sendRaw(it) }
        config.handshakeStrategy.onHandshakeSuccess = {
            synchronized(connectionLock) {
                // This check makes a repeated success callback a no-op, so the heartbeat is not
                // started twice and the queue is not flushed twice. The flush calls sendPacket,
                // which now sees Ready and sends each packet in queue order through sendRaw.
                if (internalState !is ConnectionState.Ready) {
                    DebugLogManager.i(TAG, "[State] Handshake success -> Ready | pending=${pendingQueue.size}")
                    updateState(ConnectionState.Ready)
                    heartbeatHandler.start(scope)
                    retryCount.set(0)
                    while (pendingQueue.isNotEmpty()) {
                        pendingQueue.poll()?.let { sendPacket(it) }
                    }
                }
            }
        }
        // A handshake failure does not close the socket here; reconnect closes it and schedules a
        // new attempt.
        config.handshakeStrategy.onHandshakeFailed = { reason ->
            DebugLogManager.e(TAG, "[State] Handshake failed | reason=$reason")
            reconnect("握手失败")
        }
        // ON_STOP only schedules a disconnect after 3 seconds, so a stop followed by a start
        // within that window keeps the socket. On ON_DESTROY the observer removes itself after
        // destroy.
        lifecycleOwner?.let { owner ->
            owner.lifecycle.addObserver(object : androidx.lifecycle.LifecycleEventObserver {
                override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: androidx.lifecycle.Lifecycle.Event) {
                    when (event) {
                        androidx.lifecycle.Lifecycle.Event.ON_START -> {
                            DebugLogManager.i(TAG, "[Lifecycle] ON_START -> trigger connect()")
                            connect()
                        }
                        androidx.lifecycle.Lifecycle.Event.ON_STOP -> {
                            DebugLogManager.i(TAG, "[Lifecycle] ON_STOP -> trigger disconnect()")
                            disconnect()
                        }
                        androidx.lifecycle.Lifecycle.Event.ON_DESTROY -> {
                            DebugLogManager.i(TAG, "[Lifecycle] ON_DESTROY -> trigger destroy()")
                            destroy()
                            source.lifecycle.removeObserver(this)
                        }
                        else -> {}
                    }
                }
            })
        }
    }

    /**
     * If a delayed disconnect is still pending, it is cancelled. When the socket is still
     * Connected or Ready it is kept: for example, Ready, then ON_STOP, then ON_START 1 second
     * later means no new connection. Idle and Disconnected states go on to open a new connection;
     * Connecting returns early.
     */
    fun connect() {
        synchronized(connectionLock) {
            val existingDisconnect = disconnectJob
            if (existingDisconnect?.isActive == true) {
                existingDisconnect.cancel()
                disconnectJob = null

                if (internalState is ConnectionState.Connected || internalState is ConnectionState.Ready) {
                    DebugLogManager.i(TAG, "[State] connect() | Ghost connection revived!")
                    return 
                } else {
                    DebugLogManager.w(TAG, "[State] connect() | Job was active but socket is dead, proceeding to connect.")
                }
            } else {
                DebugLogManager.i(TAG, "[State] connect() | Job is not survivor.")
            }
            
            DebugLogManager.d(TAG, "[State] connect() | currentState=$internalState")
            if (internalState is ConnectionState.Connected || 
                internalState is ConnectionState.Ready || 
                internalState is ConnectionState.Connecting
            ) {
                DebugLogManager.d(TAG, "[State] connect() skipped | already connected or connecting")
                return
            }
            updateState(ConnectionState.Connecting)
            DebugLogManager.i(TAG, "[State] Connecting | url=${config.wsUrl}")
            reportWsPoint("开始连接", "url=${config.wsUrl}")
            engine.connect(config.wsUrl, config.headers)
        }
    }

    /**
     * Each call restarts the 3000 ms timer with the latest reason. The delayed body takes the lock
     * again because realDisconnect expects the caller to hold it.
     */
    fun disconnect(reason: DisconnectReason = DisconnectReason.NORMAL) {
        synchronized(connectionLock) {
            DebugLogManager.i(TAG, "[State] Disconnect requested -> Delayed for 3000ms | reason=${reason.name}")
            disconnectJob?.cancel()
            disconnectJob = scope.launch {
                delay(3000)
                synchronized(connectionLock) {
                    realDisconnect(reason)
                }
            }
        }
    }

    /**
     * Callers must hold connectionLock. Stops the heartbeat, clears ack tracking and the pending
     * queue, so queued packets are lost, resets the handshake, closes the socket and sets Idle.
     * The stored reason is what the following OnClosed reports.
     */
    private fun realDisconnect(reason: DisconnectReason) {
        DebugLogManager.i(TAG, "[State] Executing Real Disconnect | reason=${reason.name}")
        lastDisconnectReason = reason
        reportWsPoint("断开连接", "reason=${reason.name}-${reason.code}-${reason.message}")
        heartbeatHandler.stop()
        ackManager.clear()
        pendingQueue.clear()
        config.handshakeStrategy.reset()
        engine.disconnect(reason.code, reason.message)
        updateState(ConnectionState.Idle)
    }

    /**
     * Skipped while Connecting, which covers both a first connect and a reconnect already waiting
     * on its delay. For example, with retryCount at 2, getNextDelay gets 2 and the counter becomes
     * 3. A negative delay means giving up, and the state is left as it is. Otherwise the old
     * socket is closed, the state becomes Connecting and the connect runs after the delay. The
     * pending queue survives and is flushed after the next handshake succeeds.
     */
    fun reconnect(reason: String = "") {
        synchronized(connectionLock) {
            disconnectJob?.cancel()
            disconnectJob = null

            if (internalState is ConnectionState.Connecting) {
                DebugLogManager.w(TAG, "[State] Reconnect skipped | already connecting")
                return
            }
            val currentRetry = retryCount.getAndIncrement()
            val delayMs = config.reconnectPolicy.getNextDelay(currentRetry)
            DebugLogManager.i(TAG, "[State] Reconnect | reason=$reason | retry=$currentRetry | delayMs=$delayMs | pendingQueue=${pendingQueue.size}")
            if (delayMs < 0) {
                DebugLogManager.e(TAG, "[State] Reconnect exhausted | attempts=$currentRetry")
                reportWsPoint("重试用尽", "attempts=$currentRetry, reason=$reason")
                return
            }
            reconnectJob?.cancel()
            heartbeatHandler.stop()
            config.handshakeStrategy.reset()
            engine.disconnect(DisconnectReason.NORMAL.code, DisconnectReason.NORMAL.message)
            updateState(ConnectionState.Connecting)
            reconnectJob = scope.launch {
                delay(delayMs)
                reportWsPoint("重连开始", "retry=$currentRetry, delayMs=$delayMs, reason=$reason")
                engine.connect(config.wsUrl, config.headers)
            }
        }
    }

    /**
     * Disconnects at once rather than after the 3-second delay. The network observer is removed on
     * the main thread, and cancelling the scope also ends event collection and any coroutines
     * started in it.
     */
    fun destroy() {
        synchronized(connectionLock) {
            disconnectJob?.cancel()
            reconnectJob?.cancel()
            realDisconnect(DisconnectReason.NORMAL)
        }
        runOnMainThread {
            networkMonitor.networkState.removeObserver(networkObserver)
            networkMonitor.stop()
        }
        scope.cancel()
    }

    /**
     * Raw binary frames from the engine; onMessageBytes here only counts them as heartbeat
     * activity.
     */
    fun observeBinaryFlow(): kotlinx.coroutines.flow.SharedFlow<okio.ByteString> = engine.byteFlow

    /**
     * Returns true whenever the packet is queued, so true does not mean it was written to the
     * socket.
     */
    fun send(packet: WsPacket<*>) = sendPacket(packet) 
    
    /**
     * Unlike packets, bytes are never queued: outside Ready this returns false. A successful write
     * counts as heartbeat activity.
     */
    fun send(bytes: okio.ByteString): Boolean {
        synchronized(connectionLock) {
            if (internalState !is ConnectionState.Ready) return false
        }
        DebugLogManager.d("ASR-Session", "[WS_SEND] Binary | size=${bytes.size} | hashCode${bytes.hashCode()}")
        val result = engine.send(bytes)
        if (result) heartbeatHandler.onActivity()
        return result
    }
    
    val messages: MessageDispatcher get() = dispatcher
    
    /**
     * Stored on the engine; passing null clears it.
     */
    fun setBinarySuccessInterceptor(interceptor: ((okio.ByteString) -> Unit)?) {
        engine.binarySuccessInterceptor = interceptor
    }

    /**
     * The state check and the enqueue share one lock hold, so a packet cannot slip in after the
     * handshake flush has drained the queue.
     */
    private fun sendPacket(packet: WsPacket<*>): Boolean {
        synchronized(connectionLock) {
            if (internalState !is ConnectionState.Ready) {
                if (pendingQueue.size >= maxPendingQueueSize) pendingQueue.poll()
                pendingQueue.offer(packet)
                return true
            }
        }
        return sendRaw(packet)
    }

    /**
     * Applies no state check. The handshake strategy adapts the packet, and the parser encodes it
     * to a String or a ByteString; any other result counts as failure. On success, tracking starts
     * only for names in eventAckMapping whose request_id is non-empty: 2000 ms timeout, 1000 ms
     * interval, 3 retries. Only text frames are reported.
     */
    private fun sendRaw(packet: WsPacket<*>): Boolean {
        val adaptedPacket = config.handshakeStrategy.adaptPacket(packet, context)
        val message = config.parser.encode(adaptedPacket)
        val result = when (message) {
            is String -> engine.send(message)
            is okio.ByteString -> engine.send(message)
            else -> false
        }
        if (result) {
            val logData = when (message) {
                is String -> message
                is okio.ByteString -> "[Binary ${message.size} bytes]"
                else -> "[Unknown]"
            }
            DebugLogManager.d(TAG, "[Send] >>> ${adaptedPacket.header.name} | reqId=${adaptedPacket.header.request_id} | data=$logData")
            if (message is String) {
                reportWsPoint("发送消息", "name=${adaptedPacket.header.name}, data=$logData")
            }
            val expectedAcks = eventAckMapping[adaptedPacket.header.name]
            if (!expectedAcks.isNullOrEmpty() && adaptedPacket.header.request_id.isNotEmpty()) {
                ackManager.track(packet = adaptedPacket, expectedEvents = expectedAcks, timeoutMs = 2000L, intervalMs = 1000L, maxRetries = 3)
            }
            heartbeatHandler.onActivity()
        } else {
            DebugLogManager.w(TAG, "[Send] >>> FAILED | event=${adaptedPacket.header.name}")
        }
        return result
    }

    /**
     * OnOpen only reaches Connected; Ready waits for the handshake that onOpen starts. OnClosed
     * does not reconnect. OnFailure sets Disconnected first, so the reconnect that follows is not
     * skipped by its Connecting check.
     */
    private fun handleEvent(event: EngineEvent) {
        when (event) {
            is EngineEvent.OnOpen -> {
                DebugLogManager.i(TAG, "[State] Connected | WebSocket opened")
                updateState(ConnectionState.Connected)
                reportWsPoint("连接成功", "status=onOpen")
                config.handshakeStrategy.onOpen()
            }
            is EngineEvent.OnMessageText -> {
                heartbeatHandler.onActivity()
                reportWsPoint("接收消息", "type=text, data=${event.text}")
                val packet = config.parser.decode(event.text)
                handlePacket(packet, event.text)
            }
            is EngineEvent.OnMessageBytes -> {
                heartbeatHandler.onActivity()
                DebugLogManager.d(TAG, "[Recv] <<< Binary | size=${event.bytes.size} bytes")
            }
            is EngineEvent.OnClosed -> {
                DebugLogManager.i(TAG, "[State] Closed | code=${event.code} | reason=${event.reason}")
                updateState(ConnectionState.Disconnected(event.reason, lastDisconnectReason))
                reportWsPoint("断开成功", "code=${event.code}, reason=${event.reason}")
                lastDisconnectReason = null
                heartbeatHandler.stop()
                config.handshakeStrategy.reset()
            }
            is EngineEvent.OnFailure -> {
                val errorMsg = event.t.message ?: event.t.toString()
                DebugLogManager.e(TAG, "[State] Failure | error=$errorMsg | response=${event.response?.code} ${event.response?.message} eventEx$event")
                reportWsPoint("连接失败", "error=$errorMsg, response=${event.response?.code} ${event.response?.message}")
                updateState(ConnectionState.Disconnected("错误${event.t.toString()}", DisconnectReason.NETWORK_FAILURE))
                reconnect("连接失败: $errorMsg")
            }
        }
    }

    /**
     * Every received name is offered to ackManager first, so pongs and handshake replies can also
     * end ack tracking. Pongs go only to the heartbeat, packets the handshake strategy consumes
     * stop there, and everything else reaches the dispatcher.
     */
    private fun handlePacket(packet: WsPacket<*>, rawText: String) {
        val event = packet.header.name
        DebugLogManager.d(TAG, "[Recv] <<< $event | reqId=${packet.header.request_id} | data=$rawText")
        ackManager.onAck(event)
        if (event == CommonReceiveEvent.Pong.name) {
            heartbeatHandler.onPongReceived()
            return
        }
        if (config.handshakeStrategy.handlePacket(packet)) return
        dispatcher.dispatch(packet)
    }

    /**
     * Each known label maps to a fixed point id; any other label is reported as WS_UNKNOWN. The
     * report also carries the simple class name of the current state.
     */
    private fun reportWsPoint(event: String, extra: String = "") {
        val intent = when (event) {
            "开始连接" -> "WS_POINT_1"
            "连接成功" -> "WS_POINT_2"
            "发送消息" -> "WS_POINT_3"
            "接收消息" -> "WS_POINT_4"
            "断开连接" -> "WS_POINT_5"
            "断开成功" -> "WS_POINT_6"
            "连接失败" -> "WS_POINT_7"
            "重连开始" -> "WS_POINT_8"
            "重试用尽" -> "WS_POINT_9"
            else -> "WS_UNKNOWN"
        }
        LogUtil.i("WsReport", "[reportWsPoint] $event, id=$intent")
        SpeechReportManager.report(
            context, "WS", event, "", 
            SpeechReportManager.buildWsContext(currentState = currentState.javaClass.simpleName), 
            intent, extra
        )
    }

    /**
     * Runs the block inline when already on the main looper, so listener replay during main-thread
     * calls happens before returning; otherwise it posts through a new Handler.
     */
    private fun runOnMainThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
    }

    companion object {
        private const val TAG = "WS_MANAGER"
    }
}

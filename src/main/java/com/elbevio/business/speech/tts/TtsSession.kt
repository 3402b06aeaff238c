/*
 * Drives text-to-speech for one message at a time over a shared websocket. speak() collects text
 * for each message id, opens or reuses a server session and queues synthesis commands. The
 * collectors registered by bind() react to server packets, and a queue processor, once started,
 * sends the queued commands onto the socket. Audio arrives either as a binary stream played by
 * AudioPlayer or as a URL that is downloaded to a cache file and played by PcmFilePlayer.
 * Callbacks from both players post state and completion through LiveData. Session fields and the
 * queue are guarded by locking commandQueue, and bind(owner) must precede speak().
 */
package com.elbevio.business.speech.tts

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elbevio.business.speech.model.SpeechError
import com.elbevio.business.speech.tts.model.TtsCommand
import com.elbevio.business.speech.tts.model.TtsConfig
import com.elbevio.business.speech.tts.model.TtsEvent
import com.elbevio.business.speech.tts.model.TtsState
import com.elbevio.business.websocket.WsManager
import com.elbevio.business.websocket.collectFlowSafe
import com.elbevio.business.websocket.event.CommonReceiveEvent
import com.elbevio.business.websocket.event.TTSReceiveEvent
import com.elbevio.business.websocket.util.DebugLogManager
import com.elbevio.business.websocket.util.SpeechReportManager
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Both default players are built with the config's sample rate, so the stream path and the file
 * path play at the same rate.
 */
class TtsSession(
    internal val wsManager: WsManager,
    private val ttsConfig: TtsConfig = TtsConfig(),
    internal val audioPlayer: AudioPlayer = AudioPlayer(ttsConfig.sampleRate),
    private val pcmFilePlayer: PcmFilePlayer = PcmFilePlayer(ttsConfig.sampleRate)
) {
    companion object {
        private const val TAG = "TTS-Session"
    }

    /**
     * Internal so the package's collectors can change state; callers get the read-only view from
     * observerState().
     */
    internal val _state = MutableLiveData<TtsState>()
    fun observerState(): LiveData<TtsState> = _state

    /**
     * Carries one-off results such as PlaybackComplete and Error; callers get them from
     * observerTtsEvent().
     */
    internal val _event = MutableLiveData<TtsEvent>()
    fun observerTtsEvent(): LiveData<TtsEvent> = _event

    // 核心状态机字段
    internal val isActive = AtomicBoolean(false)
    private val isStopSent = AtomicBoolean(false) // 用于标记是否已发送过 Stop 指令
    /**
     * Null means there is no server session, so the next new message sends StartSession instead of
     * StartSynthesis.
     */
    internal var currentSessionId: String? = null
    /**
     * Regenerated for every new session in speak() as a UUID with its dashes removed, giving 32
     * hex characters.
     */
    internal var currentRequestId: String = ""
    /**
     * Compared with each incoming id to tell an append to the same message from a message switch;
     * downloadAndPlay also uses it to drop stale audio.
     */
    internal var currentMessageId: String? = null
    
    // 停止合成防抖逻辑
    @Volatile private var pendingStop = false
    /**
     * Time of the last speak or stop that touched the pending stop; the debounce appends Stop only
     * 400 ms after this.
     */
    @Volatile private var lastSpeakTimeForStop = 0L
    private var pendingStopJob: Job? = null
    /**
     * When stopSynthesis raised the flag; a new session discards a flag older than 2000 ms.
     */
    private var pendingStopTimestamp = 0L
    
    /**
     * FIFO of Speak and Stop commands, and also the lock that guards the message id, session id
     * and audio URL.
     */
    internal val commandQueue = mutableListOf<TtsCommand>()
    /**
     * The queue processor loop exits as soon as this is false; a dequeued Stop and stopInternal
     * both clear it.
     */
    internal var canProcessQueue = false

    private var queueProcessorJob: Job? = null
    private var binaryStreamJob: Job? = null
    internal var downloadJob: Job? = null

    /**
     * Whole text of the current message; it is reset when the message id changes.
     */
    private val accumulatedText = StringBuilder()
    /**
     * Reset per message id; downloadAndPlay logs it against the downloaded file size.
     */
    internal var totalStreamBytes = 0L
    internal var currentAudioUrl: String? = null
    /**
     * Downloaded file that is playing now; file playback completion or error deletes it.
     */
    private var tempPcmFile: File? = null
    /**
     * Scope passed to the last speak(); the queue processor and the stop debounce are launched in
     * it.
     */
    internal var currentScope: CoroutineScope? = null
    /**
     * speak() refuses to run while this is null.
     */
    private var boundOwner: LifecycleOwner? = null

    /**
     * The sender gets reportPoint so its protocol sends are reported with this session's ids.
     */
    internal val commandSender = TtsCommandSender(wsManager, ttsConfig, ::reportPoint)

    internal var currentTraceId: String = ""

    /**
     * Known Chinese step descriptions map to point ids, for example "开始播放音频" becomes TTS_POINT_5,
     * and unmatched names pass through unchanged. The context adds the request id, the session id,
     * the state (Idle when no state is set) and the message id.
     */
    internal fun reportPoint(eventName: String, extra: String = "") {
        // 1. 将事件描述映射为上报点位，未匹配时保持原字符串
        val mappedEventId = when (eventName) {
            "H5调用JSBridge接收TTS请求_JS桥接接收" -> "TTS_START"
            "开始TTS识别" -> "TTS_POINT_1"
            "发送StartSession_会话开始" -> "TTS_POINT_2"
            "发送StartSynthesis消息_启动消息发送" -> "TTS_POINT_3"
            "收到SynthesisStarted响应_合成已开始" -> "TTS_POINT_4"
            "开始播放音频" -> "TTS_POINT_5"
            "发送RunSynthesis消息_合成消息发送" -> "TTS_POINT_6"
            "收到SynthesisCompleted_合成完成" -> "TTS_POINT_7"
            "发送StopSynthesis指令" -> "TTS_POINT_8"
            "URL音频下载开始" -> "TTS_POINT_9"
            "收到音频数据_音频数据接收" -> "TTS_POINT_10"
            "任务失败" -> "TTS_FAIL"
            else -> eventName 
        }

        // 2. 调用底层公共上报接口，自动拼接 ws_state 和 ws_context
        SpeechReportManager.report(
            wsManager.context,
            "TTS",
            eventName,
            currentTraceId,
            SpeechReportManager.buildWsContext(
                currentRequestId,
                currentSessionId,
                _state.value?.toString() ?: "Idle"
            ).copy(messageId = currentMessageId),
            mappedEventId,
            extra
        )
    }

    /**
     * Registers lifecycle handling first, then the connection observer and packet collectors, all
     * scoped to the owner.
     */
    fun bind(owner: LifecycleOwner) {
        boundOwner = owner
        owner.lifecycle.addObserver(lifecycleObserver)
        setupObservers(owner)
    }

    /**
     * Only ON_STOP and ON_DESTROY act: stop ends synthesis and playback, and destroy releases the
     * players and unregisters this observer.
     */
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when(event) {
            Lifecycle.Event.ON_CREATE -> {
                DebugLogManager.d(TAG, "[TTS_FLOW] [Lifecycle] onCreate")
            }
            Lifecycle.Event.ON_START -> {
                DebugLogManager.d(TAG, "[TTS_FLOW] [Lifecycle] onStart")
            }
            Lifecycle.Event.ON_RESUME -> {
                DebugLogManager.d(TAG, "[TTS_FLOW] [Lifecycle] onResume")
            }
            Lifecycle.Event.ON_PAUSE -> {
                DebugLogManager.d(TAG, "[TTS_FLOW] [Lifecycle] onPause")
            }
            Lifecycle.Event.ON_STOP -> {
                DebugLogManager.d(TAG, "[TTS_FLOW] [Lifecycle] onStop -> 自动停止合成和播放")
                stopSynthesisAndAudio()
            }
            Lifecycle.Event.ON_DESTROY -> {
                DebugLogManager.d(TAG, "[TTS_FLOW] [Lifecycle] onDestroy -> 释放资源")
                destroy()
            }
            Lifecycle.Event.ON_ANY -> {
                DebugLogManager.d(TAG, "[TTS_FLOW] [Lifecycle] onAny")
            }
        }
    }

    /**
     * Each collector listens to one named flow on the message bus for the owner's lifetime;
     * TaskFailed is subscribed twice, with two different collectors.
     */
    private fun setupObservers(owner: LifecycleOwner) {
        val bus = wsManager.messages

        owner.lifecycle.addObserver(
            LifecycleConnectionObserver(
                wsManager,
                ConnectionStateObserver(this@TtsSession)
            )
        )

        owner.collectFlowSafe(bus.getFlow(CommonReceiveEvent.SessionStarted.name), sessionStartedCollector(this))

        owner.collectFlowSafe(bus.getFlow(CommonReceiveEvent.SessionFailed.name), sessionFailedPacketCollector(this))
        owner.collectFlowSafe(bus.getFlow(CommonReceiveEvent.TaskFailed.name), taskFailedPacketCollector(this))
        owner.collectFlowSafe(bus.getFlow(TTSReceiveEvent.SynthesisStarted.name), synthesisStartedEventCollector(this))

        owner.collectFlowSafe(bus.getFlow(TTSReceiveEvent.AudioPlay.name), audioPlayCollector(this))

        owner.collectFlowSafe(bus.getFlow(TTSReceiveEvent.SentenceBegin.name), sentenceBeginCollector(this))
        owner.collectFlowSafe(bus.getFlow(TTSReceiveEvent.SentenceSynthesis.name), sentenceSynthesisCollector(this))
        owner.collectFlowSafe(bus.getFlow(TTSReceiveEvent.SentenceEnd.name), sentenceEndCollector(this))
        owner.collectFlowSafe(bus.getFlow(TTSReceiveEvent.SynthesisCompleted.name), synthesisCompletedCollector(this))
        owner.collectFlowSafe(bus.getFlow(CommonReceiveEvent.TaskFailed.name), taskFailedPacketCollector2(this))
    }

    // 下载 URL 音频并播放
    internal suspend fun downloadAndPlay(url: String, messageIdAtStart: String?) {
        // The connection and the copy block the calling thread, so callers must run this on a
        // background dispatcher; only playback switches to Main. Connect times out after 10 s and
        // reads after 30 s.
        try {
            // 阻塞下载到缓存目录
            val downloadUrl = URL(url)
            val connection = downloadUrl.openConnection() as HttpURLConnection
            connection.connectTimeout = 10000
            connection.readTimeout = 30000
            connection.connect()

            val tempFile = File(wsManager.context.cacheDir, "tts_audio_${System.currentTimeMillis()}.pcm")
            connection.inputStream.use { input ->
                tempFile.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    // Copies in 8 KB chunks until read returns -1 at end of stream.
                    var bytesRead = input.read(buffer)
                    while (bytesRead >= 0) {
                        output.write(buffer, 0, bytesRead)
                        bytesRead = input.read(buffer)
                    }
                }
            }
            
            val downloadedBytes = tempFile.length()
            Log.d(TAG, "[SizeCompare] streamBytes=$totalStreamBytes, downloadedBytes=$downloadedBytes, diff=${totalStreamBytes - downloadedBytes}")
            
            // If another message started during the download, the file is deleted unplayed; a null
            // start id skips this check.
            if (messageIdAtStart != null && messageIdAtStart != currentMessageId) {
                Log.d(TAG, "[TTS_FLOW] [4.3] [Skip] 跳过过期的 URL 音频 | oldMid=$messageIdAtStart, currentMid=$currentMessageId")
                tempFile.delete()
                return
            }
            
            tempPcmFile = tempFile // 保存引用，播放完成后删除
            
            reportPoint("URL音频下载开始", "size=$downloadedBytes")
            
            // Stopping the stream player first frees its AudioTrack before the file player opens
            // one.
            withContext(Dispatchers.Main) {
                audioPlayer.stop() // 确保没有旧的 AudioTrack 占用资源
                pcmFilePlayer.play(tempFile, pcmFileCallback)
            }
            
        } catch (e: Exception) {
            // Cancellation is rethrown so downloadJob.cancel() really ends the coroutine; other
            // failures are only logged and reported.
            if (e is CancellationException) throw e
            Log.e(TAG, "[downloadAndPlay] Error: ${e.message}")
            reportPoint("任务失败", "url_download_error=${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * 追加文本合成（初始文本 + 后续追加共用）
     * @param text 要合成的文本，追加时传增量
     * @param id 当前会话唯一 ID，用于流式消息校验
     */
    fun speak(scope: CoroutineScope, text: String, id: String, traceId: String) {
        // Throws IllegalStateException when bind() was not called.
        checkNotNull(boundOwner) { "请先调用 bind(owner) 绑定生命周期" }
        currentTraceId = traceId
        
        // Blank text only updates the trace id and changes no other state.
        if (text.isBlank()) return
        
        // 更新累计文本（如果是新的会话则重置）
        if (currentMessageId != id) {
            // A new id starts fresh, while the same id appends: "Hel" then "lo" with one id gives
            // "Hello".
            accumulatedText.setLength(0)
            totalStreamBytes = 0
        }
        accumulatedText.append(text)
        DebugLogManager.d(TAG, "[TTS_FLOW] [1.1] [Speak] text='${accumulatedText.toString().take(50)}${if (accumulatedText.length > 50) "..." else ""}' mid=$id isActive=$isActive")

        // Captured before the lock overwrites currentMessageId, so the switch and cleanup checks
        // see the previous message.
        val oldMessageId = currentMessageId
        val wasActive = isActive.get()

        // 保存宿主作用域
        synchronized(commandQueue) {
            currentMessageId = id
            currentScope = scope

            // 如果处于活跃状态仅同会话入队，新会话走重新初始化流程
            if (wasActive) {
                // Same message while active: only the increment is queued and no new session
                // starts. Re-arming the debounce delays a pending Stop until the text stops
                // arriving.
                if (oldMessageId == id) {
                    commandQueue.add(TtsCommand.Speak(text, id))
                    DebugLogManager.d(TAG, "[TTS_FLOW] [1.2] [Queue] 入队, msgId=$id, queueSize=${commandQueue.size}")
                    consumePendingStop(scope)
                    logCommandQueue("after enqueue")
                    return
                }

                // 收到新的 Speak 消息 -> 会话切换
                DebugLogManager.d(TAG, "[SessionSwitch] messageId 变化：$oldMessageId -> $id, 执行会话切换")
                
                // 会话切换
                if (_state.value == TtsState.Ready) {
                    // StopSynthesis is sent only in Ready, and the open session is then finished
                    // before local state is reset.
                    commandSender.sendStopSynthesis(currentRequestId, currentSessionId)
                }
                if (currentSessionId != null) {
                    commandSender.sendFinishSession(currentSessionId)
                }
                commandQueue.clear()
                audioPlayer.stop()
                isActive.set(false)
                canProcessQueue = false
                currentSessionId = null
                stopStopTask() // 会话切换时重置防抖任务
                DebugLogManager.d(TAG, "[SessionSwitch] 清理并开启新会话 | newMsgId=$id")
            }

            // 新会话启动并统一维护请求链路
            commandQueue.clear()
            commandQueue.add(TtsCommand.Speak(text, id))
            Log.d(TAG, "[speak] 新会话，清空队列并入队首个 Speak, queueSize=${commandQueue.size}")
            
            if (pendingStop) {
                // A stop older than 2 s is treated as belonging to an earlier message. A fresher
                // one survives, and its Stop is queued behind this Speak.
                if (System.currentTimeMillis() - pendingStopTimestamp > 2000) {
                    pendingStop = false
                    DebugLogManager.d(TAG, "[TTS_FLOW] [Speak] 丢弃过期的 pendingStop")
                }
            }
            consumePendingStop(scope)
            logCommandQueue("new session")
            // Marked active before the request id is made, both still under the lock, so
            // concurrent appends enqueue instead of starting another session.
            isActive.set(true)
            reportPoint("开始TTS识别", "text=${text.take(50)}")
            currentRequestId = UUID.randomUUID().toString().replace("-", "")
        }

        // 清理旧会话：检测上一次 Speak 是否被 stopSynthesis 中断
        val needCleanup = !wasActive && currentSessionId != null &&
                oldMessageId != null && oldMessageId != id
        DebugLogManager.d(TAG, "[TTS_FLOW] [Debug] wasActive=$wasActive, sessionId=$currentSessionId, oldMsgId=$oldMessageId, newId=$id, needCleanup=$needCleanup | mid=$currentMessageId")

        // 启动二进制流收集（统一入口）
        if (binaryStreamJob?.isActive != true) {
            // The binary stream collector is launched only when none is running, so one task
            // serves successive messages.
            binaryStreamJob = scope.launch {
                SpeakAudioTask(this@TtsSession).run()
            }
        }

        audioPlayer.init(audioCallback)
        pcmFilePlayer.stop() // 确保开始新会话前引擎释放 AudioTrack
        
        // Set when the previous message had ended without this being a switch but its session is
        // still open; that session is finished so a fresh StartSession follows.
        if (needCleanup) {
            DebugLogManager.d(TAG, "[TTS_FLOW] [1.3] [Cleanup] 清理已停止的旧会话 | oldSid=$currentSessionId, mid=$currentMessageId")
            commandSender.sendFinishSession(currentSessionId)
            currentSessionId = null
        }

        // Without a session the state waits for SessionStarted; with one, StartSynthesis reuses
        // it. Assigning state.value directly requires the main thread.
        if (currentSessionId == null) {
            DebugLogManager.d(TAG, "[TTS_FLOW] [1.3] [Proto] 无 Session，发送 StartSession | mid=$currentMessageId")
            _state.value = TtsState.WaitingForSession
            commandSender.sendStartSession()
        } else {
            DebugLogManager.d(TAG, "[TTS_FLOW] [1.3] [Proto] 已有 Session=$currentSessionId，发送 StartSynthesis | mid=$currentMessageId")
            _state.value = TtsState.WaitingForStart
            commandSender.sendStartSynthesis(currentRequestId, currentSessionId, currentMessageId)
        }
    }

    /**
     * 停止 text 合成（已入队列的文本继续播放）
     */
    fun stopSynthesis() {
        // Does not stop at once: the flag is set and the debounce later appends a Stop to the
        // queue, so queued text still plays. With no scope from an earlier speak() nothing is
        // launched and the flag waits.
        Log.d(TAG, "[stopSynthesis] isActive=$isActive")
        synchronized(commandQueue) {
            pendingStop = true
            pendingStopTimestamp = System.currentTimeMillis()
            DebugLogManager.d(TAG, "[TTS_FLOW] [3.1] [Stop] 标记 pendingStop=true 并交由队列防抖处理 | mid=$currentMessageId")
        }
        // 尝试立即启动防抖任务
        consumePendingStop(currentScope)
    }

    /**
     * 停止 text 合成并关闭所有音频（音频队列 + 下载 + 播放器）
     */
    fun stopSynthesisAndAudio() {
        // The server is told to stop and finish only while a message is active; local teardown
        // always runs, and the active flag is cleared last.
        DebugLogManager.d(TAG, "[TTS_FLOW] [3.3] [Stop] 立即停止合成和播放 | mid=$currentMessageId")
        
        // isActive 为 true 时通知服务端停止合成并结束会话
        if (isActive.get()) {
            commandSender.sendStopSynthesis(currentRequestId, currentSessionId)
            commandSender.sendFinishSession(currentSessionId)
        }
        
        stopInternal()
        isActive.set(false)
    }

    /**
     * 停止文本合成/播放 (stopSynthesis 的别名)
     */
    fun stop() {
        // Same debounced behaviour as stopSynthesis().
        stopSynthesis()
    }

    /**
     * 暂停流式播放，并停止文件播放
     */
    fun pause() {
        // File playback is stopped rather than paused, so resume() continues only the stream.
        audioPlayer.pause()
        pcmFilePlayer.stop()
    }

    /**
     * 恢复播放
     */
    fun resume() {
        // Only the stream player resumes.
        audioPlayer.resume()
    }

    /**
     * Stops playback and clears state before cancelling the jobs and releasing the players, so
     * nothing is released while in use.
     */
    fun destroy() {
        stopInternal()
        binaryStreamJob?.cancel()
        binaryStreamJob = null
        queueProcessorJob?.cancel()
        queueProcessorJob = null
        audioPlayer.release()
        pcmFilePlayer.release()
        // 解绑生命周期观察者，避免内存泄漏
        boundOwner?.lifecycle?.removeObserver(lifecycleObserver)
        // Clearing the owner makes a later speak() fail its bind check.
        boundOwner = null
    }

    /**
     * 取消下载、停止播放并清空队列与会话信息，最后切换到 finalState
     */
    internal fun stopInternal(finalState: TtsState = TtsState.Idle) {
        // The final state is set through value, so this must run on the main thread.
        downloadJob?.cancel()
        downloadJob = null
        stopStopTask()
        audioPlayer.stop()
        pcmFilePlayer.stop()
        canProcessQueue = false
        // Ids are cleared under the lock so speak() and the player callbacks never see a partly
        // reset session.
        synchronized(commandQueue) {
            commandQueue.clear()
            currentMessageId = null
            currentSessionId = null
            currentAudioUrl = null
        }
        _state.value = finalState
    }

    // ------------------------------------------------------------------------------------------
    //  延迟停止合成防抖逻辑
    // ------------------------------------------------------------------------------------------

    /**
     * 内部统一消费 pendingStop 防抖标志
     */
    private fun consumePendingStop(scope: CoroutineScope?) {
        // Example: a stop at t=0 and an append at t=300 ms; the loop sleeps 400 ms, finds only 100
        // ms since the append, sleeps 300 ms more, and at t=700 ms appends Stop.
        if (!pendingStop) return
        lastSpeakTimeForStop = System.currentTimeMillis()
        // At most one debounce job runs; later calls only move the timestamp forward.
        if (pendingStopJob?.isActive == true) return

        DebugLogManager.d(TAG, "[TTS_FLOW] [Queue] 启动后台防抖监听以消费 pendingStop | mid=$currentMessageId")
        // With a null scope nothing is launched and pendingStop stays set for the next speak().
        pendingStopJob = scope?.launch {
            try {
                while (pendingStop) {
                    val timeSinceLast = System.currentTimeMillis() - lastSpeakTimeForStop
                    if (timeSinceLast < 400L) {
                        delay(400L - timeSinceLast)
                    } else {
                        synchronized(commandQueue) {
                            // Rechecked under the lock because stopStopTask() may have cleared the
                            // flag since the loop checked it.
                            if (pendingStop) {
                                pendingStop = false
                                commandQueue.add(TtsCommand.Stop)
                                DebugLogManager.d(TAG, "[TTS_FLOW] [Queue] 延迟后无新消息，消费 pendingStop，追加 Stop 指令作为结束符 | mid=$currentMessageId")
                            }
                        }
                        break
                    }
                }
            } catch (e: Exception) {
                if (e !is CancellationException) e.printStackTrace()
            }
        }
    }

    /**
     * 停止内部防抖任务并重置 pendingStop 标志
     */
    private fun stopStopTask() {
        pendingStopJob?.cancel()
        pendingStopJob = null
        pendingStop = false
    }

    // ------------------------------------------------------------------------------------------
    //  指令队列处理器
    // ------------------------------------------------------------------------------------------
    internal fun startQueueProcessor() {
        // Runs on IO until the message is no longer active or processing is disabled. Speak
        // becomes RunSynthesis on the current session; Stop sends StopSynthesis and ends
        // processing.
        if (queueProcessorJob?.isActive == true) return
        queueProcessorJob = currentScope?.launch(Dispatchers.IO) {
            DebugLogManager.d(TAG, "[TTS_FLOW] [1.7] [Job] QueueProcessor 启动 | mid=$currentMessageId")
            try {
                while (isActive.get() && canProcessQueue) {
                    val command = synchronized(commandQueue) {
                        // The head is removed under the same lock that speak() and the debounce
                        // use to add.
                        commandQueue.firstOrNull()?.also { commandQueue.removeAt(0) }
                    }
                    if (command != null) {
                        when (command) {
                            is TtsCommand.Speak -> {
                                DebugLogManager.d(TAG, "[TTS_FLOW] [2.1] [Queue] 发送 Speak: '${command.text.take(20)}...', msgId=${command.messageId}")
                                commandSender.sendRunSynthesis(currentSessionId, command.text)
                            }
                            is TtsCommand.Stop -> {
                                DebugLogManager.d(TAG, "[TTS_FLOW] [3.3] [Queue] 发送 Stop | mid=$currentMessageId")
                                commandSender.sendStopSynthesis(currentRequestId, currentSessionId)
                                // Commands after a Stop stay queued until processing is enabled
                                // again.
                                canProcessQueue = false
                            }
                        }
                    } else {
                        // An empty queue is polled every 50 ms instead of ending the loop, so
                        // appends keep being sent.
                        delay(50)
                    }
                }
            } catch (e: Exception) {
                // 被取消或出现异常时结束队列处理
            }
            // Cancellation and other exceptions both end the loop silently and reach this log.
            DebugLogManager.d(TAG, "[TTS_FLOW] [Cleanup] QueueProcessor 退出 | mid=$currentMessageId")
        }
    }

    /**
     * 打印待处理的队列指令
     */
    private fun processCommandQueue() {
        synchronized(commandQueue) {
            if (commandQueue.isNotEmpty()) {
                Log.d(TAG, "[processQueue] 处理队列指令，剩余 ${commandQueue.size} 条")
                logCommandQueue("before process")
            }
        }
    }

    /**
     * Reads the queue without taking the lock itself; the calls in speak() already hold it.
     */
    private fun logCommandQueue(tag: String) {
        val queueContent = commandQueue.mapIndexed { index, cmd ->
            when (cmd) {
                is TtsCommand.Speak -> "[$index] Speak('${cmd.text.take(20)}...', id=${cmd.messageId})"
                is TtsCommand.Stop -> "[$index] Stop"
            }
        }.joinToString(", ")
        Log.d(TAG, "[Queue:$tag] size=${commandQueue.size}, content=[$queueContent]")
    }

    // ------------------------------------------------------------------------------------------
    //  音频回调
    // ------------------------------------------------------------------------------------------
    private val audioCallback = object : AudioPlayer.Callback {
        // Starts while waiting for a session or start, or while Idle, are treated as leftovers
        // from an earlier message. postValue is used because player callbacks need not come on the
        // main thread.
        override fun onPlayStart() {
            val s = _state.value
            if (isActive.get() && s != TtsState.WaitingForSession && s != TtsState.WaitingForStart && s != TtsState.Idle) {
                reportPoint("开始播放音频", "音频流")
                _state.postValue(TtsState.Playing)
            } else {
                DebugLogManager.d(TAG, "[TTS_FLOW] [Audio] 忽略过期任务的 onPlayStart 回调 | current_state=$s")
            }
        }

        // The id is read before the event is posted, so a speak() that switches messages meanwhile
        // keeps its own id, session and active flag.
        override fun onPlayComplete() {
            DebugLogManager.d(TAG, "[TTS_FLOW] [4.4] [Audio] 播放完成回调 | mid=$currentMessageId")
            _state.postValue(TtsState.Idle)
            val completedMid = currentMessageId
            _event.postValue(TtsEvent.PlaybackComplete(completedMid,currentTraceId))
            
            synchronized(commandQueue) {
                // The message id, session and active flag are cleared only if no new speak
                // replaced the message while playback was finishing.
                if (currentMessageId == completedMid) {
                    currentMessageId = null
                    currentSessionId = null
                    isActive.set(false)
                }
            }
        }

        // Clears the active flag, so the queue processor loop exits on its next check; the queue
        // and ids are kept.
        override fun onError(error: Throwable) {
            val err = SpeechError(
                message = "流式播放错误: ${error.message}",
                errorType = error.javaClass.simpleName,
                sessionId = currentSessionId,
                messageId = currentMessageId,
                originalException = error
            )
            _state.postValue(TtsState.Error(err))
            _event.postValue(TtsEvent.Error(err))
            reportPoint("任务失败", "error=${error.message}")
            isActive.set(false)
        }

        // Buffer progress is ignored.
        override fun onBufferUpdate(bufferCount: Int, totalBytes: Int) {
        }
    }
    
    /**
     * Unlike the stream callback, completion clears the session and active flag whatever the
     * message id; only the id is cleared conditionally.
     */
    private val pcmFileCallback = object : PcmFilePlayer.Callback {
        override fun onPlayStart() {
            android.util.Log.d(TAG, "[PcmFilePlayer] 开始播放")
            val s = _state.value
            // Only the Idle state suppresses the start here, a looser check than the stream
            // callback's.
            if (isActive.get() && s != TtsState.Idle) {
                reportPoint("开始播放音频", "文件流")
                _state.postValue(TtsState.Playing)
            } else {
                DebugLogManager.d(TAG, "[TTS_FLOW] [Audio] 忽略过期任务的 Pcm 播放回调 | state=$s")
            }
        }

        override fun onPlayComplete() {
            android.util.Log.d(TAG, "[PcmFilePlayer] 播放完成")
            _state.postValue(TtsState.Idle)
            val completedMid = currentMessageId
            _event.postValue(TtsEvent.PlaybackComplete(completedMid,currentTraceId))
            
            synchronized(commandQueue) {
                if (currentMessageId == completedMid) currentMessageId = null
                currentSessionId = null
                isActive.set(false)
            }
            
            // 删除临时音频文件
            tempPcmFile?.delete()
            // The file is deleted after playback ends, so it exists for exactly one play.
            tempPcmFile = null
        }

        override fun onError(error: Throwable) {
            android.util.Log.e(TAG, "[PcmFilePlayer] 播放错误: ${error.message}")
            val err = SpeechError(
                message = "文件播放错误: ${error.message}",
                errorType = error.javaClass.simpleName,
                sessionId = currentSessionId,
                messageId = currentMessageId,
                originalException = error
            )
            _state.postValue(TtsState.Error(err))
            _event.postValue(TtsEvent.Error(err))
            
            isActive.set(false)
            // 删除临时文件
            tempPcmFile?.delete()
            // The file is also deleted on error, so failed downloads do not pile up in the cache.
            tempPcmFile = null
        }
    }


}

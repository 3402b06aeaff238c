/*
 * Runs one speech-recognition session over a shared WebSocket: microphone audio is queued, held
 * back while the server is not yet ready, and then streamed in batches. AsrSession ties the pieces
 * together. An AudioRecorder callback fills preRecordBuffer, and a 100 ms sender coroutine drains
 * it. Collectors on wsManager.messages react to SessionStarted, RecognitionStarted, the result and
 * finish events, and failures by changing the atomic flags isActive, isRecognitionReady and
 * isWaitingForStop. Progress is published through two LiveData streams, state and results. bind
 * must run before start; start, stop and the server replies then move the session toward
 * stopInternal, which resets everything.
 */
package com.elbevio.business.speech.asr

import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garrora.xes.app.common.utils.LogUtil
import com.elbevio.business.speech.asr.model.ASRCompletedPayload
import com.elbevio.business.speech.asr.model.ASRIntermediateResultPayload
import com.elbevio.business.speech.asr.model.AsrConfig
import com.elbevio.business.speech.asr.model.AsrResult
import com.elbevio.business.speech.asr.model.AsrState
import com.elbevio.business.speech.asr.model.RecognitionMode
import com.elbevio.business.speech.model.SpeechError
import com.elbevio.business.websocket.ConnectionState
import com.elbevio.business.websocket.WsManager
import com.elbevio.business.websocket.collectFlowSafe
import com.elbevio.business.websocket.event.ASROneReceiveEvent
import com.elbevio.business.websocket.event.CommonReceiveEvent
import com.elbevio.business.websocket.event.DisconnectReason
import com.elbevio.business.websocket.model.SessionStartedPayload
import com.elbevio.business.websocket.model.TaskFailedPayload
import com.elbevio.business.websocket.util.DebugLogManager
import com.elbevio.business.websocket.util.SpeechReportManager
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okio.Buffer
import okio.ByteString

/**
 * # AsrSession —— 单次会话状态机（业务协调中枢）
 *
 * 管理一次 ASR 识别会话的完整生命周期：
 *
 * ```
 *  生命周期边界：
 *  - bind(owner)  → 绑定 WebSocket 连接状态观察器 + 事件监听（必须在 start 之前调用）
 *  - start()      → 启动预录音 + 发送 StartSession / StartRecognition
 *  - stop()       → 停止录音，音频发送完毕后发送 StopRecognition
 *  - destroy()    → 清理内部资源并解除生命周期绑定
 * ```
 *
 * @param wsManager WebSocket 连接管理器。
 * @param asrConfig ASR 配置参数。
 * @param audioRecorder 音频录音器，可注入；未指定时按配置的采样率默认创建。
 */
class AsrSession(
    private val wsManager: WsManager,
    private val asrConfig: AsrConfig = AsrConfig(),
    private val audioRecorder: AudioRecorder = AudioRecorder(asrConfig.sampleRate)
) {

    companion object {
        private const val TAG = "ASR-Session"
    }

    // ── 日志与上报 ────────────────────────────────────────────────────────────

    internal fun reportPoint(eventName: String, extra: String = "") {
        // 事件名映射为上报点位，未知事件沿用事件名
        val pointCode = when (eventName) {
            "发送StartRecognition消息_启动消息发送" -> "ASR_POINT_3"
            "开始ASR识别" -> "ASR_POINT_1"
            "达到最长录音时间" -> "ASR_POINT_12"
            "H5调用JSBridge接收ASR请求_JS桥接接收" -> "ASR_START"
            "收到RecognitionCompleted_实时流识别完成" -> "ASR_POINT_10"
            "发送StartSession_会话开始" -> "ASR_POINT_2"
            "停止录音" -> "ASR_POINT_5"
            "发送StopRecognition消息_停止消息发送" -> "ASR_POINT_9"
            "获取oss信息后识别开始" -> "ASR_POINT_7"
            "矫正开始" -> "ASR_POINT_6"
            "录音时间太短" -> "ASR_POINT_11"
            "识别失败" -> "ASR_FAIL"
            "收到RecognitionStarted响应_识别已开始" -> "ASR_POINT_4"
            "矫正识别结束_文件流识别完成" -> "ASR_POINT_8"
            "最终返回前端显示结果" -> "ASR_END"
            else -> eventName
        }
        // The report carries the request id, session id and a text form of the current state,
        // which are read at call time.
        val ctx = wsManager.context
        // LiveData.value only changes once a postValue has been delivered on the main thread, so
        // this may still show the previous state; a never-set LiveData is reported as "Idle".
        val state = _state.value?.toString() ?: "Idle"
        val wsCtx = SpeechReportManager.buildWsContext(currentRequestId, currentSessionId, state)

        SpeechReportManager.report(
            ctx,
            "ASR",
            eventName,
            currentTraceId,
            wsCtx,
            pointCode,
            extra
        )
    }

    /**
     * Only read by the check in start and cleared by destroy; it holds no lifecycle registration
     * itself.
     */
    private var boundOwner: LifecycleOwner? = null

    // 录音启动时间（用于检测“瞬时录音”）
    private var startRecordingTime: Long = 0L

    // ── 录音音频数据回调 ─────────────────────────────────────────────────────

    private val audioCallback = object : AudioRecorder.Callback {
        // Chunks that arrive while no session is active are dropped before reaching the
        // side-channel writer or the queue.
        override fun onAudioData(data: ByteString) {
            if (!isActive.get()) return
            
            // 将数据同时也送给旁路回调（如 AudioFileWriter）
            fileWriterCallback?.onAudioData(data)

            // The same lock is taken by the sender job and flushPreRecordBuffer, so trimming,
            // draining and the switch to ready never interleave. ConcurrentLinkedQueue.size walks
            // the whole queue, so this check costs O(n).
            synchronized(preRecordBuffer) {
                preRecordBuffer.offer(data)
                // 限制缓冲区大小，防止预录过多导致内存压力
                if (!isRecognitionReady.get() && preRecordBuffer.size > maxPreBufferSize) {
                    // Keeps the pre-roll to the newest 50 chunks: offering the 51st removes the
                    // oldest. Once recognition is ready, nothing is trimmed here and the queue
                    // grows until the next sender tick.
                    preRecordBuffer.poll()
                }
            }
        }

        // A recorder failure ends the session: an Error is posted to both LiveData streams, and
        // stopInternal posts the same Error state again, force-stops the recorder and sends
        // FinishSession if a session id is held.
        override fun onError(error: Throwable) {
            DebugLogManager.e(TAG, "[ASR_FLOW] [Ex] 录音异常中断: ${error.message}")
            fileWriterCallback?.onError(error)
            val e = SpeechError(
                null,
                "录音错误: ${error.message}",
                error.javaClass.simpleName,
                currentSessionId,
                currentRequestId,
                error
            )
            reportPoint("识别失败", "error=录音异常中断${error.message}")
            _state.postValue(AsrState.Error(e))
            _recognitionResult.postValue(AsrResult.Error(e))
            stopInternal(AsrState.Error(e))
        }

        override fun onStopped() {
            // startRecordingTime is 0 after stopInternal, which resets it before forceStop, so a
            // stop that follows cleanup yields 0 and is not reported. Example: started at 10 000
            // ms and stopped at 10 300 ms gives 300, which is in 1..499, so the too-short point is
            // reported.
            val duration = if (startRecordingTime > 0) System.currentTimeMillis() - startRecordingTime else 0L
            LogUtil.d(TAG, "[ASR_FLOW] [3.2] [Record] AudioRecorder 已停止回调, duration=${duration}ms, isWaitingForStop=${isWaitingForStop.get()}")
            // 如果录音时长极短（< 500ms），上报一个特殊状态
            if (duration in 1..499) {
                reportPoint("录音时间太短")
            }

            // 录音已停止，但我们不在这里发送 StopRecognition，
            // 而是等待 senderJob 检测到队列为空后发送，确保尾部数据不丢失。
            DebugLogManager.d(TAG, "[ASR_FLOW] [3.2] [Record] AudioRecorder 已停止回调, isWaitingForStop=${isWaitingForStop.get()}")
            // The side-channel writer gets the stop notice after the duration check, whatever the
            // duration.
            fileWriterCallback?.onStopped()
        }
    }

    // ── 串行异步发送任务 (Actor 模式) ────────────────────────────────────────

    /**
     * 异步音频发送任务（单消费者串行发送）。
     *
     * [start] 时启动。它采用 100ms 节拍轮询 [preRecordBuffer]：
     * 1. **预录音阶段**：协议未就绪时，移除超出阈值的旧数据。
     * 2. **正常发送阶段**：协议就绪后，批量发送队列中积压的音频数据。
     * 3. **收尾阶段 (Finalize)**：在收到停止指令且录音器已停止后，确保队列已排空的情况下发送 StopRecognition 并退出。
     */
    private var senderJob: Job? = null
    /**
     * Any earlier sender is cancelled first, so only one consumer ever drains the queue.
     */
    private fun startSenderJob() {
        senderJob?.cancel()
        senderJob = sessionScope.launch {
            try {
                DebugLogManager.d(TAG, "[ASR_FLOW] [1.1] [Job] ASR SenderJob 启动 (100ms 节拍)")

                // The loop also ends when isActive turns false, for example after
                // RecognitionCompleted or a connection drop; in that case no StopRecognition is
                // sent from here.
                while (isActive.get()) {
                    // With a 100 ms tick, one WebSocket frame carries all chunks that arrived
                    // during that interval.
                    delay(100)

                    // Returns either one merged ByteString to send, or null when the queue is
                    // empty or still in pre-roll.
                    val aggregated: ByteString? = synchronized(preRecordBuffer) {
                        if (preRecordBuffer.isEmpty()) {
                            null
                        } else if (isRecognitionReady.get()) {
                            // 就绪阶段：合并积压帧，减少 WS 包发送次数
                            val buffer = Buffer()
                            // Empties the queue completely under the lock, so chunks offered by
                            // the recorder meanwhile wait for the next tick.
                            while (preRecordBuffer.isNotEmpty()) {
                                preRecordBuffer.poll()?.let { buffer.write(it) }
                            }
                            // Concatenates the polled chunks in arrival order into one immutable
                            // ByteString.
                            buffer.readByteString()
                        } else {
                            // 预录阶段：仅丢弃旧数据
                            while (preRecordBuffer.size > maxPreBufferSize) {
                                // A second trim in case the recorder callback added several chunks
                                // since it last trimmed.
                                preRecordBuffer.poll()
                            }
                            null
                        }
                    }

                    if (aggregated != null) {
                        // Counts bytes handed to wsManager.send, not bytes the server confirmed;
                        // stopInternal resets it.
                        totalSentBytes += aggregated.size

                        // Debug: 记录所有采集到的音频
                        try {
                            // Skipped when no debug stream has been opened; a write failure is
                            // only logged and does not stop sending.
                            audioAllDebugStream?.write(aggregated.toByteArray())
                        } catch (e: Exception) {
                            DebugLogManager.w(TAG, "[ASR_FLOW] Debug(All) 写入失败: ${e.message}")
                        }

                        // Logs on roughly a tenth of the wall clock (200 ms out of every 2000),
                        // which is about two ticks in twenty.
                        if (System.currentTimeMillis() % 2000 < 200) {
                            // Treats each sample as two bytes: at 16000 Hz, 3200 bytes is 3200 /
                            // 32000 = 0.1 s.
                            val durationSec = aggregated.size / (asrConfig.sampleRate * 2.0)
                            val totalDurationSec = totalSentBytes / (asrConfig.sampleRate * 2.0)
                            DebugLogManager.d(TAG, "[ASR_FLOW] [2.3] [Sample] 消费者外发中... AGG size=${aggregated.size}, duration=${"%.3f".format(durationSec)}s, total=${"%.3f".format(totalDurationSec)}s")
                        }
                        wsManager.send(aggregated)
                    } else if (isWaitingForStop.get() && !audioRecorder.isRecording() && preRecordBuffer.isEmpty()) {
                        // 在没有待发送音频且录音已停止的情况下，说明所有数据发完了，执行最终信令。
                        DebugLogManager.d(TAG, "[ASR_FLOW] [3.3] [Finalize] 确认无积压音频且录音已停，执行最终外发 StopRecognition")
                        // Finalizes only when all three hold: stop was requested, the recorder
                        // reports it is no longer recording, and nothing is queued. Tail audio
                        // therefore goes out before StopRecognition.
                        commandSender.sendStopRecognition(currentRequestId, currentSessionId)
                        // Cleared together with the break, so StopRecognition goes out at most
                        // once per sender job.
                        isWaitingForStop.set(false) // 消耗标识，确保只发送一次
                        break
                    }
                }
            } catch (e: Exception) {
                // Cancellation through senderJob.cancel() raises CancellationException, which is
                // an Exception, so cancelling also ends up logged here.
                DebugLogManager.e(TAG, "[ASR_FLOW] [Ex] SenderJob 异常 $e")
            } finally {
                DebugLogManager.d(TAG, "[ASR_FLOW] [Cleanup] SenderJob 退出")
            }
        }
    }

    // ── 发送统计与 Debug ──────────────────────────────────────────────────────
    /** 累计发送的字节数 */
    private var totalSentBytes = 0L
    /** 录音协程 Scope */
    private var recordingScope: CoroutineScope? = null
    
    /** 音频流 Debug 捕获：实时记录所有采集到的数据 */
    private var audioAllDebugStream: java.io.FileOutputStream? = null
    /** 音频流 Debug 捕获：实时记录所有成功写进 WS 的数据 */
    private var audioSentSuccessStream: java.io.FileOutputStream? = null

    /** 
     * 文件写入旁路回调（供外部调用者拦截音流）。
     */
    private var fileWriterCallback: AudioRecorder.Callback? = null

    /**
     * stopInternal sets this back to null, so a writer must be registered again for each session;
     * it only sees chunks while isActive is true.
     */
    fun registerFileWriterCallback(callback: AudioRecorder.Callback?) {
        this.fileWriterCallback = callback
        LogUtil.d(TAG, "文件写入回调已${if (callback != null) "注册" else "移除"}")
    }

    // ── 公开 API ──────────────────────────────────────────────────────────────

    /** 当前识别请求标识，每次 start 时重新生成。 */
    private var currentRequestId: String = ""
    /**
     * Set by each start call, even one that returns early because a session is already active.
     */
    internal var currentTraceId: String = ""

    /** 服务端返回的会话标识，收到 SessionStarted 后赋值。 */
    private var currentSessionId: String? = null

    /**
     * 识别是否就绪：未就绪时处于预录阶段，就绪后 SenderJob 开始外发积压音频。
     */
    private val isRecognitionReady = AtomicBoolean(false)
    
    /** 
     * 预录音缓冲区：暂存采集到的音频，由 SenderJob 消费。
     */
    private val preRecordBuffer = ConcurrentLinkedQueue<ByteString>()
    /**
     * Counts queued chunks, not bytes or milliseconds, so the pre-roll length depends on the
     * recorder's chunk size.
     */
    private val maxPreBufferSize = 50
    
    /**
     * Set by stop and consumed by the sender job's finalize step; it also lets SessionStarted
     * proceed when stop came before any session id existed.
     */
    private val isWaitingForStop = AtomicBoolean(false)
    
    /**
     * Written only with postValue, because callers include IO coroutines and recorder callbacks.
     */
    private val _state = MutableLiveData<AsrState>()

    /**
     * 缓存的识别结果，用于延迟发射。
     * 当收到 RecognitionCompleted 时不立即发射，而是在收到 SessionFinished 后发射。
     */
    private var pendingFinalResult: AsrResult.Final? = null

    /**
     * 识别结果的 LiveData。
     * 外部订阅此 LiveData 可获取中/终结果。
     */
    val _recognitionResult = MutableLiveData<AsrResult>()

    /**
     * Master switch checked by the recorder callback, the sender loop, the timeout and every
     * server-event collector; start refuses to run while it is true.
     */
    private val isActive = AtomicBoolean(false)

    /** 协程作用域：SupervisorJob 确保单个子协程崩溃不影响其他协程。 */
    private val sessionScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * One-shot 60 s guard that stop and stopInternal cancel.
     */
    private var timeoutJob: Job? = null

    // ── 公共生命周期 ──────────────────────────────────────────────────────────

    /**
     * 绑定生命周期，注册 WebSocket 连接状态观察器和事件监听。
     * **必须在 [start] 之前调用**。
     */
    fun bind(owner: LifecycleOwner) {
        // The collectors and the lifecycle observer are registered against this owner, so they
        // stop when it is destroyed.
        boundOwner = owner
        setupObservers(owner)
    }

    fun observerState():LiveData<AsrState> = _state

    fun observerAsrResult():LiveData<AsrResult> = _recognitionResult

    /**
     * 启动一次语音识别会话，立即启动录音，然后根据是否已有会话发送对应指令。
     */
    fun start(scope: CoroutineScope, traceId: String) {
        // Throws IllegalStateException when bind has not been called.
        check(boundOwner != null) { "请先调用 bind(owner) 绑定生命周期" }

        currentTraceId = traceId
        DebugLogManager.d(TAG, "[ASR_FLOW] [1.1] [Start] 触发识别 isActive=${isActive.get()}, mode=${asrConfig.mode}")
        // Reported before the isActive check, so an ignored repeat start is still recorded.
        reportPoint("开始ASR识别")
        if (isActive.get()) return

        isActive.set(true)
        isRecognitionReady.set(false) // 进入预录阶段
        isWaitingForStop.set(false)   // 初始化为未停止状态，避免上一次 Session 的状态残留
        totalSentBytes = 0L
        preRecordBuffer.clear()
        recordingScope = scope
        // A random UUID without dashes gives a 32-character hex request id for this run.
        currentRequestId = UUID.randomUUID().toString().replace("-", "")

        // 1. 启动发送管道 (准备就绪)
        startSenderJob()

        // 2. 立即开启预录音 (异步启动)
        DebugLogManager.d(TAG, "[ASR_FLOW] [1.2] [Record] 开启预录音")
        // Recording starts before any server reply; the audio waits in the pre-roll until
        // RecognitionStarted.
        startRecordingTime = System.currentTimeMillis()
        startAudioRecording()

        // 3. 启动超时保护
        timeoutJob?.cancel()
        // Runs on sessionScope, not on the caller's scope, so it fires even if the caller's scope
        // ends first.
        timeoutJob = sessionScope.launch {
            delay(60_000)  // 最大录音时长 60s
            if (isActive.get()) {
                DebugLogManager.w(TAG, "[ASR_FLOW] [Timeout] 录音达到最大时长 60s，强制停止")
                reportPoint("达到最长录音时间")
                // Follows the normal stop path, so queued audio is still sent before
                // StopRecognition.
                stop()
            }
        }

        // 4. 状态与协议动作
        // 无 Session 时先发送 StartSession，收到 SessionStarted 拿到 session_id 后再发送 StartRecognition
        if (currentSessionId != null) {
            DebugLogManager.d(TAG, "[ASR_FLOW] [1.3] [Proto] 已有 Session=$currentSessionId，发送 StartRecognition")
            _state.postValue(AsrState.WaitingForStart)
            // With a known session id, the StartSession round trip is skipped.
            commandSender.sendStartRecognition(currentRequestId, currentSessionId)
        } else {
            DebugLogManager.d(TAG, "[ASR_FLOW] [1.3] [Proto] 无 Session，发送 StartSession")
            _state.postValue(AsrState.WaitingForSession)
            // StartRecognition follows later in the SessionStarted collector, once a session id
            // arrives.
            commandSender.sendStartSession()
        }
    }

    /**
     * 外部触发停止（如点击"完成"按钮、取消操作等）。
     * 切换至等待结果状态并停止录音。
     */
    fun stop() {
        DebugLogManager.d(TAG, "[ASR_FLOW] [3.1] [Stop] 前端触发停止 isActive=${isActive.get()}")
        // Stopping an inactive session does nothing: no report and no state change.
        if (!isActive.get()) { return }

        timeoutJob?.cancel()
        // Set before the recorder is stopped, so the sender job can finalize as soon as the
        // recorder reports it is no longer recording.
        isWaitingForStop.set(true) // 标记等待关闭
        
        reportPoint("停止录音")
        _state.postValue(AsrState.WaitingForResult)
        // A graceful stop; the remaining data drains through the queue instead of being dropped as
        // with forceStop.
        audioRecorder.stop()
    }

    /**
     * 销毁会话：清理内部资源并解除生命周期绑定。
     */
    fun destroy() {
        // Sends FinishSession if a session id is held and posts Idle.
        stopInternal()
        boundOwner = null
    }

    // ── 观察者绑定 ────────────────────────────────────────────────────────────

    private fun setupObservers(owner: LifecycleOwner) {
        val msg = wsManager.messages

        // 连接状态监听：连接非 Ready 时中止当前识别
        val listener = object : WsManager.ConnectionStateListener {
            // Any state other than Ready forgets the session id, so the next start begins with
            // StartSession.
            override fun onStateChanged(state: ConnectionState) {
                if (state !is ConnectionState.Ready) {
                    currentSessionId = null
                    if (isActive.get()) {
                        isActive.set(false)
                        audioRecorder.stop()
                        // 只有非正常关闭才是异常，非异常关闭发射正常的 Idle 状态
                        if (state !is ConnectionState.Disconnected || state.reason == null || state.reason == DisconnectReason.NORMAL) {
                            // Reads the last delivered value, so an Idle or Error that is posted
                            // but not yet delivered may not be seen.
                            if (_state.value != AsrState.Idle && _state.value !is AsrState.Error) {
                                _state.postValue(AsrState.Idle)
                            }
                        } else {
                            // 异常断开：明确报错并向用户反馈
                            val errorMsg = "连接断开: ${state.error}"

                            // The disconnect reason name becomes the error type; no session id is
                            // attached because it was cleared above.
                            val speechError = SpeechError(
                                null,
                                errorMsg,
                                state.reason.name,
                                null,
                                currentRequestId
                            )
                            reportPoint("识别失败", "error=${state.error}")
                            _state.postValue(AsrState.Error(speechError))
                            _recognitionResult.postValue(AsrResult.Error(speechError))
                        }
                    }
                }
            }
        }

        // 绑定生命周期自动注册/注销监听器
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    // The connection listener is registered only between ON_START and ON_STOP, so
                    // drops while the owner is stopped are not observed here.
                    Lifecycle.Event.ON_START -> wsManager.addConnectionStateListener(listener)
                    Lifecycle.Event.ON_STOP -> wsManager.removeConnectionStateListener(listener)
                    Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                    else -> {}
                }
            }
        })

        // 会话开始监听：获取 Session ID 后自动触发 Recognition
        collectFlowSafe(owner, msg.getFlow(CommonReceiveEvent.SessionStarted.name)) {
            val payload = it.payload
            if (payload is SessionStartedPayload) {
                DebugLogManager.d(TAG, "[ASR_FLOW] [1.4] [Event] SessionStarted, sid=${payload.session_id}")
                // Accepts the id while waiting for a session, or when stop came before the session
                // existed. Example: the user stops during WaitingForSession, the state becomes
                // WaitingForResult, and the second condition still lets StartRecognition go out.
                if (isActive.get() && (_state.value == AsrState.WaitingForSession || (isWaitingForStop.get() && currentSessionId == null))) {
                    currentSessionId = payload.session_id
                    // After a stop, the state stays WaitingForResult instead of moving back to
                    // WaitingForStart.
                    if (!isWaitingForStop.get()) _state.postValue(AsrState.WaitingForStart)
                    commandSender.sendStartRecognition(currentRequestId, currentSessionId)
                }
            }
        }

        // 会话结束监听：发射缓存的最终结果
        collectFlowSafe(owner, msg.getFlow(CommonReceiveEvent.SessionFinished.name)) {
            DebugLogManager.d(TAG, "[ASR_FLOW] [4.3] [Event] SessionFinished, hasPending=${pendingFinalResult != null}")
            // The final result is held until SessionFinished, so the text and Idle come out only
            // after the server closes the session; without a pending result, nothing is posted.
            pendingFinalResult?.let { result ->
                pendingFinalResult = null
                _recognitionResult.postValue(result)
                // 注意：如果是 TaskFailed 状态，其逻辑已经在 TaskFailed Observer 中通过 stopInternal 处理了
                // 这里仅在正常路径（SessionFinished）下设为 Idle
                _state.postValue(AsrState.Idle)
            }
        }

        // 会话失败监听
        collectFlowSafe(owner, msg.getFlow(CommonReceiveEvent.SessionFailed.name)) { m ->
            if (m.payload != null && isActive.get()) {
                // Uses the header status text, or a default message when it is empty.
                val content = m.header.status_text.ifEmpty { "会话开启失败" }
                // status.toInt() throws if the header status is not numeric; the header session id
                // is used, falling back to the local one when empty.
                val speechError = SpeechError(m.header.status.toInt(), content, "SessionFailed", m.header.session_id.ifEmpty { currentSessionId } , m.header.request_id)
                reportPoint("识别失败", "error=$content")
                stopInternal(AsrState.Error(speechError))
            }
        }


        collectFlowSafe(owner, msg.getFlow(CommonReceiveEvent.TaskFailed.name)) { m ->
            val payload = m.payload
            // Whichever of the two TaskFailed collectors runs first clears isActive through
            // stopInternal, so the other returns at its isActive check if it runs afterwards.
            if (payload is TaskFailedPayload) {
                // 如果会话从未激活或已销毁，则忽略失败事件
                if (!isActive.get()) return@collectFlowSafe
                
                // Falls back from the payload error message, to the header status text, to a fixed
                // default.
                val msgContent = payload.error_message.ifEmpty { m.header.status_text }
                val code = payload.error_code

                val errorMsg = msgContent.ifEmpty { "任务执行失败" }
                // 在这里直接进入 Error 状态
                val speechError = SpeechError(code, errorMsg, "TaskFailed", m.header.session_id.ifEmpty { currentSessionId } , m.header.request_id)
                reportPoint("识别失败", "error=$msgContent")
                
                // 统一调用清理逻辑，它会发射 state 并更新 isActive
                stopInternal(AsrState.Error(speechError))
            }
        }

        // Oneshot 模式专有的流转监听：仅当 oneshot 模式下才关心 RecognitionStarted 及后续结果
        if (asrConfig.mode == RecognitionMode.ONESHOT) {
            // The recognition collectors are registered only in ONESHOT mode; in other modes audio
            // stays in pre-roll because nothing sets isRecognitionReady.
            collectFlowSafe(owner, msg.getFlow(ASROneReceiveEvent.RecognitionStarted.name)) {
                DebugLogManager.d(TAG, "[ASR_FLOW] [1.5] [Event] RecognitionStarted, qSize=${preRecordBuffer.size}")
                if (isActive.get()) {
                    if (!isWaitingForStop.get()) _state.postValue(AsrState.Recording)
                    reportPoint("收到RecognitionStarted响应_识别已开始")
                    // Opens the gate; the queued pre-roll goes out on the sender's next tick.
                    flushPreRecordBuffer()
                }
            }

            collectFlowSafe(owner, msg.getFlow(ASROneReceiveEvent.RecognitionResultChanged.name)) { m ->
                val payload = m.payload
                if (payload is ASRIntermediateResultPayload) {
                    if (isActive.get()) {
                        // 采样日志
                        if (System.currentTimeMillis() % 2000 < 100) {
                            DebugLogManager.d(TAG, "[ASR_FLOW] [Event] 中间结果: ${payload.result?.take(20)}...")
                        }
                        // Each intermediate result is posted as-is with the current trace id;
                        // LiveData keeps only the latest undelivered value.
                        _recognitionResult.postValue(AsrResult.Intermediate(payload.result, payload.duration, currentTraceId))
                    }
                }
            }

            collectFlowSafe(owner, msg.getFlow(ASROneReceiveEvent.RecognitionCompleted.name)) { m ->
                val payload = m.payload
                if (payload is ASRCompletedPayload) {
                    if (isActive.get()) {
                        DebugLogManager.d(TAG, "[ASR_FLOW] [4.1] [Result] RecognitionCompleted, text='${payload.result?.take(30)}...'")
                        // Stored rather than posted; the SessionFinished collector delivers it.
                        pendingFinalResult = AsrResult.Final(payload.result, payload.raw_result , payload.duration, currentTraceId , 0)
                        reportPoint("收到RecognitionCompleted_实时流识别完成", "text=${payload.result?.take(100)}")
                        // Clearing isActive ends the sender loop on its next tick and makes later
                        // events for this run be ignored.
                        isActive.set(false)
                        audioRecorder.stop()
                        currentSessionId?.let {
                            // FinishSession is what the server answers with SessionFinished, which
                            // releases the stored result.
                            commandSender.sendFinishSession(it)
                            currentSessionId = null
                        }
                    }
                }
            }
        }

        // TaskFailed 兜底处理
        collectFlowSafe(owner, msg.getFlow(CommonReceiveEvent.TaskFailed.name)) { m ->
            if (m.payload != null && isActive.get()) {
                val msg = m.header.status_text.ifEmpty { "识别失败" }
                DebugLogManager.e(TAG, "[ASR_FLOW] [Ex] 收到 TaskFailed: $msg")
                // Shows a toast on the caller's thread with the app context.
                Toast.makeText(wsManager.context, "识别失败: $msg", Toast.LENGTH_SHORT).show()
                val speechError = SpeechError(m.header.status.toInt(), msg, "TaskFailed", m.header.session_id.ifEmpty { currentSessionId } , m.header.request_id)
                _state.postValue(AsrState.Error(speechError))
                _recognitionResult.postValue(AsrResult.Error(speechError))
                reportPoint("识别失败", "error=$msg")
                // The Error state is posted directly and again inside stopInternal; the id is
                // cleared there, so the FinishSession block below finds it null.
                stopInternal(AsrState.Error(speechError))
                currentSessionId?.let{
                    commandSender.sendFinishSession(it)
                    currentSessionId = null
                }
            }
        }
    }

    /** 协议指令发送工具 */
    private val commandSender = AsrCommandSender(wsManager, asrConfig) { event, extra ->
        reportPoint(event, extra)
    }

    /** [内部] 统一的资源清理 */
    private fun stopInternal(finalState: AsrState = AsrState.Idle) {
        DebugLogManager.d(TAG, "[ASR_FLOW] [4.4] [Cleanup] 内部清理... state=$finalState")
        // Flags are cleared first, so callbacks that arrive during cleanup return early.
        isActive.set(false) 
        isRecognitionReady.set(false) // 重置预录状态
        isWaitingForStop.set(false)   // 重置停止等待状态
        
        senderJob?.cancel()
        senderJob = null
        timeoutJob?.cancel()
        timeoutJob = null
        
        // An empty request id marks that no request is in flight until the next start.
        currentRequestId = ""
        
        preRecordBuffer.clear()
        pendingFinalResult = null
        totalSentBytes = 0L
        startRecordingTime = 0L
        
        // forceStop rather than stop, since the queue is cleared and tail audio is no longer
        // needed.
        audioRecorder.forceStop()
        fileWriterCallback = null
        
        // Tells the server to close any held session, then forgets it so the next start begins
        // with StartSession.
        currentSessionId?.let {
            commandSender.sendFinishSession(it)
            currentSessionId = null
        }
        
        _state.postValue(finalState)

        // 关闭 debug 文件流
        try {
            audioAllDebugStream?.close()
            audioAllDebugStream = null
            audioSentSuccessStream?.close()
            audioSentSuccessStream = null
            // Removes the sent-bytes debug hook from the shared manager; errors while closing are
            // only printed.
            wsManager.setBinarySuccessInterceptor(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens two PCM files under the app's external asr_debug directory that share one millisecond
     * timestamp, so captured and sent audio can be paired.
     */
    private fun initAudioDebugFile() {
        try {
            val ctx = wsManager.context
            val debugDir = ctx.getExternalFilesDir("asr_debug")
            if (debugDir != null && !debugDir.exists()) {
                debugDir.mkdirs()
            }
            
            val timestamp = System.currentTimeMillis()
            
            // 1. 所有采集到的音频
            val audioAllFile = java.io.File(debugDir, "asr_all_${timestamp}.pcm")
            audioAllDebugStream = audioAllFile.outputStream()
            
            // 2. 成功上传 WebSocket 的音频 (通过拦截器)
            val audioSentFile = java.io.File(debugDir, "asr_engine_sent_${timestamp}.pcm")
            audioSentSuccessStream = audioSentFile.outputStream()
            
            // The hook runs for binary frames the manager reports as sent, so this file holds what
            // actually left the socket.
            wsManager.setBinarySuccessInterceptor { bytes ->
                try {
                    audioSentSuccessStream?.write(bytes.toByteArray())
                } catch (e: Exception) {
                    DebugLogManager.w(TAG, "[ASR_FLOW] Debug(Sent) 写入失败: ${e.message}")
                }
            }

            DebugLogManager.d(TAG, "[ASR_FLOW] [Debug] 开启双路音频持久化: ${debugDir?.absolutePath}")
        } catch (e: Exception) {
            DebugLogManager.w(TAG, "[ASR_FLOW] [Debug] 初始化失败: ${e.message}")
        }
    }

    /** 在 [recordingScope] 中启动录音器 */
    private fun startAudioRecording() {
        // Recording runs in the caller-supplied scope; start always sets it just before calling
        // this.
        recordingScope?.let { audioRecorder.start(it, audioCallback) }
    }

    /** 
     * 切换为识别就绪状态，SenderJob 随后开始外发积压的音频。
     */
    private fun flushPreRecordBuffer() {
        synchronized(preRecordBuffer) {
            // Idempotent: a repeated RecognitionStarted does not log or switch again.
            if (isRecognitionReady.get()) return
            
            DebugLogManager.d(TAG, "[ASR_FLOW] [2.1] [Ready] 切换就绪状态，qSize=${preRecordBuffer.size}")
            // Set under the same lock as the sender's check, so the next tick drains everything
            // queued in pre-roll.
            isRecognitionReady.set(true)
        }
    }

}

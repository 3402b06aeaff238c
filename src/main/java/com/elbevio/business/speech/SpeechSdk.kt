/*
 * Shares one WebSocket manager among speech recognition, speech synthesis, transfer-payload and
 * message-notice sessions, and runs work only once a lifecycle owner is bound and the connection
 * is Ready. Work requested before Ready is queued and runs when the connection listener sees
 * Ready. A non-normal disconnect can report an error, and any disconnect clears the queue. Native
 * recognition can run alongside a file-stream recognition, and ResultCoordinator merges their
 * outcomes before posting them on Main to the caller's callback and to asrResult. Callers
 * construct the SDK, call bind(owner) before startListening or speak, and call destroy at the end.
 */
package com.elbevio.business.speech

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.elbevio.business.speech.asr.ASRFileRecognitionSession
import com.elbevio.business.speech.asr.AsrSession
import com.elbevio.business.speech.asr.AudioRecorder
import com.elbevio.business.speech.asr.model.AsrConfig
import com.elbevio.business.speech.asr.model.AsrResult
import com.elbevio.business.speech.asr.net.TencentASRApiClient
import com.elbevio.business.speech.model.SpeechError
import com.elbevio.business.speech.transfer.MessageNoticeSession
import com.elbevio.business.speech.transfer.TransferSession
import com.elbevio.business.speech.tts.AudioPlayer
import com.elbevio.business.speech.tts.TtsSession
import com.elbevio.business.speech.tts.model.TtsConfig
import com.elbevio.business.speech.tts.model.TtsState
import com.elbevio.business.websocket.ConnectionState
import com.elbevio.business.websocket.WsConfig
import com.elbevio.business.websocket.WsManager
import com.elbevio.business.websocket.event.DisconnectReason
import com.elbevio.business.websocket.util.DebugLogManager
import com.elbevio.business.websocket.util.SpeechReportManager
import java.io.File
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * With the default currentEnvironment of 2, init selects PRODUCTION. pageName and
 * currentEnvironment are also passed to SpeechReportManager.init.
 */
class SpeechSdk(
    private val config: WsConfig,
    private val asrConfig: AsrConfig = AsrConfig(),
    private val ttsConfig: TtsConfig = TtsConfig(),
    private val context: Context,
    private val currentEnvironment: Int = 2,
    private val pageName: String = ""
) {
    /**
     * Set by bind and cleared by destroy; checkBound throws while this is null, so startListening
     * and speak fail before bind and after destroy.
     */
    private var boundOwner: LifecycleOwner? = null

    fun stopListening() {
        // Stops only the native session; a running fileRecognitionSession is left alone here.
        asrSession.stop()
    }

    fun disconnect() {
        asrSession.stop()
        ttsSession.stop()
        // The WebSocket goes down after both audio sessions have stopped.
        wsManager.disconnect()
    }

    fun destroy() {
        // The file-stream session is stopped and dropped first. Cancelling scope last also cancels
        // any pending Main-thread dispatch of a coordinator result.
        fileRecognitionSession?.stop()
        fileRecognitionSession = null
        asrSession.destroy()
        ttsSession.destroy()
        wsManager.destroy()
        scope.cancel()
        boundOwner = null
    }

    /**
     * Must stay above the session properties, because property initializers and init blocks run
     * top to bottom and each session receives this manager.
     */
    val wsManager = WsManager(config, context = context)
    init {
        // 初始化 SpeechReportManager
        SpeechReportManager.init(currentEnvironment, pageName, context)
    }
    /**
     * Each session gets its own recorder or player, built with the sample rate from its config.
     */
    val asrSession = AsrSession(wsManager, asrConfig, AudioRecorder(asrConfig.sampleRate))
    val ttsSession = TtsSession(wsManager, ttsConfig, AudioPlayer(ttsConfig.sampleRate))
    val transferSession = TransferSession(wsManager)
    val messageNoticeSession = MessageNoticeSession(wsManager)

    private var isObservingConnection = false

    // 保持 SDK 内部结果的 LiveData (供外部观察原始流)
    private val _asrResult = MutableLiveData<AsrResult>()
    /**
     * Fed by postValue from several places: intermediate results, coordinator outcomes, native
     * errors, file-stream start failures and disconnect errors.
     */
    val asrResult: LiveData<AsrResult> = _asrResult

    /**
     * Passed straight through from the sessions, with no coordination.
     */
    val ttsState: LiveData<TtsState> = ttsSession.observerState()
    val transferPayload: LiveData<String> = transferSession.observeTaskPayload()

    // 保存 ASR 结果的回调
    private var onAsrResult: ((String) -> Unit)? = null

    private var autoSpeakAsrResult = false
    private var conversationProcessor: ((String) -> String)? = null

    // --- 文件流状态 ---
    private var enableFileStream = false // 控制文件流开关
    /**
     * Only a starting value; the init block below replaces it from currentEnvironment.
     */
    private var fileStreamEnvironment: TencentASRApiClient.Environment = TencentASRApiClient.Environment.PRODUCTION
    private var fileRecognitionSession: ASRFileRecognitionSession? = null

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    init {
        // 0 maps to TEST and 1 to GRAY. Any other number maps to PRODUCTION, for example the
        // default 2 or a value of 5.
        fileStreamEnvironment = when (currentEnvironment) {
            0 -> TencentASRApiClient.Environment.TEST
            1 -> TencentASRApiClient.Environment.GRAY
            else -> TencentASRApiClient.Environment.PRODUCTION
        }
    }

    /**
     * One coordinator per startListening call. checkAndDispatch sets this back to null once it has
     * dispatched the terminal outcome. While it is non-null, native Final and Error results go to
     * it and not directly to the caller.
     */
    private var resultCoordinator: ResultCoordinator? = null

    /**
     * Declared inner so it can clear the outer resultCoordinator. enabled mirrors the
     * enableFileStream flag of the call that created it.
     */
    private inner class ResultCoordinator(
        private val enabled: Boolean,
        private val onFinalResult: (AsrResult) -> Unit
    ) {
        private var asrResult: AsrResult? = null
        private var correctionResult: AsrResult? = null

        private var isAsrFinished = false
        private var isCorrectionFinished = false

        /**
         * Both report methods lock the same instance, so a result, its finished flag and the check
         * in checkAndDispatch always change together.
         */
        @Synchronized
        fun reportAsr(result: AsrResult) {
            DebugLogManager.d("SpeechSdk", "Coordinator: reportAsr $result")

            // Offline 结果的处理：文件流结果尚未到达时先发送原生结果
            if (enabled && result is AsrResult.Final && result.type == 0 && !isCorrectionFinished) {
                onFinalResult(result)
            }

            this.asrResult = result
            this.isAsrFinished = true
            checkAndDispatch()
        }

        @Synchronized
        fun reportCorrection(result: AsrResult) {
            DebugLogManager.d("SpeechSdk", "Coordinator: reportCorrection $result")

            // 文件流结果(Final)总是发送
            if (result is AsrResult.Final) {
                onFinalResult(result)
            }

            this.correctionResult = result
            this.isCorrectionFinished = true
            checkAndDispatch()
        }

        private fun checkAndDispatch() {
            // 场景 A: 开关关闭
            if (!enabled) {
                // With the file stream off, the native outcome, Final or Error, is dispatched once
                // and the coordinator is cleared; no correction is awaited.
                if (isAsrFinished) {
                    this.asrResult?.let { onFinalResult(it) }
                    resultCoordinator = null
                }
                return
            }

            // 场景 B: 开关开启
            if (isAsrFinished && isCorrectionFinished) {
                DebugLogManager.d("SpeechSdk", "Coordinator: Both finished. Determining final fallback/error.")

                // 如果文件流没成功，才检查 ASR 兜底
                if (correctionResult !is AsrResult.Final) {
                    if (asrResult is AsrResult.Final) {
                        DebugLogManager.d("SpeechSdk", "Coordinator: Correction failed, sending ASR fallback (type=1).")
                        onFinalResult((asrResult as AsrResult.Final).copy(type = 1))
                    } else {
                        DebugLogManager.e("SpeechSdk", "Coordinator: Both failed.")
                        // Prefers the file-stream error, then the native result, then a synthetic
                        // CoordinationError.
                        val finalErrorResult = correctionResult ?: asrResult ?: AsrResult.Error(
                            SpeechError(errorCode = null, errorMessage = "识别收束失败", errorType = "CoordinationError")
                        )
                        onFinalResult(finalErrorResult)
                    }
                }
                // From here on, later native results bypass coordination and go straight to the
                // caller.
                resultCoordinator = null
            }
            // 否则什么都不做，继续等待
        }
    }

    /**
     * Binds every session to the owner before the observers are set up; this must happen before
     * startListening or speak.
     */
    fun bind(owner: LifecycleOwner) {
        boundOwner = owner
        asrSession.bind(owner)
        ttsSession.bind(owner)
        transferSession.bind(owner)
        messageNoticeSession.bind(owner)
        setupObservers(owner)
    }

// --- ASR 控制 ---
    /**
     * 开始听写
     * @param onResult 结果回调
     * @param enableFileStream 是否同时启用文件流识别
     * @param traceId 链路追踪 ID
     */
    fun startListening(
        onResult: ((String) -> Unit)? = null,
        enableFileStream: Boolean = true,
        traceId: String = "",
    ) {
        checkBound()
        this.autoSpeakAsrResult = false
        // [1] also resets the auto-speak flag and the conversation processor for each new
        // listening call.
        this.conversationProcessor = null
        // [1] 初始化状态
        this.onAsrResult = onResult
        this.enableFileStream = enableFileStream
        // A file-stream recognition still pending from an earlier call is stopped before the
        // coordinator is replaced, so its late results cannot reach the new one.
        fileRecognitionSession?.stop()
        // Final results invoke the callback with the text, or an empty string, and are then
        // posted; Error results are only posted. Dispatch is launched on Main inside scope.
        this.resultCoordinator = ResultCoordinator(enableFileStream) { finalResult ->
            scope.launch(Dispatchers.Main) {
                if (finalResult is AsrResult.Final) {
                    onAsrResult?.invoke(finalResult.text.orEmpty())
                    _asrResult.postValue(finalResult)
                } else if (finalResult is AsrResult.Error) {
                    // 错误结果只发送给 UI，不触发回调
                    _asrResult.postValue(finalResult)
                }
            }
        }

        // Runs now if Ready, otherwise it is queued. The file stream starts after the native
        // session, which it receives as a constructor argument.
        ensureConnected {
            // 原生识别链路
            asrSession.start(scope,traceId)

            if (enableFileStream) {
                startFileStream(config)
            }
        }
    }



    /**
     * [内部] 启动文件流识别
     */
    private fun startFileStream(config: WsConfig) {
        try {
            // Recordings go to a cache subdirectory that is created on first use; the result of
            // mkdirs is not checked.
            val recordDir = File(context.cacheDir, "asr_recordings")
            if (!recordDir.exists()) recordDir.mkdirs()

            // 这里不需要再回调复杂的 Result 对象，只用关心是否成功和文本
            fileRecognitionSession = ASRFileRecognitionSession(
                context,
                recordDir,
                asrSession,
                fileStreamEnvironment,
                config
            )

            fileRecognitionSession?.start(scope, object : ASRFileRecognitionSession.Callback {
                override fun onSuccess(originalText: String, reviseText: String?) {
                   // 总是上报文件流结果
                    val fileResult = AsrResult.Final(
                        originalText,
                        reviseText,
                        0L,
                        asrSession.currentTraceId,
                        1
                    )
                    // If the coordinator has already been cleared, the result is dropped.
                    resultCoordinator?.reportCorrection(fileResult)
                }

                override fun onFailure(errorMessage: String) {
                    // The failure is reported as a correction Error, so the coordinator can fall
                    // back to the native Final.
                    resultCoordinator?.reportCorrection(
                        AsrResult.Error(SpeechError(errorType = "FileStreamError", errorMessage = errorMessage))
                    )
                }
                override fun onProgress(stage: String, progress: Int) {}
            })
        } catch (e: Exception) {
            val error = SpeechError(errorMessage = "文件流启动失败: ${e.message}", errorType = "FileStreamStartError", throwable = e)
            // The start failure is posted into the native session's result LiveData, so it reaches
            // the observer in setupObservers like a native error.
            asrSession._recognitionResult.postValue(AsrResult.Error(error))
        }
    }

    // --- TTS 控制 ---
    fun speak(text: String, id: String, traceId: String = "") {
        checkBound()
        // Blank text returns before any connection attempt.
        if (text.isBlank()) return
        ensureConnected {  ttsSession.speak(scope, text, id ,traceId)}
    }
    /**
     * 停止合成，已合成的语音可能仍在播放。
     */
    fun stopSynthesisOnly() {
        ttsSession.stopSynthesis()
    }

    /**
     * 停止合成并停止播放。
     */
    fun stopSynthesisAndAudio() {
        ttsSession.stopSynthesisAndAudio()
    }

    // 仅停止合成
    fun stopSpeaking() {
        // Delegates to stopSynthesisOnly, so audio already synthesized keeps playing.
        stopSynthesisOnly()
    }
    /**
     * pause and resume do not call checkBound.
     */
    fun pause() = ttsSession.pause()
    fun resume() = ttsSession.resume()

    // --- 数据上报 ---
    fun sendTransferPayload(payloadJson: String): Boolean = transferSession.sendFinishPayload(payloadJson)

    private fun checkBound() {
        // The message tells the caller to call bind(owner) first.
        if (boundOwner == null) throw IllegalStateException("请先调用 bind(owner) 绑定生命周期")
    }

    /**
     * The connection listener is registered only between ON_START and ON_STOP, so queued actions
     * run only while the owner is started. The lifecycle observer removes itself on ON_DESTROY.
     */
    private fun setupObservers(owner: LifecycleOwner) {
        val connectionListener = object : WsManager.ConnectionStateListener {
            override fun onStateChanged(state: ConnectionState) {
                when (state) {
                    is ConnectionState.Ready -> {
                        // Drains the queue in FIFO order; poll returns null if another thread
                        // empties the queue first.
                        while (pendingActions.isNotEmpty()) pendingActions.poll()?.invoke()
                    }
                    is ConnectionState.Disconnected -> {
                        // An error is posted only for a non-empty error with a non-null,
                        // non-NORMAL reason, and only if actions were waiting. The queue is
                        // cleared on every disconnect, so queued starts never run.
                        if (state.error.isNotEmpty() && state.reason != null && state.reason != DisconnectReason.NORMAL) {
                            if (pendingActions.isNotEmpty()) {
                                _asrResult.postValue(AsrResult.Error(
                                    SpeechError(errorMessage = "连接已断开: ${state.error}", errorType = state.reason?.name ?: "Unknown")
                                ))
                            }
                        }
                        pendingActions.clear()
                    }
                    else -> {}
                }
            }
        }

        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_START -> wsManager.addConnectionStateListener(connectionListener)
                    Lifecycle.Event.ON_STOP -> wsManager.removeConnectionStateListener(connectionListener)
                    Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                    else -> {}
                }
            }
        })

        // Intermediate results always go straight to the caller. Final and Error results are
        // routed through the coordinator while one exists.
        asrSession.observerAsrResult().observe(owner, Observer { result ->
            when (result) {
                is AsrResult.Intermediate -> {
                    // 原生实时语音结果直接下发
                    onAsrResult?.invoke(result.text.orEmpty())
                    _asrResult.postValue(result)
                }
                is AsrResult.Final -> {
                    // 原生语音的 Final 结果交给 Coordinator，没有 Coordinator 时直接下发
                    if (resultCoordinator != null) {
                        resultCoordinator?.reportAsr(result)
                    } else {
                        onAsrResult?.invoke(result.text.orEmpty())
                        _asrResult.postValue(result)
                    }
                }
                is AsrResult.Error -> {
                    // 错误处理
                    if (resultCoordinator != null) {
                        resultCoordinator?.reportAsr(result)
                    } else {
                        _asrResult.postValue(result)
                        // A Toast is shown only for errors outside a coordinated session.
                        Toast.makeText(context, "识别失败: ${result.error.errorMessage}", Toast.LENGTH_SHORT).show()
                    }
                }
                // Sentence boundaries are only for the file-stream coordinator.
                else -> {}
            }
        })
    }

    // 线程安全的任务队列
    private val pendingActions = ConcurrentLinkedQueue<() -> Unit>()

    private fun ensureConnected(action: () -> Unit) {
        // 使用 val 确保一致性，消除智能转换警告
        val currentState = wsManager.currentState
        if (currentState is ConnectionState.Ready) {
            // Runs synchronously on the caller's thread when already Ready.
            action()
            return
        }
        pendingActions.add(action)

        // 触发连接逻辑
        if (currentState !is ConnectionState.Connecting) {
            // Reconnects only when not already Connecting. Example: two speak calls while
            // Disconnected, the first queues and reconnects, and if the second sees Connecting it
            // only queues.
            wsManager.reconnect()
        }
    }
    /**
     * [供 App 调用] 订阅 SDK 内部调试日志
     */
    fun observeDebugLogs(owner: LifecycleOwner, observer: (String) -> Unit) {
        // Each DebugLogManager entry is forwarded to observer for as long as owner's lifecycle
        // allows the observation.
        DebugLogManager.logs.observe(owner, Observer {
            observer(it)
        })
    }

}

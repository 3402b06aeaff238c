/*
 * Records microphone audio into a PCM file through a writer callback registered on AsrSession,
 * uploads the finished file with OSSUploadHelper, and passes the remote URL to
 * TencentASRApiClient.recognize. Each stage is reported through Callback. start runs the setup on
 * the IO dispatcher of the caller's scope. The writer's onFileReady hook starts the upload, and a
 * successful upload starts recognition. The isActive flag blocks a second start and is cleared on
 * every terminal path, and each of those paths also calls cleanup to unregister the writer. stop
 * cancels the setup job, the upload and the recognition subscription before cleanup.
 */
package com.elbevio.business.speech.asr

import android.content.Context

import com.garrora.xes.app.common.utils.LogUtil
import com.elbevio.business.camera.feature.OSSUploadHelper
import com.elbevio.business.camera.model.BucketSTSTokenBean
import com.elbevio.business.speech.asr.net.TencentASRApiClient
import com.elbevio.business.websocket.WsConfig

import io.reactivex.disposables.Disposable

import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ASR 文件流识别会话
 * 复用现有 AudioRecorder，只修改回调为写文件
 */
class ASRFileRecognitionSession(
    private val context: Context,
    private val outputDir: File,
    private val asrSession: AsrSession,
    private val environment: TencentASRApiClient.Environment = TencentASRApiClient.Environment.TEST,
    private val config: WsConfig
) {

    /**
     * onProgress has an empty default, so implementers may ignore it. The stages sent are
     * "recording", "uploading" and "recognizing", each with progress 0.
     */
    interface Callback {
        /** 识别成功 */
        fun onSuccess(result: String, rawResult: String?)
        /** 识别失败 */
        fun onFailure(errorMsg: String)
        /** 阶段进度 */
        fun onProgress(stage: String, progress: Int) {}
    }

    companion object {
        private const val TAG = "ASRFileRecognitionSession"
        /**
         * These three values describe the PCM format assumed for the written file and are used
         * only to turn a byte count into seconds.
         */
        private const val SAMPLE_RATE = 16000
        private const val CHANNELS = 1
        private const val BITS_PER_SAMPLE = 16
    }

    // 状态
    private val isActive = AtomicBoolean(false)

    // 组件
    private var fileWriterCallback: PcmFileWriterCallback? = null
    /**
     * Created inside the launched coroutine, so a stop that runs before that point finds null and
     * has no upload to cancel.
     */
    private var uploadHelper: OSSUploadHelper? = null

    // 协程
    private var recordingScope: CoroutineScope? = null
    /**
     * Covers only the setup coroutine. Upload and recognition continue in callbacks outside it,
     * which is why stop cancels them separately.
     */
    private var currentJob: Job? = null

    // 缓存token信息
    private var currentTokenInfo: BucketSTSTokenBean? = null

    // 识别结果
    private var recognitionDisposable: Disposable? = null

    /**
     * 启动录制
     */
    fun start(scope: CoroutineScope, callback: Callback) {
        // The flag is raised synchronously before the launch, so a start called while setup is
        // still pending on IO returns early.
        if (isActive.get()) return
        isActive.set(true)
        asrSession.reportPoint("矫正开始")
        recordingScope = scope
        currentJob = scope.launch(Dispatchers.IO) {
            try {
                uploadHelper = OSSUploadHelper()

                // 创建文件写入器，完成回调处理上传和识别
                fileWriterCallback = PcmFileWriterCallback(
                    outputDir = outputDir,
                    onFileReady = { filePath, uuid, fileSize ->
                        uploadAndRecognize(filePath, uuid, fileSize, callback)
                    },
                    onError = { error ->
                        val errorMsg = "$TAG[异常] 录制错误 | error=${error.message}"
                        isActive.set(false)
                        callback.onFailure("录制错误: $errorMsg")
                        cleanup()
                    }
                )

                callback.onProgress("recording", 0)
                // started is null when the writer field is null or when start itself yields null.
                // Any non-null result goes on to registration.
                val started = fileWriterCallback?.start()
                if (started == null) {
                    isActive.set(false)
                    callback.onFailure("启动文件录制失败")
                    cleanup()
                    return@launch
                }

                // 注册到 AsrSession，让音频数据通过回调写入
                asrSession.registerFileWriterCallback(fileWriterCallback)

            } catch (e: Exception) {
                isActive.set(false)
                callback.onFailure("ASRFileRecognitionSession启动错误: ${e.message}")
                cleanup()
            }
        }
    }

    /**
     * 停止录制并取消上传与识别
     */
    fun stop() {
        // After any terminal path has cleared the flag, stop does nothing.
        if (!isActive.get()) return
        LogUtil.i(TAG, "[关键节点] 停止文件流识别 | filePath=${fileWriterCallback?.getCurrentFilePath()} | uuid=${fileWriterCallback?.getCurrentUuid()}")

        // 停止文件录制
        fileWriterCallback?.stop()
        isActive.set(false)

        // Cancelling the job and unregistering the writer keep a setup still in flight from
        // attaching the writer after stop.
        currentJob?.cancel()
        currentJob = null

        // 取消注册
        asrSession.registerFileWriterCallback(null)

        // Both may already be null or finished here, so the safe calls and dispose are no-ops in
        // that case.
        uploadHelper?.cancel()
        recognitionDisposable?.dispose()
        recognitionDisposable = null

        cleanup()
    }

    /**
     * 处理文件完成回调：上传OSS -> 调用识别
     */
    private fun uploadAndRecognize(filePath: String, uuid: String, fileSize: Long, callback: Callback) {

        // 计算时长（秒）：PCM 16k采样率，16位，单声道 = 32000 bytes/秒
        val duration = calculateDuration(fileSize)

        // 上传文件
        callback.onProgress("uploading", 0)
        // If cleanup or stop already nulled uploadHelper, the safe call skips the upload and
        // neither callback method fires.
        uploadHelper?.upload(context, filePath, object : OSSUploadHelper.UploadCallback {
            // The local file is deleted only after a successful upload, and the remote URL is what
            // recognition receives.
            override fun onSuccess(localPath: String, remoteUrl: String) {
                // 删除本地文件
                File(localPath).delete()
                // 调用识别
                callback.onProgress("recognizing", 0)
                recognizeAudio(remoteUrl, fileSize, duration, callback, config)
            }

            // Any upload failure ends the session here, and the local file is deleted on this path
            // as well.
            override fun onFailure(errorMsg: String) {
                LogUtil.e(TAG,  "[异常] 获取Token异常 | error=$errorMsg")
                isActive.set(false)
                callback.onFailure("网络错误: $errorMsg")
                File(filePath).delete()
                cleanup()
            }
        }, "pcm")
    }

    /**
     * 调用腾讯 ASR 进行语音识别
     */
    private fun recognizeAudio(audioUrl: String, fileSize: Long, duration: Int, callback: Callback,config: WsConfig) {
        try {
            asrSession.reportPoint("获取oss信息后识别开始")
            // The disposable is kept so stop can dispose of a recognition still in flight.
            recognitionDisposable = TencentASRApiClient.recognize(
                environment = environment,
                audioUrl = audioUrl,
                fileType = "pcm",
                audioFileDuration = duration,
                fileSize = fileSize,
                functionType = 2,
                config = config
            ).subscribe(
                { response ->
                    if ((response.error_code == 0 || response.status == "0") && response.data != null) {
                        // A missing content value is passed on as an empty string.
                        val result = response.data?.content ?: ""
                        // flash_result is preferred; otherwise the first text of the first
                        // sentence list is used, and rawResult is null if neither exists.
                        val rawResult = response.data?.flash_result
                            ?: response.data?.sentence_list?.firstOrNull()?.firstOrNull()?.text

                        isActive.set(false)
                        // take(100) caps the reported text at 100 characters.
                        asrSession.reportPoint("矫正识别结束_文件流识别完成", "result=" + result.take(100))
                        callback.onSuccess(result, rawResult)
                        cleanup()
                    } else {
                        // Falls back from error_msg to msg to a fixed message.
                        val errorMsg = response.error_msg ?: response.msg ?: "识别失败"
                        callback.onFailure(errorMsg)
                        isActive.set(false)
                        cleanup()
                    }
                },
                { error ->
                    callback.onFailure("网络错误: ${error.message}")
                    isActive.set(false)
                    cleanup()
                }
            )
        } catch (e: Exception) {
            callback.onFailure("识别异常: ${e.message}")
            isActive.set(false)
            cleanup()
        }
    }

    /**
     * 计算音频时长（秒）
     */
    private fun calculateDuration(fileSize: Long): Int {
        // 16000 * 1 * 16 / 8 = 32000 bytes/秒
        return (fileSize / (SAMPLE_RATE * CHANNELS * BITS_PER_SAMPLE / 8)).toInt()
    }

    /**
     * 清理资源
     */
    private fun cleanup() {
        // A failed unregister is only logged, so the field resets below still run. cleanup leaves
        // isActive, currentJob and recognitionDisposable alone, and callers clear the flag
        // themselves.
        try {
            asrSession.registerFileWriterCallback(null)
        } catch (e: Exception) {
            LogUtil.e(TAG, "移除文件写入回调失败: ${e.message}")
        }

        fileWriterCallback = null
        uploadHelper = null
        recordingScope = null
        currentTokenInfo = null
    }

    /**
     * 是否正在录制
     */
    fun isActive(): Boolean = isActive.get()
}

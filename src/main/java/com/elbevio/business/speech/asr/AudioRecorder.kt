/*
 * Captures microphone PCM through AudioRecord on one IO coroutine and hands it to the callback
 * from a second coroutine. A bounded concurrent queue sits between the two loops, so a slow
 * consumer causes frames to be dropped instead of stalling the reader. start builds the recorder
 * and the optional echo and noise effects, then launches both loops tagged with a generation
 * number. stop ends capture but lets the sender drain the queue before onStopped, while forceStop
 * cancels both loops and discards queued data. A new start waits for the previous sender to finish
 * before delivering anything.
 */
package com.elbevio.business.speech.asr

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.media.audiofx.AcousticEchoCanceler
import android.media.audiofx.NoiseSuppressor

import com.garrora.xes.app.common.utils.LogUtil

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import okio.ByteString

/**
 * 音频录制器
 * 
 * 负责音频采集，包含两个核心协程：
 * 1. 采集协程：从麦克风读取音频数据，放入队列
 * 2. 发送协程：从队列取出数据并通过回调发出
 * 
 * 采集和发送解耦，互不阻塞
 */
class AudioRecorder(
    private val sampleRate: Int = 16000,
    private val channelConfig: Int = AudioFormat.CHANNEL_IN_MONO,
    private val audioFormat: Int = AudioFormat.ENCODING_PCM_16BIT
) {
    
    companion object {
        private const val TAG = "AudioRecorder"
    }
    
    interface Callback {
        /** 有音频数据时回调（在发送协程中调用） */
        fun onAudioData(data: ByteString)
        /** 停止完成 */
        fun onStopped()
        /** 出错 */
        fun onError(error: Throwable)
    }
    
    private var audioRecord: AudioRecord? = null
    private var echoCanceler: AcousticEchoCanceler? = null
    private var noiseSuppressor: NoiseSuppressor? = null
    private var recordingJob: Job? = null
    private var sendingJob: Job? = null
    /**
     * Set only after initialization succeeds and cleared by stop, forceStop or a start failure;
     * both loops poll it as their run condition.
     */
    private val isRecording = AtomicBoolean(false)

    /**
     * Set by stop and cleared by start and forceStop; it is exposed only through isStopping(),
     * which also requires queued data.
     */
    private val isStopping = AtomicBoolean(false)

    /**
     * Bumped on each successful start and captured by both loops as session, so loops from an
     * earlier start treat a newer start as the end of their own session.
     */
    @Volatile
    private var generation = 0
    
    // 音频数据队列（线程安全）
    private val sendQueue = ConcurrentLinkedQueue<ByteString>()
    // 队列最大容量（防止内存溢出）
    private val maxQueueSize = 100
    
    // 音频缓冲区大小（计算一次，缓存起来）
    private val bufferSize: Int by lazy {
        // Four times the platform minimum, but never below 6400 bytes, which at the 16000 Hz mono
        // 16-bit default is 16000 × 2 = 32000 bytes per second, so 200 ms. A negative error code
        // from getMinBufferSize also ends up as 6400.
        maxOf(
            AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat) * 4,
            6400
        )
    }
    
    /**
     * 开始录音
     * @param scope 协程作用域
     * @param callback 回调接口
     */
    fun start(scope: CoroutineScope, callback: Callback) {
        // A start during a stop drain is allowed, because stop has already cleared isRecording.
        if (isRecording.get()) return
        
        try {
            // Constructor failures go to onError before any state changes, leaving isRecording
            // false.
            audioRecord = AudioRecord(
                MediaRecorder.AudioSource.MIC,
                sampleRate,
                channelConfig,
                audioFormat,
                bufferSize
            )
            
            // 开启回声消除
            if (AcousticEchoCanceler.isAvailable()) {
                try {
                    // create may return null, which the safe call below tolerates; effect failures
                    // are only logged, and recording continues without the effect.
                    val aec = AcousticEchoCanceler.create(audioRecord!!.audioSessionId)
                    echoCanceler = aec
                    aec?.enabled = true
                } catch (e: Exception) {
                    LogUtil.w(TAG, "Failed to enable AEC: ${e.message}")
                }
            }
        } catch (e: Exception) {
            isRecording.set(false)
            callback.onError(e)
            return
        }
        
        try {
            // 开启降噪
            if (NoiseSuppressor.isAvailable()) {
                try {
                    val ns = NoiseSuppressor.create(audioRecord!!.audioSessionId)
                    noiseSuppressor = ns
                    ns?.enabled = true
                } catch (e: Exception) {
                    LogUtil.w(TAG, "Failed to enable Noise Suppressor: ${e.message}")
                }
            }
            
            // Checked after the effects are attached, so a failed recorder releases both effects
            // and nulls audioRecord, leaving nothing for stop or forceStop to tear down.
            if (audioRecord?.state != AudioRecord.STATE_INITIALIZED) {
                releaseEffects()
                audioRecord?.release()
                audioRecord = null
                callback.onError(IllegalStateException("AudioRecord initialization failed"))
                return
            }
            
            val previousSender = sendingJob
            val session = ++generation
            isRecording.set(true)
            isStopping.set(false)
            // Leftover frames are kept while an earlier sender is still draining them; the queue
            // is cleared only when no such sender is active.
            if (previousSender?.isActive != true) sendQueue.clear()
            audioRecord?.startRecording()
            
            LogUtil.d(TAG, "Recording started, bufferSize=$bufferSize")
            
            // 采集协程：从麦克风读取数据，放入队列
            recordingJob = scope.launch(Dispatchers.IO) {
                // Waiting here keeps new frames out of the old sender's drain; hardware capture
                // has already begun, so audio buffers in the recorder meanwhile.
                previousSender?.join()
                val buffer = ByteArray(bufferSize)
                
                while (isActive && isRecording.get() && generation == session) {
                    // A null recorder yields -1; zero and other negative codes leave the loop
                    // running until isRecording or the session changes.
                    val result = audioRecord?.read(buffer, 0, buffer.size) ?: -1
                    
                    if (result > 0) {
                        // 放入队列发送，队列满时丢弃当前帧
                        val data = ByteString.of(*buffer.copyOf(result))
                        if (sendQueue.size < maxQueueSize) {
                            sendQueue.offer(data)
                        } else {
                            LogUtil.w(TAG, "Send queue full, dropping frame")
                        }
                    } else if (result == AudioRecord.ERROR_INVALID_OPERATION) {
                        // The error is reported only if this session is still current, so a read
                        // that fails because stop released the recorder ends the loop silently.
                        if (isRecording.get() && generation == session) callback.onError(IllegalStateException("AudioRecord invalid operation"))
                        break
                    } else if (result == AudioRecord.ERROR_BAD_VALUE) {
                        if (isRecording.get() && generation == session) callback.onError(IllegalStateException("AudioRecord bad value"))
                        break
                    }
                }
                
                LogUtil.d(TAG, "Recording loop ended, remaining in queue: ${sendQueue.size}")
            }
            
            // 发送协程：从队列取出数据，通过回调发出
            sendingJob = scope.launch(Dispatchers.IO) {
                previousSender?.join()
                while (isActive) {
                    // 继续处理条件：还在录音 或 队列中还有数据
                    val shouldContinue = (isRecording.get() && generation == session) || sendQueue.isNotEmpty()
                    if (!shouldContinue) break
                    
                    val data = sendQueue.poll()
                    if (data != null) {
                        try {
                            // If the callback throws, the frame is lost, and the loop moves on to
                            // the next one.
                            callback.onAudioData(data)
                        } catch (e: Exception) {
                            LogUtil.e(TAG, "Error sending audio data: ${e.message}")
                            // 发送失败时，数据已经出队，不会循环发送
                        }
                    } else {
                        // 队列为空，短暂等待
                        delay(5)
                    }
                }
                
                LogUtil.d(TAG, "Sending loop ended, notifying callback.onStopped()")
                // 队列清空后，通知停止完成
                callback.onStopped()
            }
            
        } catch (e: Exception) {
            isRecording.set(false)
            callback.onError(e)
        }
    }
    
    /**
     * 停止录音
     * 会继续发送队列中剩余的数据
     */
    fun stop() {
        if (!isRecording.get()) return
        
        LogUtil.d(TAG, "Stopping recording, queue size: ${sendQueue.size}")
        // Set before isRecording is cleared, so isStopping() can report a pending drain as soon as
        // capture is told to end.
        isStopping.set(true)
        isRecording.set(false)
        
        // 取消采集协程
        recordingJob?.cancel()
        recordingJob = null
        
        // Effects are released before the recorder in every teardown path.
        releaseEffects()
        // 释放 AudioRecord
        try {
            audioRecord?.apply {
                stop()
                release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        audioRecord = null
    }
    
    /**
     * 强制停止（不等待队列发送完成）
     */
    fun forceStop() {
        // There is no recording guard, so this also cuts short a drain that stop left running.
        isRecording.set(false)
        isStopping.set(false)
        recordingJob?.cancel()
        recordingJob = null
        sendingJob?.cancel()
        sendingJob = null
        sendQueue.clear()
        releaseEffects()
        
        try {
            audioRecord?.apply {
                stop()
                release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        audioRecord = null
    }
    
    private fun releaseEffects() {
        echoCanceler?.release()
        echoCanceler = null
        noiseSuppressor?.release()
        noiseSuppressor = null
    }

    fun isRecording() = isRecording.get()
    
    /**
     * True only between stop and the moment the sender empties the queue.
     */
    fun isStopping() = isStopping.get() && sendQueue.isNotEmpty()
}

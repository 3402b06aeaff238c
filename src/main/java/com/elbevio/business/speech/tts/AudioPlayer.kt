/*
 * Streams raw PCM chunks to an Android AudioTrack in stream mode, holding back the first chunks
 * until enough bytes have built up. write only queues bytes; a coroutine loop on the IO dispatcher
 * polls the queue and, under the mutex, passes each chunk to processAudioData. That method either
 * adds the chunk to the pre-buffer list or writes it straight to the track once flushPreBuffer has
 * started playback. finishWriting marks the end of data; once the queue drains, the loop runs
 * checkAndFinalize, which waits for the playback head to reach every written frame, then stops the
 * track and fires completion on the main thread.
 */
package com.elbevio.business.speech.tts

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import android.util.Log

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import okio.ByteString

/**
 * 流式 AudioPlayer：带预缓冲机制
 */
class AudioPlayer(
    private var sampleRate: Int = 16000,
    private val channelConfig: Int = AudioFormat.CHANNEL_OUT_MONO,
    private val audioFormat: Int = AudioFormat.ENCODING_PCM_16BIT,
) {

    /**
     * onBufferUpdate is invoked directly on the playback loop's IO thread; onPlayStart and
     * onPlayComplete are posted to Main, and onError runs on Main from the loop but on the
     * caller's thread when init fails.
     */
    interface Callback {
        fun onPlayStart()
        fun onPlayComplete()
        fun onError(error: Throwable)
        fun onBufferUpdate(count: Int, size: Int)
    }

    private var callback: Callback? = null
    private var audioTrack: AudioTrack? = null

    /**
     * Replaced in init and cancelled in release, which ends any running playback loop.
     */
    private var playerJob = SupervisorJob()
    private var playerScope = CoroutineScope(Dispatchers.IO + playerJob)

    private val isPlaying = AtomicBoolean(false)
    private val isStarted = AtomicBoolean(false)

    // 核心流程控制
    private val isFinishing = AtomicBoolean(false) // 标记是否已进入收尾阶段
    private val isDataEnded = AtomicBoolean(false) // 标记是否已不再接收新数据

    /**
     * Sum of every processed chunk, including pre-buffered ones; checkAndFinalize turns it into
     * the frame count it waits for.
     */
    private var totalBytesWritten: Long = 0
    private val mutex = Mutex()
    private val dataQueue = ConcurrentLinkedQueue<ByteArray>()

    private val isPreBuffering = AtomicBoolean(true)
    private val preBufferList = mutableListOf<ByteArray>()
    private var preBufferedSize = 0

    /**
     * Four times the platform minimum, but never below 32768 bytes; for example, a minimum of 3200
     * gives 12800, which is raised to 32768.
     */
    private fun getBufferSize(): Int {
        val minSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, audioFormat)
        return (minSize * 4).coerceAtLeast(32768)
    }

    /**
     * With the 32768-byte floor, this is 10922 bytes, about 0.34 s of 16-bit mono audio at 16000
     * Hz (32000 bytes per second).
     */
    private fun getPreBufferThreshold(): Int = (getBufferSize() / 3)

    fun init(callback: Callback? = null) {
        this.callback = callback
        // Stops and frees the previous track and cancels the old loop before state is reset, so
        // two loops never share the queue.
        release()

        playerJob = SupervisorJob()
        playerScope = CoroutineScope(Dispatchers.IO + playerJob)

        isPlaying.set(true)
        isStarted.set(false)
        isFinishing.set(false)
        isDataEnded.set(false)
        totalBytesWritten = 0
        pendingComplete = null
        dataQueue.clear()
        isPreBuffering.set(true)
        preBufferList.clear()
        preBufferedSize = 0

        try {
            audioTrack = AudioTrack.Builder()
                .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
                .setAudioFormat(AudioFormat.Builder().setEncoding(audioFormat).setSampleRate(sampleRate).setChannelMask(channelConfig).build())
                .setBufferSizeInBytes(getBufferSize())
                .setTransferMode(AudioTrack.MODE_STREAM)
                .build()
            startPlaybackLoop()
        } catch (e: Exception) {
            // On failure isPlaying stays true, but no loop is running and audioTrack stays null.
            callback?.onError(e)
        }
    }

    fun updateAudioParams(newSampleRate: Int) {
        if (newSampleRate != sampleRate) {
            sampleRate = newSampleRate
            // Rebuilds the track and clears all queued and pre-buffered data; it does nothing when
            // the rate is unchanged.
            init(callback)
        }
    }

    fun write(data: ByteString) {
        // Chunks are dropped until init has set isPlaying.
        if (!isPlaying.get()) return
        dataQueue.offer(data.toByteArray())
    }

    private fun startPlaybackLoop() {
        playerScope.launch {
            Log.d("AudioPlayer", "PlaybackLoop 开启")
            try {
                while (isPlaying.get()) {
                    val data = dataQueue.poll()

                    if (data != null) {
                        // The mutex keeps chunk processing and finalization from interleaving.
                        mutex.withLock { processAudioData(data) }
                    } else {
                        // 队列当前为空
                        if (isDataEnded.get()) {
                            // 1. 确认所有网络数据已到达
                            // 2. 当前读取队列已拔空
                            // 3. 执行最终停止和回调
                            mutex.withLock {
                                isFinishing.set(true)
                                checkAndFinalize()
                            }
                            // After this, later writes only queue until init starts a new loop.
                            break // 退出循环，协程结束
                        } else {
                            // 网络数据可能还没传完，等待一段时间
                            delay(20)
                        }
                    }
                }
            } catch (e: Exception) {
                // Errors raised after stop or reset are not reported.
                if (isPlaying.get()) withContext(Dispatchers.Main) { callback?.onError(e) }
            } finally {
                Log.d("AudioPlayer", "PlaybackLoop 退出")
            }
        }
    }


    private fun processAudioData(data: ByteArray) {
        // With no track, the chunk is discarded and not counted.
        val track = audioTrack ?: return
        totalBytesWritten += data.size

        if (isPreBuffering.get()) {
            preBufferList.add(data)
            preBufferedSize += data.size
            callback?.onBufferUpdate(preBufferList.size, preBufferedSize)
            // 达到阈值，开始播放
            if (preBufferedSize >= getPreBufferThreshold()) flushPreBuffer(track)
        } else {
            // In stream mode this blocking write can stall the loop until the track has room.
            track.write(data, 0, data.size)
        }
    }

    private fun flushPreBuffer(track: AudioTrack) {
        // The flag makes repeated calls harmless; play is called before the buffered chunks are
        // written.
        if (!isPreBuffering.get()) return
        isPreBuffering.set(false)
        track.play()
        isStarted.set(true)

        // Fire-and-forget on Main, so onPlayStart may run after the first writes.
        CoroutineScope(Dispatchers.Main).launch {
            callback?.onPlayStart()
        }
        Log.d("AudioPlayer", "预缓冲完成，开始播放，预缓冲 ${preBufferedSize} 字节")

        for (buffered in preBufferList) {
            track.write(buffered, 0, buffered.size)
        }
        preBufferList.clear()
    }

    /**
     * Set by finishWriting and invoked once, on Main, after hardware playback completes.
     */
    private var pendingComplete: (() -> Unit)? = null

    /**
     * 当确认所有后端音频数据已发送完毕时调用
     */
    fun finishWriting(onComplete: (() -> Unit)? = null) {
        if (!isPlaying.get()) {
            // Nothing is playing, so completion runs at once on the caller's thread.
            onComplete?.invoke()
            return
        }
        pendingComplete = onComplete
        isDataEnded.set(true)
    }

    /**
     * 收尾逻辑：等待硬件确实播完了缓冲区里的剩余数据
     */
    private suspend fun checkAndFinalize() {
        val track = audioTrack ?: return
        // Only runs once the loop has seen end of data on an empty queue.
        if (!isFinishing.get()) return

        try {
            // 如果还没达到预缓冲就结束了，强行冲刷剩余数据
            if (isPreBuffering.get()) {
                Log.d("AudioPlayer", "数据已写完但预缓冲未满，强行冲刷剩余数据")
                // Short utterances below the threshold would otherwise never start playing.
                flushPreBuffer(track)
            }

            // 按每帧 2 字节换算总帧数
            val totalFrames = totalBytesWritten / 2

            // 监控直到硬件播放位置追上总帧数
            while (isPlaying.get() && track.playbackHeadPosition < totalFrames) {
                // Polls every 50 ms; at two bytes per frame, 32000 bytes gives 16000 frames, one
                // second at 16000 Hz; stop ends the wait early.
                delay(50)
            }

            track.stop()
            // If stop or reset cleared isPlaying during the wait, no completion callbacks fire.
            if (!isPlaying.get()) return
            Log.d("AudioPlayer", "硬件播放完毕，触发完成回调")
            withContext(Dispatchers.Main) {
                callback?.onPlayComplete()
                pendingComplete?.invoke()
                pendingComplete = null
            }
        } catch (e: Exception) {
            Log.e("AudioPlayer", "Finalize error: ${e.message}")
        }
    }

    fun pause() {
        try {
            audioTrack?.pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun resume() {
        // Ignored after stop or reset, so a stopped track is not restarted.
        if (isPlaying.get()) {
            try {
                audioTrack?.play()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun reset() {
        // 关键重置：允许复用这个 AudioPlayer
        isPlaying.set(false)
        isFinishing.set(false)
        isDataEnded.set(false)
        totalBytesWritten = 0
        dataQueue.clear()
        // Drops audio the track has accepted but not yet played.
        audioTrack?.flush()
        preBufferList.clear()
        preBufferedSize = 0
        isPreBuffering.set(true)
        Log.d("AudioPlayer", "Reset completed, ready for new task")
    }

    fun stop() {
        // Clearing the flags ends the loop and any finalize wait; pendingComplete is not invoked.
        isPlaying.set(false)
        isFinishing.set(false)

        try {
            audioTrack?.pause()
            audioTrack?.flush()
            audioTrack?.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun release() {
        // Stops first so the loop and finalize wait see isPlaying false before the track is freed.
        stop()
        playerJob.cancel()
        try {
            audioTrack?.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        audioTrack = null
    }

    fun isPlaying(): Boolean = isPlaying.get()
}
